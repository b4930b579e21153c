/*
 * Shows a menu with three agreement entries. Each click opens AgreementActivity with an integer
 * under "BUNDLE_ISSHOW_AGREEMENT" choosing the document: 1 for the service agreement, 2 for
 * privacy, 3 for the activity agreement.
 */
package com.lanraria.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.databinding.ActivityMineProtocolBinding;
import com.lanraria.ui.AgreementActivity;
import com.lanraria.utils.RouterUtil;
import com.lanraria.utils.Utils;

public class MineProtocolActivity extends BaseActivity<ActivityMineProtocolBinding> {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_mine_protocol;
    }

    @Override
    public void init() {
        setTitle(Utils.getString(R.string.about_service_agreement_privacy));
        mDataBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A fresh bundle is made per click; clicks on other views reach only the base handler and
        // open nothing.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ll_service://服务协议
                bundle.putInt("BUNDLE_ISSHOW_AGREEMENT", 1);
                RouterUtil.skipActivity(AgreementActivity.class, bundle);
                break;
            case R.id.ll_privacy://隐私政策
                bundle.putInt("BUNDLE_ISSHOW_AGREEMENT", 2);
                RouterUtil.skipActivity(AgreementActivity.class, bundle);
                break;
            case R.id.ll_activity://活动协议
                bundle.putInt("BUNDLE_ISSHOW_AGREEMENT", 3);
                RouterUtil.skipActivity(AgreementActivity.class, bundle);
                break;
        }
    }
}
