/*
 * Sends, resends and checks an SMS code for the number passed in, then either logs in by phone or
 * registers by WeChat. init reads the number, the mode (276 login, 277 binding) and, for 277, a
 * refresh token. It creates the WeChat API, and then initView builds the ViewModel that initData
 * observes. A finished code is checked with request 33193; on success, mode 276 logs in with
 * request 25123 and mode 277 registers with request 33190 using the refresh token. If the login
 * reply has value 1, a dialog can start WeChat authorization, and the code it returns arrives
 * through onEvent, which sends request 33190 with it. Any successful sign-in stores the session in
 * SYSBeanStore and saves it before the screen moves on and finishAll runs.
 */
package com.lanraria.ui.login;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.lanraria.databinding.ActivityYzmBinding;
import com.lanraria.dialog.TipDialogOne;
import com.lanraria.jpush.TagAliasOperatorHelper;
import com.lanraria.ui.HomeActivity;
import com.lanraria.utils.CountDownUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.SystemUtil;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.LoginModel;
import com.lanraria.wight.VerificationCodeInput;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

public class YzmActivity extends BaseActivity<ActivityYzmBinding> {

    LoginModel viewModel;
    String phoneNum = "";
    TipDialogOne tipDialogOne;
    private IWXAPI api;
    WxAppRegister wxAppRegister;
    /**
     * Last WeChat authorization code received through onEvent.
     */
    String Wxcode;
    /**
     * Code the user typed, set when input completes and reused by the later login or register
     * request.
     */
    String YzmNum;
    int which;
    /**
     * Filled only in mode 277; in onEvent an empty string is passed instead.
     */
    String refresh_token;
    Activity Context;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_yzm;
    }

    @Override
    protected void init() {
        mDataBinding.setOnClick(this);
        String string = (String) getIntent().getExtras().get("phoneNum");
        phoneNum = getIntent().getStringExtra("phoneNum");
        addActivity(YzmActivity.this);
        which = getIntent().getIntExtra("BUNDLE_REGISETER_IN",-1);
        if(which == 277){
            refresh_token = getIntent().getStringExtra("refresh_token");
        }
        setTitle("");
        initWx();
        // initView must run before initData: it creates viewModel, which initData observes at
        // once, so swapping the two would leave viewModel null.
        initView();
        initData();
    }

    private void initWx() {
        wxAppRegister=new WxAppRegister();
        regToWx();
    }

    private void initData() {
        viewModel.getLoginPhoneLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    Integer value = (Integer) responseBean.getValue("value");
                    // A value of 1 does not log in: it re-enables the input and shows a dialog
                    // where choice 1 just closes it and choice 2 starts WeChat authorization; the
                    // result then comes back through onEvent.
                    if (value == 1) {
                        mDataBinding.verificationCodeInput.setEnabled(true);
                        tipDialogOne = new TipDialogOne(YzmActivity.this,0);
                        tipDialogOne.show();
                        tipDialogOne.setOnCompleteListener(new TipDialogOne.OnDetermineListener() {
                            @Override
                            public void onDetermine(int which) {
                                switch (which){
                                    case 1:
                                        tipDialogOne.dismiss();
                                        mDataBinding.verificationCodeInput.setEnabled(true);
                                        break;
                                    case 2:
                                        sendWx("WX_STATE_PHONE_TO_WX_LOGIN_CALLBACK");
                                        break;
                                }
                            }
                        });
                    } else {
                        // Any other value is a completed login; if no LoginInfoBean came back,
                        // nothing further happens apart from the hidden progress.
                        LoginInfoBean loginInfoBean = (LoginInfoBean) responseBean.getValue("value1");
                        CompanyConfig companyConfig = (CompanyConfig) responseBean.getValue("value2");
                        if (loginInfoBean != null) {
                            SYSBeanStore.loginInfo = loginInfoBean;
                            SYSBeanStore.companyConfig = companyConfig;
                            // The session is saved before initJPush reads the user ID from
                            // SYSBeanStore and before the activity changes.
                            SYSBeanStore.saveSysIntoDisk();
                            initJPush(SYSBeanStore.loginInfo.getUserID());
                            Intent intent = new Intent(YzmActivity.this, HomeActivity.class);
                            startActivity(intent);
                            // HomeActivity is started before finishAll, so there is a screen to
                            // land on once the others close.
                            finishAll();
                        }
                    }
                } else {
                    // A failed login re-enables the input so the user can enter a code again.
                    mDataBinding.verificationCodeInput.setEnabled(true);
                }
            }
        });
        // A WeChat registration goes to SelectMainCategoryActivity with no "BUNDLE_WHICH" extra,
        // so that screen reads -1, hides its toolbar and goes to HomeActivity after confirming.
        viewModel.getLoginWxRegisterLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    LoginInfoBean loginInfoBean = (LoginInfoBean) responseBean.getValue("value1");
                    CompanyConfig companyConfig = (CompanyConfig) responseBean.getValue("value2");
                    if (loginInfoBean != null) {
                        SYSBeanStore.loginInfo = loginInfoBean;
                        SYSBeanStore.companyConfig = companyConfig;
                        SYSBeanStore.saveSysIntoDisk();
                        Intent intent = new Intent(YzmActivity.this, SelectMainCategoryActivity.class);
                        startActivity(intent);
                        finishAll();
                    }
                }
            }
        });
        viewModel.getVerificationCodeLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    // Every successful send starts a new 60-second countdown on tvYzm, and its
                    // click listener asks for another code for the same number.
                    CountDownUtil mCountDownUtils = new CountDownUtil(mDataBinding.tvYzm);
                    mCountDownUtils.setCountDownMillis(60000L) // 倒计时时间 60秒
                            .setCountDownColor(R.color.count_down_click, R.color.count_down_normal) // 设置倒计时点击后和正常的颜色
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.e("MainActivity", "发送成功");
                                    getVerificationCode(phoneNum);
                                }
                            }).start();
                }
            }
        });
        // Progress stays visible on success because the login or register request follows and its
        // observer hides it; failure hides progress and re-enables input, and for modes other than
        // 276 and 277 no request follows.
        viewModel.getCheckVerificationLiveDataLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {

                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    if(which == 276){
                        loginPhone(YzmNum);
                    }else if(which == 277){
                        // Binding mode passes an empty WeChat code and the refresh token from the
                        // intent.
                        WxRegisterPhone("",refresh_token,phoneNum,YzmNum);
                    }
                } else {
                    hideProgress();
                    mDataBinding.verificationCodeInput.setEnabled(true);
                }
            }
        });
    }

    private void initView() {
        // Shows "a verification code was sent to" followed by the number.
        mDataBinding.tvContent.setText("已向" + phoneNum + "发送验证码");
        viewModel = ViewModelProviders.of(this).get(LoginModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        mDataBinding.verificationCodeInput.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                YzmNum = content;
                showProgress();
                checkVerifitionCode(phoneNum, YzmNum);
            }
        });
        // The countdown starts as soon as the screen opens, even for 5-character numbers, where no
        // code has been requested.
        CountDownUtil mCountDownUtils = new CountDownUtil(mDataBinding.tvYzm);
        mCountDownUtils.setCountDownMillis(60000L) // 倒计时时间 60秒
                .setCountDownColor(R.color.count_down_click, R.color.count_down_normal) // 设置倒计时点击后和正常的颜色
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("MainActivity", "发送成功");
                        getVerificationCode(phoneNum);
                    }
                }).start();
        // A 5-character number skips the automatic send; for example "12345" sends no 33191
        // request here, but the countdown click can still ask for one.
        if(phoneNum.length() != 5){
            getVerificationCode(phoneNum);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // This case only re-enables the code input; sending a new code is left to the
            // CountDownUtil listener.
            case R.id.tv_yzm:
                mDataBinding.verificationCodeInput.setEnabled(true);
                break;
        }
    }

    private void getVerificationCode(String phoneNum) {
        RequestBean requestBean = new RequestBean();
        // Request 33191 carries the cleaned number; its reply starts the countdown in the
        // verification-code observer.
        requestBean.addValue("request", 33191);
        requestBean.addValue("value", Utils.getContent(phoneNum));
        viewModel.LoadData(requestBean);
    }

    private void checkVerifitionCode(String phoneNum, String YzmNum) {
        RequestBean requestBean = new RequestBean();
        // Request 33193 sends the number and the code; the reply goes to the check observer, which
        // chooses login or registration.
        requestBean.addValue("request", 33193);
        requestBean.addValue("value", Utils.getContent(phoneNum));
        requestBean.addValue("value1", Utils.getContent(YzmNum));
        viewModel.LoadData(requestBean);
    }

    private void loginPhone(String yzmNum){
       RequestBean requestBean = new RequestBean();
        // Request 25123 sends the number, the code, the app version name and the IMEI, each passed
        // through Utils.getContent.
        requestBean.addValue("request", 25123);
        requestBean.addValue("value", Utils.getContent(phoneNum));
        requestBean.addValue("value1", Utils.getContent(yzmNum));
        requestBean.addValue("value2", Utils.getContent(SystemUtil.getVersionName()));
        requestBean.addValue("value3", Utils.getContent(SystemUtil.getIMEI()));
        viewModel.LoadData(requestBean);
    }

    private void sendWx(String state){
        if (isWXAppInstalledAndSupported()) {
            // Asks the WeChat SDK for user-info authorization; the state string passed in goes
            // with the request.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = state;
            api.sendReq(req);
        } else {
            // Shows "user has not installed WeChat".
            Toast.makeText(this, "用户没有安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isWXAppInstalledAndSupported() {
        // A separate API instance is made for each check; the result depends only on whether
        // WeChat is installed.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        return msgApi.isWXAppInstalled();
    }

    private void regToWx() {
        // The API instance is created with signature checking on, and the receiver listens for
        // WeChat's refresh broadcast until onDestroy unregisters it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        registerReceiver(wxAppRegister, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    @Subscribe
    @Override
    public void onEvent(EventBusMessage<Object> event) {
        // Event type 1048578 carries the WeChat code as a String; the dialog is closed and
        // registration is sent with that code, an empty refresh token and this screen's number and
        // code.
        if (event.getType() == 1048578) {
            if (tipDialogOne!=null){
                tipDialogOne.dismiss();
            }
            Wxcode = (String) event.getMessage();
            WxRegisterPhone(Wxcode,"",phoneNum,YzmNum);
        }
    }

    private void WxRegisterPhone(String code,String refresh_token,String phoneNum,String yzmNum){
        // Request 33190 packs the WeChat code (value), refresh token (value6), version (value2),
        // IMEI (value3), number (value4) and SMS code (value5); one of code or refresh token is
        // empty, depending on the caller.
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 33190);
        requestBean.addValue("value", Utils.getContent(code));
        requestBean.addValue("value6", Utils.getContent(refresh_token));
        requestBean.addValue("value2", Utils.getContent(SystemUtil.getVersionName()));
        requestBean.addValue("value3", Utils.getContent(SystemUtil.getIMEI()));
        requestBean.addValue("value4", Utils.getContent(phoneNum));
        requestBean.addValue("value5", Utils.getContent(yzmNum));
        viewModel.LoadData(requestBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // initWx sets the receiver during init, so the null check matters only if the activity is
        // destroyed before that.
        if (wxAppRegister!=null){
            unregisterReceiver(wxAppRegister);
        }
    }

    // 展示键盘
    public void showKeyboard(final Context context, final ViewGroup view) {
        // Focus is taken first; the keyboard request runs 200 ms later on the Timer's own thread,
        // which gives the view time to gain focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // "input_method" is the system service name for InputMethodManager.
                InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
                if (imm != null) {
                    imm.showSoftInput(view, 0);
                }
            }
        }, 200L);
    }

    /**
     * Sets a single tag, the given user ID, as a tag action rather than an alias; the shared
     * sequence is incremented before use, so each call sends a new number.
     */
    public void initJPush(String akey) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
        // 推送分类
        HashSet<String> tags = new HashSet<>();
        tags.add(akey);
        tagAliasBean.tags = tags;
        tagAliasBean.isAliasAction = false;
        TagAliasOperatorHelper.getInstance().
                handleAction(getApplicationContext(), ++TagAliasOperatorHelper.sequence, tagAliasBean);
    }

}
