/*
 * Shows a web page in a WebView for creating an event. init reads the address from the "weburl"
 * intent extra and the "which" extra, then initWebView sets up the WebView before loading the
 * page. That setup enables JavaScript, zoom, wide viewport, form saving and DOM storage, and
 * installs a chrome client and a view client. The view client loads each navigation it is asked
 * about in the same WebView and drives the progress indicator from page start and finish. The
 * activity is exposed to page script as "android", and file-chooser requests are handed to the
 * shared WebCameraHelper singleton.
 */
package com.lanraria.ui;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.databinding.ActivityCreateEventBinding;
import com.lanraria.utils.WebCameraHelper;

/***
 * 活动创建界面
 */

public class CreateeventActivity extends BaseActivity<ActivityCreateEventBinding> {

    private int which;
    /**
     * The empty default is replaced in init by getStringExtra, which returns null when the
     * "weburl" extra is absent.
     */
    private String url = "";//加载Url地址

    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_event;
    }

    @Override
    protected void init() {
        which = getIntent().getIntExtra("which", 0);
        url = getIntent().getStringExtra("weburl");


        initWebView();

    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {

        WebSettings settings = mDataBinding.webview.getSettings();
        //后面两个方法支持页面缩放
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);   //支持通过JS打开新窗口
        settings.setBuiltInZoomControls(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        //将图片调整到适合WebView的大小
        settings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        //设置支持密码保存功能
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);

        mDataBinding.webview.setWebChromeClient(new MyWebChromeClient());
        mDataBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loading the requested address here and returning true keeps navigation inside
                // this WebView instead of handing it to another app.
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            /**
             * 在开始加载网页时会回调
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows the progress indicator, and the matching onPageFinished
                // hides it again.
                showProgress("页面加载中");
            }

            /**
             * 页面加载完成时会回调
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgress();
            }
        });
        mDataBinding.webview.loadUrl(url);
        // Registers this activity under the name "android", so page script can call its
        // @JavascriptInterface methods, such as backPrevPage, on window.android.
        mDataBinding.webview.addJavascriptInterface(this, "android");
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * 返回
     */
    @JavascriptInterface
    public void backPrevPage() {
        finish();
    }

    /**
     * Sends page file inputs to WebCameraHelper: the callback is stored on the shared helper
     * before its options are shown, so the helper holds what must answer the page.
     */
    class MyWebChromeClient extends WebChromeClient {
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            //自定义处理方式
            WebCameraHelper.getInstance().mUploadCallbackAboveL = filePathCallback;
            WebCameraHelper.getInstance().showOptions(CreateeventActivity.this);
            // Returning true tells the WebView that this request is taken over and that the stored
            // Uri[] callback is the one that answers it.
            return true;
        }

        /**
         * Single-Uri variant: stores the callback in mUploadMessage rather than
         * mUploadCallbackAboveL, then shows the same options.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            //自定义处理方式
            WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
            WebCameraHelper.getInstance().showOptions(CreateeventActivity.this);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            //自定义处理方式
            WebCameraHelper.getInstance().mUploadMessage = uploadMsg;
            WebCameraHelper.getInstance().showOptions(CreateeventActivity.this);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult jsResult) {
            Log.e("TAG", message);
            // Confirming the JsResult lets the page script continue; returning true means no
            // dialog appears and the message only goes to the log.
            jsResult.confirm();
            return true;
        }
    }

}
