/*
 * Dialog with two sets of year, month and day wheels, for the begin and the end date, both
 * starting on today. In each set the year and month wheels report to onChanged, which rebuilds
 * that set's day wheel for the chosen month. On confirm, getTime turns both sets into millisecond
 * times.
 */
package com.lanraria.dialog;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanraria.R;
import com.lanraria.databinding.DialogDateSelectBinding;
import com.lanraria.wight.wheelview.WheelView;
import com.lanraria.wight.wheelview.adapter.WheelViewAdapter;

import java.util.Calendar;

/**
 * 选择开始、结束日期(年月日滚轮)。确定时回调开始日零点、结束日最后一秒的毫秒数并关闭，取消只关闭。
 */
public class DateBeginEndDialog extends BaseDialog<DialogDateSelectBinding> implements WheelView.OnWheelChangedListener {

    /** 可选的年份：今年及之前的年数 */
    private static final int YEARS = 10;

    private OnDateDialogSelectListener onDateDialogSelectListener;
    /**
     * Year that wheel index 0 stands for: with the current year Y it is Y - 9, so the wheel lists
     * Y - 9 to Y and index 9 is the current year.
     */
    private int firstYear;

    public DateBeginEndDialog(@NonNull Context context) {
        super(context);
        mBinding.setListener(this);
        Calendar today = Calendar.getInstance();
        firstYear = today.get(Calendar.YEAR) - YEARS + 1;
        initDate(mBinding.beginWvBirthYear, mBinding.beginWvBirthMonth, mBinding.beginWvBirthDay, today);
        initDate(mBinding.endWvBirthYear, mBinding.endWvBirthMonth, mBinding.endWvBirthDay, today);
    }

    private void initDate(WheelView year, WheelView month, WheelView day, Calendar date) {
        year.setViewAdapter(new NumberAdapter(getContext(), firstYear, YEARS, "年"));
        month.setViewAdapter(new NumberAdapter(getContext(), 1, 12, "月"));
        year.setCurrentItem(date.get(Calendar.YEAR) - firstYear);
        // Calendar.MONTH is 0-based, so it is the wheel index directly; the adapter still shows 1
        // to 12 because it starts at 1.
        month.setCurrentItem(date.get(Calendar.MONTH));
        updateDays(year, month, day);
        // Set only after updateDays has built this month's day adapter; the index is the day of
        // month less 1.
        day.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        // Listeners are added after the indexes are set, so these first setCurrentItem calls are
        // not reported to onChanged; the day wheel never registers, since no count depends on it.
        year.setOnWheelChangedListener(this);
        month.setOnWheelChangedListener(this);
    }

    /**
     * 按所选年月设置当月的天数
     */
    private void updateDays(WheelView year, WheelView month, WheelView day) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields, so only the year, month and day 1 set here decide
        // the month's length; for example, month index 1 in a leap year gives 29 days.
        calendar.clear();
        calendar.set(firstYear + year.getCurrentItem(), month.getCurrentItem(), 1);
        day.setViewAdapter(new NumberAdapter(getContext(), 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mBinding.beginWvBirthYear || wheel == mBinding.beginWvBirthMonth) {
            updateDays(mBinding.beginWvBirthYear, mBinding.beginWvBirthMonth, mBinding.beginWvBirthDay);
        } else {
            updateDays(mBinding.endWvBirthYear, mBinding.endWvBirthMonth, mBinding.endWvBirthDay);
        }
    }

    /**
     * 所选日期之后第 days 天零点的毫秒数
     */
    private long getTime(WheelView year, WheelView month, WheelView day, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar is lenient here, so a day past the month's end rolls over: the 31st of month
        // index 11 with days = 1 gives day 32, which becomes the 1st of month index 0 in the next
        // year.
        calendar.set(firstYear + year.getCurrentItem(), month.getCurrentItem(), day.getCurrentItem() + 1 + days);
        return calendar.getTimeInMillis();
    }

    public void setOnDateDialogSelectListener(OnDateDialogSelectListener onDateDialogSelectListener) {
        this.onDateDialogSelectListener = onDateDialogSelectListener;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_date_select;
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.btnMyinfoSure && onDateDialogSelectListener != null) {
            onDateDialogSelectListener.onDateDialogSelelcted(
                    getTime(mBinding.beginWvBirthYear, mBinding.beginWvBirthMonth, mBinding.beginWvBirthDay, 0),
                    getTime(mBinding.endWvBirthYear, mBinding.endWvBirthMonth, mBinding.endWvBirthDay, 1) - 1000);
        }
        // Runs for every click routed here, confirm or not, and with or without a listener.
        dismiss();
    }

    public interface OnDateDialogSelectListener {
        /**
         * @param begin 开始日期零点的毫秒数
         * @param end   结束日期 23:59:59 的毫秒数
         */
        void onDateDialogSelelcted(long begin, long end);
    }

    /**
     * 从 min 起 count 个连续数字，带单位
     */
    private static class NumberAdapter implements WheelViewAdapter {
        private final Context context;
        private final int min;
        private final int count;
        private final String unit;
        private final DataSetObservable observable = new DataSetObservable();

        NumberAdapter(Context context, int min, int count, String unit) {
            this.context = context;
            this.min = min;
            this.count = count;
            this.unit = unit;
        }

        @Override
        public int getItemsCount() {
            return count;
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            TextView textView = (TextView) getEmptyItem(convertView, parent);
            textView.setText((min + index) + unit);
            return textView;
        }

        @Override
        public View getEmptyItem(View convertView, ViewGroup parent) {
            // Reuses convertView only when it is a TextView; otherwise a new one is made with the
            // adapter's context, then both are reset the same way.
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            textView.setPadding(0, 12, 0, 12);
            textView.setText("");
            return textView;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
        }
    }
}
