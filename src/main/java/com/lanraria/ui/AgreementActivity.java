/*
 * Displays one of three bundled agreement pages in a WebView with JavaScript enabled, chosen by an
 * int intent extra.
 */
package com.lanraria.ui;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.databinding.ActivityAgreementBinding;

public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {

    int type = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void init() {
        // Defaults to 1, the service agreement, when the extra is absent.
        type = getIntent().getIntExtra("BUNDLE_ISSHOW_AGREEMENT", 1);
        WebSettings webSettings = mDataBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setSupportZoom(true);
        mDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // A type other than 1, 2 or 3 loads no page and leaves the title unchanged.
        if(type == 1){
            setTitle("店迎客服务协议");
            mDataBinding.webView.loadUrl("file:///android_asset/protocol_service.html");
        }else if(type == 2){
            setTitle("隐私协议");
            mDataBinding.webView.loadUrl("file:///android_asset/protocol_privacy.html");
        }else if(type == 3){
            setTitle("活动发布协议");
            mDataBinding.webView.loadUrl("file:///android_asset/protocol_activities.html");
        }
    }

}
