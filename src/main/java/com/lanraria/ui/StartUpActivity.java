/*
 * Runs the splash screen: it asks for phone-state and notification-policy permissions, checks for
 * an app update when they are granted, then tries an automatic login with saved credentials. init
 * builds the update helper and view model, records the login time, and requests the permissions. A
 * grant starts UpdateUtils.update, and its onUpdate callback leads to initLogin, as a refused
 * permission does directly. initLogin sends an auto-login when a saved login exists, or else runs
 * a two-tick countdown that opens LoginActivity. The LiveData observer answers auto-login results
 * by sending one more auto-login, then opening HomeActivity, or opening LoginActivity on failure.
 */
package com.lanraria.ui;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.javabean.sysbean.CompanyConfig;
import com.lanraria.bean.javabean.sysbean.LoginInfoBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.jpush.TagAliasOperatorHelper;
import com.lanraria.manager.ServerTimeHelper;
import com.lanraria.ui.login.LoginActivity;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.SystemUtil;
import com.lanraria.utils.Utils;
import com.lanraria.utils.update.UpdateUtils;
import com.lanraria.viewModel.AutoLoginModel;

import java.util.HashSet;
import java.util.Set;

public class StartUpActivity extends BaseActivity implements UpdateUtils.UpdateListener {
    /**
     * True until the first successful auto-login response arrives; that first success only
     * re-sends autoLogin, and HomeActivity is opened by a later success.
     */
    private boolean isFrist = true;
    private boolean isTimeOk;

    AutoLoginModel viewModel;
     /**
      * Message 0 is one countdown tick. Each tick calls getCount and, while ticks remain, queues
      * the next tick one second later.
      */
     Handler handler=new Handler(){
         @Override
         public void handleMessage(Message msg) {
             super.handleMessage(msg);
             switch (msg.what){
                 case 0:
                     if (getCount() > 0) {
                         handler.sendEmptyMessageDelayed(0,1000);
                     }
                     break;
             }
         }
     };
    /**
     * Countdown for the no-saved-login path: initLogin queues the first tick after 1 s, which
     * takes 2 to 1 and queues another; the second tick takes 1 to 0 and opens LoginActivity, about
     * two seconds after initLogin.
     */
    private int count=2;

    @Override
    protected void init() {
        initView();
        // Copies the helper's current time into its loginTime before permissions are requested.
        ServerTimeHelper.getInstance().loginTime = ServerTimeHelper.getInstance().getTime();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getData() {
            // Request code 0 is the only code getPermissionSuccess accepts before starting the
            // update check.
            getPermission(new String[]{Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_NOTIFICATION_POLICY}, 0);

    }
   /**
    * Decrements count and, on reaching 0, opens LoginActivity and finishes; returning the new
    * value lets the handler stop queuing ticks at 0.
    */
   private  int getCount(){
       count--;
       if (count==0){
           startActivity(new Intent(this,LoginActivity.class));
           finish();
       }
        return count;
   }
    private void initView() {
         // Must be created first in init, because getPermissionSuccess, onRequestPermissionsResult
         // and onActivityResult all call mUpdateUtils.
         mUpdateUtils = new UpdateUtils(this, this);
        viewModel = ViewModelProviders.of(this).get(AutoLoginModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getAutoLoginLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean resultSets) {
                // Only LOADSUCCESS and LOADFAIL act; any other state leaves the splash as it is.
                LoadState state = (LoadState) resultSets.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    LoginInfoBean loginInfoBean = (LoginInfoBean) resultSets.getValue("value1");
                    CompanyConfig companyConfig = (CompanyConfig) resultSets.getValue("value2");
                    // A success with no login bean does nothing, so the screen stays open.
                    if (loginInfoBean != null) {
                        SYSBeanStore.loginInfo = loginInfoBean;
                        SYSBeanStore.companyConfig = companyConfig;
                        // The new login and company data go into SYSBeanStore and are written to
                        // disk before either branch reads SYSBeanStore.loginInfo.
                        SYSBeanStore.saveSysIntoDisk();
                        if (isFrist) {
                            isFrist = false;
                            autoLogin();
                        } else {
                            // The push tag is the user ID of the freshly stored login.
                            initJPush(Utils.getContent(SYSBeanStore.loginInfo.getUserID()));
                            Intent intent = new Intent(StartUpActivity.this, HomeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                } else if (state == LoadState.LOADFAIL) {
                    Intent intent = new Intent(StartUpActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });

    }

    private void initLogin() {
        // Loads both saved beans into SYSBeanStore first, because autoLogin reads the mobile
        // number and auto password from SYSBeanStore.loginInfo.
        SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
        SYSBeanStore.companyConfig = DBManagerUtil.getCompanyConfig();
        if (DBManagerUtil.getLoginInfo() != null) {
            autoLogin();
        } else {
            handler.sendEmptyMessageDelayed(0,1000);
        }
    }


    /**
     * Builds request 33192 from the mobile number, auto password, app version name and IMEI, each
     * passed through Utils.getContent, and hands it to the view model; the reply arrives in the
     * auto-login observer set up in initView.
     */
    private void autoLogin() {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 33192);
        bean.addValue("value", Utils.getContent(SYSBeanStore.loginInfo.getMobileNo()));
        bean.addValue("value1", Utils.getContent(SYSBeanStore.loginInfo.getAutoPwd()));
        bean.addValue("value2", Utils.getContent(SystemUtil.getVersionName()));
        bean.addValue("value3", Utils.getContent(SystemUtil.getIMEI()));
        viewModel.LoadData(bean);

    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.layout_activity_start_up;
    }

    //获取权限回调
    @Override
    public void getPermissionSuccess(Object mRequestCode) {
        super.getPermissionSuccess(mRequestCode);
        // The request code arrives as an Object and is unboxed to int; only code 0 starts the
        // update check.
        int mRequestTag = (int) mRequestCode;
        if (mRequestTag == 0) {
            mUpdateUtils.update();
        }
    }

    @Override
    public void getPermissionFail(String[] permission, Object mRequestCode) {
        super.getPermissionFail(permission, mRequestCode);
        // A refused permission skips the update check and goes straight to the login step.
        initLogin();
    }

    //接受请求权限的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both this and onActivityResult pass the request code to UpdateUtils.onResult, which may
        // then report a state through onUpdate.
        mUpdateUtils.onResult(requestCode);
    }

    //接受随意门的安装的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mUpdateUtils.onResult(requestCode);
    }

    @Override
    public void onUpdate(int state) {
        // The five update states all go on to login. Any other state leaves the splash waiting.
        switch (state) {
            case UpdateUtils.FLAG_LASTER_VERSION:
            case UpdateUtils.FLAG_UPDATE_CANCEL:
            case UpdateUtils.FLAG_DOWNLOAD_SUCCESS:
            case UpdateUtils.FLAG_DOWNLOAD_FAIL:
            case UpdateUtils.FLAG_DOWNLOAD_BACKGROUND:
                initLogin();
                break;
        }
    }

    private UpdateUtils mUpdateUtils;

    /**
     * Sets (not aliases) a push tag set holding only the given string; the shared static sequence
     * is incremented before use, so each call passes a new sequence number.
     */
    public void initJPush(String phone) {

        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
        Set<String> tags = new HashSet<>();
        tags.add(phone);
        tagAliasBean.tags = tags;
        tagAliasBean.isAliasAction = false;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), ++TagAliasOperatorHelper.sequence, tagAliasBean);
    }

}
