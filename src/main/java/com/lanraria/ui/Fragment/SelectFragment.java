/*
 * Shows a five-tab date-range picker (today, yesterday, this week, this month, other) and
 * broadcasts the chosen range as a TimeBean on the default EventBus under message code 18247.
 * Preset ranges are computed once into dates by initDate, and a tab position reads the entry at
 * the same index. The last tab instead opens a begin/end dialog whose selection is posted the same
 * way with type 4. The filter row posts a bean of type -1 under the same code. onViewCreated must
 * bind tabLayout and ll_filter before initView runs, since initView configures both.
 */
package com.lanraria.ui.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.MyFragment;
import com.lanraria.R;
import com.lanraria.bean.javabean.TabEntity;
import com.lanraria.bean.javabean.TimeBean;
import com.lanraria.dialog.DateBeginEndDialog;
import com.lanraria.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectFragment extends MyFragment implements View.OnClickListener {
    private DateBeginEndDialog dateBeginEndDialog;
    private SimpleDateFormat sdf;
    private LinearLayout ll_filter;
    private List<TimeBean> dates;
    private TimeBean bean;
    private CommonTabLayout tabLayout;
    private ArrayList<CustomTabEntity> tabEntities;
    private View layout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached and reused when the fragment view is recreated. It is
        // detached from its old parent first, because Android throws an IllegalStateException when
        // a view that already has a parent is added to a new container.
        if (layout == null) {
            layout = inflater.inflate(R.layout.layout_fragment_select, null);
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout = (CommonTabLayout) layout.findViewById(R.id.tablayout);
        ll_filter = (LinearLayout) layout.findViewById(R.id.ll_filter);
        initView();
    }

    public void initView() {
        // sdf must exist before initDate runs, because every preset range is formatted with it as
        // yyyy-MM-dd strings.
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();

        // bean survives repeated initView calls, so a previous choice is kept. It is only
        // defaulted to type 4, the custom tab, when nothing has been chosen yet.
        if (bean == null) {
            bean = new TimeBean();
            bean.setType(4);
        }
        initDate();
        dateBeginEndDialog = new DateBeginEndDialog(getContext());
        dateBeginEndDialog.setOnDateDialogSelectListener(new DateBeginEndDialog.OnDateDialogSelectListener() {
            @Override
            public void onDateDialogSelelcted(long starttimemillion, long endtimemillion) {
                bean = new TimeBean();
                bean.setStart(sdf.format(new Date(starttimemillion)));
                bean.setEnd(sdf.format(new Date(endtimemillion)));
                bean.setType(4);
                EventBus.getDefault().post(new EventBusMessage(18247, bean));
            }
        });
        tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("今天"));
        tabEntities.add(new TabEntity("昨天"));
        tabEntities.add(new TabEntity("本周"));
        tabEntities.add(new TabEntity("本月"));
        tabEntities.add(new TabEntity("其它"));

        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 4 is the fifth tab, the custom range, so it opens the dialog instead of
                // reading a preset from dates.
                if (position == 4) {
                    dateBeginEndDialog.show();
                } else {
                    changeDate(position);
                }
            }

            // Reselect runs the same branch, so tapping the active tab reposts its range or
            // reopens the dialog.
            @Override
            public void onTabReselect(int position) {
                if (position == 4) {
                    dateBeginEndDialog.show();
                } else {
                    changeDate(position);
                }
            }
        });
        // Selects the tab whose index equals the stored type; on first use that is 4, the custom
        // tab.
        tabLayout.setCurrentTab(bean.getType());
        ll_filter.setOnClickListener(this);
    }

    private void initDate() {
        dates = new ArrayList<>();
        TimeBean bean;
        // Loop index i from 1 to 5 lands at dates index i - 1, which keeps tab position p aligned
        // with dates.get(p).
        for (int i = 1; i <= 5; i++) {
            Calendar calendar = Calendar.getInstance();
            bean = new TimeBean();
            if (i == 1) {
                //今天
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                bean.setStart(sdf.format(calendar.getTime()));
                bean.setEnd(sdf.format(calendar.getTime()));
            } else if (i == 2) {
                //上一天
                calendar.add(Calendar.DATE, -1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                bean.setStart(sdf.format(calendar.getTime()));
                bean.setEnd(sdf.format(calendar.getTime()));
            } else if (i == 3) {
                //本周
                Calendar cal = Calendar.getInstance();
                int d = 0;
                // Makes Monday day 1 and Sunday day 7. On a Wednesday DAY_OF_WEEK is 4, so d is 3;
                // adding -2 days gives Monday, and adding 4 days below gives Sunday.
                d = cal.get(Calendar.DAY_OF_WEEK) - 1;
                if (d == 0)
                    d = 7;
                cal.add(Calendar.DATE, -d + 1);
                bean.setStart(sdf.format(cal.getTime()));
                cal = Calendar.getInstance();
                d = cal.get(Calendar.DAY_OF_WEEK) - 1;
                if (d == 0)
                    d = 7;
                cal.add(Calendar.DATE, -d + 7);
                bean.setEnd(sdf.format(cal.getTime()));
            } else if (i == 4) {
                //本月
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                bean.setStart(sdf.format(calendar.getTime()));
                calendar.add(Calendar.MONTH, 1);
                bean.setEnd(sdf.format(calendar.getTime().getTime() - 1));
            } else if (i == 5) {
                //本年
                calendar.set(Calendar.DAY_OF_YEAR, 1);
                calendar.set(Calendar.MONTH, 0);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                bean.setStart(sdf.format(calendar.getTime()));
                calendar.add(Calendar.YEAR, 1);
                bean.setEnd(sdf.format(calendar.getTime().getTime() - 1));
            }
            dates.add(bean);
        }
    }

    private void changeDate(int position) {
        // Copies the preset's start and end through Utils.getContent into a new bean. The stored
        // entry in dates is not reused as this.bean, and type records the tab position.
        TimeBean bean = dates.get(position);
        this.bean = new TimeBean();
        this.bean.setStart(Utils.getContent(bean.getStart()));
        this.bean.setEnd(Utils.getContent(bean.getEnd()));
        this.bean.setType(position);
        if (position != 4) {
            EventBus.getDefault().post(new EventBusMessage(18247, this.bean));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Type -1 tells subscribers of code 18247 that the filter row was tapped, not that a date
        // range was chosen, so no start or end is set.
        if (id == R.id.ll_filter) {
            TimeBean bean = new TimeBean();
            bean.setType(-1);
            EventBus.getDefault().post(new EventBusMessage(18247, bean));
        }
    }

    @Override
    public void getFristData() {
    }
}
