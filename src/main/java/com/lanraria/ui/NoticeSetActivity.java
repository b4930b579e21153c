package com.lanraria.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.notice.NoticeSet;
import com.lanraria.databinding.ActivityNoticeSetBinding;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.notice.NoticeSetModel;

public class NoticeSetActivity extends BaseActivity<ActivityNoticeSetBinding> {
    NoticeSetModel noticeSetModel;
    @Override
    protected void init() {
        mDataBinding.setOnClick(this);
        setTitle("通知设置");
        noticeSetModel = ViewModelProviders.of(this).get(NoticeSetModel.class);
        noticeSetModel.getMessageSetLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    noticeSet = responseBean.getValue("value1");
                    ChangeUI();
                }

            }
        });
        noticeSetModel.getMessageModifyLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    getFristData();
                } else {
                    ChangeUI();
                }
            }
        });
        getFristData();
    }

    private void ChangeUI() {
        if (noticeSet == null)
            return;
        mDataBinding.imgSelectAccountNotice.setSelected(noticeSet.isISACCOUNT());
        mDataBinding.imgGoodsNews.setSelected(noticeSet.isISPRODUCT());
        mDataBinding.imgShopMsg.setSelected(noticeSet.isISSHOP());
    }

    NoticeSet noticeSet;

    private void getFristData() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 0x6223);
        noticeSetModel.LoadData(requestBean);
    }

    private void modifyData() {
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 0x81A5);
        requestBean.addValue("value1", mDataBinding.imgSelectAccountNotice.isSelected());
        requestBean.addValue("value2", mDataBinding.imgGoodsNews.isSelected());
        requestBean.addValue("value3", mDataBinding.imgShopMsg.isSelected());
        noticeSetModel.LoadData(requestBean);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_notice_set;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_select_account_notice:
                if (Utils.isFastClick()) return;
                mDataBinding.imgSelectAccountNotice.setSelected(!mDataBinding.imgSelectAccountNotice.isSelected());
                modifyData();
                break;
            case R.id.img_goods_news:
                if (Utils.isFastClick()) return;
                mDataBinding.imgGoodsNews.setSelected(!mDataBinding.imgGoodsNews.isSelected());
                modifyData();
                break;
            case R.id.img_shop_msg:
                if (Utils.isFastClick()) return;
                mDataBinding.imgShopMsg.setSelected(!mDataBinding.imgShopMsg.isSelected());
                modifyData();
                break;
        }
    }
}
