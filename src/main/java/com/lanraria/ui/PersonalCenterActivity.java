/*
 * Personal-centre screen. init fills in the version, phone, name and avatar from
 * SYSBeanStore.loginInfo and builds the service popup, and onClick handles logout, cache clearing
 * and the two DesignerPopupWindow popups. Each popup's listener records itself in mPendingWindow
 * before asking for storage permission. getPermissionSuccess then calls downImage on that recorded
 * popup, so the grant reaches whichever popup made the request.
 */
package com.lanraria.ui;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.databinding.ActivityPersonalCenterBinding;
import com.lanraria.dialog.SubmitCancelDialog;
import com.lanraria.popup.DesignerPopupWindow;
import com.lanraria.ui.login.LoginActivity;
import com.lanraria.utils.CacheUtils;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.RouterUtil;
import com.lanraria.utils.SystemUtil;
import com.lanraria.utils.Utils;

/**
 * 个人中心
 **/
public class PersonalCenterActivity extends BaseActivity<ActivityPersonalCenterBinding> {
    @Override
    protected void init() {
        mDataBinding.setOnClick(this);

        setTitle("个人中心");

        mDataBinding.tvVersion.setText(SystemUtil.getVersionName());

        // loginInfo is read directly here without a reload, so it must already be set when this
        // screen opens.
        mDataBinding.tvPhone.setText(Utils.getContent(SYSBeanStore.loginInfo.getMobileNo()));
        mDataBinding.tvName.setText(Utils.getContent(SYSBeanStore.loginInfo.getUserName()));
        Utils.ImageLoader(this, mDataBinding.ivIcon, Utils.getContent(SYSBeanStore.loginInfo.getImageUrl()), R.mipmap.icon_home_head);

        // mWindow is built once, with MODE_DEFAULT. mWindow1 is rebuilt on every tap with MODE_LEASING_MANAGER, and
        // its listener is attached each time.
        mWindow = new DesignerPopupWindow(this, DesignerPopupWindow.MODE_DEFAULT);
        mWindow.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClick(Object o, Object o1) {
                // Both popups ask for storage access with the same request code, TAG_DOWNLOAD_IMAGE.
                mPendingWindow = mWindow;
                getPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, DesignerPopupWindow.TAG_DOWNLOAD_IMAGE);
            }
        });

    }

    private DesignerPopupWindow mWindow, mWindow1;
    /**
     * The popup whose permission request was made last. It stays set after downImage runs.
     */
    private DesignerPopupWindow mPendingWindow;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_exit:
                new SubmitCancelDialog(this, "是否确认退出？", new MyOnClickListener<View, Object>() {
                    @Override
                    public void onClick(View view, Object o) {
                        // All activities are finished, and both the in-memory and the database
                        // copies of loginInfo are cleared, before LoginActivity starts.
                        RouterUtil.finishAllActivity();
                        SYSBeanStore.loginInfo = null;
                        DBManagerUtil.deleteLoginInfo();
                        Intent intent = new Intent(PersonalCenterActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }).show();
                break;
            case R.id.tv_service:
                // The same mWindow instance from init is shown on every tap.
                mWindow.show(view);
                break;
            case R.id.tv_clear:
                new SubmitCancelDialog(this, "是否确认清除缓存？", new MyOnClickListener<View, Object>() {
                    @Override
                    public void onClick(View view, Object o) {
                        // Only the WebView cache is cleared here.
                        CacheUtils.clearWebViewCache(PersonalCenterActivity.this);
                        Utils.toast("清除缓存成功");
                    }
                }).show();
                break;
            case R.id.tv_leasing_manager:
                mWindow1 = new DesignerPopupWindow(this, DesignerPopupWindow.MODE_LEASING_MANAGER);
                mWindow1.setMyOnClickListener(new MyOnClickListener() {
                    @Override
                    public void onClick(Object o, Object o1) {
                        mPendingWindow = mWindow1;
                        getPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, DesignerPopupWindow.TAG_DOWNLOAD_IMAGE);
                    }
                });
                // Each tap replaces mWindow1, so mPendingWindow may still point at an earlier
                // instance until the new listener runs.
                mWindow1.show(view);
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_personal_center;
    }

    /**
     * 权限判定成功
     */
    @Override
    public void getPermissionSuccess(Object request) {
        super.getPermissionSuccess(request);
        // The request is unboxed as an int, so it must be an Integer. Success drives whichever
        // popup asked for the permission.
        if ((int) request == DesignerPopupWindow.TAG_DOWNLOAD_IMAGE) {
            // mPendingWindow stays null until one of the popup listeners has run.
            if (mPendingWindow != null) {
                mPendingWindow.downImage();
            }
        }
    }
}
