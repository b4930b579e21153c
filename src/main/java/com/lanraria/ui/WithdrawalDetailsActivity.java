/*
 * Shows one withdrawal record received as an intent extra, as label/value rows in a RecyclerView
 * plus a vertical timeline of three steps. init reads the record and closes the screen if it is
 * missing; initView binds it, initData builds both lists from the record's flag, and initAdapter
 * hands the rows to the adapter and then either sets the timeline icon and inflates one view per
 * step or hides the timeline. initData must run before initAdapter, because initAdapter only reads
 * the lists that initData fills.
 */
package com.lanraria.ui;

import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.adapter.WithdrawdetailAdapter;
import com.lanraria.bean.Profit.WithdrawBean;
import com.lanraria.bean.Profit.WithdrawDetailBean;
import com.lanraria.databinding.ActivityWithdrawalDetailsBinding;
import com.lanraria.utils.RecycleViewDivider;
import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalDetailsActivity extends BaseActivity<ActivityWithdrawalDetailsBinding> {
    private List<WithdrawDetailBean> withdrawDetailBeanList = new ArrayList<>();
    private WithdrawBean withdrawBean;
    private WithdrawdetailAdapter detailAdapter;
    private List<WithdrawDetailBean> timelineList = new ArrayList<>();

    @Override
    protected void init() {
        // The key "WithdrawBean" must match the key the list screen uses when it starts this
        // activity.
        withdrawBean = (WithdrawBean) getIntent().getSerializableExtra("WithdrawBean");
        setTitle("提现详情");
        // Finishing and returning here keeps initView and initData from dereferencing a null
        // record.
        if (withdrawBean == null) {
            finish();
            return;
        }
        initView();
    }

    public void initView() {
        mDataBinding.setBean(withdrawBean);
        // Pushes the bound record into the views now instead of on the next frame.
        mDataBinding.executePendingBindings();
        // Order matters: if this ran after initAdapter, the adapter would receive an empty list
        // and the timeline would be hidden.
        initData();
        initAdapter();
    }

    public void initAdapter() {
        detailAdapter = new WithdrawdetailAdapter();
        mDataBinding.recyclerview.setAdapter(detailAdapter);
        mDataBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.white)));
        detailAdapter.replaceData(withdrawDetailBeanList);
        if (timelineList != null && timelineList.size() > 0) {
            // The icon comes from the first step only; initData gives all three steps the same
            // success flag, so the first step stands for the whole timeline.
            if (timelineList.get(0).isIssucces()) {
                mDataBinding.underlineLayout.setIcon(R.mipmap.ic_ok);
            } else {
                mDataBinding.underlineLayout.setIcon(R.mipmap.ic_error);
            }
            // bindData runs only after the icon is set, and only when there is at least one step.
            bindData();
        } else {
            // With no steps, the whole timeline container is hidden instead of being left empty.
            mDataBinding.llTimeline.setVisibility(View.GONE);
        }
    }

    /**
     * Each call appends one inflated row per step to the timeline layout, so calling it twice
     * would show every step twice.
     */
    public void bindData() {
        for (int i = 0; i < timelineList.size(); i++) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params;
            // addView below then attaches it explicitly.
            View inflate = LayoutInflater.from(this)
                    .inflate(R.layout.item_vertical, mDataBinding.underlineLayout, false);
            TextView actiontx = inflate.findViewById(R.id.tx_action);
            TextView actiontimetx = inflate.findViewById(R.id.tx_action_time);
            actiontx.setText(Utils.getContent(timelineList.get(i).getTitle()));
            actiontimetx.setText(Utils.getContent(timelineList.get(i).getContent()));
            mDataBinding.underlineLayout.addView(inflate);
        }
    }

    public void initData() {

        // A true flag builds five rows (amount, fee, applied time, arrival time, order id) and
        // three steps marked succeeded that end at the arrival time. A false flag builds four rows
        // that end at the failure time, and three steps marked failed.
        if (withdrawBean.isISFLAG()) {
            withdrawDetailBeanList.add(new WithdrawDetailBean("提现金额", "￥" + Utils.getContentZ(withdrawBean.getMONEY())));
            withdrawDetailBeanList.add(new WithdrawDetailBean("通道费", "￥" + Utils.getContentZ(withdrawBean.getSERVICEMONEY())));
            withdrawDetailBeanList.add(new WithdrawDetailBean("申请时间", Utils.timedateSecond(withdrawBean.getWRITETIME())));
            withdrawDetailBeanList.add(new WithdrawDetailBean("到账时间", Utils.timedateSecond(withdrawBean.getFLAGTIME())));
            withdrawDetailBeanList.add(new WithdrawDetailBean("提现单号", Utils.getContentZ(withdrawBean.getOUTORDERID())));

            timelineList.add(new WithdrawDetailBean("发起提现", Utils.timedateSecond(withdrawBean.getWRITETIME()), true));
            // The middle step has no time of its own, so it gets an empty content string.
            timelineList.add(new WithdrawDetailBean("银行处理中", "", true));
            timelineList.add(new WithdrawDetailBean("到账", Utils.timedateSecond(withdrawBean.getFLAGTIME()), true));
        } else {
            withdrawDetailBeanList.add(new WithdrawDetailBean("提现金额", "￥" + Utils.getContentZ(withdrawBean.getMONEY())));
            withdrawDetailBeanList.add(new WithdrawDetailBean("通道费", "￥" + Utils.getContentZ(withdrawBean.getSERVICEMONEY())));
            withdrawDetailBeanList.add(new WithdrawDetailBean("申请时间", Utils.timedateSecond(withdrawBean.getWRITETIME())));
            withdrawDetailBeanList.add(new WithdrawDetailBean("失败时间", Utils.timedateSecond(withdrawBean.getFAILTIME())));

            timelineList.add(new WithdrawDetailBean("发起提现", Utils.timedateSecond(withdrawBean.getWRITETIME()), false));
            timelineList.add(new WithdrawDetailBean("银行处理中","", false));
            timelineList.add(new WithdrawDetailBean("失败", Utils.timedateSecond(withdrawBean.getFAILTIME()), false));
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_withdrawal_details;
    }


    @Override
    public Resources getResources() {
        return super.getResources();
    }
}
