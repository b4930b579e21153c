/*
 * Shows revenue figures for one day or one month: a total, a bar chart over time, a list of
 * records, and fan counts compared with the previous period. The order type ("0" for day, anything
 * else for month) comes from a RevenueModel LiveData owned by the activity, and the selected tab
 * sets MoneyType. initView wires the tabs and observers; every tab change, order-type change or
 * refresh goes through getFristData, which sends a request built from MoneyType, the date text and
 * the order type. The response observer in initViewModel then fills the chart, the list and the
 * fan analysis, in that order.
 */
package com.lanraria.ui.Fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.openxu.cview.chart.bean.BarBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.Base.MyFragment;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.R;
import com.lanraria.adapter.RecordingAdapter;
import com.lanraria.bean.BaseBean.CzCount;
import com.lanraria.bean.Profit.LastMonthVipObj;
import com.lanraria.bean.Profit.MoneyListBean;
import com.lanraria.bean.Profit.MoneyTimeBean;
import com.lanraria.bean.Profit.MonthVipObj;
import com.lanraria.databinding.FragmentRevenueStatistcsBinding;
import com.lanraria.ui.CollectMoneyStatisticsActivity;
import com.lanraria.ui.FanAnalysisActivity;
import com.lanraria.utils.DataConvertUtil;
import com.lanraria.utils.DatePopUtils;
import com.lanraria.utils.DateUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.RevenueModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Reacts to pull-to-refresh and to clicks that the data binding routes here through setListener.
 */
public class RevenueStatisticsFragment extends MyFragment implements OnRefreshListener,View.OnClickListener {
    /**
     * Inflated once and reused across view recreations, so the tabs added in initView survive.
     */
    private View                                    layout;
    private FragmentRevenueStatistcsBinding         dataBinding;

    private RecordingAdapter                        adapter;

    private RevenueModel                            revenueModel;

    /**
     * Created once with the fragment; initDate formats this moment, while later date picks are
     * written straight into tvDate.
     */
    private Calendar                                calendar            = Calendar.getInstance();

    /**
     * Chart points from the last successful response; never left null once a response arrives.
     */
    private List<MoneyTimeBean>                     moneyTimeBeanList   = new ArrayList<>();
    private MonthVipObj                             monthbean;              //粉丝分析显示月数据
    private LastMonthVipObj                         lastMonthbean;          //粉丝分析显示前月数据
    /**
     * Tag of the selected tab as a string, "0", "1" or "2", sent as value1 of each request.
     */
    private String                                  MoneyType           = "0";

    private List<MoneyListBean>                     moneyList           = new ArrayList<>();
    /**
     * "0" means day mode; any other value means month mode for date formatting, pickers and
     * requests.
     */
    private String                                  orderTypeValue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the fragment shares one RevenueModel, and its order-type and
        // revenue LiveData, with the activity.
        revenueModel = ViewModelProviders.of(getActivity()).get(RevenueModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding must exist before initView, which reads and writes every view through it.
        dataBinding = DataBindingUtil.bind(view);
        initView();
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(layout == null){
            layout= inflater.inflate(R.layout.fragment_revenue_statistcs, null);
        }else{
            // A view can have only one parent, so the reused layout is detached from its old
            // container before being returned again.
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        return layout;
    }

    public void initView(){
        dataBinding.setListener(this);
        // Read once here so initDate and other handlers have a value before the observer first
        // fires.
        orderTypeValue = Utils.getContentZ(revenueModel.getOrderTypeLiveData().getValue());
        // The layout is reused, so tabs are added only on the first creation to avoid duplicates.
        if (dataBinding.tabLayout.getTabCount() == 0) {
            dataBinding.tabLayout.addTab(dataBinding.tabLayout.newTab().setText(Utils.getContent("收入")).setTag(0));
            dataBinding.tabLayout.addTab(dataBinding.tabLayout.newTab().setText(Utils.getContent("支出")).setTag(1));
            dataBinding.tabLayout.addTab(dataBinding.tabLayout.newTab().setText(Utils.getContent("结余")).setTag(2));
        }
        // Removing old observers first keeps a recreated view from registering a second observer
        // that would fire each request twice.
        revenueModel.getOrderTypeLiveData().removeObservers(this);
        revenueModel.getOrderTypeLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                orderTypeValue = Utils.getContentZ(revenueModel.getOrderTypeLiveData().getValue());
                // An order-type change reformats the date for day or month mode and then reloads.
                initDate();
                onRefresh(null);
            }
        });
        dataBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tag set when the tab was added becomes MoneyType; tag 1, for example, yields
                // "1" and the second set of titles.
                MoneyType = Utils.getContent(tab.getTag());
                if(MoneyType.equals("0")){
                    dataBinding.tvTitle.setText(Utils.getContent("总收入"));
                    dataBinding.tvIncomeType.setText(Utils.getContent("收入对比"));
                    dataBinding.tvConstitute.setText(Utils.getContent("收入构成"));
                }else if (MoneyType.equals("1")){
                    dataBinding.tvTitle.setText(Utils.getContent("总支出"));
                    dataBinding.tvIncomeType.setText(Utils.getContent("支出对比"));
                    dataBinding.tvConstitute.setText(Utils.getContent("支出构成"));
                }else if (MoneyType.equals("2")){
                    dataBinding.tvTitle.setText(Utils.getContent("结余"));
                    dataBinding.tvIncomeType.setText(Utils.getContent("结余对比"));
                    dataBinding.tvConstitute.setText(Utils.getContent("结余构成"));
                }
                // Every tab switch triggers a new request for the chosen money type.
                getFristData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {


            }
            @Override
            public void onTabReselected(XTabLayout.Tab tab) { }
        });

        initAdapter();
        initDate();
        initViewModel();
    }

    /**
     * Creates an adapter with a vertical layout and a white 30-pixel divider between rows.
     */
    public void initAdapter(){
        adapter             = new RecordingAdapter();
        dataBinding.setManager(new LinearLayoutManager(getContext()));
        dataBinding.setAdapter(adapter);
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.white));
        paint.setStrokeWidth(30f);
        dataBinding.setItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).paint(paint).build());
    }
    public void initViewModel(){
        // The progress indicator is hidden on every result, but views update only on LOADSUCCESS.
        // A null or empty chart or list clears the previous chart and rows.
        revenueModel.getRevenueLiveData().removeObservers(this);
        revenueModel.getRevenueLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // The load state is read before any value; other states leave the views untouched.
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if(loadState == LoadState.LOADSUCCESS){
                    moneyTimeBeanList   = (List<MoneyTimeBean>) responseBean.getValue("value1");
                    // value2 is shown as the total; the chart and list come from value1 and
                    // value3.
                    dataBinding.tvMoney.setText(Utils.getContentZ(responseBean.getValue("value2")));
                    moneyList =   (List<MoneyListBean>) responseBean.getValue("value3");  //收入列表数据
                    if (moneyTimeBeanList == null) moneyTimeBeanList = new ArrayList<>();
                    // Must run before replaceData, because initChartData swaps in a fresh adapter
                    // that replaceData then fills.
                    initChartData();        //柱状图表
                    if (moneyList != null && moneyList.size() > 0) {
                        adapter.replaceData(moneyList);
                    }

                    // Missing month objects are replaced with empty ones in initAnalysisData.
                    monthbean = (MonthVipObj) responseBean.getValue("value4");
                    lastMonthbean = (LastMonthVipObj) responseBean.getValue("value5");
                    initAnalysisData();
                }
            }
        });
    }

    /**
     * 粉丝分析
     */
    public void initAnalysisData(){
        // The comparison label reads "vs yesterday" in day mode and "vs last month" otherwise.
        if("0".equals(orderTypeValue)){
            dataBinding.tvAllCustomerLast.setText("比昨日");
            dataBinding.tvNewCustomerLast.setText("比昨日");
            dataBinding.tvOldCustomerLast.setText("比昨日");
        }else{
            dataBinding.tvAllCustomerLast.setText("比上月");
            dataBinding.tvNewCustomerLast.setText("比上月");
            dataBinding.tvOldCustomerLast.setText("比上月");
        }
        if(monthbean == null){
            monthbean = new MonthVipObj();
        }
        if(lastMonthbean == null){
            lastMonthbean = new LastMonthVipObj();
        }

        dataBinding.tvAllCustomer.setText(Utils.getContentZ(monthbean.getVIPCOUNT()) + "人");
        dataBinding.tvOldCustomer.setText(Utils.getContentZ(monthbean.getOLDVIPCOUNT()) + "人");
        dataBinding.tvNewCustomer.setText(Utils.getContentZ(monthbean.getNEWVIPCOUNT()) + "人");

        dataBinding.tvLastmonthAllCustomer.setText(Utils.getContentZ(lastMonthbean.getVIPCOUNT()) + "人");
        dataBinding.tvLastmonthOldCustomer.setText(Utils.getContentZ(lastMonthbean.getOLDVIPCOUNT()) + "人");
        dataBinding.tvLastmonthNewCustomer.setText(Utils.getContentZ(lastMonthbean.getNEWVIPCOUNT()) + "人");

        //总粉丝与比上月粉丝对比
        double allCustomerCompare    = DataConvertUtil.convertDouble(monthbean.getVIPCOUNT()) - DataConvertUtil.convertDouble(lastMonthbean.getVIPCOUNT());
        compareToImage(dataBinding.icAllCustomer, allCustomerCompare,dataBinding.tvLastmonthAllCustomer);
        //旧会员与比上月旧会员对比
        double oldCustomerCompare = DataConvertUtil.convertDouble(monthbean.getOLDVIPCOUNT()) - DataConvertUtil.convertDouble(lastMonthbean.getOLDVIPCOUNT());
        compareToImage(dataBinding.icOldCustomer, oldCustomerCompare, dataBinding.tvLastmonthOldCustomer);
        //新增粉丝与比上月新增粉丝对比
        double newCustomerCompare = DataConvertUtil.convertDouble(monthbean.getNEWVIPCOUNT()) - DataConvertUtil.convertDouble(lastMonthbean.getNEWVIPCOUNT());
        compareToImage(dataBinding.icNewCustomer, newCustomerCompare,dataBinding.tvLastmonthNewCustomer);
    }

    /**
     * 比较数值
     * @param img1      图片
     * @param compare   需要比较差值
     * @param data      显示数据
     */
    public void compareToImage(ImageView img1, double compare,TextView data){
        if(compare == 0){
            img1.setVisibility(View.GONE);
            data.setText("持平");
        }else if(compare > 0){
            img1.setVisibility(View.VISIBLE);
            img1.setBackground(getResources().getDrawable(R.mipmap.ic_arrow_top_red1));
        }else{
            img1.setVisibility(View.VISIBLE);
            img1.setBackground(getResources().getDrawable(R.mipmap.ic_arrow_bottom_green1));
        }
    }

    public void initDate(){
        String date = "";
        // Day mode shows a day-level date and month mode a month-level one; getFristData and
        // getCzCount later parse this text back.
        if (orderTypeValue.equals("0")) {
            date = Utils.dateToDayCn(calendar.getTime());
        }else {
            date = Utils.dateToMonthCn(calendar.getTime());
        }
        dataBinding.tvDate.setText(Utils.getContent(date));
    }

    /**
     * Builds one bar group per MoneyTimeBean, each with a single bar. Three entries, for example,
     * produce three bars labelled by their TIME values; an unparsable MONEY becomes 0.0.
     */
    public void initChartData() { //柱状图的图表的数据
        dataBinding.chart1.setLoading(true);
        dataBinding.chart1.setDebug(false);//设置log是否输出，ondraw时会输出绘制时间，比较耗时
        dataBinding.chart1.setBarNum(1);//设置几组柱状图
        dataBinding.chart1.setBarColor(new int[]{Color.parseColor("#5F93E7")});//设置每组柱状图的颜色
        List<List<BarBean>> datas = new ArrayList<>();//设置数据源
        List<String> xValue = new ArrayList<>();      //x轴标签
        List<BarBean> barBeans;

        for (int i = 0; i < moneyTimeBeanList.size(); i++) {
            barBeans = new ArrayList<>();
            barBeans.add(new BarBean(Utils.getconvertToFloat(moneyTimeBeanList.get(i).getMONEY(), 0.0f), ""));
            datas.add(barBeans);
            xValue.add(Utils.getContent(moneyTimeBeanList.get(i).getTIME()));
        }
        dataBinding.chart1.setLoading(false);
        dataBinding.chart1.setData(datas, xValue);

        // A new empty adapter clears old rows, so a response with no list leaves the list blank.
        adapter             = new RecordingAdapter();
        dataBinding.setAdapter(adapter);
        dataBinding.setManager(new LinearLayoutManager(getContext()));
    }
    @Override
    public void onClick(View v) {
        // Date row opens a picker; the record link opens collection statistics with a time range;
        // the fans link opens fan analysis with the mode and date text.
        if (v.getId() == R.id.ll_date) {        //修改日期
            changeDate();
        } else if (v.getId() == R.id.tv_recording || v.getId() == R.id.iv_recording) {
            Intent intent = new Intent(getContext(),CollectMoneyStatisticsActivity.class);
            intent.putExtra("which",5);
            intent.putExtra("BUNDLE_CZCOUNT",getCzCount());
            getContext().startActivity(intent);
        }else if(v.getId() == R.id.tv_fans_detail || v.getId() == R.id.iv_fans_detail){
            Intent intent = new Intent(getContext(), FanAnalysisActivity.class);
            intent.putExtra("BUNDLE_ORDER_TYPE_VALUE", orderTypeValue);
            intent.putExtra("BUNDLE_INPUT_DATE",dataBinding.tvDate.getText().toString());
            getContext().startActivity(intent);
        }
    }
    /**
     * Turns the date text into start and end timestamps of that day or month. If parsing throws
     * ParseException, both stay 0.
     */
    private CzCount getCzCount(){
        CzCount czCount = new CzCount();
        long[] timeLong = new long[2];
        try {
            // The picker writes to tvDate, so the text there is the only record of the chosen
            // date.
            if ("0".equals(orderTypeValue)) {//针对时间的判斷
                timeLong = DateUtil.getBeginEndOfDay(DataConvertUtil.convertNumber(Utils.DateToStamp(dataBinding.tvDate.getText().toString()), 0L).longValue());
            } else {
                timeLong = DateUtil.getBeginEndOfMouth(DataConvertUtil.convertNumber(Utils.YearandMouthToStamp(dataBinding.tvDate.getText().toString()), 0L).longValue());
            }
        }catch (ParseException e){
            e.printStackTrace();
        }
        czCount.setBeginDate(timeLong[0]);
        czCount.setEndDate(timeLong[1]);
        return czCount;
    }
    public void changeDate() {
        if (orderTypeValue.equals("0")) {
            // The picker gets this fragment as its last argument.
            DatePopUtils.showYearMouthDay1(getContext(), dataBinding.llDate, dataBinding.tvDate, this);
        } else {
            DatePopUtils.showYearMouth1(getContext(), dataBinding.llDate, dataBinding.tvDate, this);
        }
    }
    @Override
    public void getFristData() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        requestBean.addValue("value1", Utils.getContent(MoneyType));    //0=>收入;1=>支出;2=>结余
        // If the date text cannot be converted, value2 is left out and the request is still sent.
        try {
            if (orderTypeValue.equals("0")) {//按日返回时间戳
                requestBean.addValue("value2", Utils.DateToStamp(Utils.getContent(dataBinding.tvDate)));//获取时间戳
            } else {//按月
                requestBean.addValue("value2", Utils.YearandMouthToStamp(Utils.getContent(dataBinding.tvDate)));//年月获取时间戳
            }
        }catch (Exception e){e.printStackTrace();}
        requestBean.addValue("value3", Utils.getContent(orderTypeValue));
        revenueModel.LoadData(requestBean);
        showProgress();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh layout is ignored, since the observer in initView passes null.
        getFristData();
    }
}
