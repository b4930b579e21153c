/*
 * The activity logs a user in three ways: by phone number plus SMS code, through WeChat
 * authorization, or automatically from a stored login record. On success it stores the returned
 * login and company configuration and opens HomeActivity. Each path builds a RequestBean with an
 * integer "request" key and string values and passes it to LoginModel.LoadData. The answer arrives
 * in one of five LiveData observers registered in initView. WeChat authorization codes come back
 * as EventBus messages in onEvent, which then sends either a WeChat login request or a
 * WeChat-plus-phone registration request.
 */
package com.lanraria.ui;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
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
import com.lanraria.databinding.LayoutActivityLoginBinding;
import com.lanraria.dialog.LoginWxPhoneDialog;
import com.lanraria.manager.ServerTimeHelper;
import com.lanraria.utils.CountDownUtil;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.RouterUtil;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.LoginModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;

public class LoginsActivity extends BaseActivity<LayoutActivityLoginBinding> {
    /**
     * Created in regToWx and used only by sendWx to send the authorization request.
     */
    private IWXAPI api;
    /**
     * Authorization code delivered by onEvent; loginWx reads it from here instead of taking a
     * parameter.
     */
    String Wxcode;
    /**
     * Filled from "value3" of a WeChat login response that needs binding; the dialog's login
     * button later sends it as the token to WxRegisterPhone.
     */
    String refresh_token;
    /**
     * Stays null until the first WeChat login response that needs binding; the verification-code
     * observer checks whether it is showing to choose which countdown to restart.
     */
    LoginWxPhoneDialog loginWxPhoneDialog;
    /**
     * IMEI and versionName are filled lazily before each login request and stay null while
     * READ_PHONE_STATE is not granted.
     */
    String IMEI;
    String versionName;
    /**
     * Saved by the phone-state helpers so that onRequestPermissionsResult can reach system
     * services for the same activity.
     */
    Activity Context;
    LoginModel viewModel;
    int isClickHere = 1; // 标记开关是否点击过弹窗获取验证码 1为启用主页点击， 2为启用弹窗点击

    @Override
    protected int setLayoutId() {
        return R.layout.layout_activity_login;
    }

    @Override
    protected void init() {
        // Lets click handlers declared in the layout reach onClick in this class.
        mDataBinding.setListener(this);
        // The receiver must exist before regToWx registers it; onDestroy unregisters this same
        // instance.
        wxAppRegister = new WxAppRegister();
        // Restores the agreement checkbox from the saved preference; the listener in initView
        // writes it back on every change.
        Boolean isCheck = Utils.getPreference(this);
        mDataBinding.cbWx.setChecked(isCheck);
        mDataBinding.edPhone.setText("");
        mDataBinding.edYzm.setText("");
        regToWx();

        // Records the login screen's start time as reported by ServerTimeHelper.
        ServerTimeHelper.getInstance().loginTime = ServerTimeHelper.getInstance().getTime();
        // initView creates viewModel, so it must run before the permission request, whose success
        // path can call autoLogin.
        initView();

        // Request code 0 is the only code getPermissionSuccess acts on.
        getPermission(new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
    }

    @Override
    public void getPermissionSuccess(Object request) {
        super.getPermissionSuccess(request);
        // The request object is the integer code given to getPermission, unboxed here.
        int requets = (int) request;
        if (requets == 0) {
            // Loads the stored records into SYSBeanStore first, because autoLogin reads the mobile
            // number and auto password from SYSBeanStore.loginInfo.
            SYSBeanStore.loginInfo = DBManagerUtil.getLoginInfo();
            SYSBeanStore.companyConfig = DBManagerUtil.getCompanyConfig();
            if (DBManagerUtil.getLoginInfo() != null) {
                autoLogin();
            }

        }
    }

    private void autoLogin() {
        // If the permission is still missing, the helpers only ask for it again, so this request
        // goes out with whatever Utils.getContent makes of an empty IMEI or version.
        if (TextUtils.isEmpty(IMEI)) {
            getPhoneStateIMEI(this);
        }
        if (TextUtils.isEmpty(versionName)) {
            getPhoneStateVISIONText(this);
        }
        RequestBean requestBean = new RequestBean();
        // Sends the stored credentials; the reply is handled by the getAutoLoginLiveData observer.
        requestBean.addValue("request", 33192);
        requestBean.addValue("value", Utils.getContent(SYSBeanStore.loginInfo.getMobileNo()));
        requestBean.addValue("value1", Utils.getContent(SYSBeanStore.loginInfo.getAutoPwd()));
        requestBean.addValue("value2", Utils.getContent(versionName));
        requestBean.addValue("value3", Utils.getContent(IMEI));
        viewModel.LoadData(requestBean);
    }

    private void initView() {
        mDataBinding.cbWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Setting the same state again does not re-fire the listener, because
                // CompoundButton only notifies on an actual change, so this does not recurse.
                mDataBinding.cbWx.setChecked(isChecked);
                Utils.savePreference(LoginsActivity.this, isChecked);
            }
        });

        // The model is scoped to this activity, so the same instance survives a configuration
        // change.
        viewModel = ViewModelProviders.of(this).get(LoginModel.class);
        // Hands the model's repository to a BaseLifecycleObserver, which is added to this
        // activity's lifecycle.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));


        viewModel.getLoginPhoneLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // The progress indicator is hidden before the state is checked, so it also clears
                // on a failed load.
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    int pardId = (int) responseBean.getValue("value");
                    // A "value" of 1 means the phone account still needs WeChat authorization; the
                    // resulting code comes back through onEvent.
                    if (pardId == 1) {
                        //跳转微信授权登录
                        sendWx("WX_STATE_PHONE_TO_WX_LOGIN_CALLBACK");
                    } else {
                        LoginInfoBean loginInfoBean = (LoginInfoBean) responseBean.getValue("value1");
                        CompanyConfig companyConfig = (CompanyConfig) responseBean.getValue("value2");
                        // With no login bean, nothing is stored and the user stays on this screen
                        // without a message.
                        if (loginInfoBean != null) {
                            SYSBeanStore.loginInfo = loginInfoBean;
                            SYSBeanStore.companyConfig = companyConfig;
                            //保存账号信息
                            SYSBeanStore.saveSysIntoDisk();
                            Intent intent = new Intent(LoginsActivity.this, HomeActivity.class);
                            startActivity(intent);
                            // Finishing removes the login screen, so pressing back on HomeActivity
                            // does not return here.
                            finish();
                        }

                    }

                }

            }

        });

        viewModel.getLoginWxLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    int pardId = (int) responseBean.getValue("value");
                    // A "value" of 1 means the WeChat account is not yet bound to a phone, so the
                    // user is asked for a phone number and code in the dialog.
                    if (pardId == 1) {
                        //跳转注册界面
                        showLoginWxRegeisterDiglog();
                        // This is set after the dialog opens; that is enough because the token is
                        // read only when the dialog's login button is tapped.
                        refresh_token = (String) responseBean.getValue("value3");
                    } else {
                        //已绑定则跳转主页
                        LoginInfoBean loginInfoBean = (LoginInfoBean) responseBean.getValue("value1");
                        CompanyConfig companyConfig = (CompanyConfig) responseBean.getValue("value2");
                        if (loginInfoBean != null) {
                            SYSBeanStore.loginInfo = loginInfoBean;
                            SYSBeanStore.companyConfig = companyConfig;
                            SYSBeanStore.saveSysIntoDisk();
                            Intent intent = new Intent(LoginsActivity.this, HomeActivity.class);
                            startActivity(intent);
                            finish();
                        }


                    }
                }

            }

        });

        // Handles the reply to WxRegisterPhone from either the dialog or onEvent; success follows
        // the same store-and-navigate steps as the other observers.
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
                        Intent intent = new Intent(LoginsActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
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

                    // The target countdown is chosen by whether the dialog is visible now, not by
                    // where the code was requested. Each countdown runs 60000 ms (60 s), and its
                    // click listener asks for another code for the matching phone field.
                    if (loginWxPhoneDialog != null && loginWxPhoneDialog.isShowing()) {
                        //注册弹窗倒计时
                        CountDownUtil countDownUtil2 = new CountDownUtil(loginWxPhoneDialog.getTv_yzm());
                        countDownUtil2.setCountDownMillis(60000)
                                .setCountDownColor(R.color.red1, android.R.color.darker_gray)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.e("MainActivity", "发送成功");
                                        getVerificationCode(loginWxPhoneDialog.getEdPhone());
                                    }
                                })
                                .start();
                    } else {
                        //首页
                        CountDownUtil countDownUtil = new CountDownUtil(mDataBinding.tvYzm);
                        countDownUtil.setCountDownMillis(60000)
                                .setCountDownColor(R.color.red1, android.R.color.darker_gray)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.e("MainActivity", "发送成功");
                                        getVerificationCode(mDataBinding.edPhone.getText().toString().trim());
                                    }
                                })
                                .start();

                    }

                }

            }

        });

        // No hideProgress here, because autoLogin never shows progress; on failure the user stays
        // on this screen to log in by hand.
        viewModel.getAutoLoginLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    //自动登录成功则跳转主页
                    LoginInfoBean loginInfoBean = (LoginInfoBean) responseBean.getValue("value1");
                    CompanyConfig companyConfig = (CompanyConfig) responseBean.getValue("value2");
                    if (loginInfoBean != null) {
                        SYSBeanStore.loginInfo = loginInfoBean;
                        SYSBeanStore.companyConfig = companyConfig;
                        SYSBeanStore.saveSysIntoDisk();
                        Intent intent = new Intent(LoginsActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

            }

        });
    }

    /**
     * Builds a new dialog on each call and handles its two buttons: request a code, or submit the
     * phone number and code for registration.
     */
    public void showLoginWxRegeisterDiglog() {
        loginWxPhoneDialog = new LoginWxPhoneDialog(this, new LoginWxPhoneDialog.LoginWxPhoneDialogListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_yzm) {
                    TextView textView = (TextView) loginWxPhoneDialog.getView().findViewById(R.id.tv_yzm);
                    // The code request is refused while the dialog's phone field is empty; this
                    // check is repeated inside the resend listener.
                    if (loginWxPhoneDialog.getEdPhone().equals("")) {
                        Utils.toast("请输入手机号码");
                        return;
                    }
                    isClickHere = 2;
                    getVerificationCode(loginWxPhoneDialog.getEdPhone());
                    // The countdown starts right after the request is sent, before the server
                    // replies; the success observer then starts another one on the same view.
                    CountDownUtil countDownUtil = new CountDownUtil(textView);
                    countDownUtil.setCountDownMillis(60000)
                            .setCountDownColor(R.color.red1, android.R.color.darker_gray)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (loginWxPhoneDialog.getEdPhone().equals("")) {
                                        Utils.toast("请输入手机号码");
                                        return;
                                    }
                                    getVerificationCode(loginWxPhoneDialog.getEdPhone());
                                }
                            })
                            .start();
                } else if (v.getId() == R.id.rtv_login) {
                    if (loginWxPhoneDialog.getEdPhone().equals("")) {
                        Utils.toast("请输入手机号码");
                        return;
                    }
                    if (loginWxPhoneDialog.getEdYzm().equals("")) {
                        Utils.toast("请输入验证码");
                        return;
                    }
                    // Registration from the dialog sends an empty authorization code with the
                    // saved refresh token, while onEvent sends the code with an empty token.
                    WxRegisterPhone("", refresh_token, loginWxPhoneDialog.getEdPhone(), loginWxPhoneDialog.getEdYzm());
                    // The dialog is dismissed right away, so later verification-code replies count
                    // down on the main screen views.
                    loginWxPhoneDialog.dismiss();
                }

            }
        });
        loginWxPhoneDialog.show();
    }

    /**
     * Places the text on the system clipboard as plain text labelled "Label".
     */
    public void copyLabel(String content ) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", content);
        cmb.setPrimaryClip(clipData);
    }

    @Subscribe
    @Override
    public void onEvent(EventBusMessage<Object> message) {
        // Type 1048578 registers the WeChat code with the phone number and code typed on the main
        // screen; type 1048579 logs in with the WeChat code alone. Other types are ignored.
        switch (message.getType()) {
            case 1048578:
                Wxcode = (String) message.getMessage();
                WxRegisterPhone(Wxcode, "", mDataBinding.edPhone.getText().toString(), mDataBinding.edYzm.getText().toString());
                break;
            case 1048579:
                Wxcode = (String) message.getMessage();
                loginWx();
                break;
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Checks run in order: phone, code, agreement checkbox, then fast-click debounce. Progress
        // is shown only after all of them pass.
        if (v.getId() == R.id.rtv_login) {
            if (TextUtils.isEmpty(mDataBinding.edPhone.getText().toString())) {
                Utils.toast("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.edYzm.getText().toString())) {
                Utils.toast("请输入验证码");
                return;
            }
            if (!mDataBinding.cbWx.isChecked()) {
                Utils.toast("同意协议，请勾选选中");
                return;
            }
            // Drops repeated taps that isFastClick reports as too close together.
            if (Utils.isFastClick()) {
                return;
            }
            showProgress();
            loginPhone();
        } else if (v.getId() == R.id.ll_wx_login) {
            if (!mDataBinding.cbWx.isChecked()) {
                Utils.toast("同意协议，请勾选选中");
                return;
            }
            if (Utils.isFastClick()) {
                return;
            }
            // Starts WeChat authorization; the state string is returned with WeChat's response,
            // and the code arrives later in onEvent.
            sendWx("WX_STATE_WX_TO_PHNONE_LOGIN_CALLBACK");
        } else if (v.getId() == R.id.tv_yzm) {
            if (TextUtils.isEmpty(mDataBinding.edPhone.getText().toString().trim())) {
                Utils.toast("请输入手机号码");
                return;
            }
            if (Utils.isFastClick()) {
                return;
            }
            // isClickHere is reset to 1 only when the dialog is absent or hidden.
            if (loginWxPhoneDialog == null || !loginWxPhoneDialog.isShowing()) {
                //首页
                isClickHere = 1;
            }
            // As in the dialog, the countdown starts before the server answers; its click listener
            // only logs and sends nothing.
            getVerificationCode(mDataBinding.edPhone.getText().toString().trim());
            CountDownUtil countDownUtil = new CountDownUtil(mDataBinding.tvYzm);
            countDownUtil.setCountDownMillis(60000)
                    .setCountDownColor(R.color.red1, android.R.color.darker_gray)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("MainActivity", "发送成功");
                        }
                    })
                    .start();
        }

    }


    private void sendWx(String state) {
        if (isWXAppInstalledAndSupported()) {
            // send oauth request
            final SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope asks WeChat for user-information authorization, not only a
            // silent login.
            req.scope = "snsapi_userinfo";
            req.state = state;
            api.sendReq(req);
        } else {
            Toast.makeText(this, "用户没有安装微信", Toast.LENGTH_SHORT).show();
        }

    }

    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

        // 监听微信的刷新广播
        registerReceiver(wxAppRegister, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));


    }


    private boolean isWXAppInstalledAndSupported() {
        // Uses a separate SDK instance, registered with the app id, only to ask whether WeChat is
        // installed.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WX_APP_ID");

        return msgApi.isWXAppInstalled();
    }

    WxAppRegister wxAppRegister;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in regToWx; init always registers it, so it is always
        // registered here.
        unregisterReceiver(wxAppRegister);
    }

    private void loginPhone() {
        if (TextUtils.isEmpty(IMEI)) {
            getPhoneStateIMEI(this);
        }
        if (TextUtils.isEmpty(versionName)) {
            getPhoneStateVISIONText(this);
        }
        RequestBean requestBean = new RequestBean();
        // The phone-login request carries the phone number, SMS code, app version and IMEI; the
        // reply goes to the getLoginPhoneLiveData observer.
        requestBean.addValue("request", 25123);
        requestBean.addValue("value", Utils.getContent(mDataBinding.edPhone.getText().toString()));
        requestBean.addValue("value1", Utils.getContent(mDataBinding.edYzm.getText().toString()));
        requestBean.addValue("value2", Utils.getContent(versionName));
        requestBean.addValue("value3", Utils.getContent(IMEI));
        viewModel.LoadData(requestBean);
    }

    private void loginWx() {
        if (TextUtils.isEmpty(IMEI)) {
            getPhoneStateIMEI(this);
        }
        if (TextUtils.isEmpty(versionName)) {
            getPhoneStateVISIONText(this);
        }
        RequestBean requestBean = new RequestBean();
        // Sends the code from onEvent with the version and IMEI; there is no "value1" entry in
        // this request.
        requestBean.addValue("request", 33189);
        requestBean.addValue("value", Utils.getContent(Wxcode));
        requestBean.addValue("value2", Utils.getContent(versionName));
        requestBean.addValue("value3", Utils.getContent(IMEI));
        viewModel.LoadData(requestBean);
    }

    private void WxRegisterPhone(String wxCode, String token, String phone, String code) {
        if (TextUtils.isEmpty(IMEI)) {
            getPhoneStateIMEI(this);
        }
        if (TextUtils.isEmpty(versionName)) {
            getPhoneStateVISIONText(this);
        }
        RequestBean requestBean = new RequestBean();
        // The WeChat code goes in "value" and the token in "value6"; the phone number and code go
        // in "value4" and "value5".
        requestBean.addValue("request", 33190);
        requestBean.addValue("value", Utils.getContent(wxCode));
        requestBean.addValue("value6", Utils.getContent(token));
        requestBean.addValue("value2", Utils.getContent(versionName));
        requestBean.addValue("value3", Utils.getContent(IMEI));
        requestBean.addValue("value4", Utils.getContent(phone));
        requestBean.addValue("value5", Utils.getContent(code));
        viewModel.LoadData(requestBean);
    }

    private void getVerificationCode(String phone) {
        RequestBean requestBean = new RequestBean();
        // Only the phone number is sent; no device or version fields are added for this request.
        requestBean.addValue("request", 33191);
        requestBean.addValue("value", Utils.getContent(phone));
        viewModel.LoadData(requestBean);
    }

    /**
     * Time of the last back press that showed the toast; starting at 0 means the first press
     * always shows it.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, a press at 10000 ms shows the toast and stores 10000. A press at 11500
            // ms gives 1500, not over 2000, so all activities are closed. A press at 12500 ms
            // instead gives 2500 and shows the toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                //退出程序
                RouterUtil.finishAllActivity();
            }
            // Returning true consumes the back press, so the activity is not finished by default
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getPhoneStateVISIONText(Activity activity) {
        Context = activity;
        // Without the permission this only starts a request with code 273, and versionName stays
        // unset until onRequestPermissionsResult fills it.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 273);
        } else {
            try {
                // 获得PackageManager对象
                PackageManager packageManager = activity.getPackageManager();
                // 获得PackageInfo对象
                PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
                //获取versionName
                versionName = packageInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getPhoneStateIMEI(Activity activity) {
        Context = activity;
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 273);
        } else {
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId is read only on the granted branch; when not granted, IMEI is filled
            // later in onRequestPermissionsResult.
            IMEI = tm.getDeviceId();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 273 with a single granted result is handled. Both blocks test the same
        // condition: the first fills IMEI, the second versionName.
        if (requestCode == 273 && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) Context.getSystemService(Context.TELEPHONY_SERVICE);
            // Checks the permission again before getDeviceId; returning here also skips the
            // version lookup below.
            if (ActivityCompat.checkSelfPermission(Context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            IMEI = telephonyManager.getDeviceId();
        }
        if (requestCode == 273 && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 获得PackageManager对象
            PackageManager packageManager = Context.getPackageManager();
            // 获得PackageInfo对象
            PackageInfo packageInfo = null;
            try {
                packageInfo = packageManager.getPackageInfo(Context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            //获取versionName
            versionName = packageInfo.versionName;
        }
    }

    @Override
    public Resources getResources() {
        // Returns the superclass resources unchanged.
        return super.getResources();
    }
}
