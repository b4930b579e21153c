/*
 * Login screen that offers phone login, WeChat authorization and automatic login from stored
 * credentials. init registers the WeChat receiver, builds the banner and the two LiveData
 * observers, then restores the agreement checkbox. Once READ_PHONE_STATE is granted, or directly
 * below API 23, stored login data is copied from DBManagerUtil into SYSBeanStore and an auto-login
 * request is sent. A WeChat login sends an auth request, receives the returned code as an EventBus
 * message and posts it to the server. Either successful path stores and persists the session, sets
 * a push tag for the user, opens HomeActivity and finishes this screen.
 */
package com.lanraria.ui.login;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Outline;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Toast;

import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.Receiver.WxAppRegister;
import com.lanraria.bean.javabean.sysbean.CompanyConfig;
import com.lanraria.bean.javabean.sysbean.LoginInfoBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.databinding.ActivityLoginBinding;
import com.lanraria.jpush.TagAliasOperatorHelper;
import com.lanraria.manager.ServerTimeHelper;
import com.lanraria.ui.AgreementActivity;
import com.lanraria.ui.HomeActivity;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.GlideImageLoader;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.SystemUtil;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.LoginModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    @Override
    protected void init() {
        mDataBinding.setOnClick(this);
        addActivity(this);
        initWx();//注册广播
        initView();
        initData();
        //设置初始
        Boolean preference = Utils.getPreference(this);
        mDataBinding.imgAgree.setSelected(preference);
        // Request code 0 routes the grant to getPermissionSuccess, which performs the
        // stored-credential login.
        getPermission(new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
        // Records the login time from ServerTimeHelper's current time.
        ServerTimeHelper.getInstance().loginTime = ServerTimeHelper.getInstance().getTime();
        getData();
    }

    private void getData() {
        // On API 23 and above the stored login waits for the permission callback; below that,
        // permissions are granted at install time and it runs at once.
        if (Build.VERSION.SDK_INT >= 23) {
            getPermission(new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
        } else {
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
            SYSBeanStore.companyConfig = DBManagerUtil.getCompanyConfig();
            if (DBManagerUtil.getLoginInfo() != null) {//自动登陆
                autoLogin();
            }
        }
    }

    @Override
    public void getPermissionSuccess(Object what) {
        super.getPermissionSuccess(what);
        // The request code given to getPermission comes back here; only 0 is handled.
        int code = (int) what;

        if (code == 0) {
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
            SYSBeanStore.companyConfig = DBManagerUtil.getCompanyConfig();
            if (DBManagerUtil.getLoginInfo() != null) {//自动登陆
                autoLogin();
            }
        }
    }

    /**
     * Reads SYSBeanStore.loginInfo, so callers call this only after that field is filled and
     * stored login data exists. It sends the mobile number, auto password, app version and IMEI
     * under request code 33192.
     */
    private void autoLogin() {
        RequestBean request = new RequestBean();
        request.addValue("request", 33192);
        request.addValue("value", Utils.getContent(SYSBeanStore.loginInfo.getMobileNo()));
        request.addValue("value1", Utils.getContent(SYSBeanStore.loginInfo.getAutoPwd()));
        request.addValue("value2", Utils.getContent(SystemUtil.getVersionName()));
        request.addValue("value3", Utils.getContent(SystemUtil.getIMEI()));
        viewModel.LoadData(request);
    }


    LoginModel viewModel;

    private void initData() {
        viewModel = ViewModelProviders.of(this).get(LoginModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getLoginWxLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // Response of the WeChat code login; non-success states only hide the progress
                // indicator.
                final LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    // A "value" of 1 means no phone number is bound to the account. The phone
                    // screen opens with entry code 277 and the refresh token from "value3", and
                    // this screen stays open.
                    if ((int) responseBean.getValue("value") == 1) {//代表没有绑定 绑定手机号
                        Intent intent = new Intent(LoginActivity.this, RegisterPhoneActivity.class);
                        intent.putExtra("BUNDLE_REGISETER_IN", 277);
                        intent.putExtra("refresh_token", (String) responseBean.getValue("value3"));
                        startActivity(intent);
                    } else {
                        LoginInfoBean loginInfoBean = (LoginInfoBean) responseBean.getValue("value1");
                        CompanyConfig companyInfo = (CompanyConfig) responseBean.getValue("value2");
                        // With no login data in the response nothing happens, and the user stays
                        // on this screen.
                        if (loginInfoBean != null) {
                            SYSBeanStore.loginInfo = loginInfoBean;
                            SYSBeanStore.companyConfig = companyInfo;
                            // The session is persisted before the push tag is set and the home
                            // screen opens.
                            SYSBeanStore.saveSysIntoDisk();
                            initJPush(SYSBeanStore.loginInfo.getUserID());
                            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }
        });

        viewModel.getAutoLoginLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Response of the stored-credential login; only a success with login data changes
                // anything.
                final LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    LoginInfoBean loginInfoBean = (LoginInfoBean) responseBean.getValue("value1");
                    CompanyConfig companyInfo = (CompanyConfig) responseBean.getValue("value2");
                    if (loginInfoBean != null) {
                        SYSBeanStore.loginInfo = loginInfoBean;
                        SYSBeanStore.companyConfig = companyInfo;
                        SYSBeanStore.saveSysIntoDisk();
                        // The first success re-sends autoLogin using the credentials just stored
                        // from the response; only a later success goes on to the home screen.
                        if (isFrist) {
                            isFrist = false;
                            autoLogin();
                        } else {
                            initJPush(SYSBeanStore.loginInfo.getUserID());
                            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                            startActivity(intent);
                            finish();
                        }

                    }
                }
            }
        });
    }


    WxAppRegister wxAppRegister;

    private void initWx() {
        wxAppRegister = new WxAppRegister();
        regToWx();
    }

    /**
     * True until the first successful auto-login response has been handled.
     */
    private boolean isFrist = true;
    List imgList = new ArrayList();

    private void initView() {
        imgList.add(R.mipmap.ic_rotation_page_one);
        // Banner with a single local image, set to advance every 3000 ms.
        mDataBinding.banner.setDelayTime(3000);
        mDataBinding.banner.setImageLoader(new GlideImageLoader());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mDataBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void getOutline(View view, Outline outline) {
                    // Rounds the banner's corners with a radius of 10 px; outline clipping exists
                    // only from API 21.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);
                }
            });
            mDataBinding.banner.setClipToOutline(true);
        }
        mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        mDataBinding.banner.setImages(imgList).start();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_agree://同意协议
                // Toggles the checkbox and saves the new value so the next launch restores it.
                boolean selected = mDataBinding.imgAgree.isSelected();
                mDataBinding.imgAgree.setSelected(!selected);
                Utils.savePreference(this, !selected);
                break;

            case R.id.rtv_phone://手机号登陆
                // Both login buttons require the agreement box to be checked; otherwise a toast is
                // shown and nothing is started.
                if (!mDataBinding.imgAgree.isSelected()) {
                    Utils.toast("同意协议，请勾选选中");
                    return;
                }
                if (Utils.isFastClick())
                    return;
                Intent intent = new Intent(this, RegisterPhoneActivity.class);
                // Entry code 276 marks a direct phone login, apart from the 277 used when a WeChat
                // account has no bound number.
                intent.putExtra("BUNDLE_REGISETER_IN", 276);
                startActivity(intent);
                break;
            case R.id.tv_privacy_agreement://隐私协议
                if (Utils.isFastClick())
                    return;
                intent = new Intent(this, AgreementActivity.class);
                // 2 opens the privacy agreement and 1 the service agreement.
                intent.putExtra("BUNDLE_ISSHOW_AGREEMENT", 2);
                startActivity(intent);
                break;
            case R.id.tv_service_agreement://服务协议
                if (Utils.isFastClick())
                    return;
                intent = new Intent(this, AgreementActivity.class);
                intent.putExtra("BUNDLE_ISSHOW_AGREEMENT", 1);
                startActivity(intent);


                break;
            case R.id.rtv_wx://微信登陆
                if (!mDataBinding.imgAgree.isSelected()) {
                    Utils.toast("同意协议，请勾选选中");
                    return;
                }
                if (Utils.isFastClick())
                    return;
                // The state string is sent with the auth request and comes back in WeChat's
                // response.
                sendWx("WX_STATE_WX_TO_PHNONE_LOGIN_CALLBACK");
                break;
        }
    }

    @Subscribe
    @Override
    public void onEvent(EventBusMessage<Object> message) {
        // Message type 1048579 carries the WeChat authorization code as a String; it is kept in
        // Wxcode and posted at once.
        if (message.getType() == 1048579) {
            Wxcode = (String) message.getMessage();
            //去登录网络登录调用
            loginWx();
        }
    }

    String Wxcode;
    private IWXAPI api;

    Activity Context;


    private void regToWx() {
        // The third argument turns on signature checking; the receiver listens for the WeChat
        // app-refresh broadcast.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        registerReceiver(wxAppRegister, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    private void sendWx(String state) {
        if (isWXAppInstalledAndSupported()) {
            // 发送授权请求
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = state;
            api.sendReq(req);
        } else {
            Toast.makeText(this, "用户没有安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses a separate API instance, registers the app ID on it, and reports only whether WeChat is
     * installed.
     */
    private boolean isWXAppInstalledAndSupported() {

        // 判断 微信是否安装
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        msgApi.registerApp("YOUR_WX_APP_ID");
        //判断微信是否安装
        return msgApi.isWXAppInstalled();
    }


    /**
     * Sends the WeChat code with the app version and IMEI under request code 33189; the answer
     * arrives through getLoginWxLiveData.
     */
    private void loginWx() {
        RequestBean request = new RequestBean();
        request.addValue("request", 33189);
        request.addValue("value", Utils.getContent(Wxcode));
        request.addValue("value2", Utils.getContent(SystemUtil.getVersionName()));
        request.addValue("value3", Utils.getContent(SystemUtil.getIMEI()));
        viewModel.LoadData(request);
    }


    /**
     * 设置推送标签
     */
    public void initJPush(String uuid) {
        // Sets a single tag equal to the user ID; isAliasAction false makes this a tag operation,
        // not an alias one.
        TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean();
        bean.action = TagAliasOperatorHelper.ACTION_SET;
        HashSet<String> tags = new HashSet<>();
        tags.add(uuid);
        bean.tags = tags;
        bean.isAliasAction = false;

        // The shared sequence is incremented before use, so each call passes a new sequence
        // number.
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(),
                ++TagAliasOperatorHelper.sequence, bean);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }
}
