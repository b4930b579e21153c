package com.lanraria;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.bumptech.glide.Glide;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.lanraria.bean.Campaign.HdmbListBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.constant.WebUrlUtils;
import com.lanraria.dialog.FaceToFaceDialog;
import com.lanraria.utils.FileUtils;
import com.lanraria.utils.GlideCacheUtil;
import com.lanraria.utils.NavigationBarUtils;
import com.lanraria.utils.Utils;
import com.lanraria.utils.WebCameraHelper;
import com.lanraria.utils.WechatUtils;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import qrcodescan.QRScanActivity;

public class MainActivity extends BaseActivity<ViewDataBinding> {

    Bitmap faceToFaceBitmap;
    RelativeLayout rl_web;
    int NavigationBarHeigh;
    String url = "";
    int professional = 0;
    private HdmbListBean bean;
    private String typein = "0";
    private ImageView iv;
    private List<Uri> uris;
    private File compressFile;
    private File sourceFile;
    String ImageUrl;
    LinearLayout ll_activity;
    int photoNums = 0;
    WebView mWebView;
    Bitmap planBitmap;
    private int which;



    @SuppressLint("JavascriptInterface")
    @TargetApi(Build.VERSION_CODES.FROYO)
    private void initWebView() {
        mWebView = (WebView) findViewById(R.id.webview);
        rl_web = (RelativeLayout) findViewById(R.id.rl_web);
        if (NavigationBarUtils.checkDeviceHasNavigationBar(this)) {
            NavigationBarHeigh = NavigationBarUtils.getNavigationBarHeight(this);
            WindowManager wm = this.getWindowManager();
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            if (NavigationBarHeigh > 60) {
                if (ll_activity.getVisibility() != View.VISIBLE && which != 2) {
                    RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) mWebView.getLayoutParams();
                    layoutParam.height = height;
                    mWebView.setLayoutParams(layoutParam);
                } else {
                    LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) rl_web.getLayoutParams();
                    layoutParam.height = height - NavigationBarHeigh;
                    rl_web.setLayoutParams(layoutParam);
                }
            }
        }
        WebSettings settings = mWebView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true); //允许js调用Java
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true); //调整到适合webview的大小
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);

        // 设置Web视图
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= 26) {
                    return false;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress("页面加载中");
            }

            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                hideProgress();
                if (which == 2) {
                    ll_activity.setVisibility(View.VISIBLE);
                }

            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (which == 2) {
                    ll_activity.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();

            }
        });
        // 设置缓存模式
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置可以使用本地缓存:
        mWebView.getSettings().setDatabaseEnabled(true);
        String dir = getFilesDir().getAbsolutePath() + "/webcache";
        // 设置缓存路径
        mWebView.getSettings().setDatabasePath(dir);
        mWebView.getSettings().setAppCachePath(dir);
        // 开启 Application Cache功能
        mWebView.getSettings().setAppCacheEnabled(true);
        // 加载页面
        mWebView.loadUrl(url);
        mWebView.addJavascriptInterface(this, "android");

    }

    @JavascriptInterface
    public void jsCallAndroid() {
        MainActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                Intent intent = new Intent(MainActivity.this,QRScanActivity.class);
                MainActivity.this.startActivityForResult(intent, 33190);
            }
        });
    }
    /** 拍照或从相册选择
     * @param number  选择的图片数量*/
    @JavascriptInterface
    public void takePhotoOralbum(int number){
        photoNums = number;
        showBottomSelectDialog();
    }

    @JavascriptInterface
    public void takePhoto() {

        MainActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                Intent intent = new Intent(MainActivity.this,QRScanActivity.class);
                startActivityForResult(intent, 33190);


            }
        });
    }


    @JavascriptInterface
    public void savePhoto(String imgUrl) {
        ImageUrl = imgUrl;
        getPermission(new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
    }

    /**
     * @Description 调起微信
     */
    @JavascriptInterface
    public void arouseWx() {
        WechatUtils.getWechatApi(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_create:
                WebUrlUtils.createActivityByActivitesTemplate(this, bean, "" + typein);
                break;
            case R.id.rtv_experience://立即体验
                experienceActivity();
                break;
            default:
                break;
        }
    }

    /**
     * @Description 立即体验
     */
    public void experienceActivity() {
        String path = "";
        if (bean == null) return;
        switch (Utils.getContent(bean.getACTIVETYPENAME())) {
            case "推荐有礼":
                path = "pages/activity/recommendedGifts/recommend/recommend?shopId=" + bean.getSHOPID() + "&companyId=" + bean.getCOMPANYID() +"&id=" + Utils.getContent(bean.getACTIVECONFIGID()) + "&activeId=" + Utils.getContent(bean.getACTIVEID());

                break;
            case "砍价活动":
                path = "pages/activity/bargain/bargain?shopId=" + bean.getSHOPID() + "&companyId=" + bean.getCOMPANYID() +"&id=" + Utils.getContent(bean.getACTIVECONFIGID()) + "&activeId=" + Utils.getContent(bean.getACTIVEID());

                break;
            case "拼团活动":
                path = "pages/activity/group/group/group?shopId=" + bean.getSHOPID() + "&companyId=" + bean.getCOMPANYID() +"&id=" + Utils.getContent(bean.getACTIVECONFIGID()) + "&activeId=" + Utils.getContent(bean.getACTIVEID());
                break;
            case "秒杀活动":
                path = "pages/activity/spike/spike?shopId=" + bean.getSHOPID() + "&companyId=" + bean.getCOMPANYID()+"&id=" + Utils.getContent(bean.getACTIVECONFIGID()) + "&activeId=" + Utils.getContent(bean.getACTIVEID());

                break;
            case "砸金蛋抽奖":
                path = "pages/activity/egg/egg/index?shopId=" + bean.getSHOPID() + "&companyId=" + bean.getCOMPANYID() +"&id=" + Utils.getContent(bean.getACTIVECONFIGID()) + "&activeId=" + Utils.getContent(bean.getACTIVEID());

                break;
            case "发优惠券":
                path = "pages/coupon/coupon_send/coupon_send?shopId=" + bean.getSHOPID() + "&companyId=" + bean.getCOMPANYID()+"&id=" + Utils.getContent(bean.getACTIVECONFIGID()) + "&activeId=" + Utils.getContent(bean.getACTIVEID());
                break;
            case "店铺分销":
                path = "pages/coupon/coupon_shares/coupon_shares?shopId=" + bean.getSHOPID() + "&companyId=" + bean.getCOMPANYID() + "&vipId=" + Utils.getContent(SYSBeanStore.loginInfo.getVipId()) + "&agentCouponId=" + bean.getACTIVETYPEID() + "&professional = " + professional;
                break;
            case "会员裂变":
                path = "pages/vip/apply/apply?shopId=" + bean.getSHOPID() + "&companyId=" + bean.getCOMPANYID() + "&professional = "+professional;
                break;

        }


        gotoWechatApplet(path);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WebCameraHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 33190) {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result");
                sendMsg(scanResult);
            } else if (requestCode == 17733) {
                uris = Matisse.obtainResult(data);
                for (Uri  uri:uris){
                    UCrop.of(uri,
                            Uri.fromFile(new File(getCacheDir(),
                                    Calendar.getInstance().getTimeInMillis() + ".png")))
                            .withAspectRatio(1, 1)
                            .withMaxResultSize(320, 620)
                            .withOptions(FileUtils.getUOptions())
                            .start(this);
                }

            } else if (requestCode == 69) {
                GlideCacheUtil.getInstance().clearImageAllCache(this);

                final Uri resultUri = UCrop.getOutput(data);
                compressFile = new File(Utils.getRealPathFromUri(this, resultUri));
                iv.setVisibility(View.VISIBLE);
                Utils.ImageLoader(this,iv,compressFile);
            } else if(requestCode == 18247){
                iv.setVisibility(View.VISIBLE);
                Uri uri = Uri.fromFile(sourceFile);
                iv.setImageURI(Uri.fromFile(sourceFile));
                Uri uri1 = Uri.parse(FileUtils.getTargetFile(MainActivity.this).getAbsolutePath());
                UCrop.of(Uri.fromFile(sourceFile), uri1)
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(320, 620)
                        .withOptions(FileUtils.getUOptions())
                        .start(MainActivity.this);
            }
        }
    }

    @JavascriptInterface
    private void sendMsg(String msg) {
        // 扫码结果作为转义后的字符串字面量传给页面
        String url = "javascript:testResult(" + JSONObject.quote(msg) + ")";
        mWebView.loadUrl(url);
    }

    /**
     * 生成带时间戳的标识
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void showFaceToFaceDialog(Bitmap faceToFaceBitmap) {
        FaceToFaceDialog faceToFaceDialog = new FaceToFaceDialog(this, faceToFaceBitmap);
        faceToFaceDialog.setOnDialogItemListener(new FaceToFaceDialog.OnDialogItemListener() {
            @Override
            public void dialogItemClick(int num) {
                switch (num) {
                    case 0:
                        break;
                    case 1:
                        MainActivity.this.faceToFaceBitmap = faceToFaceBitmap;
                        getPermission(new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                        break;
                    default:

                        break;
                }
            }
        });
        faceToFaceDialog.show();
    }

    @JavascriptInterface
    private void imgResult(String[] msg) {
        if (!TextUtils.isEmpty(msg[0])) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("img", "data:image/png;base64," + msg[0]);
                String url = "javascript:imgResult('" + jsonObject + "')";
                mWebView.loadUrl(url);
                hideProgress();
            } catch (JSONException e) {
            }
        }
    }

    public void loadbitmap(final String urlpath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    planBitmap = com.squareup.picasso.Picasso.with(MainActivity.this)
                            .load(urlpath)
                            .priority(Picasso.Priority.HIGH)
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                            .get();
                    handler.sendEmptyMessage(7);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 保存图片到相册
     *
     * @param context
     * @param bmp
     */
    public static void saveBitmapToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "店迎客");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //其次把文件插入到系统图库
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // 最后通知图库更新
        if (Build.VERSION.SDK_INT >= 19) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        } else {
            if (file.isDirectory()) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver");
                intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
                context.sendBroadcast(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                context.sendBroadcast(intent);
            }
        }

        Utils.toast("保存成功");

    }

    /**
     * @Description Glide保存图片
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public void download(final String url) {
        new AsyncTask<Void, Integer, File>() {
            @TargetApi(Build.VERSION_CODES.FROYO)
            @Override
            protected File doInBackground(Void... params) {
                File file = null;
                try {
                    file = Glide.with(MainActivity.this)
                            .load(url)
                            .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();
                    File appDir = Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            .getAbsoluteFile();
                    File imageDir = new File(appDir, "店迎客");
                    if (!imageDir.exists()) {
                        imageDir.mkdirs();
                    }
                    String destFileName = System.currentTimeMillis() + ".jpg";
                    File outFile = new File(imageDir, destFileName);

                    copy(file, outFile);

                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(outFile.getPath()))));

                    //其次把文件插入到系统图库
                    try {
                        MediaStore.Images.Media.insertImage(getContentResolver(),
                                outFile.getAbsolutePath(), destFileName, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    // 最后通知图库更新
                    if (Build.VERSION.SDK_INT >= 19) {
                        MediaScannerConnection.scanFile(MainActivity.this, new String[]{outFile.getAbsolutePath()}, null, null);
                    } else {
                        if (outFile.isDirectory()) {
                            Intent intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                            intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver");
                            intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
                            sendBroadcast(intent);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(outFile));
                            sendBroadcast(intent);
                        }
                    }

                } catch (Exception e) {
                    Log.e("WWR", e.getMessage());
                }
                return file;
            }

            @Override
            protected void onPostExecute(File file) {
                Log.e("WWR", "saved in Pictures/GankBeauty");

            }

            @TargetApi(Build.VERSION_CODES.CUPCAKE)
            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);

            }
        }.execute();
    }

    public void copy(File src, File des) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(src);
            fos = new FileOutputStream(des);
            byte[] buf = new byte[1024];
            int length = 0;
            while ((length = fis.read(buf)) > 0) {
                fos.write(buf, 0, length);
            }
            Looper.prepare();
            Toast.makeText(MainActivity.this, "图片保存到本地成功", Toast.LENGTH_SHORT).show();
            Looper.loop();
        } catch (Exception e) {
            Looper.prepare();
            Toast.makeText(MainActivity.this, "图片保存到本地失败", Toast.LENGTH_SHORT).show();
            Looper.loop();
            e.printStackTrace();
        } finally {
            try {
                fis.close();
                fos.close();
                Looper.prepare();
                Toast.makeText(MainActivity.this, "图片保存到本地成功", Toast.LENGTH_SHORT).show();
                Looper.loop();
            } catch (IOException e) {
                e.printStackTrace();
                Looper.prepare();
                Toast.makeText(MainActivity.this, "图片保存到本地失败", Toast.LENGTH_SHORT).show();
                Looper.loop();
            }

        }
    }
}
