package com.lanraria.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.notice.MessageInfobean;
import com.lanraria.databinding.ActivityMessageTotalBinding;
import com.lanraria.ui.notice.AccontNoticeActivity;
import com.lanraria.ui.notice.FansNewsListActivity;
import com.lanraria.ui.notice.ProductNoticeActivity;
import com.lanraria.ui.notice.ShopNewsActivity;
import com.lanraria.utils.JsonParseUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.RouterUtil;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.notice.MessageHomeModel;

public class MessageTotalActivity extends BaseActivity<ActivityMessageTotalBinding> implements OnRefreshListener {
    MessageHomeModel msgModel;
    String data;

    @Override
    protected void init() {
        setTitle("消息");
        initMenuItemByIcon(R.mipmap.icon_set_black);
        mDataBinding.setOnClick(this);
        mDataBinding.setOnRefresh(this);
        mDataBinding.smartLayout.setEnableLoadMore(false);
        initData();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        RouterUtil.skipActivity(NoticeSetActivity.class);
        return super.onMenuItemClick(item);
    }

    @Override
    public void onBack() {
        super.onBack();
        setResult(RESULT_OK);
    }

    private void initData() {
        msgModel = ViewModelProviders.of(this).get(MessageHomeModel.class);
        msgModel.getMessageHomeDataLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = responseBean.getValue("response");
                mDataBinding.smartLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    data = responseBean.getValue("value1");
                    ChangeUI(data);
                }

            }
        });

        getData();
    }

    private void ChangeUI(String s) {
        MessageInfobean accountBean = JsonParseUtil.getJavaBean(s, MessageInfobean.class, "AccountObj");
        MessageInfobean proNewsBean = JsonParseUtil.getJavaBean(s, MessageInfobean.class, "ProductObj");
        MessageInfobean noticeBean = JsonParseUtil.getJavaBean(s, MessageInfobean.class, "ShopObj");
        MessageInfobean fansBean = JsonParseUtil.getJavaBean(s, MessageInfobean.class, "VipObj");
        mDataBinding.tvAccDate.setText(Utils.getContent(accountBean.getDATESTR()));
        mDataBinding.tvAccDes.setText(Utils.getContent(accountBean.getSM()));
        if (accountBean.getQTY() != 0) {
            mDataBinding.tvAccNum.setVisibility(View.VISIBLE);
            if (accountBean.getQTY() > 99)
                mDataBinding.tvAccNum.setText("99+");
            else
                mDataBinding.tvAccNum.setText(accountBean.getQTY() + "");
        } else
            mDataBinding.tvAccNum.setVisibility(View.INVISIBLE);

        mDataBinding.tvFansNoticeDate.setText(Utils.getContent(fansBean.getDATESTR()));
        mDataBinding.tvFansNoticeDes.setText(Utils.getContent(fansBean.getSM()));
        if (fansBean.getQTY() != 0) {
            mDataBinding.tvFansNoticeNum.setVisibility(View.VISIBLE);
            if (fansBean.getQTY() > 99)
                mDataBinding.tvFansNoticeNum.setText("99+");
            else {
                mDataBinding.tvFansNoticeNum.setText(fansBean.getQTY() + "");
            }
        } else
            mDataBinding.tvFansNoticeNum.setVisibility(View.INVISIBLE);

        mDataBinding.tvProNewsDate.setText(Utils.getContent(proNewsBean.getDATESTR()));
        mDataBinding.tvProNewsDes.setText(Utils.getContent(proNewsBean.getSM()));
        if (proNewsBean.getQTY() != 0) {
            mDataBinding.tvProNewsNum.setVisibility(View.VISIBLE);
            if (proNewsBean.getQTY() > 99)
                mDataBinding.tvProNewsNum.setText("99+");
            else
                mDataBinding.tvProNewsNum.setText(proNewsBean.getQTY() + "");
        } else
            mDataBinding.tvProNewsNum.setVisibility(View.INVISIBLE);

        mDataBinding.tvShopNewsDate.setText(Utils.getContent(noticeBean.getDATESTR()));
        mDataBinding.tvShopNewsDes.setText(Utils.getContent(noticeBean.getSM()));
        if (noticeBean.getQTY() != 0) {
            mDataBinding.tvShopNewsNum.setVisibility(View.VISIBLE);
            if (noticeBean.getQTY() > 99)
                mDataBinding.tvShopNewsNum.setText("99+");
            else
                mDataBinding.tvShopNewsNum.setText(noticeBean.getQTY() + "");
        } else
            mDataBinding.tvShopNewsNum.setVisibility(View.INVISIBLE);

    }

    private void getData() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 0x6223);
        msgModel.LoadData(requestBean);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message_total;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_acc_noti:
                startActivityForResult(new Intent(this, AccontNoticeActivity.class), 4099);
                break;
            case R.id.ll_fans_notice:
                startActivityForResult(new Intent(this, FansNewsListActivity.class), 4100);
                break;
            case R.id.ll_pro_news:
                startActivityForResult(new Intent(this, ProductNoticeActivity.class), 4101);
                break;
            case R.id.ll_shop_news:
                startActivityForResult(new Intent(this, ShopNewsActivity.class), 4102);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4099:
                mDataBinding.tvAccNum.setVisibility(View.INVISIBLE);
                break;
            case 4100:
                mDataBinding.tvFansNoticeNum.setVisibility(View.INVISIBLE);
                break;
            case 4101:
                mDataBinding.tvProNewsNum.setVisibility(View.INVISIBLE);
                break;
            case 4102:
                mDataBinding.tvShopNewsNum.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData();
    }
}
