/*
 * Keeps a begin/end time range in cCount, chosen by a page index, and starts a subclass's first
 * data load exactly once, after the view exists and the fragment is visible. onViewCreated reads
 * pageNo and an optional preset range from the arguments, then calls initData, which fills cCount
 * and ends by calling lazyLoad. setUserVisibleHint also calls lazyLoad, so whichever of the two
 * arrives last triggers getFristData. Several alternative init methods map the same pageNo values
 * 1 to 5 onto other sets of periods, and subclasses call them to overwrite cCount. A date dialog
 * lets the user pick any range, which is delivered through dateChanged.
 */
package com.lanraria.Base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.lanraria.bean.BaseBean.CzCount;
import com.lanraria.dialog.DateBeginEndDialog;
import com.lanraria.utils.DataChangedListener;
import com.lanraria.utils.Utils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public abstract class MyFragment extends BaseFragment implements DataChangedListener<Object> {
    /**
     * Argument key under which a serialized CzCount can be passed. initData uses it as the preset
     * range for pageNo 5.
     */
    static final String BUNDLE_CZCOUNT = "BUNDLE_CZCOUNT";
    /**
     * Selects which period each init method builds. It is read from the "pageNo" argument and is 0
     * when that argument is absent. A value of 0, or any value outside 1 to 5, matches no branch,
     * so cCount stays as it was.
     */
    public int pageNo;
    /**
     * One-shot guard. lazyLoad clears it the first time all of its conditions hold, so
     * getFristData runs at most once per fragment instance.
     */
    private boolean isFirstRequest = true;
    /**
     * Working range. Its begin and end are epoch milliseconds, written by every init method, by
     * the dialog listener and by dateChanged.
     */
    public CzCount cCount=new CzCount();
    protected boolean isVisible = false;
    protected boolean isCreate ;
    /**
     * When false, the pageNo 5 branches fill in default ranges. When true, they leave cCount
     * untouched. No code in this class assigns it.
     */
    protected boolean isInitData;
    protected boolean isViewCreated = false;
    /**
     * Preset range taken from the arguments. It stays null when no arguments or no entry under
     * BUNDLE_CZCOUNT were supplied.
     */
    private CzCount mCzCount;
    /**
     * Created on the first showDateDialog call and reused afterwards, so its listener is
     * registered only once.
     */
    private DateBeginEndDialog dateSelectDialog;

    /**
     * Subclass hook for the first load. It is called only from lazyLoad, and only once.
     */
    public abstract void getFristData();

    /**
     * 在onViewCreated中去调用initData
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreate=true;
        if (getArguments() != null) {
            // pageNo and mCzCount must be read before initData, because initData branches on
            // pageNo and the pageNo 5 branch reads mCzCount.
            pageNo = getArguments().getInt("pageNo");
            mCzCount= (CzCount) getArguments().getSerializable(BUNDLE_CZCOUNT);
        }
        // This must be set before initData runs, because initData ends with lazyLoad, and lazyLoad
        // does nothing while isViewCreated is false.
        isViewCreated = true;
        initData();
        // This runs after initData, so an override sees the range initData just stored.
        updateDate();
    }

protected void updateDate(){

}
    /**
     * 首次请求前根据可见性尝试懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before the view exists. In that case lazyLoad returns
        // without loading, and the lazyLoad at the end of initData retries once the view is
        // created.
        isVisible = isVisibleToUser;
        if (isFirstRequest) {
            lazyLoad();
        }
    }

    /**
     * 重写这个方法就可以处理首次请求。
     */

    public void lazyLoad() {
        // All three conditions must hold together: no load has run yet, the fragment is visible to
        // the user, and onViewCreated has run.
        if (isFirstRequest && this.isVisible && this.isViewCreated) {
            // The flag is cleared before getFristData is called, so a repeated call to lazyLoad
            // made during that load cannot start a second one.
            isFirstRequest = false;
            getFristData();
        }
    }

    @Override
    public void notifyDataChanged(Object data) {

    }
    /**
     * Fills cCount for the current page: pageNo 1 is today, 2 is yesterday, 3 is the current week
     * starting Monday, 4 is the current month, and 5 is a preset or default range. Branches 1 to 4
     * set appType to 1. The method then calls lazyLoad.
     */
    public void initData() {
        Calendar calendar=Calendar.getInstance();
        // Milliseconds are zeroed so that every computed boundary falls exactly on a whole second.
        // Subtracting 1000 then lands on the :59 second of the previous period.
        calendar.set(Calendar.MILLISECOND,0);
        if (pageNo == 1) {
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.DAY_OF_MONTH,1);
            // Example: at 14:30 on day D, the begin is D 00:00:00.000. The end is D+1 00:00:00.000
            // minus 1000 ms, which is D 23:59:59.
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
            cCount.setAppType(1);
        } else if (pageNo == 2) {
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            // The calendar steps back one day after the time is truncated, so the begin is
            // midnight yesterday. Adding the day back and subtracting one second gives yesterday
            // 23:59:59.
            calendar.add(calendar.DAY_OF_MONTH,-1);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.DAY_OF_MONTH,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
            cCount.setAppType(1);
        } else if (pageNo == 3) {
            // Setting DAY_OF_WEEK picks Monday within the current week as defined by the
            // Calendar's locale first day of week. With a week that starts on Sunday, calling this
            // on a Sunday selects the following day.
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            // 所在周开始日期
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            // Adding seven days to Monday midnight and subtracting one second gives Sunday
            // 23:59:59.
            calendar.add(calendar.DAY_OF_MONTH,7);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
            cCount.setAppType(1);
        } else if (pageNo == 4) {
            calendar.set(calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.MONTH,1);
            // Adding one month to day 1 gives day 1 of the next month. One second less is the
            // current month's last second, whether the month has 28, 30 or 31 days.
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
            cCount.setAppType(1);
        } else if (pageNo == 5) {

            // This branch runs only while isInitData is false and Utils.getContent yields an empty
            // string for the current begin date.
            if (!isInitData&& TextUtils.isEmpty(Utils.getContent(cCount.getBeginDate()))) {
                try {
                    // A preset passed in the arguments takes priority. Without one, the range runs
                    // from Utils.getOneYearTimeLong() to now.
                    if (mCzCount != null) {
                        cCount.setBeginDate(mCzCount.getBeginDate());
                        cCount.setEndDate(mCzCount.getEndDate());
                        cCount.setAppType(1);
                    } else {
                        cCount.setBeginDate(Utils.getOneYearTimeLong());
                        cCount.setEndDate(new Date().getTime());
                        cCount.setAppType(1);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // initData is also called from onViewCreated after isViewCreated is set, so this attempt
        // can succeed if the fragment is already visible.
        lazyLoad();
    }
    //默认日期
    public void initMonthYearRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND,0);
        if (pageNo == 1) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.MONTH,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
        }else if (pageNo==2){
            // The month is stepped back before day 1 is set. If that subtraction would land past
            // the end of the shorter month, Calendar clamps the day, and setting day 1 makes the
            // clamping irrelevant.
            calendar.add(calendar.MONTH,-1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.MONTH,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
        } else if (pageNo == 3) {
            // January 1 at midnight of the current year. Adding one year and subtracting one
            // second gives December 31 23:59:59.
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.YEAR,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
        }else if (pageNo==4){
            calendar.add(calendar.YEAR,-1);
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.YEAR,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
        }else if (pageNo == 5) {
            if (!isInitData) {
                // The end is the current moment, with only milliseconds zeroed. The begin is
                // exactly two years earlier at the same time of day, not midnight.
                cCount.setEndDate(calendar.getTimeInMillis());
                calendar.add(calendar.YEAR,-2);
                cCount.setBeginDate(calendar.getTimeInMillis());
            }
        }
    }
    /**
     * Forward-looking spans that all start at today's midnight: 1 is one day, 2 is seven days, 3
     * is the current calendar month, and 4 is thirty days. pageNo 5 leaves cCount unchanged.
     */
    public void initData2() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND,0);
        if (pageNo == 1) {
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.DAY_OF_MONTH,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
        }else if (pageNo==2){
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.DAY_OF_MONTH,7);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
        } else if (pageNo == 3) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.MONTH,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
        }else if (pageNo==4){
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.DAY_OF_MONTH,30);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
        }else if (pageNo == 5) {
        }
    }
    /**
     * pageNo 1 is today and 2 is yesterday. Pages 3 and 4 are rolling windows of 7 and 30 days
     * ending now. Page 5 spans the current year.
     */
    public void initData3() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND,0);
        if (pageNo == 1) {
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            // The calendar is lenient, so setting HOUR_OF_DAY to 24 rolls over to the next day's
            // midnight. One second less gives today 23:59:59.
            calendar.set(Calendar.HOUR_OF_DAY,24);cCount.setEndDate(calendar.getTimeInMillis()-1000);
        }else if (pageNo==2){
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            // The end is read before stepping back. It is therefore today's midnight minus one
            // second, and the begin becomes yesterday's midnight.
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
            calendar.add(calendar.DAY_OF_MONTH,-1);
            cCount.setBeginDate(calendar.getTimeInMillis());
        } else if (pageNo == 3) {
            // Neither end of these rolling windows is truncated, so both keep the current hour,
            // minute and second.
            cCount.setEndDate(calendar.getTimeInMillis());
            calendar.add(calendar.DAY_OF_MONTH,-7);
            cCount.setBeginDate(calendar.getTimeInMillis());
        }else if (pageNo==4){
            cCount.setEndDate(calendar.getTimeInMillis());
            calendar.add(calendar.DAY_OF_MONTH,-30);
            cCount.setBeginDate(calendar.getTimeInMillis());
        }else if (pageNo == 5) {
            // The hour, minute and second are not zeroed here. The begin is January 1 at the
            // current time of day, and the end is one second before that same time on January 1 of
            // next year.
            calendar.set(Calendar.DAY_OF_YEAR, 1);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.YEAR,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
        }
    }
    public void initDayMonthRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND,0);
        if (pageNo == 1) {
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            // The end is the next midnight itself, with no one-second subtraction.
            calendar.add(calendar.DAY_OF_MONTH,1);cCount.setEndDate(calendar.getTimeInMillis());
        }else if (pageNo==2){
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
            calendar.add(calendar.DAY_OF_MONTH,-1);
            cCount.setBeginDate(calendar.getTimeInMillis());
        } else if (pageNo == 3) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.MONTH,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
        }else if (pageNo==4){
            // Two separate calendars are used for last month: calendarBegin steps back one month
            // and is set to day 1 at midnight.
            Calendar calendarBegin=Calendar.getInstance();
            calendarBegin.set(Calendar.MILLISECOND,0);
            calendarBegin.add(calendarBegin.MONTH,-1);
            calendarBegin.set(Calendar.DAY_OF_MONTH, 1);calendarBegin.set(Calendar.HOUR_OF_DAY,0);
            calendarBegin.set(Calendar.MINUTE,0);calendarBegin.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendarBegin.getTimeInMillis());
            Calendar calendarEnd=Calendar.getInstance();
            calendarEnd.set(Calendar.MILLISECOND,0);
            // Example for any day mid-month: day 1 of this month minus one day gives the last day
            // of the previous month. HOUR_OF_DAY 24 then rolls to this month's day 1 at 00:00, and
            // subtracting 1000 ms below gives last month's final second.
            calendarEnd.set(Calendar.DAY_OF_MONTH, 1);calendarEnd.add(Calendar.DATE,-1);
            calendarEnd.set(Calendar.HOUR_OF_DAY,24);calendarEnd.set(Calendar.MINUTE,0);
            calendarEnd.set(Calendar.SECOND,0);
            cCount.setEndDate(calendarEnd.getTimeInMillis()-1000);
        }else if (pageNo == 5) {
        }
    }
    /**
     * pageNo 1 to 4 give the same ranges as initData. pageNo 5 ignores the preset and the
     * getContent check and always uses Utils.getOneYearTimeLong() to now while isInitData is
     * false. It does not call lazyLoad.
     */
    public void initDayWeekMonthYearRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND,0);
        if (pageNo == 1) {
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.DAY_OF_MONTH,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
            cCount.setAppType(1);
        } else if (pageNo == 2) {
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            calendar.add(calendar.DAY_OF_MONTH,-1);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.DAY_OF_MONTH,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
            cCount.setAppType(1);
        } else if (pageNo == 3) {
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            // 所在周开始日期
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.DAY_OF_MONTH,7);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
            cCount.setAppType(1);
        } else if (pageNo == 4) {
            calendar.set(calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.MONTH,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
            cCount.setAppType(1);
        } else if (pageNo == 5) {
            if (!isInitData) {
                try {
                    cCount.setBeginDate(Utils.getOneYearTimeLong());
                    cCount.setEndDate(new Date().getTime());
                    cCount.setAppType(1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * pageNo 1 to 4 match initData: today, yesterday, this week from Monday and this month. pageNo
     * 5 changes nothing.
     */
    public void initDayWeekMonthRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND,0);
        if (pageNo == 1) {
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.DAY_OF_MONTH,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
            cCount.setAppType(1);
        } else if (pageNo == 2) {
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            calendar.add(calendar.DAY_OF_MONTH,-1);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.DAY_OF_MONTH,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);  cCount.setAppType(1);
        } else if (pageNo == 3) {
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            // 所在周开始日期
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.DAY_OF_MONTH,7);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);  cCount.setAppType(1);
        } else if (pageNo == 4) {
            calendar.set(calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.MONTH,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);  cCount.setAppType(1);
        } else if (pageNo == 5) {
            if (!isInitData) {
            }
        }
    }
    /**
     * Sets day and month ranges plus a default: pageNo 1 is today, 2 is yesterday, 3 is this
     * month, and 4 is last month. pageNo 5 runs from Utils.getOneYearTimeLong() to now while
     * isInitData is false.
     */
    public void initDayMonthYearRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND,0);
        if (pageNo == 1) {
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.DAY_OF_MONTH,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
            cCount.setAppType(1);
        } else if (pageNo == 2) {
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            calendar.add(calendar.DAY_OF_MONTH,-1);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.DAY_OF_MONTH,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
            cCount.setAppType(1);
        } else if (pageNo == 3) {
            calendar.set(calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.MONTH,1);
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
            cCount.setAppType(1);
        } else if (pageNo == 4) {
            // The calendar steps back one month and is then pinned to day 1, so the begin is last
            // month's first midnight.
            calendar.add(calendar.MONTH,-1);
            calendar.set(calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.add(calendar.MONTH,1);
            // Subtracting one second from this month's first midnight puts the end at the last
            // second of last month's final day.
            cCount.setEndDate(calendar.getTimeInMillis()-1000);
            cCount.setAppType(1);
        } else if (pageNo == 5) {

            if (!isInitData) {
                try {
                    cCount.setBeginDate(Utils.getOneYearTimeLong());
                    cCount.setEndDate(new Date().getTime());
                    cCount.setAppType(1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Opens the begin/end picker. The chosen values are written into cCount and passed to
     * dateChanged, so subclasses override dateChanged to reload.
     */
    public void showDateDialog(){
        if (dateSelectDialog==null) {
            dateSelectDialog = new DateBeginEndDialog(getContext());
            dateSelectDialog.setOnDateDialogSelectListener(new DateBeginEndDialog.OnDateDialogSelectListener() {
                @Override
                public void onDateDialogSelelcted(long beginDate, long endDate) {
                    // cCount can be null here if dateChanged was earlier given null.
                    if (cCount == null) {
                        cCount = new CzCount();
                    }
                    cCount.setBeginDate(beginDate);
                    cCount.setEndDate(endDate);
                    dateChanged(cCount);
                }
            });
        }
        dateSelectDialog.show();
    }

    /**
     * Base version only stores the range. When it is called from the dialog, the argument is
     * already the same object as cCount.
     */
    public void dateChanged(CzCount cCount) {
        this.cCount=cCount;
    }
}
