package com.lanraria;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.dialog.BottomSelectDialog;
import com.lanraria.popup.DesignerPopupWindow;
import com.lanraria.ui.MessageSendActivity;
import com.lanraria.ui.OpenUltimateActivity;
import com.lanraria.ui.StorePosterActivity;
import com.lanraria.ui.login.LoginActivity;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.FileUtils;
import com.lanraria.utils.MD5;
import com.lanraria.utils.RouterUtil;
import com.lanraria.utils.ThreadUtils;
import com.lanraria.utils.Utils;
import com.lanraria.utils.WebCameraHelper;
import com.lanraria.viewModel.StorePosterModel;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<ViewDataBinding>{
    WebView mWebView;
    int professional=0;
    //获得照片的地址
    private File sourceFile;
    String  ImageUrl;
    Bitmap faceToFaceBitmap;
    // 已选图片数量（上限9张）
    int photoNums=0;
    public ValueCallback<Uri> mUploadMessage;// 表单的数据信息
    public ValueCallback<Uri[]> mUploadCallbackAboveL;// 表单的数据信息
    private IWXAPI api;
    private BottomSelectDialog bottomSelectDialog;
    private DesignerPopupWindow mWindow;

    @Override
    protected int setLayoutId() {
        return R.layout.testweb;
    }


    /**
     * The dialog is built once and reused. Only the camera entry checks the 9-picture cap here;
     * the gallery path limits its count later from photoNums.
     */
    private void showBottomSelectDialog(){
        if(bottomSelectDialog==null){
            bottomSelectDialog=new BottomSelectDialog(this);
            bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
                @Override
                public void dialogItemSelected(int position) {
                    switch (position){
                        case 1:
                            if(photoNums>=9){
                                Utils.toast("所选图片数量已达上限");
                            }else {
                                getPermission(new String[]{"android.permission.CAMERA",
                                        "android.permission.WRITE_EXTERNAL_STORAGE",
                                        "android.permission.READ_EXTERNAL_STORAGE"}, 1);
                            }
                            break;
                        case 2:
                            getPermission(new String[]{"android.permission.CAMERA",
                                    "android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.READ_EXTERNAL_STORAGE"}, 2);
                            break;
                    }
                }
            });
        }
        bottomSelectDialog.show();
    }










    /**
     * Dispatches on the request code passed to getPermission. 999999 comes from the designer
     * popup's download click, and 0–3 are the picture actions below. A null code does nothing.
     */
    @Override
    public void getPermissionSuccess(Object object) {
        super.getPermissionSuccess(object);
        if (object==null){

        }else{
            int  doWhat = (Integer)object;
            if (doWhat ==999999){
                if (mWindow != null)
                mWindow.downImage();
            }else{
                Bundle bundle = new Bundle();
                bundle.putInt("doWhat",doWhat);
                if (doWhat==2){
                    bundle.putInt("number", 9-photoNums);
                }
                if (bottomSelectDialog!=null){
                    bottomSelectDialog.dismiss();
                }
                // Slots left under the 9-picture cap. For example, with photoNums 7 this is 2 and
                // the multi-picker is limited to 2. With photoNums 8 it is 1 and the single picker
                // is used.
                int photoNum = 9-photoNums;
                switch (doWhat) {
                    // 加载图片
                    case 0:
                        loadbitmap(ImageUrl);
                        break;
                    // 相机
                    case 1:
                        sourceFile = FileUtils.takePhotoWeb(this);
                        break;
                    // 相册
                    case 2:
                        if (photoNum == 1){
                            FileUtils.choosePicture(MainActivity.this);
                        }else{
                            FileUtils.choosePictures(MainActivity.this,photoNum);
                        }
                        break;
                    // 保存图片到相册
                    case 3:
                        saveImageToGallery(this, faceToFaceBitmap);
                        break;
                }
            }

        }
    }
    /**
     * File uploads from the page are handed to WebCameraHelper. It owns the pending callbacks
     * until a result or cancel is delivered.
     */
    class MyWebChromeClient extends WebChromeClient {
        //扩展浏览器上传文件

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
            WebCameraHelper.getInstance().showOptions(MainActivity.this);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
            WebCameraHelper.getInstance().showOptions(MainActivity.this);
        }

        /**
         * 支持多选
         * 5.0及以上，浏览器上传文件
         */
        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN) {
                Log.e("TAG","打开单个");
            }else if (fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE){
                Log.e("TAG","打开多个");
            }
            // Returning true means this app must later invoke filePathCallback. Until it does, the
            // page cannot open another chooser.
            WebCameraHelper.getInstance().mUploadCallbackAboveL = filePathCallback;
            WebCameraHelper.getInstance().showOptions(MainActivity.this);
            return true;
        }


        /**
         * The alert is confirmed at once so the page's script continues. Returning true suppresses
         * the built-in dialog, so the message is only logged.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log.e("TAG",message);
            result.confirm();
            return true;
        }

    }

    @JavascriptInterface
    public void loginOut(){
        RouterUtil.finishAllActivity();
        SYSBeanStore.loginInfo = null;
        DBManagerUtil.deleteLoginInfo();
        MainActivity.this.startActivity(new Intent(MainActivity.this, LoginActivity.class));
    }

    @JavascriptInterface
    public void backPrevPage() {
        // UI work is routed through handler with message 264 because this call is not on the main
        // thread.
        handler.sendEmptyMessage(264);
    }

    @JavascriptInterface
    public void jumpGeneratePoster(String str) {
        Intent intent = new Intent(MainActivity.this, StorePosterActivity.class);
        intent.putExtra("jsonInfo",str);
        startActivity(intent);
    }

    @JavascriptInterface
    public void skipSmallRoutine(){
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "pages/shop/shop/index?ShopId="+Utils.getContent( SYSBeanStore.loginInfo.getShopID())+"&CompanyId="+Utils.getContent( SYSBeanStore.loginInfo.getShopID());
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);

    }

    private StorePosterModel viewModel;

    /**
     * value1 is the MD5 of getData() and value2 is the raw getData() string. getData() is called
     * separately for each.
     */
    public void requestSCENESetting(){
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        requestBean.addValue("value1", MD5.getMD5(getData()));
        requestBean.addValue("value2", getData());
        viewModel.LoadData(requestBean);
    }

    /**
     * Removes cookies, the WebView cache and stale files under app_webview. Any exception is only
     * printed, so a partial clear is possible.
     */
    public static void clearCache(Context context) {
            try {

            // From API 21, removeAllCookies works without CookieSyncManager. Older versions need
            // the sync manager created before use and synced afterwards so the removal is
            // persisted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().removeAllCookies(null);
            }else{
                CookieSyncManager.createInstance(context);
                CookieManager.getInstance().removeAllCookie();
                CookieSyncManager.getInstance().sync();
            }

            // WebView.clearCache is not per instance, so a throwaway WebView is enough to clear
            // the shared cache. Passing true also removes disk files.
            WebView webView = new WebView(context);
            webView.clearCache(true);

            // This is the sibling of the cache dir, the app data folder's app_webview. The cutoff
            // is the current time, so almost everything already there is deleted.
            String cacheDirPath = context.getCacheDir().getParent() + "/app_webview";
            File file = new File(cacheDirPath);
            clearCacheFolder(file, System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * numDays is compared against lastModified(), so it is a cutoff time in milliseconds rather
     * than a day count. A child modified before it is deleted; the return value counts only
     * successful deletes.
     */
    private static int clearCacheFolder(File dir, long numDays) {
        int deletedFiles = 0;
        if (dir!= null && dir.isDirectory()) {
            try {
                // If listFiles() returns null, the loop throws. The catch below ends the scan and
                // returns the count gathered so far.
                for (File child:dir.listFiles()) {
                    // A subdirectory is emptied first, because File.delete() fails on a non-empty
                    // directory. That failed delete is simply not counted.
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, numDays);
                    }
                    if (child.lastModified() < numDays) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        return deletedFiles;
    }

    @JavascriptInterface
    public void viewActivityWx(String value) {
        try {
            JSONObject jsonObject = new JSONObject(value);
            String  path="";
            String type = jsonObject.getString("type");
            // retail and vipSplit compare through Utils.getContent; the later types call equals on
            // type directly.
            if (Utils.getContent(type).equals("retail")){
                path="pages/coupon/coupon_shares/coupon_shares?shopId="+SYSBeanStore.loginInfo.getShopID()+
                        "&companyId="+SYSBeanStore.loginInfo.getCompanyID()+
                        "&vipId="+
                        "&agentCouponId="+jsonObject.getString("AgentCouponId")+"&professional = " + professional;

            }else if (Utils.getContent(type).equals("vipSplit")){
                path = "pages/vip/apply/apply?shopId="+SYSBeanStore.loginInfo.getShopID()+
                        "&companyId="+SYSBeanStore.loginInfo.getCompanyID()+
                        "&professional = " + professional;

            }else if(type.equals("bargain")){

                path = "pages/activity/bargain/bargain?shopId="+SYSBeanStore.loginInfo.getShopID()+
                        "&companyId="+SYSBeanStore.loginInfo.getCompanyID()+"&id="+jsonObject.getString("Id")+
                        "&activeId="+jsonObject.getString("ActiveId");

            }else if (type.equals("coupon")){
                path = "pages/coupon/coupon_send/coupon_send?shopId="+SYSBeanStore.loginInfo.getShopID()+
                        "&companyId="+SYSBeanStore.loginInfo.getCompanyID()+"&id="+jsonObject.getString("Id")+
                        "&activeId="+jsonObject.getString("ActiveId");

            }else if(type.equals("group")){

                path = "pages/activity/group/group/group?shopId="+SYSBeanStore.loginInfo.getShopID()+
                        "&companyId="+SYSBeanStore.loginInfo.getCompanyID()+"&id="+jsonObject.getString("Id")+
                        "&activeId="+jsonObject.getString("ActiveId");

            }else if (type.equals("seckill")){

                path = "pages/activity/spike/spike?shopId="+SYSBeanStore.loginInfo.getShopID()+
                        "&companyId="+SYSBeanStore.loginInfo.getCompanyID()+"&id="+jsonObject.getString("Id")+
                        "&activeId="+jsonObject.getString("ActiveId");

            }else if (type.equals("goldEggs")){

                path = "pages/activity/egg/egg/index?shopId="+SYSBeanStore.loginInfo.getShopID()+
                        "&companyId="+SYSBeanStore.loginInfo.getCompanyID()+"&id="+jsonObject.getString("Id")+
                        "&activeId="+jsonObject.getString("ActiveId");

            }else if (type.equals("recommendGift")){

                path = "pages/activity/recommendedGifts/recommend/recommend?shopId="+SYSBeanStore.loginInfo.getShopID()+
                        "&companyId="+SYSBeanStore.loginInfo.getCompanyID()+"&id="+jsonObject.getString("Id")+
                        "&activeId="+jsonObject.getString("ActiveId");

            }else if (type.equals("bigWheel")){

                path = "pages/activity/wheel/wheel/index?shopId="+SYSBeanStore.loginInfo.getShopID()+
                        "&companyId="+SYSBeanStore.loginInfo.getCompanyID()+"&id="+jsonObject.getString("Id")+
                        "&activeId="+jsonObject.getString("ActiveId");

            }else if (type.equals("vipRebate")){

                path = "pages/pay/pay_input/pay_input?shopId="+SYSBeanStore.loginInfo.getShopID()+
                        "&companyId="+SYSBeanStore.loginInfo.getCompanyID();

            }

            // An unmatched type leaves path empty and the mini program is still launched with it.
            gotoWechatApplet(path);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted to the main thread because callers are bridge methods. Each call replaces mWindow, so
     * a later download acts on the newest popup.
     */
    private void showDesignerPopup(final int mode){
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                mWindow = new DesignerPopupWindow(MainActivity.this, mode);
                mWindow.setMyOnClickListener(new MyOnClickListener() {
                    @Override
                    public void onClick(Object object, Object object2) {
                        // 999999 routes the granted permission to mWindow.downImage() in
                        // getPermissionSuccess.
                        getPermission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"}, 999999);
                    }
                });
                mWindow.show(mWebView);
            }
        });

    }

    @JavascriptInterface
    public void freeUnLockAllCase(String str){
        showDesignerPopup(2);
    }
    // 升级商业版
    @JavascriptInterface
    public void openUltimate(String str) {
        Intent intent = new Intent(MainActivity.this, OpenUltimateActivity.class);
        startActivity(intent);
    }

    // 购买商业版
    @JavascriptInterface
    public void buySoftware() {
        Intent intent = new Intent(MainActivity.this, OpenUltimateActivity.class);
        startActivity(intent);
    }

    @JavascriptInterface
    public void showServiceDialog(){
        showDesignerPopup(0);
    }

    @JavascriptInterface
    public void groupSendSms() {
        Intent intent = new Intent(MainActivity.this, MessageSendActivity.class);
        startActivity(intent);
    }

    public void gotoWechatApplet(String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = path;
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    @JavascriptInterface
    public void Createsameevent(String str) {

    }


    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onEvent(EventBusMessage<Object> message) {
        super.onEvent(message);
        if (message.getType() == 278) {
            hideWaitDilog();
        }
    }

    @JavascriptInterface
    @RequiresApi(api = 21)
    public void reLoadWebViewData(int type){
        if (type==0){
            Utils.toast("缓存已经清除");
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
            clearCache(this);
            WebStorage.getInstance().deleteAllData();
        }else if (type==1){
            Utils.toast("缓存已经清除");
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
            clearCache(this);
            clearWebViewCookie();
            WebStorage.getInstance().deleteAllData();
        }
    }
    // 清除Cookie
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void clearWebViewCookie() {
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) { //表示按返回键
            mWebView.goBack(); //后退
            return true;    //已处理
        }else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN &&!mWebView.canGoBack()){
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
