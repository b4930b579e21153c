/*
 * Builds a day or month fan-statistics screen with a date header, a bar chart, a three-column grid
 * of entries, a loyal-fans panel and fan counts. Its FanAnalysisModel is scoped to the activity,
 * so an order-type change posted there resets the date and reloads the data here. getFristData
 * builds the request from orderTypeValue and the tvDate text, and the result observer fills the
 * chart, grid, comparison and counts from the first entry. Tapping a grid item selects it and
 * redraws the chart and the comparison for that item. The inputDate and inputOrderTypeValue
 * arguments seed the date a single time and are then cleared.
 */
package com.lanraria.ui.Fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.openxu.cview.chart.bean.BarBean;
import com.lanraria.Base.MyFragment;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.R;
import com.lanraria.adapter.FanAnalysisAdapter;
import com.lanraria.bean.Mine.FanAnalysisBean;
import com.lanraria.bean.Mine.FanAnalysisDataBean;
import com.lanraria.bean.Mine.SaleCountVipObj;
import com.lanraria.bean.Mine.SaleMoneyVipObj;
import com.lanraria.databinding.FragmentFanAnalysisBinding;
import com.lanraria.utils.DatePopUtils;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.FanAnalysisModel;
import com.lanraria.wight.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class FanAnalysisFragment extends MyFragment implements View.OnClickListener {

    private View layout;
    private FragmentFanAnalysisBinding dataBinding;
    /**
     * Each branch tests equals("0"), so any value other than "0" is handled as month mode.
     */
    private String orderTypeValue = "0";//0 日 1 月
    /**
     * Captured when the fragment is created, and initDate formats this instant as the default
     * date.
     */
    private Calendar calendar = Calendar.getInstance();
    private FanAnalysisModel fanAnalysisModel;

    /**
     * Taken from the arguments, used by initDate at most once, and then set to "".
     */
    private String inputDate;
    private String inputOrderTypeValue;

    private FanAnalysisAdapter adapter;
    private List<FanAnalysisBean> fanAnalysisBeanList = new ArrayList<>();

    private SaleCountVipObj saleCountVipObj;
    private SaleMoneyVipObj saleMoneyVipObj;


    /**
     *
     * @param inputOrderType 0 日 1 月
     * @param inputDate 日期
     */
    public static FanAnalysisFragment newInstance(String inputOrderType, String inputDate) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_INPUT_DATE", inputDate);
        bundle.putString("BUNDLE_ORDER_TYPE_VALUE", inputOrderType);
        FanAnalysisFragment fanAnalysisFragment = new FanAnalysisFragment();
        fanAnalysisFragment.setArguments(bundle);
        return fanAnalysisFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than the fragment, so it is shared with the activity and
        // anything else that posts to its LiveData.
        fanAnalysisModel = ViewModelProviders.of(getActivity()).get(FanAnalysisModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same reuse pattern as the inflate-once cache: inflate a single time, and on later calls
        // detach the view from its old parent before returning it.
        if (layout == null)
            layout = inflater.inflate(R.layout.fragment_fan_analysis, null);
        else {
            ViewGroup group = (ViewGroup) layout.getParent();
            if (group != null)
                group.removeView(layout);
        }
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.bind(view);
        initView();
        super.onViewCreated(view, savedInstanceState);
    }

    public void initView() {
        // getArguments is non-null only when the fragment was built with newInstance.
        inputDate = getArguments().getString("BUNDLE_INPUT_DATE");
        inputOrderTypeValue = getArguments().getString("BUNDLE_ORDER_TYPE_VALUE");
        dataBinding.setListener(this);
        initRecycleview();
        // If the shared order-type LiveData already holds a value, LiveData delivers it once the
        // fragment starts, which runs initDate(false) and getFristData.
        initViewModel();
        initChart();
        // Sets tvDate for the first time, since getFristData and comparedData both parse their
        // date from that text.
        initDate(true);
    }

    public void initChart() {
        dataBinding.chart1.setLoading(true);//设置加载状态
        dataBinding.chart1.setDebug(false);
        dataBinding.chart1.setBarNum(1);//设置每组内的柱形数量
        dataBinding.chart1.setShowLable(false);//设置是否显示抬头标签
        dataBinding.chart1.setBarColor(new int[]{Color.parseColor("#FF4F4F")});//设置柱形的颜色
    }

    private void initViewModel() {
        // Clears the earlier observers so that recreating the view does not leave duplicate
        // callbacks on the shared LiveData.
        fanAnalysisModel.getOrderTypeLiveData().removeObservers(this);
        fanAnalysisModel.getFanAnalysisLiveData().removeObservers(this);
        fanAnalysisModel.getOrderTypeLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                //统计类型更改时，重新获取数据
                orderTypeValue = Utils.getContentZ(fanAnalysisModel.getOrderTypeLiveData().getValue());
                // The date is reformatted for the new mode before the reload, because day text and
                // month text are parsed by different Utils methods in getFristData.
                initDate(false);
                getFristData();
            }
        });
        fanAnalysisModel.getFanAnalysisLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Hides the progress for every state, not only on success.
                hideProgress();
                LoadState state = responseBean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    //最下面列表数据
                    fanAnalysisBeanList = responseBean.getValue("value1");
                    //忠诚粉丝-消费次数
                    saleCountVipObj = responseBean.getValue("value2");
                    //忠诚粉丝-消费金额
                    saleMoneyVipObj = responseBean.getValue("value3");
                    //粉丝信息
                    FanAnalysisDataBean fanAnalysisDataBean = responseBean.getValue("value4");
                    if (fanAnalysisBeanList != null && fanAnalysisBeanList.size() > 0) {
                        // The first entry starts selected, and its list, vip count and comparison
                        // fill the chart, the adapter and the header.
                        fanAnalysisBeanList.get(0).setSelection(true);
                        changeChartData(fanAnalysisBeanList.get(0).getFanAnalysisListBeanList());
                        adapter.setAllfans(fanAnalysisBeanList.get(0).getVipCount());
                        adapter.replaceData(fanAnalysisBeanList);
                        comparedData(fanAnalysisBeanList.get(0));
                    }

                    //判断两个数据是不是同时为空，如果同时为空，隐藏忠诚粉丝
                    if (TextUtils.isEmpty(saleCountVipObj.getVIPID()) && TextUtils.isEmpty(saleMoneyVipObj.getVIPID())) {
                        dataBinding.llLoyalFans.setVisibility(View.GONE);
                    }
                    //不为空情况下
                    else {
                        dataBinding.llLoyalFans.setVisibility(View.VISIBLE);
                        loyalFansData();
                    }
                    //粉丝信息
                    dataBinding.tvFanAddCount.setText(Utils.getContentZ(fanAnalysisDataBean.getAddVipCount()));
                    dataBinding.tvFanVisitCount.setText(Utils.getContentZ(fanAnalysisDataBean.getVisitVipCount()));
                    dataBinding.tvFanConsumeCount.setText(Utils.getContentZ(fanAnalysisDataBean.getSaleVipCount()));

                }
            }
        });
    }

    /**
     * 忠诚粉丝数据
     */

    public void loyalFansData() {
        // Fills the count side and the money side independently, each from its own object.
        dataBinding.tvCountName.setText(Utils.getContent(saleCountVipObj.getVIPNAME()));
        dataBinding.tvMoneyName.setText(Utils.getContent(saleMoneyVipObj.getVIPNAME()));
        dataBinding.tvCountNum.setText(Utils.getContent(saleCountVipObj.getSALECOUNT()));
        dataBinding.tvMoneyNum.setText(Utils.getContent(saleMoneyVipObj.getMONEY()));
        Utils.ImageLoader(getActivity(), dataBinding.ivCountIcon, saleCountVipObj.getIMAGEURL());
        Utils.ImageLoader(getActivity(), dataBinding.ivMoneyIcon, saleMoneyVipObj.getIMAGEURL());

    }

    /**
     * 与上一日或上一月的粉丝数对比
     * @param dataBean
     */
    public void comparedData(FanAnalysisBean dataBean) {
        // 当前选择的日期
        String todaytime = Utils.getContent(dataBinding.tvDate);

        if (orderTypeValue.equals("0")) {
            //前一天日期
            String lasttime = Utils.timedateCn(Utils.getlastDaytime(Utils.dayCnToTime(todaytime)));
            // Takes the day number that sits between 月 and 日, so text of the form "Y年M月D日" gives
            // "D".
            String today = todaytime.substring(todaytime.indexOf("月") + 1, todaytime.indexOf("日"));
            String lastday = lasttime.substring(lasttime.indexOf("月") + 1, lasttime.indexOf("日"));
            dataBinding.tvCount.setText(today + Utils.getContent("日消费次数最多"));
            dataBinding.tvMoney.setText(today + Utils.getContent("日消费金额最多"));
            // The counts are parsed with Integer.valueOf: 12 against 9 shows the up arrow and 3,
            // equal counts show "持平" with the arrow hidden, and 9 against 12 shows the down arrow
            // and 3.
            if (Integer.valueOf(dataBean.getVipCount()) > Integer.valueOf(dataBean.getLastVipCount())) {

                dataBinding.tvComparedDate.setText(Utils.getContent(today + "日粉丝与") + Utils.getContent(lastday + "日"));
                dataBinding.icNewCustomer.setBackground(getResources().getDrawable(R.mipmap.ic_arrow_top));
                dataBinding.tvComparedNum.setText(Utils.getContentZ(Integer.valueOf(dataBean.getVipCount()) - Integer.valueOf(dataBean.getLastVipCount())));
                dataBinding.icNewCustomer.setVisibility(View.VISIBLE);
            } else if (Integer.valueOf(dataBean.getVipCount()).equals(Integer.valueOf(dataBean.getLastVipCount()))) {
                dataBinding.tvComparedDate.setText(Utils.getContent(today + "日粉丝与") + Utils.getContent(lastday + "日"));
                dataBinding.tvComparedNum.setText(Utils.getContent("持平"));
                dataBinding.icNewCustomer.setVisibility(View.GONE);
            } else {
                dataBinding.tvComparedDate.setText(Utils.getContent(today + "日粉丝与") + Utils.getContent(lastday + "日"));
                dataBinding.icNewCustomer.setBackground(getResources().getDrawable(R.mipmap.ic_arrow_bottom));
                dataBinding.tvComparedNum.setText(Utils.getContentZ(Integer.valueOf(dataBean.getLastVipCount()) - Integer.valueOf(dataBean.getVipCount())));
                dataBinding.icNewCustomer.setVisibility(View.VISIBLE);
            }
        } else {
            // In month mode the previous month is found and the month number is cut from between 年
            // and 月.
            String lasttime = Utils.timedateCn(Utils.getlastMouthtime(Utils.monthCnToTime(todaytime)));
            String lastmouth = lasttime.substring(lasttime.indexOf("年") + 1, lasttime.indexOf("月"));
            String mouth = todaytime.substring(todaytime.indexOf("年") + 1, todaytime.indexOf("月"));
            dataBinding.tvCount.setText(mouth + Utils.getContent("月消费次数最多"));
            dataBinding.tvMoney.setText(mouth + Utils.getContent("月消费金额最多"));
            // The label is the same for all three outcomes, so it is set once before the
            // comparison.
            dataBinding.tvComparedDate.setText(Utils.getContent(mouth + "月粉丝与") + Utils.getContent(lastmouth + "月"));
            if (Integer.valueOf(dataBean.getVipCount()) > Integer.valueOf(dataBean.getLastVipCount())) {
                dataBinding.icNewCustomer.setBackground(getResources().getDrawable(R.mipmap.ic_arrow_top));
                dataBinding.tvComparedNum.setText(Utils.getContentZ(Integer.valueOf(dataBean.getVipCount()) - Integer.valueOf(dataBean.getLastVipCount())));
                dataBinding.icNewCustomer.setVisibility(View.VISIBLE);
            } else if (Integer.valueOf(dataBean.getVipCount()).equals(Integer.valueOf(dataBean.getLastVipCount()))) {

                dataBinding.tvComparedNum.setText(Utils.getContent("持平"));
                dataBinding.icNewCustomer.setVisibility(View.GONE);
            } else {
                dataBinding.icNewCustomer.setBackground(getResources().getDrawable(R.mipmap.ic_arrow_bottom));
                dataBinding.tvComparedNum.setText(Utils.getContentZ(Integer.valueOf(dataBean.getLastVipCount()) - Integer.valueOf(dataBean.getVipCount())));
                dataBinding.icNewCustomer.setVisibility(View.VISIBLE);
            }

        }

    }


    /**
     * 更新图表数据
     */
    public void changeChartData(List<FanAnalysisBean.FanAnalysisListBean> list) {
        List<String> xAxisTitles = new ArrayList<String>();
        List<List<BarBean>> series = new ArrayList<List<BarBean>>();
        // Each x-axis group gets exactly one bar, which matches setBarNum(1), and each title comes
        // from that entry's TIME.
        for (int i = 0; i < list.size(); i++) {
            List<BarBean> barList = new ArrayList<>();
            barList.add(new BarBean(Utils.getconvertToFloat(list.get(i).getVIPCOUNT(), 0), ""));
            series.add(barList);
            xAxisTitles.add(Utils.getContent(list.get(i).getTIME()));
        }
        // The loading state set in initChart is cleared before the data is set.
        dataBinding.chart1.setLoading(false);//设置加载状态
        dataBinding.chart1.setData(series, xAxisTitles);
    }

    @Override
    public void getFristData() {
        // With a month-type input date, the first load is skipped. Later, a change in order type
        // calls initDate(false), which uses up inputDate and sets it to "", so this guard no
        // longer blocks.
        if ((!TextUtils.isEmpty(inputDate) && !TextUtils.isEmpty(inputOrderTypeValue)) &&
                "1".equals(inputOrderTypeValue)) return;

        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        requestBean.addValue("value1",Utils.getContent(orderTypeValue));
        // If the date cannot be parsed, the error is only logged, and the request is still sent
        // without value2.
        try {
            if(orderTypeValue.equals("0")) {
                requestBean.addValue("value2", Utils.DateToStamp(Utils.getContent(dataBinding.tvDate)));
            } else {
                requestBean.addValue("value2", Utils.YearandMouthToStamp(Utils.getContent(dataBinding.tvDate)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fanAnalysisModel.LoadData(requestBean);
        // Shows the progress spinner, which the result observer hides again.
        showProgress();
    }


    @Override
    public void onClick(View v) {
        // Only the date row is handled; taps on any other view do nothing.
        if(v.getId() == R.id.ll_date) {
            changeDate();
        }
    }

    /**
     * 弹出时间
     */
    public void changeDate() {
        // Day mode opens the year-month-day picker and month mode opens the year-month picker, and
        // each writes into tvDate.
        if (orderTypeValue.equals("0"))
            DatePopUtils.showYearMouthDay(getContext(), dataBinding.llDate, dataBinding.tvDate, this);
        else
            DatePopUtils.showYearMouth(getContext(), dataBinding.llDate, dataBinding.tvDate, this);
    }


    public void initRecycleview() {
        adapter = new FanAnalysisAdapter();
        // The grid has three columns, which matches the span count of 3 passed to
        // SpacesItemDecoration, with a spacing value of 24 on each side.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3, LinearLayoutManager.VERTICAL,false);
        dataBinding.setManager(gridLayoutManager);
        HashMap<String,Integer> map = new HashMap<>();
        map.put("top_space",24);
        map.put("bottom_space",24);
        map.put("left_space",24);
        map.put("right_space",24);
        dataBinding.setItemDecoration(new SpacesItemDecoration(3, map, false));
        dataBinding.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every selection before marking the tapped item, then notifyDataSetChanged
                // redraws the grid.
                FanAnalysisFragment.this.adapter.resetStates();
                FanAnalysisBean dataBean = (FanAnalysisBean) adapter.getData().get(position);
                dataBean.setSelection(true);
                // The chart is replaced only when the item has points, but the comparison is
                // always updated.
                if(dataBean.getFanAnalysisListBeanList() != null && dataBean.getFanAnalysisListBeanList().size() > 0) {
                    changeChartData(dataBean.getFanAnalysisListBeanList());
                }

                comparedData(dataBean);
                FanAnalysisFragment.this.adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 初始化时间
     */
    public void initDate(boolean isFrist) {
        String date;
        // The default is the calendar's instant, formatted as a day or a month to match the mode.
        if(orderTypeValue.equals("0"))
            date = Utils.dateToDayCn(calendar.getTime());
        else
            date = Utils.dateToMonthCn(calendar.getTime());

        // A day-type input date is used on the first call, and a month-type one on a later call.
        // Either way it is cleared after use, so later calls fall back to the calendar.
        if(!TextUtils.isEmpty(inputDate)) {
            if(isFrist && !TextUtils.isEmpty(inputOrderTypeValue) && "0".equals(inputOrderTypeValue)) {
                date = inputDate;
                inputDate = "";
            } else if(!isFrist && !TextUtils.isEmpty(inputOrderTypeValue) && "1".equals(inputOrderTypeValue)) {
                date = inputDate;
                inputDate = "";
            }
        }

        dataBinding.tvDate.setText(Utils.getContent(date));
    }


}
