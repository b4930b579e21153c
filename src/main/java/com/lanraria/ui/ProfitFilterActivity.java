/*
 * Lets the user choose a begin and end date for a profit query and hands them back to the calling
 * screen. init reads any CzCount passed in under "czCount". initView shows its two dates, or a
 * default 30-day window, in the two date text views. The date popups edit only those text views.
 * The confirm button parses the text back into millis and returns a fresh CzCount with RESULT_OK,
 * so the dates reach the caller only through what the views display.
 */
package com.lanraria.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.BaseBean.CzCount;
import com.lanraria.databinding.ActivityProfitFilterBinding;
import com.lanraria.utils.DatePopUtils;
import com.lanraria.utils.DateUtil;
import com.lanraria.utils.Utils;

import java.util.Calendar;

public class ProfitFilterActivity extends BaseActivity<ActivityProfitFilterBinding> {

    /**
     * Holds the dates shown on open; it is replaced by a new instance when the user confirms.
     */
    private CzCount czCount;

    @Override
    protected void init() {
        czCount = (CzCount) getIntent().getSerializableExtra("czCount");
        initView();
        setTitle("查询");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_profit_filter;
    }

    public void initView() {
        mDataBinding.setListener(this);
        // With no incoming extra, the screen falls back to the last 30 days.
        if (czCount == null) {
            czCount = new CzCount();
            Calendar calendar = Calendar.getInstance();
            // Hour, minute and second are zeroed before shifting, so run on 31 March the begin is
            // 1 March 00:00:00.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.add(Calendar.DATE, -30);
            czCount.setBeginDate(calendar.getTimeInMillis());
            // Reuses the same calendar, so adding 30 days back makes the end today at 00:00:00.
            calendar.add(Calendar.DATE, 30);
            czCount.setEndDate(calendar.getTimeInMillis());
        }
        mDataBinding.tvBeginDate.setText(Utils.timedate(czCount.getBeginDate()));
        mDataBinding.tvEndDate.setText(Utils.timedate(czCount.getEndDate()));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_begin_date) {
            DatePopUtils.showDatePop(this, mDataBinding.llBeginDate, mDataBinding.tvBeginDate);
        } else if (view.getId() == R.id.tv_end_date) {
            DatePopUtils.showDatePop(this, mDataBinding.llEndDate, mDataBinding.tvEndDate);
        } else if (view.getId() == R.id.btn) {
            changeDate();
        }
    }

    public void changeDate() {
        // Builds a new object rather than editing the incoming one, so the result depends only on
        // the current text of the two views.
        czCount = new CzCount();
        czCount.setBeginDate(DateUtil.getLongFromString(Utils.getContent(mDataBinding.tvBeginDate)));
        czCount.setEndDate(DateUtil.getLongFromString(Utils.getContent(mDataBinding.tvEndDate)));
        Intent intent = new Intent();
        intent.putExtra("czCount", czCount);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

}
