/*
 * Builds a popup of year, month and optional day wheels under an anchor view and, on the confirm
 * button, writes the chosen date into a TextView. Every public entry point funnels into show,
 * differing only in the text format, whether the day wheel shows and which fragment, if any,
 * reloads afterwards. The wheels start from the date already in the field, and the confirm handler
 * rebuilds a valid date from their values before formatting it.
 */
package com.lanraria.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanraria.Base.MyFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date pickers shown below a date field. The picked date is written into the field in the format
 * the page reads back; the statistics pages then load the figures of that date again.
 */
public class DatePopUtils {
    /**
     * show uses one format both to read the starting date and to write the result, so a field
     * should always be passed with the format it was filled in.
     */
    private static final String FORMAT_DATE = "yyyy-MM-dd";
    private static final String FORMAT_DAY = "yyyy年MM月dd日";
    private static final String FORMAT_MONTH = "yyyy年MM月";

    /** Year, month and day as "yyyy-MM-dd" (see Utils.timedate). */
    public static void showDatePop(Activity activity, LinearLayout anchor, TextView target) {
        show(activity, anchor, target, FORMAT_DATE, true, null);
    }

    /**
     * With no day wheel and a fragment given, the fragment reloads after each pick; showYearMouth1
     * behaves the same.
     */
    public static void showYearMouth(Context context, LinearLayout anchor, TextView target, MyFragment fragment) {
        show(context, anchor, target, FORMAT_MONTH, false, fragment);
    }

    public static void showYearMouth1(Context context, LinearLayout anchor, TextView target, MyFragment fragment) {
        show(context, anchor, target, FORMAT_MONTH, false, fragment);
    }

    public static void showYearMouthDay(Context context, LinearLayout anchor, TextView target, MyFragment fragment) {
        show(context, anchor, target, FORMAT_DAY, true, fragment);
    }

    public static void showYearMouthDay1(Context context, LinearLayout anchor, TextView target, MyFragment fragment) {
        show(context, anchor, target, FORMAT_DAY, true, fragment);
    }

    private static void show(Context context, View anchor, final TextView target, final String format,
                             final boolean withDay, final MyFragment fragment) {
        final Calendar calendar = Calendar.getInstance();
        try {
            // Text in any other format leaves calendar at the current moment.
            calendar.setTime(new SimpleDateFormat(format, Locale.getDefault()).parse(Utils.getContent(target)));
        } catch (ParseException e) {
            // no date in the field yet: start from today
        }
        // The year wheel covers the current year and the ten before it: a current year Y gives
        // Y-10 to Y.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        LinearLayout pickers = new LinearLayout(context);
        pickers.setGravity(Gravity.CENTER);
        final NumberPicker year = picker(context, pickers, thisYear - 10, thisYear, calendar.get(Calendar.YEAR));
        // Calendar months run 0 to 11 and the wheel 1 to 12, hence the +1 here and the -1 when
        // reading it back.
        final NumberPicker month = picker(context, pickers, 1, 12, calendar.get(Calendar.MONTH) + 1);
        final NumberPicker day = picker(context, pickers, 1, 31, calendar.get(Calendar.DAY_OF_MONTH));
        // A hidden day wheel is still read on confirm, but the month format drops the day, so its
        // value never reaches the field.
        day.setVisibility(withDay ? View.VISIBLE : View.GONE);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(pickers);
        Button ok = new Button(context);
        ok.setText("确定");
        content.addView(ok);

        final PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                // clear and day 1 make getActualMaximum answer for the chosen month: day 31 in
                // February of a leap year gives 29.
                picked.set(year.getValue(), month.getValue() - 1, 1);
                // a day the month lacks becomes its last day
                picked.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                target.setText(new SimpleDateFormat(format, Locale.getDefault()).format(picked.getTime()));
                popupWindow.dismiss();
                // The reload runs after setText, so the fragment reads the new date; showDatePop
                // passes no fragment and triggers none.
                if (fragment != null) {
                    fragment.getFristData();
                }
            }
        });
        popupWindow.showAsDropDown(anchor);
    }

    private static NumberPicker picker(Context context, LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // Without wrapping, scrolling past the highest year stops there instead of jumping back to
        // the lowest.
        picker.setWrapSelectorWheel(false);
        parent.addView(picker);
        return picker;
    }
}
