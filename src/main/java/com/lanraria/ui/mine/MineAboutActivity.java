/*
 * Shows the About screen: it fills in the cache size and app version, then sends taps on its rows
 * to the protocol screen, a confirm-then-clear-cache dialog, or the WeChat mini program. The
 * binding's click handler is this activity, so every row tap arrives in onClick.
 */
package com.lanraria.ui.mine;

import android.view.View;

import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.databinding.ActivityMineAboutBinding;
import com.lanraria.dialog.SubmitCancelDialog;
import com.lanraria.utils.CacheUtils;
import com.lanraria.utils.RouterUtil;
import com.lanraria.utils.SystemUtil;
import com.lanraria.utils.Utils;
import com.lanraria.utils.WechatUtils;

public class MineAboutActivity extends BaseActivity<ActivityMineAboutBinding> {

    @Override
    public void init() {
        setTitle("关于我们");
        mDataBinding.setOnClick(this);
        mDataBinding.tvCache.setText(CacheUtils.getTotalCacheSize(this));
        mDataBinding.tvVersion.setText("v" + SystemUtil.getVersionName());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            // This case has no break and falls through into the next case, which only breaks, so a
            // protocol tap opens one screen and does nothing more.
            case R.id.ll_protocol://服务协议
                RouterUtil.skipActivity(MineProtocolActivity.class);
            case R.id.ll_introduce://服务介绍
                break;
            case R.id.ll_clear_cache://清除缓存
                new SubmitCancelDialog(this, "是否确认清除缓存？", new MyOnClickListener<View, Object>() {
                    @Override
                    public void onClick(View view, Object object2) {
                        CacheUtils.clearWebViewCache(MineAboutActivity.this);
                        CacheUtils.clearAllCache(MineAboutActivity.this);
                        //统一显示toast方法
                        Utils.toast("清除缓存成功");
                        // The size is read again after both clears so the label shows what is left
                        // instead of the old total.
                        mDataBinding.tvCache.setText(CacheUtils.getTotalCacheSize(MineAboutActivity.this));
                    }
                }).show();
                break;
            case R.id.ll_official_accounts:
                WechatUtils.routerMiniProgram();
                break;
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mine_about;
    }
}
