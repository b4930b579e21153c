/*
 * Hosts a WebView page and serves its JavaScript bridge, registered as "android", turning page
 * calls into WeChat shares (web links, images, mini-program cards and drawn posters), QR scans,
 * photo picking and cropping returned to the page as Base64, image saving to the gallery and cache
 * clearing. Share calls store the page's JSON in the shared fields json, WxSmtype, ToIndex,
 * content and IMAGE, and every bitmap and path builder re-reads those fields, so a share call must
 * set them before any builder runs. Server results arrive through view-model observers, while
 * Picasso downloads and the Base64 conversion run on their own threads; most of these end by
 * posting numbered messages to handler, which chains the steps. A poster share runs
 * requestSCENESetting, the scene observer, getSmallProgroumQrcode (message 4), the shop image
 * (message 3), and finally a dialog or a timeline image. A card share with a downloaded background
 * runs message 5, then loadHeaderImage(2), then message 6.
 */
package com.lanraria;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.orhanobut.logger.Logger;
import com.ruffian.library.widget.RTextView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.Campaign.HdmbListBean;
import com.lanraria.bean.activities.CommonActivityBean;
import com.lanraria.bean.javabean.SceneBean;
import com.lanraria.bean.javabean.ShareWxMsgBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.constant.WebUrlUtils;
import com.lanraria.dialog.BottomSelectDialog;
import com.lanraria.dialog.FaceToFaceDialog;
import com.lanraria.dialog.ShareDialogWx;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.popup.DesignerPopupWindow;
import com.lanraria.ui.MessageSendActivity;
import com.lanraria.ui.OpenUltimateActivity;
import com.lanraria.ui.StorePosterActivity;
import com.lanraria.ui.login.LoginActivity;
import com.lanraria.utils.AndroidBug5497Workaround;
import com.lanraria.utils.DBManagerUtil;
import com.lanraria.utils.DateUtil;
import com.lanraria.utils.FileUtils;
import com.lanraria.utils.GlideCacheUtil;
import com.lanraria.utils.GsonUtil;
import com.lanraria.utils.ImageUtils;
import com.lanraria.utils.ImgUtils;
import com.lanraria.utils.JsonParseUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.MD5;
import com.lanraria.utils.NavigationBarUtils;
import com.lanraria.utils.RouterUtil;
import com.lanraria.utils.ThreadUtils;
import com.lanraria.utils.Utils;
import com.lanraria.utils.WebCameraHelper;
import com.lanraria.utils.WechatUtils;
import com.lanraria.viewModel.HdModel;
import com.lanraria.viewModel.ShareWxMsgModel;
import com.lanraria.viewModel.StorePosterModel;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import qrcodescan.QRScanActivity;

public class MainActivity extends BaseActivity<ViewDataBinding> {
    /**
     * Message code that handler answers by calling finish(); backPrevPage posts it.
     */
    public static final int HANDLE_MSG_WHAT_WEB_BACK = 264;
    /**
     * Byte limit, 32 × 1024 = 32768, that sendWxSmallProgram passes to compressByQuality as the
     * ceiling for mini-program card thumbnails.
     */
    public static final int IMAGE_SIZE = 32 * 1024;
    /**
     * Message code for handing imglist64 to imgResult; handler treats it exactly like code 2,
     * which is the code the Base64 thread posts.
     */
    public static final int MSG_WHAT_PROGESS_HIDE_IMGRESULT = 1;
    private static final String TAG = "MainActivity";
    /**
     * Side length in pixels of the square thumbnail built for image messages by both WxSendPhoto
     * overloads; the full image is scaled to 150 × 150 whatever its aspect ratio.
     */
    private static final int THUMB_SIZE = 150;
    public static final String TYPE_BIG_WHEEL = "bigWheel";
    public static final String TYPE_VIP_REBATE = "vipRebate";
    /**
     * Coupon string taken from coupon.COUPONSTR during a vipSplit card share; handler message 3
     * passes it to the poster builders.
     */
    String Content;
    /**
     * Image address kept by savePhoto until permission request code 0 is granted, when
     * getPermissionSuccess hands it to loadbitmap.
     */
    String ImageUrl;
    /**
     * Navigation bar height in pixels, measured by initWebView only when the device reports a
     * navigation bar.
     */
    int NavigationBarHeigh;
    /**
     * The "to" value of the last share JSON. The card code treats 0 as an immediate card or link
     * and 1 or 2 as a QR poster; handler message 3 shows the face-to-face dialog for 2 and sends a
     * timeline image for anything else.
     */
    int ToIndex;
    /**
     * The "type" string of the last share JSON, such as bargain, group, seckill or vipRebate.
     * Nearly every builder branches on it with WxSmtype.equals, so ShowWxShareDialog or
     * ShowWxSmallProgessDialog must set it before those builders or getData run; it is null until
     * then.
     */
    String WxSmtype;
    private IWXAPI api; // 微信api
    /**
     * Activity background downloaded by loadHeaderImage(2) at 690 × 442. The poster builders draw
     * it when non-null and fall back to a bundled background otherwise; getBargainWxThumb draws it
     * whenever IMAGE is non-empty.
     */
    Bitmap bargainbackIMG;
    /**
     * Template shown in mode 2, first taken from the "bean" intent extra and replaced by the
     * template-detail result when a template id arrives; experienceActivity returns early while it
     * is null.
     */
    private HdmbListBean bean;
    private BottomSelectDialog bottomSelectDialog;
    /**
     * Local file of the latest crop result, shown in iv as a preview.
     */
    private File compressFile;
    String content;
    /**
     * Poster held between the face-to-face dialog's save option and the grant of permission
     * request code 3, when saveImageToGallery writes it out.
     */
    Bitmap faceToFaceBitmap;
    HdModel hdModel;
    /**
     * Base64 strings of the cropped pictures, one per entry of uriList, filled by thread and read
     * by handler; each run of the thread allocates a new array.
     */
    String[] imglist64;
    private List<Object> imgs;
    private ImageView iv;
    /**
     * Raw JSON from the last share call. getData and each bitmap or path builder parse it again
     * rather than keeping a parsed object, so replacing it changes every later build.
     */
    String json;
    LinearLayout ll_activity;
    public ValueCallback<Uri[]> mUploadCallbackAboveL;// 表单的数据信息
    public ValueCallback<Uri> mUploadMessage;// 表单的数据信息
    WebView mWebView;
    private DesignerPopupWindow mWindow;
    /**
     * Image fetched by loadbitmap; handler message 7 saves it to the gallery.
     */
    Bitmap planBitmap;
    /**
     * Mini-program code image at 239 × 239, downloaded by getSmallProgroumQrcode and drawn into
     * both poster builders.
     */
    Bitmap qrcodeBitmap;
    /**
     * Download address of the mini-program code, built by the scene observer from the type's page
     * path and the digest of getData().
     */
    private String qrcodeurl;
    RelativeLayout rl_web;
    private RTextView rtv_create;
    private RTextView rtv_experience;
    /**
     * Rebuilt on every getData call, so it only reflects the last call.
     */
    SceneBean sceneBean;
    ShareDialogWx shareDialogWx;
    /**
     * Shop image at 118 × 118 loaded by loadHeaderImage(1); getThumbFaceToFace replaces it with a
     * 100 × 100 copy when drawing a retail poster.
     */
    Bitmap shopBitmap;
    ShareDialogWx smallProgessDialogWx;
    //获得照片的地址
    private File sourceFile;
    /**
     * Template id from the intent; when non-empty, init fetches the template detail.
     */
    String templateId;
    private Toolbar toolbar;
    /**
     * Cropped picture addresses that thread converts; set to a one-element list for each crop
     * result.
     */
    private List<Uri> uriList;
    private List<Uri> uris;
    private StorePosterModel viewModel;
    /**
     * Layout mode from the "which" extra: 1 shows the toolbar with a share menu, 2 also wires the
     * bottom action bar with experience and create buttons, and other values change neither.
     */
    private int which;
    private ShareWxMsgModel wxMsgModel;
    /**
     * Address of the page to open, from the "weburl" extra; shouldOverrideUrlLoading compares its
     * host with each link's host.
     */
    String url = "";
    /**
     * Value spliced into several mini-program paths as the professional parameter.
     */
    int professional = 0;
    /**
     * Image URL from the last seckill request. Other types clear it so a stale value is not
     * carried over.
     * An empty IMAGE means no downloaded activity background, so a bundled resource is used.
     */
    String IMAGE = "";
    /**
     * Type passed through to createActivityByActivitesTemplate by the create button; stays "0"
     * unless the BUNDLE_TYPE_IN extra is present.
     */
    private String typein = "0";
    /**
     * Written by setSendSceneType and read by WxsendUrl and both WxSendPhoto overloads.
     */
    private int mTargetScene = 0; // 微信分享的标记
    /**
     * Guard that lets the Glide listener in initShareImage send at most one share per call,
     * whichever of the failure or success callbacks fires first; initShareImage clears it before
     * each new load.
     */
    private boolean isCallBack = false;
    String[] str = new String[12];

    /**
     * Converts every picked image in uriList to Base64, in list order, off the main thread. It
     * then posts what=2 so that imgResult runs on the handler's thread. If any stream cannot be
     * opened, the loop stops and no message is sent, so imgResult never runs for that batch. Each
     * cropped picture runs it on a new Thread(thread).
     */
    Thread thread = new Thread() {
        @Override
        public void run() {
            super.run();
            try {
                // A fresh array sized to the list before the loop, so a batch never carries
                // entries over from an earlier, larger batch.
                imglist64 = new String[uriList.size()];  //uriList为用来存返回的多张图片的数组
                for (int i = 0; i < uriList.size(); i++) {
                    InputStream in = getContentResolver().openInputStream(uriList.get(i));
                    Bitmap bitMap;
                    try {
                        bitMap = BitmapFactory.decodeStream(in);
                    } finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    imglist64[i] = Utils.bitmapToBase64(bitMap);
                }
                // obtainMessage takes a pooled Message already targeted at handler; only what is
                // set, because imgResult reads imglist64 from the field and not from the message.
                Message message = handler.obtainMessage();
                message.what = 2;
                handler.sendMessage(message);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    };
    // 主线程Handler
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Stays null unless a "to" value of 0 draws a thumbnail; a null bitmap makes
            // sendWxSmallProgram fall back to the bundled logo. For example, a "to" of 5 skips all
            // three branches and sends the card with the logo.
            Bitmap bitmap = null;
            // Codes 1 and 2 both deliver imglist64 to imgResult. HANDLE_MSG_WHAT_WEB_BACK closes the activity.
            switch (msg.what) {
                case MSG_WHAT_PROGESS_HIDE_IMGRESULT:
                    imgResult(imglist64);
                    break;
                case HANDLE_MSG_WHAT_WEB_BACK:
                    finish();
                    break;
                case 2:
                    imgResult(imglist64);
                    break;
                // Posted by loadHeaderImage(1) once the shop image attempt finishes, the last step
                // of the poster chain. For ToIndex 2 it draws the 658 × 1018 face-to-face poster
                // and opens its dialog; any other value draws the 750 × 1500 poster and sends it
                // as a timeline image.
                case 3:
                    if (ToIndex == 2) {
                        Bitmap thumbFaceToFace = getThumbFaceToFace(Content);
                        hideWaitDilog();
                        showFaceToFaceDialog(thumbFaceToFace);
                    } else {
                        Bitmap wxThumbWechatMoments = getWxThumbWechatMoments(Content);
                        sendWxSmallProgessDialog(wxThumbWechatMoments);
                    }
                    break;
                // Posted once the mini-program code has downloaded; the shop image is fetched next
                // because the posters can draw it.
                case 4:
                    loadHeaderImage(1);
                    break;
                // Posted after a bargain, group or vipRebate result, or directly for seckill. An
                // empty IMAGE means there is no background to fetch, so the card is built at once;
                // otherwise the background is downloaded first and the build resumes as message 6.
                case 5:
                    if (IMAGE.equals("")) {
                        // Fallback web address for WeChat clients that cannot open mini-programs;
                        // the millisecond timestamp gives each share a different address.
                        String sourceUrl = "http://shop.example/wechat/smallShop/#/vipSplit?type=0&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&t=" + System.currentTimeMillis();
                        String sharetitle = "";
                        String sharecontent = "";
                        String shareWxPath = "";
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(json);
                            // "to" is read again from json and copied to ToIndex, so the poster
                            // chain started below sees the same choice.
                            int to = jsonObject.getInt("to");
                            ToIndex = to;
                            // Each type follows one pattern: 0 draws a local thumbnail and
                            // continues to build the card, while 1 and 2 start the scene request
                            // that leads to a poster and return without sending a card.
                            if (WxSmtype.equals("bargain")) {
                                if (to == 0) {
                                    bitmap = getBargainWxThumb();
                                } else if (to == 1) {
                                    requestSCENESetting();
                                    return;
                                } else if (to == 2) {
                                    requestSCENESetting();
                                    return;
                                }
                                //小程序路径 pages / activity / bargain
                                sharetitle = "【" + SYSBeanStore.loginInfo.getShopName() + "】" + "送你限量优惠券，消费可直接抵扣金额";
                                sharecontent = "测试数据";
                                shareWxPath = "pages/activity/bargain/bargain?professional=0 &shopId=" + SYSBeanStore.loginInfo.getShopID() +
                                        "&companyId=" + SYSBeanStore.loginInfo.getCompanyID() + "&id=" + jsonObject.getString("Id") + "&activeId=" +
                                        jsonObject.getString("ActiveId");
                            } else if (WxSmtype.equals("group")) {
                                if (to == 0) {
                                    bitmap = getBargainWxThumb();
                                } else if (to == 1) {
                                    requestSCENESetting();
                                    return;
                                } else if (to == 2) {
                                    requestSCENESetting();
                                    return;
                                }
                                //小程序路径pages / activity / group/ group
                                sharetitle = "【" + SYSBeanStore.loginInfo.getShopName() + "】" + "送你限量优惠券，消费可直接抵扣金额";
                                sharecontent = "测试数据";
                                shareWxPath = "pages/activity/group/group/group? professional = 0&shopId=" + SYSBeanStore.loginInfo.getShopID() +
                                        "&companyId=" + SYSBeanStore.loginInfo.getCompanyID() + "&id=" + jsonObject.getString("Id") + "&activeId=" +
                                        jsonObject.getString("ActiveId") + "&group_type= 1 ";
                            } else if (WxSmtype.equals("seckill")) {
                                // 缺少 jsonObj 时抛出 JSONException
                                jsonObject.getJSONObject("jsonObj");
                                if (to == 0) {
                                    bitmap = getBargainWxThumb();
                                } else if (to == 1) {
                                    requestSCENESetting();
                                    return;
                                } else if (to == 2) {
                                    requestSCENESetting();
                                    return;
                                }
                                sharetitle = "【" + SYSBeanStore.loginInfo.getShopName() + "】" + jsonObject.getJSONObject("jsonObj").getString("NAME");//分享标题
                                sharecontent = "测试数据";
                                shareWxPath = "pages/activity/spike/spike?" + "shopId=" + SYSBeanStore.loginInfo.getShopID() +
                                        "&companyId=" + SYSBeanStore.loginInfo.getCompanyID() + "&id=" + jsonObject.getString("Id") + "&activeId=" +
                                        jsonObject.getString("ActiveId");
                            } else if (WxSmtype.equals("vipRebate")) {
                                // content 不是合法 JSON 时抛出 JSONException
                                new JSONObject(content);
                                if (to == 0) {
                                    bitmap = getBargainWxThumb();
                                } else if (to == 1) {
                                    requestSCENESetting();
                                    return;
                                } else if (to == 2) {
                                    requestSCENESetting();
                                    return;
                                }
                                sharetitle = "【" + SYSBeanStore.loginInfo.getShopName() + "】" + "送你会员权益，买必返，快来行动吧！";//分享标题
                                sharecontent = "测试数据";
                                shareWxPath = "pages/pay/pay_input/pay_input?" + "shopId=" + SYSBeanStore.loginInfo.getShopID() +
                                        "&companyId=" + SYSBeanStore.loginInfo.getCompanyID();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached only when no branch returned early, that is for "to" values
                        // other than 1 and 2.
                        sendWxSmallProgram(shareWxPath, bitmap, sourceUrl, sharetitle, sharecontent);
                    } else {
                        // The background is fetched on a worker thread; the build continues in
                        // message 6 with bargainbackIMG set, or unchanged if the download failed.
                        loadHeaderImage(2);
                    }

                    break;
                // Second half of the background path, entered from loadHeaderImage(2). It mirrors
                // message 5, but takes the bargain title from content's Obj.NAME and the group
                // title from json's jsonObj.NAME.
                case 6: {
                    String sourceUrl = "http://shop.example/wechat/smallShop/#/vipSplit?type=0&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&t=" + System.currentTimeMillis();
                    String sharetitle = "";
                    String sharecontent = "";
                    String shareWxPath = "";
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(json);
                        // conjson stays an empty object when content is null or empty; the bargain
                        // branch's getJSONObject("Obj") then throws and the catch runs.
                        JSONObject conjson = new JSONObject();
                        if (content != null && !TextUtils.isEmpty(content)) {
                            conjson = new JSONObject(content);
                        }
                        int to = jsonObject.getInt("to");
                        if (WxSmtype.equals("bargain")) {
                            if (to == 0) {
                                bitmap = getBargainWxThumb();
                            } else if (to == 1) {
                                requestSCENESetting();
                                return;
                            } else if (to == 2) {
                                requestSCENESetting();
                                return;
                            }
                            //小程序路径 pages / activity / bargain
                            sharetitle = "[" + SYSBeanStore.loginInfo.getShopName() + "]" + conjson.getJSONObject("Obj").getString("NAME");//分享标题
                            sharecontent = "测试数据";
                            shareWxPath = "pages/activity/bargain/bargain?professional = 0&shopId=" + SYSBeanStore.loginInfo.getShopID() +
                                    "&companyId=" + SYSBeanStore.loginInfo.getCompanyID() + "&id=" + jsonObject.getString("Id") + "&activeId=" +
                                    jsonObject.getString("ActiveId");
                        } else if (WxSmtype.equals("group")) {
                            if (to == 0) {
                                bitmap = getBargainWxThumb();
                            } else if (to == 1) {
                                requestSCENESetting();
                                return;
                            } else if (to == 2) {
                                requestSCENESetting();
                                return;
                            }
                            //小程序路径pages / activity / group/ group
                            sharetitle = "[" + SYSBeanStore.loginInfo.getShopName() + "]" + jsonObject.getJSONObject("jsonObj").getString("NAME");
                            sharecontent = "测试数据";
                            shareWxPath = "pages/activity/group/group/group?professional = 0&&shopId=" + SYSBeanStore.loginInfo.getShopID() +
                                    "&companyId=" + SYSBeanStore.loginInfo.getCompanyID() + "&id=" + jsonObject.getString("Id") + "&activeId=" +
                                    jsonObject.getString("ActiveId") + "&group_type= 1";
                        } else if (WxSmtype.equals("seckill")) {
                            // 缺少 jsonObj 时抛出 JSONException
                            jsonObject.getJSONObject("jsonObj");
                            if (to == 0) {
                                bitmap = getBargainWxThumb();
                            } else if (to == 1) {
                                requestSCENESetting();
                                return;
                            } else if (to == 2) {
                                requestSCENESetting();
                                return;
                            }
                            sharetitle = "【" + SYSBeanStore.loginInfo.getShopName() + "】" + jsonObject.getJSONObject("jsonObj").getString("NAME");//分享标题
                            sharecontent = "测试数据";
                            shareWxPath = "pages/activity/spike/spike?" + "shopId=" + SYSBeanStore.loginInfo.getShopID() +
                                    "&companyId=" + SYSBeanStore.loginInfo.getCompanyID() + "&id=" + jsonObject.getString("Id") + "&activeId=" +
                                    jsonObject.getString("ActiveId");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    sendWxSmallProgram(shareWxPath, bitmap, sourceUrl, sharetitle, sharecontent);
                    break;
                }
                // Posted by loadbitmap after a successful download; with no break, control falls
                // into default, which only breaks.
                case 7:
                    saveBitmapToGallery(MainActivity.this, planBitmap);
                default:
                    break;
            }

        }
    };
    // 已选图片数量（上限9张）
    int photoNums = 0;

    /**
     * Reads the intent extras, prepares the toolbar for the chosen mode, then registers with
     * WeChat, wires the view models and finally builds the web view. initWebView reads which and
     * ll_activity's visibility to size the page, so both are settled before it is called.
     */
    @Override
    protected void init() {
        AndroidBug5497Workaround.assistActivity(this);
        url = getIntent().getStringExtra("weburl");
        Log.d("WebUrl", "" + url);
        which = getIntent().getIntExtra("which", 0);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ll_activity = (LinearLayout) findViewById(R.id.ll_activity);
        // Hidden here and shown by onPageFinished in mode 2, so the action bar only appears once
        // the page has loaded.
        ll_activity.setVisibility(View.GONE);
        iv = (ImageView) findViewById(R.id.iv);
        // typein is replaced by the extra; without it the default "0" stays.
        if (getIntent().getStringExtra("BUNDLE_TYPE_IN") != null) {
            typein = getIntent().getStringExtra("BUNDLE_TYPE_IN");
        }

        // Mode 1 shows the toolbar with the title extra, falling back to a fixed title when the
        // extra is null or empty.
        if (which == 1) {
            toolbar.setVisibility(View.VISIBLE);
            String title = getIntent().getStringExtra("title");
            if (title != null && !TextUtils.isEmpty(title)) {
                setTitle(title);
            } else {
                setTitle("案例详情");
            }
            inflateToolbar(R.menu.menu_share);
        } else if (which == 2) {
            toolbar.setVisibility(View.VISIBLE);
            rtv_experience = (RTextView) findViewById(R.id.rtv_experience);
            rtv_create = (RTextView) findViewById(R.id.rtv_create);
            rtv_experience.setOnClickListener(this);
            rtv_create.setOnClickListener(this);
            String title = getIntent().getStringExtra("title");
            bean = (HdmbListBean) getIntent().getSerializableExtra("bean");
            if (title != null && !TextUtils.isEmpty(title)) {
                setTitle(title);
            } else {
                setTitle("案例详情");
            }
            templateId = getIntent().getStringExtra("BUNDLE_JPUSH_ACTIVITY_TEMPLATE");
            if (!TextUtils.isEmpty(templateId)) {
                initTemplateDetail();
            }
            inflateToolbar(R.menu.menu_share);
        }
        // Registration comes before the web view is built, so api is ready before the page can
        // call any bridge method that sends to WeChat.
        regToWx();
        initView();
        initWebView();

    }

    /**
     * Registers the template-detail observer before issuing the request; on success the value1
     * payload replaces bean, and the progress view is hidden whatever the outcome.
     */
    private void initTemplateDetail() {
        hdModel = ViewModelProviders.of(this).get(HdModel.class);
        hdModel.getHdmbTemplateDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                hideProgress();
                if ((LoadState) bean.getValue("response") == LoadState.LOADSUCCESS) {
                    MainActivity.this.bean = (HdmbListBean) bean.getValue("value1");
                }

            }
        });
        getHdTemplate();
    }

    /**
     * Packs request id 33194 and the template id into a RequestBean for HdModel; the answer
     * arrives in the observer set up by initTemplateDetail.
     */
    private void getHdTemplate() {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 33194);
        bean.addValue("value1", templateId);
        hdModel.LoadData(bean);
    }

    /**
     * Any toolbar menu item makes the page run its notifyH5 function before the base class handles
     * the click.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        mWebView.loadUrl("javascript:notifyH5()");
        return super.onMenuItemClick(item);
    }


    /**
     * Bridge entry for the page's share data, a JSON string that showWxDialog parses into a
     * ShareWxMsgBean.
     */
    @JavascriptInterface
    public void callBackShareWxMsg(String shareMsg) {
        Logger.d("微信分享" + shareMsg);
        showWxDialog(shareMsg);
    }

    /**
     * Parses the share JSON, substituting an empty bean when parsing yields null, and shows a
     * share dialog. Choice 1 sends a link to a chat (scene code 0), choice 2 to the timeline (code
     * 1), and choice 3 copies the bean's URL and opens WeChat; the dialog is dismissed after any
     * choice. Any exception while building or showing it is swallowed.
     */
    public void showWxDialog(String shareMsg) {
        try {
            ShareWxMsgBean msgBean = GsonUtil.toJavaBean(shareMsg, ShareWxMsgBean.class);
            msgBean = msgBean == null ? new ShareWxMsgBean() : msgBean;
            shareDialogWx = new ShareDialogWx(MainActivity.this, true);
            // Copied into an effectively final local so the anonymous listener can capture it.
            ShareWxMsgBean finalMMsgBean = msgBean;
            shareDialogWx.setonsetOnDialogItemSelectedListener(new ShareDialogWx.OnDialogItemSelectedListener() {
                @Override
                public void dialogItemSelected(int selected) {
                    switch (selected) {
                        case 1:
                            initShareImage(finalMMsgBean, 0);
                            break;
                        case 2:
                            initShareImage(finalMMsgBean, 1);
                            break;
                        case 3:
                            Utils.copyLabel(MainActivity.this, finalMMsgBean.getUrl());
                            WechatUtils.getWechatApi(MainActivity.this);
                    }
                    shareDialogWx.dismiss();
                }

            });
            shareDialogWx.show();
        } catch (Exception e) {

        }
    }

    /**
     * Sets up the observers: the scene result turns into a mini-program code download, and the
     * bargain, group and VIP rebate results store content and IMAGE and post message 5. Each
     * repository is tied to the activity lifecycle through BaseLifecycleObserver.
     */
    private void initView() {
        viewModel = ViewModelProviders.of(this).get(StorePosterModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getSceneLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Anything but LOADSUCCESS ends the poster flow by hiding the wait dialog.
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {



                    // Each type appends its mini-program page to the code address; the scene part
                    // is the MD5 of getData(), the same digest requestSCENESetting sent as value1,
                    // so the two agree as long as json, WxSmtype and the login info are unchanged
                    // in between.
                    if (WxSmtype.equals("bargain")) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/activity/bargain/bargain";
                    } else if (WxSmtype.equals("coupon")) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/coupon/coupon_send/coupon_send";
                    } else if (WxSmtype.equals("vipSplit")) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/vip/apply/apply";
                    } else if (WxSmtype.equals("oneKeyCircle")) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/activity/friends_news/friends_news";
                    } else if (WxSmtype.equals("group")) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/activity/group/group/group";
                    } else if (WxSmtype.equals("seckill")) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/activity/spike/spike";
                    } else if (WxSmtype.equals("recommendGift")) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/activity/recommendedGifts/recommend/recommend";
                    } else if (WxSmtype.equals("goldEggs")) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/activity/egg/egg/index";
                    } else if (WxSmtype.equals("retail")) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/coupon/coupon_shares/coupon_shares";
                    } else if (WxSmtype.equals("bigWheel")) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/activity/wheel/wheel/index";
                    } else if (WxSmtype.equals("vipRebate")){

                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/pay/pay_input/pay_input";
                    }
                    // qrcodeurl is a field, so a type with no branch keeps the address from an
                    // earlier share; only a null value skips the download.
                    if (qrcodeurl != null) {
                        getSmallProgroumQrcode();
                    }
                } else {
                    hideWaitDilog();
                }
            }
        });



        wxMsgModel = ViewModelProviders.of(this).get(ShareWxMsgModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(wxMsgModel.getRepository()));

        // Bargain data arrives here after getBargainData: the raw response is kept in content for
        // the title and poster builders, and IMAGE takes Obj.IMAGE so message 5 knows whether to
        // download a background first.
        wxMsgModel.getBargainLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");

                if (loadState == LoadState.LOADSUCCESS) {
                    // 加載後。初始化數據
                    content = (String) responseBean.getValue("value1");
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(content).getJSONObject("Obj");
                    // fastjson's getString returns null for a missing key, which is mapped to ""
                    // so IMAGE.equals works and the bundled background is chosen.
                    if (jsonObject.getString("IMAGE") != null) {
                        IMAGE = jsonObject.getString("IMAGE");
                    } else {
                        IMAGE = "";
                    }
                    handler.sendEmptyMessage(5);
                }
            }
        });


        // Group data, requested by getAssembleData, is handled the same way as bargain data.
        wxMsgModel.getAssembleLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");

                if (loadState == LoadState.LOADSUCCESS) {
                    // 加載後。初始化數據

                    content = (String) responseBean.getValue("value1");
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(content).getJSONObject("Obj");
                    if (jsonObject.getString("IMAGE") != null) {
                        IMAGE = jsonObject.getString("IMAGE");
                    } else {
                        IMAGE = "";
                    }
                    handler.sendEmptyMessage(5);
                }
            }
        });


        // VIP rebate data has no background image, so IMAGE is cleared and message 5 builds the
        // card straight away; content keeps the response for the rebate percentages.
        wxMsgModel.getVipRevateLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    // 初始化請求VIP余額分享到微信的請求結果數據
                    content = (String) responseBean.getValue("value1");
                    IMAGE = "";
                    JSON.parseObject(content);
                    handler.sendEmptyMessage(5);
                }
            }
        });

    }




    // 生成二维码场景数据的JSON字符串
    public String getData() {
        CommonActivityBean commonActivityBean = JsonParseUtil.getJavaBean(json, CommonActivityBean.class);
        // A null parse result is replaced by a new bean so the getters below can still be called.
        if (commonActivityBean == null) {
            commonActivityBean = new CommonActivityBean();
        }
        sceneBean = new SceneBean();
        if (WxSmtype.equals("bargain")) {//砍价

            sceneBean.setActiveId(Utils.getContent(commonActivityBean.getActiveId()));
            sceneBean.setId(Utils.getContent(commonActivityBean.getId()));
            sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
            sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));

        } else if (WxSmtype.equals("coupon")) {//优惠券

            sceneBean.setId(Utils.getContent(commonActivityBean.getId()));
            sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
            sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
            sceneBean.setActiveId(Utils.getContent(commonActivityBean.getActiveId()));

        } else if (WxSmtype.equals("oneKeyCircle")) {//一键转圈

            sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
            sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        } else if (WxSmtype.equals("vipSplit")) {//分销招募

            sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
            sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));

        } else if (WxSmtype.equals("group")) {//拼团

            sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
            sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
            sceneBean.setActiveId(Utils.getContent(commonActivityBean.getActiveId()));
            sceneBean.setId(Utils.getContent(commonActivityBean.getId()));
            // group_type is fixed to "1" in the scene.
            sceneBean.setGroup_type("1");

        } else if (WxSmtype.equals("seckill")) {//秒杀

            sceneBean.setActiveId(Utils.getContent(commonActivityBean.getActiveId()));
            sceneBean.setId(Utils.getContent(commonActivityBean.getId()));
            sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
            sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));

        } else if (WxSmtype.equals("recommendGift")) {//推荐有礼

            sceneBean.setActiveId(Utils.getContent(commonActivityBean.getActiveId()));
            sceneBean.setId(Utils.getContent(commonActivityBean.getId()));
            sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
            sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        } else if (WxSmtype.equals("goldEggs") || WxSmtype.equals("bigWheel")) {//砸金蛋 大轉盤

            sceneBean.setActiveId(Utils.getContent(commonActivityBean.getActiveId()));
            sceneBean.setId(Utils.getContent(commonActivityBean.getId()));
            sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
            sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));

        } else if (WxSmtype.equals("retail")) {//货源

            sceneBean.setAgentCouponId(Utils.getContent(commonActivityBean.getAgentCouponId()));
            sceneBean.setId(Utils.getContent(commonActivityBean.getId()));
            sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
            sceneBean.setVipId(Utils.getContent(SYSBeanStore.loginInfo.getVipId()));
            sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        } else if (WxSmtype.equals("vipRebate")){//分享VIP余額

            sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
            sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        }

        // JSONArray inherits fastjson's static toJSONString, so this serializes the bean as a JSON
        // object, not an array.
        String jsonString = JSONArray.toJSONString(sceneBean);
        Log.e("MainActivity", "二维码加密字符串：" + jsonString);
        return jsonString;
    }

    /**
     * Creates the API object with signature checking on and registers the app id; every sendReq in
     * this class goes through api, and init runs this before the web view exposes the bridge.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // 将应用的appid注册到微信
        api.registerApp("YOUR_WX_APP_ID");

    }


    /**
     * Bridge entry that shares a picture the page sends as a data URL; it goes to whichever scene
     * setSendSceneType last chose, because this overload sets none.
     */
    @TargetApi(Build.VERSION_CODES.FROYO)
    @JavascriptInterface
    public void WxSendPhoto(String base64) {
        Toast.makeText(this, "WxSendPhoto", Toast.LENGTH_SHORT).show();
        // stringtoBitmap returns null on any decode failure; the toasts report which case
        // occurred.
        Bitmap bitmap = stringtoBitmap(base64);
        if (bitmap != null) {
            Toast.makeText(this, "bitmap不为空", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "bitmap为空", Toast.LENGTH_SHORT).show();
        }
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is made before recycle() frees the source's pixels; after recycle the
        // bitmap can no longer be drawn or scaled.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction name is the prefix followed by the current time in milliseconds.
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = mTargetScene;

        api.sendReq(req);
    }

    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    public Bitmap stringtoBitmap(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @JavascriptInterface
    public void WxsendUrl(String webUrl, Bitmap bitmapPhotoUrl, String title, String description, int with) {
        setSendSceneType(with);

        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = description;
        if (bitmapPhotoUrl == null) {
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_small_logo);
            msg.thumbData = Utils.bmpToByteArray(thumb, true);
        } else {
            msg.thumbData = Utils.bmpToByteArray(bitmapPhotoUrl, 32);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = mTargetScene;
        api.sendReq(req);

    }

    /**
     * Maps the page's code to a WeChat scene, defaulting to a chat. WxSendPhoto(Bitmap) passes the
     * SDK constant WXSceneTimeline, which the SDK defines as 1, so it lands on the timeline
     * branch.
     */
    private void setSendSceneType(int with) {
        if (with == 0) {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
        } else if (with == 1) {
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
        }

    }

    /**
     * Sends a mini-program card to a chat; the scene is fixed, so the page's "to" value does not
     * change where a card goes. The wait dialog is hidden first because this call ends every card
     * flow. A non-null img is compressed under IMAGE_SIZE and recycled; a null img gets the
     * bundled small logo.
     */
    @JavascriptInterface
    public void sendWxSmallProgram(String publicPath, Bitmap img, final String webUrl,
                                   final String title, final String description) {
        hideWaitDilog();
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webUrl; // 兼容低版本的网页链接
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgram.path = publicPath;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;                    // 小程序消息title
        msg.description = description;               // 小程序消息desc

        // 小程序消息缩略图


        if (img != null) {
            getBitmapSize(ImageUtils.compressImage(img, 2));
            if (WxSmtype.equals("group")) {
                // All branches pass IMAGE_SIZE (32 KB) as the thumbnail limit and recycle img.
                // The incoming bitmap is therefore unusable once this call returns.
                msg.thumbData = compressByQuality(img, IMAGE_SIZE, true);
            } else if (WxSmtype.equals("bargain")) {
                msg.thumbData = compressByQuality(img, IMAGE_SIZE, true);
            } else if (WxSmtype.equals("seckill")) {
                msg.thumbData = compressByQuality(img, IMAGE_SIZE, true);
            } else if (WxSmtype.equals("oneKeyCircle")) {
                msg.thumbData = compressByQuality(img, IMAGE_SIZE, true);
            } else if (WxSmtype.equals("goldEggs") || WxSmtype.equals("bigWheel")) {
                msg.thumbData = compressByQuality(img, IMAGE_SIZE, true);
            } else if (WxSmtype.equals("vipRebate")) {
                msg.thumbData = compressByQuality(img, IMAGE_SIZE, true);
            } else {
                msg.thumbData = compressByQuality(img, IMAGE_SIZE, true);
            }
        } else {
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_small_logo);
            msg.thumbData = Utils.bmpToByteArray(thumb, true);
        }


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);


    }


    /**
     * Encodes image as JPEG within maxSize where it can. Quality 100 is kept when it fits; if even
     * quality 0 is at least maxSize, that quality-0 output is returned though it may be over the
     * limit; otherwise a binary search over qualities 0 to 100 looks for the highest quality that
     * fits. The image is recycled afterwards when needRecycle is set.
     */
    public static byte[] compressByQuality(Bitmap image, long maxSize, boolean needRecycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] datas;
        if (baos.size() <= maxSize) {
            datas = baos.toByteArray();
        } else {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 0, baos);
            if (baos.size() >= maxSize) {
                datas = baos.toByteArray();
            } else {
                // 二分法寻找最适压缩质量
                int left = 0;
                int right = 100;
                int quality = 0;
                // Example with maxSize 32768, sizes growing with quality: probe 50 gives 40000,
                // right = 49; probe 24 gives 30000, left = 25; probe 37 gives 35000, right = 36;
                // probe 30 gives 32000, left = 31; probe 33 gives 34000, right = 32; probe 31
                // gives 32500, left = 32. The loop ends at left = right = 32 right after the
                // fitting probe 31, so those bytes are kept.
                while (left < right) {
                    quality = (left + right) / 2;
                    baos.reset();
                    image.compress(Bitmap.CompressFormat.JPEG, quality, baos);

                    long size = baos.size();
                    // An exact hit stops the search with the matching bytes already in the buffer.
                    if (size == maxSize) {
                        break;
                    } else if (size > maxSize) {
                        right = quality - 1;
                    } else {
                        left = quality + 1;
                    }
                }

                // If the last probe was too large, the buffer still holds that oversized output,
                // so it is re-encoded at left - 1, the last quality that fitted (0 always fits
                // here). If the last probe fitted, the buffer already holds the fitting bytes.
                if (right == quality - 1) {
                    baos.reset();
                    image.compress(Bitmap.CompressFormat.JPEG, Math.max(left - 1, 0), baos);
                }
                datas = baos.toByteArray();
            }
        }
        // Because of this recycle, callers that pass true must not touch the bitmap again.
        if (needRecycle && !image.isRecycled()) {
            image.recycle();
        }

        return datas;
    }

    /**
     * Reports the bitmap's memory size with the most precise call available: the allocation size
     * on API 19+, which can exceed the used size for reused bitmaps, the byte count on API 12+,
     * and row bytes times rows before that. Example: a 690 × 548 RGB_565 bitmap uses 2 bytes per
     * pixel, so 1380 row bytes × 548 rows = 756240.
     */
    public static int getBitmapSize(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitmap.getAllocationByteCount();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bitmap.getByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
    }





    /**
     * Bridge entry that only logs the JSON it receives.
     */
    @JavascriptInterface
    public void invtaionFaceToFaceDialog(final String jsondetail) {


        Log.e("MainActivty", "tag=" + " ,jsondetail=" + jsondetail);

    }

    /**
     * Saves bmp as a full-quality JPEG named by the current millisecond in a folder at the
     * external storage root, registers it with MediaStore and asks the media scanner to index it.
     * The file write and the MediaStore insert each toast their own result, so a full success
     * shows the success message twice. MediaStore.Images.Media.insertImage stores its own copy, so
     * the picture exists both in the folder and in the media store.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "店迎客");
        if (!appDir.exists()) {
            // mkdir creates only the last level, which is enough because the external storage root
            // already exists.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                // Closed in finally so a failed compress or flush still releases the file.
                fos.close();
            }
            Toast.makeText(context, "图片保存到本地成功", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "图片保存到本地失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (IOException e) {
            Toast.makeText(context, "图片保存到本地失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }


        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
            Toast.makeText(context, "图片保存到本地成功", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "图片保存到本地失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        // 最后通知图库更新
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String[] paths = new String[]{file.getAbsolutePath()};
            MediaScannerConnection.scanFile(context, paths, null, null);
        } else {
            Intent intent;
            if (file.isDirectory()) {
                intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver");
                intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
            } else {
                intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
            }
            context.sendBroadcast(intent);
        }
    }

    //小程序
    public void getSmallProgroumQrcode() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Cleared first so a failed download is not mistaken for the previous share's
                // code.
                qrcodeBitmap = null;
                try {
                    qrcodeBitmap = Picasso.with(MainActivity.this).load(qrcodeurl)
                            .priority(Picasso.Priority.HIGH)
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                            .resize(239, 239)
                            .get();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (qrcodeBitmap == null) {
                    hideWaitDilog();
                    hideProgress();
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            Utils.toast("小程序码获取错误");
                        }
                    });
                } else {
                    handler.sendEmptyMessage(4);
                }
            }

        }).start();
    }


    /**
     * Bridge entry for the status bar: both cases use black and only the flag passed to
     * setStatusBarColor differs, false for 0 and true for anything else. It runs on the UI thread
     * because bridge calls arrive on another thread.
     */
    @JavascriptInterface
    public void setColor(final int color) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (color == 0) {
                    MainActivity.this.setStatusBarColor(R.color.black, false);
                } else {
                    MainActivity.this.setStatusBarColor(R.color.black, true);
                }
            }
        });

    }

    /**
     * Sends a fixed text message to a chat, independent of any share state.
     */
    @JavascriptInterface
    public void sendWeixinMsg() {
        WXTextObject textObj = new WXTextObject();
        textObj.text = "测试微信发送分享";
        //用WXTextObject对象初始化一个WXMediaMessage对象，填写描述
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = "测试微信发送分享详情";
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text"); //transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Bridge entry for link shares. It stores the JSON, its type and its "to" value in the shared
     * fields, then dispatches: retail with 0 or 1 shares the distributor page as a link with the
     * shop image, retail with 2 starts the QR poster flow, and drainageOfCase turns the "data"
     * field into a share bean. If "to" is missing, index stays -1: retail then does nothing, and
     * drainageOfCase shares to a chat because setSendSceneType maps unknown codes to a chat.
     */
    @JavascriptInterface
    public void ShowWxShareDialog(String json) {
        Logger.d("微信分享" + json);
        String tag = "";
        String data = "";
        String webpageUrl = "";
        int index = -1;
        try {
            JSONObject jsonObj = new JSONObject(json);
            tag = jsonObj.getString("type");
            index = jsonObj.getInt("to");
            this.json = json;
            WxSmtype = jsonObj.getString("type");
            ToIndex = index;
            // data is optional; without it drainageOfCase parses an empty string.
            if (jsonObj.has("data"))
                data = jsonObj.getString("data");
            if (tag.equals("retail")) {
                // The distributor page address carries shop id, name, address and company id, each
                // passed through Utils.getContent; it is built only for retail.
                webpageUrl = "http://shop.example/wechat/smallShop/Public/src/distributors.html?sid=" + Utils.getContent(SYSBeanStore.loginInfo.getShopID()) + "&sname="+ Utils.getContent(SYSBeanStore.loginInfo.getShopName())+"&saddress="+Utils.getContent(SYSBeanStore.loginInfo.getADDRESS())+ "&cid=" + Utils.getContent(SYSBeanStore.loginInfo.getCompanyID());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 解析失败时仍按已读到的类型继续分发
        if (tag.equals("retail")) {
            if (index == 0) {
                ShareWxMsgBean bean = new ShareWxMsgBean();
                bean.setTitle("我的店正在招募分销商，邀请你一起赚钱");
                bean.setContent("分享优惠券给顾客并消费，可赚高额佣金");
                bean.setImg(ImgUtils.getShopDoorImage(SYSBeanStore.loginInfo.getShopID()));
                bean.setUrl(webpageUrl);

                initShareImage(bean,index);
            } else if (index == 1) {
                ShareWxMsgBean bean = new ShareWxMsgBean(); bean.setTitle("我的店正在招募分销商，邀请你一起赚钱");
                bean.setContent("分享优惠券给顾客并消费，可赚高额佣金");
                bean.setImg(ImgUtils.getShopDoorImage(SYSBeanStore.loginInfo.getShopID()));
                bean.setUrl(webpageUrl);

                initShareImage(bean,index);
            } else if (index == 2) {
                 // The wait dialog opens first; it closes at the end of the poster chain or when
                 // the scene or code request fails.
                 showWaitDialog();
                requestSCENESetting();
            }
        } else if (tag.equals("drainageOfCase")) {
            ShareWxMsgBean bean = GsonUtil.toJavaBean(data, ShareWxMsgBean.class);
            initShareImage(bean,index);
        }

    }

    /**
     * Loads the share image with Glide at 200 × 200 without disk caching and hands it to
     * WxsendUrl, passing a null thumbnail when loading fails so the logo is used instead;
     * isCallBack lets only the first callback send. A null bean ends here without sharing. The
     * Glide request is started on the main thread.
     */
    private void initShareImage(final ShareWxMsgBean msgBean, final int type) {
        isCallBack =false;
        if(msgBean ==null)
            return;
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(MainActivity.this)
                        .load((Utils.getContent(msgBean.getImg())))
                        .asBitmap()
                        .override(200, 200)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .listener(new RequestListener<String, Bitmap>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                if(!  isCallBack){
                                    isCallBack =true;
                                    WxsendUrl(msgBean.getUrl(),null,msgBean.getTitle(),msgBean.getContent(),type);
                                }

                                // Returning false lets Glide continue its own handling after the
                                // callback.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                if(! isCallBack) {
                                    isCallBack =true;
                                    WxsendUrl(msgBean.getUrl(), resource, msgBean.getTitle(), msgBean.getContent(), type);
                                }
                                return false;
                            }
                        }).preload();

            }
        });


    }

    /**
     * Builds a path from json for the current type and sends the given bitmap as a timeline image
     * through WxSendPhoto(Bitmap); handler message 3 calls it with the 750 × 1500 poster.
     */
    public void sendWxSmallProgessDialog(Bitmap bitmap) {
        JSONObject jsonObj = null;
        String path="";
        try {
            jsonObj = new JSONObject(json);
            if (WxSmtype.equals("bargain")) {
                path = "pages/activity/bargain/bargain?shopId=" + SYSBeanStore.loginInfo.getShopID() + "&companyId=" + SYSBeanStore.loginInfo.getCompanyID() + "&id=" + jsonObj.getString("Id") + "&activeId=" + jsonObj.getString("ActiveId") + "professional = " + professional;
            } else if (WxSmtype.equals("coupon")) {
                path = "pages/coupon/coupon_send/coupon_send?shopId=" + SYSBeanStore.loginInfo.getShopID() + "&companyId=" + SYSBeanStore.loginInfo.getCompanyID() + "&id=" + jsonObj.getString("Id") + "&activeId=" + jsonObj.getString("ActiveId") + "&professional = " + professional;
            } else if (WxSmtype.equals("vipSplit")) {
                path = "pages/vip/apply/apply?shopId=" + SYSBeanStore.loginInfo.getShopID() + "&companyId=" + SYSBeanStore.loginInfo.getCompanyID() + "&professional = " + professional;
            } else if (WxSmtype.equals("oneKeyCircle")) {
                path = "pages/activity/friends_news/friends_news?shopId=" + SYSBeanStore.loginInfo.getShopID() + "&companyId=" + SYSBeanStore.loginInfo.getCompanyID() + "&professional = " + professional;
            } else if (WxSmtype.equals("group")) {
                path = "pages/activity/group/group/group?shopId=" + SYSBeanStore.loginInfo.getShopID() + "&companyId=" + SYSBeanStore.loginInfo.getCompanyID() + "&id=" + jsonObj.getString("Id") + "&activeId=" + jsonObj.getString("ActiveId")+"group_type = 0" + "professional = " + professional;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        WxSendPhoto(bitmap);

    }

    //想发朋友圈
    public void WxSendPhoto(Bitmap bitmap ) {
        //在发分享的时候设置场景

        setSendSceneType(SendMessageToWX.Req.WXSceneTimeline);

        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene =   mTargetScene;
        api.sendReq(req);
    }

    /**
     * Bridge entry for mini-program card shares. It shows the wait dialog, stores json, type and
     * "to", then either sends a card at once, fetches server data that resumes in handler message
     * 5, or starts the QR poster flow. Each exit closes the dialog: sendWxSmallProgram does, the
     * scene observer and the code download do on failure, an unknown type does directly, and event
     * 278 in onEvent also hides it.
     */
    @JavascriptInterface
    public void ShowWxSmallProgessDialog(String jsondetail) {
        showWaitDialog();
        Log.e("MainActivty", "tag= ,jsondetail=" + jsondetail);

        JSONObject jsonObj = null;
        String title="";
        String webpageUrl="";
        Bitmap bitmap=null;
        webpageUrl="http://shop.example/wechat/smallShop/#/vipSplit?type=0&ShopID="+SYSBeanStore.loginInfo.getShopID()+"&CompanyID="+SYSBeanStore.loginInfo.getCompanyID()+"&t="+System.currentTimeMillis();
        //数据读取完成后才填写描述，解析出错时为空
        String description="";
        String path="";

        try {
            jsonObj = new JSONObject(jsondetail);
            this.json = jsondetail;
            WxSmtype = jsonObj.getString("type");

            // Chained assignment: index and ToIndex both take "to", so the handler and the poster
            // code see the same value.
            int index=ToIndex= jsonObj.getInt("to");
            // vipSplit reads the coupon object's COUPONSTR; for 0 its comma-separated coupons are
            // drawn on a thumbnail by getWxThumb.
            if (WxSmtype.equals("vipSplit")) {
                JSONObject jso = jsonObj.getJSONObject("coupon");
                Content = jso.getString("COUPONSTR");
                if (index == 0) {
                    bitmap=getWxThumb(Content);
                }else if (index == 1) {
                    requestSCENESetting();
                    return;
                } else if (index == 2) {
                    requestSCENESetting();

                    return;
                }
                title="【" + SYSBeanStore.loginInfo.getShopName() + "】赠送你优惠券，快来激活会员领取吧！";
                description="测试数据";
                path="pages/vip/apply/apply?professional = 0&shopId="+SYSBeanStore.loginInfo.getShopID()+"&companyId="+SYSBeanStore.loginInfo.getCompanyID();

            } else if (WxSmtype.equals("coupon")) {
                String name = jsonObj.getString("name");
                if (index == 0) {
                    bitmap=getCouponWxThumb(name);
                }else if (index == 1) {
                    requestSCENESetting();
                    return;
                } else if (index == 2) {
                    requestSCENESetting();
                    return;
                }
                title="送你限量优惠券，消费可直接抵扣金额";
                description="测试数据";
                path=" pages/coupon/coupon_send/coupon_send?shopId="+SYSBeanStore.loginInfo.getShopID()+"&companyId="+SYSBeanStore.loginInfo.getCompanyID()+"&id="+jsonObj.getString("Id")+"&activeId="+jsonObj.getString("ActiveId");
            } else if (WxSmtype.equals("bargain")) {
                String id=jsonObj.getString("Id");
                String acid = jsonObj.getString("ActiveId");
                getBargainData(id,acid);
                return;
            } else if (WxSmtype.equals("group")) {
                String id=jsonObj.getString("Id");
                getAssembleData(id);
                return;
            } else if (WxSmtype.equals("seckill")) {
                // Seckill already carries its data in jsonObj, so only IMAGE is set and message 5
                // continues for 0, 1 and 2; any other "to" value falls through and sends the card
                // from here with the logo thumbnail.
                JSONObject jsonObject = jsonObj.getJSONObject("jsonObj");
                if (index == 0) {

                     if (jsonObject.getString("IMAGE") != null) {
                         IMAGE = jsonObject.getString("IMAGE");
                     } else {
                         IMAGE = "";
                     }
                     handler.sendEmptyMessage(5);
                     return;
                 }else if (index == 1) {

                    if (jsonObject.getString("IMAGE") != null) {
                        IMAGE = jsonObject.getString("IMAGE");
                    } else {
                        IMAGE = "";
                    }
                    handler.sendEmptyMessage(5);
                     return;
                 } else if (index == 2) {

                     if (jsonObject.getString("IMAGE") != null) {
                         IMAGE = jsonObject.getString("IMAGE");
                     } else {
                         IMAGE = "";
                     }
                     handler.sendEmptyMessage(5);
                     return;
                 }
                title="【" + SYSBeanStore.loginInfo.getShopName() + "】"+jsonObj.getJSONObject("jsonObj").getString("NAME");
                description="测试数据";
                path="pages/activity/spike/spike?shopId="+SYSBeanStore.loginInfo.getShopID()+"&companyId="+SYSBeanStore.loginInfo.getCompanyID()+"&id="+jsonObj.getString("Id")+"&activeId="+jsonObj.getString("ActiveId");
            } else if(WxSmtype.equals("oneKeyCircle")){
                if (index == 0) {
                    // IMAGE is cleared so getBargainWxThumb draws the bundled background instead
                    // of a previous share's download.
                    IMAGE = "";
                    bitmap=getBargainWxThumb();
                }else if (index == 1) {
                    requestSCENESetting();
                    return;
                } else if (index == 2) {
                    requestSCENESetting();
                    return;
                }
                title="【" + SYSBeanStore.loginInfo.getShopName() + "】一键发圈";
                description="测试数据";
                path="pages/activity/friends_news/friends_news?shopId="+SYSBeanStore.loginInfo.getShopID()+"&companyId="+SYSBeanStore.loginInfo.getCompanyID();
            }  else if(WxSmtype.equals("recommendGift")){
                String id=Utils.getContent(jsonObj.getString("Id"));
                String acid =Utils.getContent(jsonObj.getString("ActiveId"));
                if (index == 0) {
                    IMAGE = "";
                    bitmap=getBargainWxThumb();

                }else if (index == 1) {
                    requestSCENESetting();
                    return;
                } else if (index == 2) {
                    requestSCENESetting();
                    return;
                }
                title="【" + SYSBeanStore.loginInfo.getShopName() + "】"+jsonObj.getJSONObject("jsonObj").getString("NAME");
                description="测试数据";
                path= "pages/activity/recommendedGifts/recommend/recommend?" +
                        "shopId="+SYSBeanStore.loginInfo.getShopID()+"&companyId="+SYSBeanStore.loginInfo.getCompanyID()+"&id="+id+"&activeId="+acid;
            } else if (WxSmtype.equals("goldEggs")||WxSmtype.equals("bigWheel")) {
                String id=Utils.getContent(jsonObj.getString("Id"));
                String acid =Utils.getContent(jsonObj.getString("ActiveId"));
                if (index == 0) {
                    IMAGE = "";
                    bitmap=getBargainWxThumb();
                }else if (index == 1) {
                    requestSCENESetting();
                    return;
                } else if (index == 2) {
                    requestSCENESetting();
                    return;
                }
                if(WxSmtype.equals("bigWheel")){
                    title="【" + SYSBeanStore.loginInfo.getShopName() + "】"+jsonObj.getJSONObject("jsonObj").getString("NAME");
                    description="测试数据";
                    path= "pages/activity/wheel/wheel/index?" +
                            "shopId="+SYSBeanStore.loginInfo.getShopID()+"&companyId="+SYSBeanStore.loginInfo.getCompanyID()+"&id="+id+"&activeId="+acid;
                }else {
                    title="【" + SYSBeanStore.loginInfo.getShopName() + "】"+jsonObj.getJSONObject("jsonObj").getString("NAME");
                    description="测试数据";
                    path= "pages/activity/egg/egg/index?" +
                            "shopId="+SYSBeanStore.loginInfo.getShopID()+"&companyId="+SYSBeanStore.loginInfo.getCompanyID()+"&id="+id+"&activeId="+acid;
                }

            }else if (WxSmtype.equals("vipRebate")) {
                // VIP rebate data comes from the server and resumes in message 5.
                getVIPRebateData();
                return;
            }else {
                hideWaitDilog();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached for vipSplit, coupon, oneKeyCircle, recommendGift, goldEggs and bigWheel with a
        // "to" value other than 1 or 2, and after a JSON failure, when the fields set so far are
        // sent.
        sendWxSmallProgram(path,bitmap,webpageUrl,title,description);



    }

    /**
     * 砍价数据
     */
    public void getBargainData(String id, String acid) {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 33191);
        bean.addValue("value1", id);
        bean.addValue("value2", acid);
        wxMsgModel.LoadData(bean);
    }

    /**
     * 拼团活动数据
     */
    public void getAssembleData(String id) {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 33192);
        bean.addValue("value1", id);
        wxMsgModel.LoadData(bean);
    }

    /**
     * VIP返利
     */
    public void getVIPRebateData() {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 33193);
        wxMsgModel.LoadData(bean);
    }

    /**
     * 绘制微信分享缩略图，逗号分隔的每段文字各占一行
     */
    public Bitmap getWxThumb(String type) {
        String[] strTemp = type.split(",");
        Bitmap bitmap;
        if (strTemp.length > 1) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_background);

            if (Utils.getContent(strTemp[0]).length() > 8) {
                String title = Utils.getContent(strTemp[0]);
                String name = title.substring(0, title.indexOf("*"));
                String num = title.substring(title.lastIndexOf("*"), title.length());
                bitmap = ImageUtils.drawTextToCenterTop(this, bitmap, Utils.getContent(strTemp[0]), 40, Color.RED, 30);
            } else {
                bitmap = ImageUtils.drawTextToCenterTop(this, bitmap, Utils.getContent(strTemp[0]), 40, Color.RED, 30);
            }
            if (Utils.getContent(strTemp[1]).length() > 8) {
                String title = Utils.getContent(strTemp[1]);
                String name = title.substring(0, title.indexOf("*"));
                String num = title.substring(title.lastIndexOf("*"), title.length());

                bitmap = ImageUtils.drawTextToCenterTop(this, bitmap, name.substring(0, 4) + "..." + title.substring(title.lastIndexOf("*"), title.length()), 40, Color.RED, 90);
            } else {
                bitmap = ImageUtils.drawTextToCenterTop(this, bitmap, Utils.getContent(strTemp[1]), 40, Color.RED, 90);
            }
        } else {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_background);
            if (Utils.getContent(strTemp[0]).length() > 8) {
                String title = Utils.getContent(strTemp[0]);
                String name = title.substring(0, title.indexOf("*"));
                String num = title.substring(title.lastIndexOf("*"), title.length());

                bitmap = ImageUtils.drawTextToCenterTop(this, bitmap, Utils.getContent(strTemp[0]), 40, Color.RED, 60);
            } else {
                bitmap = ImageUtils.drawTextToCenterTop(this, bitmap, Utils.getContent(strTemp[0]), 40, Color.RED, 60);
            }
        }
        return bitmap;
    }

    /**
     * 优惠券显示
     */
    public Bitmap getCouponWxThumb(String type) {
        Bitmap couponBackground = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_coupon_background);
        couponBackground = ImageUtils.scaleWithWH(couponBackground, 690, 550);
        couponBackground = ImageUtils.drawTextToCenterTopPadDIY(this, couponBackground, type, 80, Color.RED, 260);

        return couponBackground;

    }

    /**
     * 按活动类型生成微信分享图
     */
    public Bitmap getBargainWxThumb() {
        Bitmap backgroundBitmap = Bitmap.createBitmap(690, 548, Bitmap.Config.RGB_565);
        backgroundBitmap.eraseColor(Color.parseColor("#FF9B43FF"));
        // These "0" defaults are drawn when a field is missing; price keeps "0" when the key is
        // absent or empty.
        String endDate = "0", price = "0";
        String SMONEY = "0", SLIMITMONEY = "0", SCOUPONNAME = "0";
        int STYPE = -1;
        double rebate = 0;
        Long end;

        try {
            JSONObject object = new JSONObject(json);
            if (WxSmtype.equals("seckill")) {
                JSONObject seckillObj = object.getJSONObject("jsonObj");
                if (seckillObj.has("ENDDATE")) {
                    endDate = seckillObj.getString("ENDDATE");
                } else {
                    endDate = "";
                }

                if (seckillObj.has("PRICE") && !seckillObj.getString("PRICE").equals("")) {
                    price = seckillObj.getString("PRICE");
                }

            } else if (WxSmtype.equals("recommendGift")) {
                // STYPE 0 and 1 are money coupons using SMONEY and SLIMITMONEY, 2 a goods coupon
                // using SCOUPONNAME; any other value draws no coupon background or text.
                STYPE = object.getJSONObject("jsonObj").getInt("STYPE");
                if (STYPE == 0 || STYPE == 1) {
                    SMONEY = object.getJSONObject("jsonObj").getString("SMONEY");
                    SLIMITMONEY = object.getJSONObject("jsonObj").getString("SLIMITMONEY");
                } else if (STYPE == 2) {
                    SCOUPONNAME = object.getJSONObject("jsonObj").getString("SCOUPONNAME");

                }


            } else if (WxSmtype.equals("vipRebate")) {
                JSONObject jsonObject = new JSONObject(content);
                JSONObject object1 = jsonObject.getJSONObject("Obj");
                rebate = object1.getDouble("NEWVIPREBATE");

                // 取所有等级中最高的返利比例
                org.json.JSONArray jsonArray = jsonObject.optJSONArray("LevelList");
                // Keeps the largest rate, starting from Obj.NEWVIPREBATE: with 5 and levels 3, 8
                // and 6 the value goes 5, 5, 8, 8, and a tie takes the level's value. LevelList
                // must be present, because optJSONArray returns null without it.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject temp = (JSONObject) jsonArray.get(i);
                    double vipRebate = temp.getDouble("VIPREBATE");
                    if (!(rebate > vipRebate)) {

                        rebate = vipRebate;
                    }
                }

            } else {
                if (object.has("endDate")) {
                    endDate = object.getString("endDate");
                } else {
                    endDate = "";
                }

                if (object.has("price") && !object.getString("price").equals("")) {
                    price = object.getString("price");
                }
            }
            // endDate must hold a millisecond timestamp, since end is compared with
            // System.currentTimeMillis() below.
            end = Long.valueOf(Utils.getContentZ(endDate));

            // A non-empty IMAGE means loadHeaderImage(2) has already run for this share, and
            // bargainbackIMG is scaled into the top 690 × 442.
            if (!IMAGE.equals("")) {
                Bitmap bitmap1 = ImageUtils.scaleWithWH(bargainbackIMG, 690, 442);
                backgroundBitmap = ImageUtils.createWaterMaskLeftTop(this, backgroundBitmap, bitmap1, 0, 0);

            } else {
                if (WxSmtype.equals("oneKeyCircle")) {
                    Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_background_yjfq);
                    bitmap1 = ImageUtils.scaleWithWH(bitmap1, 690, 442);
                    backgroundBitmap = ImageUtils.createWaterMaskLeftTop(this, backgroundBitmap, bitmap1, 0, 0);

                } else if (WxSmtype.equals("recommendGift")) {
                    if (STYPE == 0 || STYPE == 1) {
                        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_tjyl_discount_price);
                        bitmap1 = ImageUtils.scaleWithWH(bitmap1, 690, 548);
                        backgroundBitmap = ImageUtils.createWaterMaskLeftTop(this, backgroundBitmap, bitmap1, 0, 0);

                    } else if (STYPE == 2) {
                        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_tjyl_goods);
                        bitmap1 = ImageUtils.scaleWithWH(bitmap1, 690, 548);
                        backgroundBitmap = ImageUtils.createWaterMaskLeftTop(this, backgroundBitmap, bitmap1, 0, 0);

                    }

                    // 绘制标题，超过10个字时分两行
                    String title = "";
                    if (STYPE == 0) {
                        title = SMONEY + "元优惠券";
                    } else if (STYPE == 1) {
                        title = SMONEY + "折折扣券";
                    } else if (STYPE == 2) {
                        title = SCOUPONNAME;
                    }
                    // Titles over 10 characters take two lines: characters 0 to 8 on the first,
                    // the rest on the second, cut to 9 characters plus "..." when more than 10
                    // remain, so a 23-character title shows 9, then 9 more and "...". The lines
                    // sit 381 and 331 pixels above the bottom, 167 and 217 from the top of the
                    // 548-high canvas.
                    if (title.length() > 10) {
                        String firstLine = title.substring(0, 9);
                        String rest = title.substring(9, title.length());
                        String secondLine = rest.length() > 10 ? rest.substring(0, 9) + "..." : rest;
                        backgroundBitmap = ImageUtils.drawTextToCenterTopPadDIY(this, backgroundBitmap, firstLine, 50, getResources().getColor(R.color.white), backgroundBitmap.getHeight() - 381);
                        backgroundBitmap = ImageUtils.drawTextToCenterTopPadDIY(this, backgroundBitmap, secondLine, 50, getResources().getColor(R.color.white), backgroundBitmap.getHeight() - 331);
                    } else {
                        backgroundBitmap = ImageUtils.drawTextToCenterTopPadDIY(this, backgroundBitmap, title, 50, getResources().getColor(R.color.white), backgroundBitmap.getHeight() - 381);
                    }

                } else if (WxSmtype.equals("goldEggs") || WxSmtype.equals("bigWheel")) {
                    backgroundBitmap.eraseColor(Color.parseColor("#FFE75741"));
                    String txtName = "砸金蛋";
                    int resId = R.mipmap.icon_wx_small_zjd_background;

                    // bigWheel reuses the goldEggs layout with its own colour, label and picture.
                    if (WxSmtype.equals("bigWheel")) {
                        backgroundBitmap.eraseColor(Color.parseColor("#FC694A"));
                        txtName = "大转盘";
                        resId = R.mipmap.big_wheel_background_top;
                    }


                    Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), resId);
                    bitmap1 = ImageUtils.scaleWithWH(bitmap1, 690, 442);
                    backgroundBitmap = ImageUtils.createWaterMaskLeftTop(this, backgroundBitmap, bitmap1, 0, 0);

                    // 绘制Text
                    backgroundBitmap = ImageUtils.drawTextToLeftTop(this, backgroundBitmap, txtName, 60, Color.WHITE, 15, backgroundBitmap.getHeight() - 12);


                    // The status text switches to the ended label once the current time passes
                    // end.
                    if (System.currentTimeMillis() > end) {
                        backgroundBitmap = ImageUtils.drawTextToLeftTop(this, backgroundBitmap, "活动已结束", 30, getResources().getColor(R.color.white), 200, backgroundBitmap.getHeight() - 16);
                    } else {
                        backgroundBitmap = ImageUtils.drawTextToLeftTop(this, backgroundBitmap, "正在进行中", 30, getResources().getColor(R.color.white), 200, backgroundBitmap.getHeight() - 16);
                    }

                    backgroundBitmap = ImageUtils.drawTextToLeftTopText(this, backgroundBitmap, "距结束", 26, getResources().getColor(R.color.white), backgroundBitmap.getWidth() - 25, backgroundBitmap.getHeight() - 46);
                    // The time left is drawn from DateUtil.formatDuring(now, end).
                    backgroundBitmap = ImageUtils.drawTextToLeftTopText(this, backgroundBitmap, DateUtil.formatDuring(System.currentTimeMillis(), end), 26, getResources().getColor(R.color.white), backgroundBitmap.getWidth() - 25, backgroundBitmap.getHeight() - 16);


                }else if (WxSmtype.equals("vipRebate")) {
                    Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_vip_pay_bgm);
                    bitmap1 = ImageUtils.scaleWithWH(bitmap1, 690, 548);
                    backgroundBitmap = ImageUtils.createWaterMaskLeftTop(this, backgroundBitmap, bitmap1, 0, 0);

                }

                if (WxSmtype.equals("oneKeyCircle")) {
                    // 绘制Text
                    backgroundBitmap = ImageUtils.drawTextToLeftTop(this, backgroundBitmap, "一键发圈", 56, Color.WHITE, 17, backgroundBitmap.getHeight() - 17);
                    backgroundBitmap = ImageUtils.drawTextToLeftTopText(this, backgroundBitmap, "素材已准备好", 26, getResources().getColor(R.color.white), backgroundBitmap.getWidth() - 268, backgroundBitmap.getHeight() - 16);
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_smcy);
                    bitmap = ImageUtils.scaleWithWH(bitmap, 160, 54);

                    backgroundBitmap = ImageUtils.createWaterMaskLeftTop(this, backgroundBitmap, bitmap, backgroundBitmap.getWidth() - 190, backgroundBitmap.getHeight() - 70);


                } else if (WxSmtype.equals("recommendGift")) {
                    if (STYPE == 0) {
                        backgroundBitmap = ImageUtils.drawTextToLeftTopText(this, backgroundBitmap, SMONEY, 35, getResources().getColor(R.color.red4), backgroundBitmap.getWidth() - 350, backgroundBitmap.getHeight() - 195);
                        backgroundBitmap = ImageUtils.drawTextToLeftTopText(this, backgroundBitmap, "满" + SLIMITMONEY + "元可用", 6, getResources().getColor(R.color.white), 353, backgroundBitmap.getHeight() - 210);
                        backgroundBitmap = ImageUtils.drawTextToLeftTop(this, backgroundBitmap, "元优惠券", 10, getResources().getColor(R.color.yellow4), 353, backgroundBitmap.getHeight() - 195);


                    } else if (STYPE == 1) {
                        backgroundBitmap = ImageUtils.drawTextToLeftTopText(this, backgroundBitmap, SMONEY, 35, getResources().getColor(R.color.red4), backgroundBitmap.getWidth() - 350, backgroundBitmap.getHeight() - 195);
                        backgroundBitmap = ImageUtils.drawTextToLeftTopText(this, backgroundBitmap, "满" + SLIMITMONEY + "元可用", 6, getResources().getColor(R.color.white), 353, backgroundBitmap.getHeight() - 210);
                        backgroundBitmap = ImageUtils.drawTextToLeftTop(this, backgroundBitmap, "折折扣券", 10, getResources().getColor(R.color.yellow4), 353, backgroundBitmap.getHeight() - 195);


                    } else if (STYPE == 2) {
                        backgroundBitmap = ImageUtils.drawTextToCenterTopPadDIY(this, backgroundBitmap, SCOUPONNAME.length() > 6 ? SCOUPONNAME.substring(0, 6) + "..." : SCOUPONNAME, 18, getResources().getColor(R.color.red4), backgroundBitmap.getHeight() - 201);

                    }

                }else if (WxSmtype.equals("vipRebate")) {

                    // The rebate is drawn as the double followed by "%", so 8.0 appears as "8.0%".
                    backgroundBitmap = ImageUtils.drawTextToLeftTop(this, backgroundBitmap, rebate+"%",84, getResources().getColor(R.color.red_940010), 385, backgroundBitmap.getHeight() - 202);
                }

            }

            // 绘制Text
            if (WxSmtype.equals("bargain")) {
                backgroundBitmap = ImageUtils.drawTextToLeftTop(this, backgroundBitmap, "砍价", 60, Color.WHITE, 17, backgroundBitmap.getHeight() - 17);
            } else if (WxSmtype.equals("group")) {
                backgroundBitmap = ImageUtils.drawTextToLeftTop(this, backgroundBitmap, "拼团", 60, Color.WHITE, 17, backgroundBitmap.getHeight() - 17);
            } else if (WxSmtype.equals("seckill")) {
                backgroundBitmap = ImageUtils.drawTextToLeftTop(this, backgroundBitmap, "秒杀", 60, Color.WHITE, 17, backgroundBitmap.getHeight() - 17);
            }


            // bargain, group, seckill and any type without its own layout get the status text at x
            // 159.
            if (!WxSmtype.equals("oneKeyCircle") && !WxSmtype.equals("recommendGift") && !WxSmtype.equals("goldEggs") && !WxSmtype.equals("bigWheel") && !WxSmtype.equals("vipRebate")) {
                if (System.currentTimeMillis() > end) {
                    backgroundBitmap = ImageUtils.drawTextToLeftTop(this, backgroundBitmap, "活动已结束", 30, getResources().getColor(R.color.white), 159, backgroundBitmap.getHeight() - 16);
                } else {
                    backgroundBitmap = ImageUtils.drawTextToLeftTop(this, backgroundBitmap, "正在进行中", 30, getResources().getColor(R.color.white), 159, backgroundBitmap.getHeight() - 16);
                }
            }
            if (WxSmtype.equals("bargain")) {
                backgroundBitmap = ImageUtils.drawTextToLeftTopText(this, backgroundBitmap, "底价" + Utils.getRMBUinit() + Utils.getContent(price), 45, getResources().getColor(R.color.white), backgroundBitmap.getWidth() - 25, backgroundBitmap.getHeight() - 25);
            } else if (WxSmtype.equals("group")) {
                backgroundBitmap = ImageUtils.drawTextToLeftTopText(this, backgroundBitmap, "拼团价" + Utils.getRMBUinit() + Utils.getContent(price), 45, getResources().getColor(R.color.white), backgroundBitmap.getWidth() - 25, backgroundBitmap.getHeight() - 25);
            } else if (WxSmtype.equals("seckill")) {
                backgroundBitmap = ImageUtils.drawTextToLeftTopText(this, backgroundBitmap, "秒杀价" + Utils.getRMBUinit() + Utils.getContent(price), 45, getResources().getColor(R.color.white), backgroundBitmap.getWidth() - 25, backgroundBitmap.getHeight() - 25);
            }

            if (!WxSmtype.equals("vipRebate")) {
                backgroundBitmap = ImageUtils.drawTextToCenterTopPadDIY(this, backgroundBitmap, "", 80, getResources().getColor(R.color.white), 260);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return backgroundBitmap;
    }

    /**
     * 后台加载图片：tag 为 1 时加载门店图片，为 2 时加载活动背景图，完成后通知 handler
     */
    private void loadHeaderImage(final int tag) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    if (tag == 1) {
                        shopBitmap = Picasso.with(MainActivity.this).load(ImgUtils.getShopDoorImage(SYSBeanStore.loginInfo.getShopID())).priority(Picasso.Priority.HIGH).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).resize(118, 118).get();
                    } else if (tag == 2) {
                        bargainbackIMG = Picasso.with(MainActivity.this).load(IMAGE).priority(Picasso.Priority.HIGH).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).resize(690, 442).get();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (tag == 1) {
                    handler.sendEmptyMessage(3);
                } else if (tag == 2) {
                    handler.sendEmptyMessage(6);
                }

            }
        }).start();
    }

    /**
     * Draws the 750 × 1500 timeline poster on white: shop image, name and address at the top, a
     * type-specific card from y 261, and the mini-program code at (85, 889) beside a bundled icon
     * at (460, 890). It reads json and content, not its parameter, and a JSON failure is logged
     * while the poster is still drawn from defaults. It needs shopBitmap and qrcodeBitmap from the
     * chain started by requestSCENESetting.
     */
    public Bitmap getWxThumbWechatMoments(String wid)
    {

        double vipRebate = 0;

        String smtype = "";
        String seckillprice = "0";
        String groupprice = "0";
        String bargianprice = "0";
        int STYPE = -1;
        String SCOUPONNAME = "";
        String SMONEY = "";
        String SLIMITMONEY = "";
        // Stays 0 when no end date is read; any current time is past 0, so the ended label is
        // shown.
        long ENDDATE = 0l;
        String[] sctr = new String[2];
        try
        {
            JSONObject job = new JSONObject(json);
            if (WxSmtype.equals("vipSplit"))
            {
               sctr= job.getJSONObject("coupon").getString("COUPONSTR").split(",");
            }
            else if(WxSmtype.equals("coupon"))
            {
                smtype = job.getString("name");
            }
            else if(WxSmtype.equals("bargain"))
            {
                JSONObject object = new JSONObject(content);
                smtype = object.getJSONObject("Obj").getString("NAME");
                ENDDATE = Long.valueOf(Utils.getContentZ(job.getString("endDate")));
                bargianprice = job.getString("price");
            }
            else if(WxSmtype.equals("group"))
            {
                smtype = job.getJSONObject("jsonObj").getString("NAME");
                groupprice = job.getString("price");
                ENDDATE = Long.valueOf(Utils.getContentZ(job.getString("endDate")));
            }
            else if(WxSmtype.equals("seckill"))
            {
                smtype = job.getJSONObject("jsonObj").getString("NAME");
                seckillprice = job.getJSONObject("jsonObj").getString("PRICE");
                ENDDATE = Long.valueOf(Utils.getContentZ(job.getJSONObject("jsonObj").getString("ENDDATE")));
            }
            else if (WxSmtype.equals("recommendGift"))
            {
                smtype = job.getJSONObject("jsonObj").getString("NAME");
                STYPE = job.getJSONObject("jsonObj").getInt("STYPE");
                if (STYPE == 0||STYPE == 1)
                {
                    SMONEY = job.getJSONObject("jsonObj").getString("SMONEY");
                    SLIMITMONEY = job.getJSONObject("jsonObj").getString("SLIMITMONEY");
                }else if (STYPE == 2)
                {
                    SCOUPONNAME = job.getJSONObject("jsonObj").getString("SCOUPONNAME");
                }
            }
            else if (WxSmtype.equals("goldEggs")||WxSmtype.equals("bigWheel"))
            {
                ENDDATE = Long.valueOf(Utils.getContentZ(job.getJSONObject("jsonObj").getString("ENDDATE")));
                smtype = job.getJSONObject("jsonObj").getString("NAME");
            }else if (WxSmtype.equals("vipRebate")){
                JSONObject contents= new JSONObject(content);
                JSONObject object = contents.getJSONObject("Obj");
             vipRebate = object.getDouble("NEWVIPREBATE");

                 org.json.JSONArray arr = contents.optJSONArray("LevelList");

                 // 取各等级中最高的返现比例
                 for (int j = 0; j < arr.length(); j++) {
                     JSONObject jsonObject = (JSONObject) arr.get(j);
                     double vip = jsonObject.getDouble("VIPREBATE");
                     if (!(vipRebate >vip)){
                         vipRebate=vip;
                     }
                 }

            }
        } catch (JSONException e)
        {
            // The rebate is reset so a partly computed maximum is not drawn.
            vipRebate = 0;
            e.printStackTrace();
        }

        int wwidth = 750;
        int wheight = 1500;
        Bitmap bkbBitmap = Bitmap.createBitmap(wwidth, wheight, Bitmap.Config.RGB_565);
        bkbBitmap.eraseColor(Color.parseColor("#ffffff"));

        // 商铺logo+名字+地址
        bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, shopBitmap, 29, 20);
        // Heights are offsets from the 1500-pixel bottom: 1500 − 1431 = 69 for the shop name and
        // 1500 − 1393 = 107 for the address, both at x 177 beside the logo.
        bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, SYSBeanStore.loginInfo.getShopName(), 32, Color.BLACK, 177, bkbBitmap.getHeight() - 1431);
        bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, Utils.getContent(SYSBeanStore.loginInfo.getADDRESS()), 22, getResources().getColor(R.color.text_color1), 177, bkbBitmap.getHeight() - 1393);

        if (WxSmtype.equals("vipSplit"))
        {
            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u8d60\u9001\u4f60\u4f18\u60e0\u5238\uff0c\u5feb\u6765\u6fc0\u6d3b\u4f1a\u5458\u9886\u53d6\u5427\uff01", 40, Color.BLACK, 31, 189);
            Bitmap backgroudBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_wx_small_background);
            backgroudBitmap = ImageUtils.scaleWithWH(backgroudBitmap, 690, 550);
            bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, 30, 262);
            backgroudBitmap.recycle();

            // Two coupons are drawn at offsets 120 and 150, a single one at 135, each shortened as
            // in getWxThumb when longer than 8 characters.
            if (sctr.length>1)
            {
                //优惠券1
                if (Utils.getContent(sctr[0]).length()>8)
                {
                    String sctr1 =Utils.getContent(sctr[0]);
                    int  index =sctr1.indexOf("*");
                    String sctr2 = sctr1.substring(0,index);
                    int index2 =sctr1.lastIndexOf("*");
                    String s2 = sctr2.substring(0,4)+"..."+sctr1.substring(index2,sctr1.length());
                    bkbBitmap = ImageUtils.drawTextToCenterTopDIY(this, bkbBitmap, s2, 60, Color.RED,120);
                }else
                {
                    bkbBitmap = ImageUtils.drawTextToCenterTopDIY(this, bkbBitmap, Utils.getContent(sctr[0]), 60, Color.RED,120);
                }

                //优惠券2
                if (Utils.getContent(sctr[1]).length()>8)
                {
                    String sctr1 =Utils.getContent(sctr[1]);
                    int  index =sctr1.indexOf("*");
                    String sctr2 = sctr1.substring(0,index);
                    int index2 =sctr1.lastIndexOf("*");
                    String s2 = sctr2.substring(0,4)+"..."+sctr1.substring(index2,sctr1.length());
                    bkbBitmap = ImageUtils.drawTextToCenterTopDIY(this, bkbBitmap, s2, 60, Color.RED,150);
                }else
                {
                    bkbBitmap = ImageUtils.drawTextToCenterTopDIY(this, bkbBitmap, Utils.getContent(sctr[1]), 60, Color.RED,150);
                }
            }else
            {
                //优惠券1
                if (Utils.getContent(sctr[0]).length()>8)
                {
                    String sctr1 =Utils.getContent(sctr[0]);
                    int  index =sctr1.indexOf("*");
                    String sctr2 = sctr1.substring(0,index);
                    int index2 =sctr1.lastIndexOf("*");
                    String s2 = sctr2.substring(0,4)+"..."+sctr1.substring(index2,sctr1.length());
                    bkbBitmap = ImageUtils.drawTextToCenterTopDIY(this, bkbBitmap, s2, 60, Color.RED,135);
                }else
                {
                    bkbBitmap = ImageUtils.drawTextToCenterTopDIY(this, bkbBitmap, Utils.getContent(sctr[0]), 60, Color.RED,135);
                }
            }

        } else if (WxSmtype.equals("coupon"))
        {
            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap,"\u9001\u4f60\u9650\u91cf\u4f18\u60e0\u5238\uff0c\u6d88\u8d39\u53ef\u76f4\u63a5\u62b5\u6263\u91d1\u989d", 40, Color.BLACK, 31, 189);
            Bitmap backgroudBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_wx_small_coupon_background);
            backgroudBitmap = ImageUtils.scaleWithWH(backgroudBitmap, 690, 550);
            bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, 30, 262);
            backgroudBitmap.recycle();
            bkbBitmap = ImageUtils.drawTextToCenterTopDIY(this, bkbBitmap, smtype, 60, getResources().getColor(R.color.red1),150);
        } else if (WxSmtype.equals("bargain"))
        {
            // The activity name sits at 1500 − 1273 = 227, above the card.
            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, Utils.getContent(smtype), 40, Color.BLACK, 31, bkbBitmap.getHeight() -1273);
            Bitmap backgroudBitmap = Bitmap.createBitmap(690, 548, Bitmap.Config.RGB_565);
            backgroudBitmap.eraseColor(Color.parseColor("#FF9B43FF"));
            // The 690 × 548 card spans y 261 to 809; the 442-high background covers 261 to 703,
            // and labels drawn at 1500 − 704 = 796 fall in the strip below it.
            bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, 29, 261);
            //添加背景

            if(bargainbackIMG == null){

                Bitmap mdrawable = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_wx_small_bargain_background);

                mdrawable = ImageUtils.scaleWithWH(mdrawable, 690, 442);
                bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, mdrawable, 29, 261);
            }else {
                Bitmap mdrawable = bargainbackIMG;
                mdrawable = ImageUtils.scaleWithWH(mdrawable, 690, 442);
                bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, mdrawable, 29, 261);
            }

            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u780d\u4ef7", 60, Color.WHITE, 47, bkbBitmap.getHeight() - 704);
            //是否结束
            long currentTime = System.currentTimeMillis();

            if (currentTime > ENDDATE)
                bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u6d3b\u52a8\u5df2\u7ed3\u675f", 30, getResources().getColor(R.color.white), 188, bkbBitmap.getHeight() - 704);
            else
                bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u6b63\u5728\u8fdb\u884c\u4e2d", 30, getResources().getColor(R.color.white), 188, bkbBitmap.getHeight() - 704);

            bkbBitmap = ImageUtils.drawTextToLeftTopText(this, bkbBitmap, "\u5e95\u4ef7" + Utils.getRMBUinit() + Utils.getContent(bargianprice), 45, getResources().getColor(R.color.white), bkbBitmap.getWidth() - 45, bkbBitmap.getHeight() - 712);
        } else if (WxSmtype.equals("group"))
        {
            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, Utils.getContent(smtype), 40, Color.BLACK, 31, bkbBitmap.getHeight() -1273);
            Bitmap backgroudBitmap = Bitmap.createBitmap(690, 548, Bitmap.Config.RGB_565);
            backgroudBitmap.eraseColor(Color.parseColor("#FF9B43FF"));
            bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, 29, 261);

            //添加背景
            if(bargainbackIMG == null){

                Bitmap mdrawable = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_wx_small_bargain_background);

                mdrawable = ImageUtils.scaleWithWH(mdrawable, 690, 442);
                bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, mdrawable, 29, 261);
            }else {
                Bitmap mdrawable = bargainbackIMG;
                mdrawable = ImageUtils.scaleWithWH(mdrawable, 690, 442);
                bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, mdrawable, 29, 261);
            }

            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u62fc\u56e2", 60, Color.WHITE, 47, bkbBitmap.getHeight() - 704);

            long currentTime = System.currentTimeMillis();

            if (currentTime > ENDDATE)
                bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u6d3b\u52a8\u5df2\u7ed3\u675f", 30, getResources().getColor(R.color.white), 188, bkbBitmap.getHeight() - 704);
            else
                bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u6b63\u5728\u8fdb\u884c\u4e2d", 30, getResources().getColor(R.color.white), 188, bkbBitmap.getHeight() - 704);

            bkbBitmap = ImageUtils.drawTextToLeftTopText(this, bkbBitmap, "\u62fc\u56e2\u4ef7" + Utils.getRMBUinit() + Utils.getContent(groupprice), 40, getResources().getColor(R.color.white), bkbBitmap.getWidth() - 45, bkbBitmap.getHeight() - 712);
        }
        else if (WxSmtype.equals("seckill"))
        {
            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, Utils.getContent(smtype), 40, Color.BLACK, 31, bkbBitmap.getHeight() -1273);
            Bitmap backgroudBitmap = Bitmap.createBitmap(690, 548, Bitmap.Config.RGB_565);
            backgroudBitmap.eraseColor(Color.parseColor("#FF9B43FF"));
            bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, 29, 261);

            //添加背景
            if(bargainbackIMG == null){

                Bitmap mdrawable = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_wx_small_bargain_background);

                mdrawable = ImageUtils.scaleWithWH(mdrawable, 690, 442);
                bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, mdrawable, 29, 261);
            }else {
                Bitmap mdrawable = bargainbackIMG;
                mdrawable = ImageUtils.scaleWithWH(mdrawable, 690, 442);
                bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, mdrawable, 29, 261);
            }

            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u79d2\u6740", 60, Color.WHITE, 47, bkbBitmap.getHeight() - 704);

            long currentTime = System.currentTimeMillis();
            if (currentTime > ENDDATE)
                bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u6d3b\u52a8\u5df2\u7ed3\u675f", 30, getResources().getColor(R.color.white), 188, bkbBitmap.getHeight() - 704);
            else
                bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u6b63\u5728\u8fdb\u884c\u4e2d", 30, getResources().getColor(R.color.white), 188, bkbBitmap.getHeight() - 704);

            bkbBitmap = ImageUtils.drawTextToLeftTopText(this, bkbBitmap, "\u79d2\u6740\u4ef7" + Utils.getRMBUinit() + Utils.getContent(seckillprice), 40, getResources().getColor(R.color.white), bkbBitmap.getWidth() - 45, bkbBitmap.getHeight() - 712);
        }else if (WxSmtype.equals("recommendGift"))
        {
            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, Utils.getContent(smtype), 35, Color.BLACK, 31, bkbBitmap.getHeight() -1273);


            if (STYPE == 0||STYPE == 1)
            {
                Bitmap backgroudBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_wx_small_tjyl_discount_price);
                backgroudBitmap = ImageUtils.scaleWithWH(backgroudBitmap, 690, 548);
                bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, 29, 261);
            }else if (STYPE == 2)
            {
                Bitmap backgroudBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_wx_small_tjyl_goods);
                backgroudBitmap = ImageUtils.scaleWithWH(backgroudBitmap, 690, 548);
                bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, 29, 261);
            }

            String strName ="";
            if (STYPE == 0)
            {
                strName = SMONEY+"\u5143\u4f18\u60e0\u5238";
            }else if (STYPE == 1)
            {
                strName = SMONEY+"\u6298\u6298\u6263\u5238";
            }else if (STYPE == 2)
            {
                strName = SCOUPONNAME;
            }
            if (strName.length() >10)
            {
               String sub1 = strName.substring(0,9);
                String sub2 = strName.substring(9,strName.length());
                if (sub2.length()>10)
                {
                    sub2 = sub2.substring(0,9)+"...";
                }
                bkbBitmap = ImageUtils.drawTextToCenterTopPadDIY(this, bkbBitmap, sub1, 50, getResources().getColor(R.color.white), bkbBitmap.getHeight() - 1069);
                bkbBitmap = ImageUtils.drawTextToCenterTopPadDIY(this, bkbBitmap, sub2, 50, getResources().getColor(R.color.white), bkbBitmap.getHeight() - 1019);
            }else
            {
                bkbBitmap = ImageUtils.drawTextToCenterTopPadDIY(this, bkbBitmap, strName, 50, getResources().getColor(R.color.white), bkbBitmap.getHeight() - 1069);
            }

            if (STYPE == 0)
            {
                bkbBitmap = ImageUtils.drawTextToLeftTopText(this, bkbBitmap,SMONEY,35,getResources().getColor(R.color.red4),bkbBitmap.getWidth()-371,bkbBitmap.getHeight() -885);
                bkbBitmap = ImageUtils.drawTextToLeftTopText(this, bkbBitmap,"\u6ee1"+SLIMITMONEY +"\u5143\u53ef\u7528" , 6,getResources().getColor(R.color.white), bkbBitmap.getWidth() - 331, bkbBitmap.getHeight()-901);
                bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap,"\u5143\u4f18\u60e0\u5238", 10, getResources().getColor(R.color.yellow4), 382, bkbBitmap.getHeight() -885);
            }else if (STYPE == 1)
            {
                bkbBitmap = ImageUtils.drawTextToLeftTopText(this, bkbBitmap,SMONEY,35,getResources().getColor(R.color.red4),bkbBitmap.getWidth()-371,bkbBitmap.getHeight() -885);
                bkbBitmap = ImageUtils.drawTextToLeftTopText(this, bkbBitmap,"\u6ee1"+SLIMITMONEY +"\u5143\u53ef\u7528" , 6,getResources().getColor(R.color.white), bkbBitmap.getWidth() - 331, bkbBitmap.getHeight()-901);
                bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap,"\u6298\u6298\u6263\u5238", 10, getResources().getColor(R.color.yellow4), 382, bkbBitmap.getHeight() -885);
            }else if (STYPE == 2)
            {
                String SCOUPONNAME1;
               if (SCOUPONNAME.length()>6)
               {
                   SCOUPONNAME1 = SCOUPONNAME.substring(0,6)+"...";
               }else {
                   SCOUPONNAME1=SCOUPONNAME;
               }
                bkbBitmap = ImageUtils.drawTextToCenterTopPadDIY(this, bkbBitmap, SCOUPONNAME1, 18, getResources().getColor(R.color.red4), bkbBitmap.getHeight() - 889);
            }

        }else if (WxSmtype.equals("oneKeyCircle"))
        {
            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, Utils.getContent(smtype), 40, Color.BLACK, 31, bkbBitmap.getHeight() -1273);
            Bitmap backgroudBitmap = Bitmap.createBitmap(690, 548, Bitmap.Config.RGB_565);
            backgroudBitmap.eraseColor(Color.parseColor("#FF9B43FF"));
            bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, 29, 261);

            //添加背景
            backgroudBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_wx_background_yjfq);
            backgroudBitmap = ImageUtils.scaleWithWH(backgroudBitmap, 690, 442);
            bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, 29, 261);

            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u4e00\u952e\u53d1\u5708", 56, Color.WHITE, 41, bkbBitmap.getHeight() - 710);
            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u7d20\u6750\u5df2\u51c6\u5907\u597d", 26, getResources().getColor(R.color.white), 275, bkbBitmap.getHeight() - 710);

            backgroudBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_smcy);
            backgroudBitmap = ImageUtils.scaleWithWH(backgroudBitmap, 160, 54);
            bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, bkbBitmap.getWidth() - 205, bkbBitmap.getHeight() - 758);
        }else if (WxSmtype.equals("goldEggs")||WxSmtype.equals("bigWheel"))
        {
            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, Utils.getContent(smtype), 40, Color.BLACK, 31, bkbBitmap.getHeight() -1273);
            int backgroudColor = Color.parseColor("#FFE75741");
            int backgroudRes = R.mipmap.icon_wx_small_zjd_background;
            String title ="\u7838\u91d1\u86cb";

            if (WxSmtype.equals("bigWheel"))
            {
                backgroudColor = Color.parseColor("#FC694A");
                backgroudRes = R.mipmap.big_wheel_background_top;
                title = "\u5927\u8f6c\u76d8";
            }

            Bitmap backgroudBitmap = Bitmap.createBitmap(690, 548, Bitmap.Config.RGB_565);
            backgroudBitmap.eraseColor(backgroudColor);
            bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, 29, 261);

            //添加背景
            backgroudBitmap = BitmapFactory.decodeResource(this.getResources(), backgroudRes);
            backgroudBitmap = ImageUtils.scaleWithWH(backgroudBitmap, 690, 442);
            bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, 29, 261);

            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, title, 60, Color.WHITE, 47, bkbBitmap.getHeight() - 704);


            long currentTime = System.currentTimeMillis();
            if (currentTime > ENDDATE)
                bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u6d3b\u52a8\u5df2\u7ed3\u675f", 30, getResources().getColor(R.color.white), 230, bkbBitmap.getHeight() - 704);
            else
                bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u6b63\u5728\u8fdb\u884c\u4e2d", 30, getResources().getColor(R.color.white), 230, bkbBitmap.getHeight() - 704);

            bkbBitmap = ImageUtils.drawTextToLeftTopText(this, bkbBitmap, "\u8ddd\u7ed3\u675f", 26, getResources().getColor(R.color.white), bkbBitmap.getWidth() - 45, bkbBitmap.getHeight() - 742);

            bkbBitmap = ImageUtils.drawTextToLeftTopText(this, bkbBitmap, DateUtil.formatDuring(currentTime, ENDDATE), 26, getResources().getColor(R.color.white), bkbBitmap.getWidth() - 45, bkbBitmap.getHeight() - 712);
        }else if(WxSmtype.equals("vipRebate")){
            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u4f1a\u5458\u4e70\u5355\uff0c\u7acb\u5373\u8fd4\u73b0~~", 35, Color.BLACK, 31, bkbBitmap.getHeight() - 1273);

            //添加背景
            Bitmap backgroudBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_vip_pay_bgm);
            backgroudBitmap = ImageUtils.scaleWithWH(backgroudBitmap, 690, 550);
            bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, 30, 263);

            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, vipRebate+"%", 84, getResources().getColor(R.color.red_940010), 415, bkbBitmap.getHeight()-889);
        }

        //二维码
        bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, qrcodeBitmap, 85, 889);

        //二维码右侧图标
        Bitmap mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_zw);
        mBitmap = ImageUtils.scaleWithWH(mBitmap, 256, 238);
        bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, mBitmap, 460, 890);
        // The icon is recycled once drawn; it was decoded only for this poster.
        mBitmap.recycle();
        return bkbBitmap;
    }

    /**
     * 创建ThumbBitmap面对面
     */
    public Bitmap getThumbFaceToFace(String shareName) {

        double bitmap_background_width = 658;
        double bitmap_background_height = 1018;
        int bitmap_width = (int) bitmap_background_width;
        int bitmap_height = (int) bitmap_background_height;

        double WxSmallBackgroundWidth = 606;
        double WxSmallBackgroundHeight = 483;

        double WxSmallBackgroundButtomWidth = 606;
        double WxSmallBackgroundButtomHeight = 388;

        // 0 until an end date is parsed, which shows the ended label for types that have none.
        long endTime = 0;

        // the title is read from json/content, not from the parameter
        String name = "";
        String[] strings = new String[2];
        String SMONEY = "";
        String SCOUPONNAME = "";
        String SLIMITMONEY = "";
        String PRICE = "0";
        int STYPE = -1;

        //折扣金额
        double NEWVIPREBATE = 0;

        try {
            JSONObject obj = new JSONObject(json);
            if (WxSmtype.equals("vipSplit")) {
                JSONObject jsonObj = obj.getJSONObject("coupon");
                strings = jsonObj.getString("COUPONSTR").split(",");

            } else if (WxSmtype.equals("coupon")) {
                name = obj.getString("name");

            } else if (WxSmtype.equals("bargain")) {
                JSONObject jsonObj = new JSONObject(content).getJSONObject("Obj");
                name = jsonObj.getString("NAME");
                endTime = Long.valueOf(Utils.getContentZ(obj.getString("endDate")));
                PRICE = obj.getString("price");
            } else if (WxSmtype.equals("group")) {
                JSONObject jsonObj = obj.getJSONObject("jsonObj");
                name = jsonObj.getString("NAME");
                PRICE = obj.getString("price");
                endTime = Long.valueOf(Utils.getContentZ(obj.getString("endDate")));
            } else if (WxSmtype.equals("seckill")) {
                JSONObject jsonObj = obj.getJSONObject("jsonObj");
                name = jsonObj.getString("NAME");
                PRICE = jsonObj.getString("PRICE");
                endTime = Long.valueOf(Utils.getContentZ(obj.getJSONObject("jsonObj").getString("ENDDATE")));
            } else if (WxSmtype.equals("recommendGift")) {
                JSONObject jsonObj = obj.getJSONObject("jsonObj");
                name = jsonObj.getString("NAME");
                STYPE = jsonObj.getInt("STYPE");
                if (STYPE == 0 || STYPE == 1) {
                    JSONObject websit = obj.getJSONObject("jsonObj");

                    SMONEY = websit.getString("SMONEY");
                    SLIMITMONEY = websit.getString("SLIMITMONEY");
                } else if (STYPE == 2) {
                    SCOUPONNAME = obj.getJSONObject("jsonObj").getString("SCOUPONNAME");
                }
            } else if (WxSmtype.equals("oneKeyCircle")) {

            } else if (WxSmtype.equals("goldEggs") || WxSmtype.equals("bigWheel")) {
                JSONObject jsonObj = obj.getJSONObject("jsonObj");
                name = jsonObj.getString("NAME");
                endTime = Long.valueOf(Utils.getContentZ(obj.getJSONObject("jsonObj").getString("ENDDATE")));
            } else if (WxSmtype.equals("retail")) {//分销

            } else if (WxSmtype.equals("vipRebate")) {//会员折扣
                JSONObject jsonObject = new JSONObject(content);
                //折扣率
                NEWVIPREBATE = jsonObject.getJSONObject("Obj").getDouble("NEWVIPREBATE");

                org.json.JSONArray websitearray = jsonObject.optJSONArray("LevelList");

                // Same maximum as in getBargainWxThumb: a level replaces the rate unless the rate
                // is strictly larger.
                for (int i = 0; i < websitearray.length(); i++) {

                    JSONObject jsonobject = (JSONObject) websitearray.get(i);

                    double tempnew = jsonobject.getDouble("VIPREBATE");

                    if (NEWVIPREBATE > tempnew) {
                        continue;
                    } else
                        NEWVIPREBATE = tempnew;

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Bitmap bitmap = Bitmap.createBitmap(bitmap_width, bitmap_height, Bitmap.Config.RGB_565);
        bitmap.eraseColor(Color.parseColor("#ffffff"));
        // Hint text below the code, set only for bargain and recommendGift and drawn at 1018 − 161
        // = 857.
        String error = "";
        if (WxSmtype.equals("vipSplit")) {
            //权益分割

            String RPConString = "【" + SYSBeanStore.loginInfo.getShopName() + "】赠送你优惠券，快来激活会员领取吧！";

            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, RPConString, 35, Color.BLACK, 31, bitmap.getHeight() - 955);

            Bitmap backgroud = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_background);

            backgroud = ImageUtils.scaleWithWH(backgroud, WxSmallBackgroundWidth, WxSmallBackgroundHeight);

            bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroud, 27, 95);

            backgroud.recycle();


            if (strings.length > 1) {

                if (Utils.getContent(strings[0]).length() > 8) {

                    String content = Utils.getContent(strings[0]);

                    int starIndex = content.indexOf("*");

                    String left = content.substring(0, starIndex);

                    String rignt = content.substring(content.lastIndexOf("*"), content.length());

                    String end = left.substring(0, 4) + "..." + rignt;

                    bitmap = ImageUtils.drawTextToCenterTopDIY(this, bitmap, end, 60, Color.RED, 50);
                } else {
                    bitmap = ImageUtils.drawTextToCenterTopDIY(this, bitmap, Utils.getContent(strings[0]), 60, Color.RED, 50);
                }


                if (Utils.getContent(strings[1]).length() > 8) {

                    String content = Utils.getContent(strings[1]);

                    int starIndex = content.indexOf("*");

                    String left = content.substring(0, starIndex);

                    String rignt = content.substring(content.lastIndexOf("*"), content.length());

                    String end = left.substring(0, 4) + "..." + rignt;

                    bitmap = ImageUtils.drawTextToCenterTopDIY(this, bitmap, end, 60, Color.RED, 80);
                } else {
                    bitmap = ImageUtils.drawTextToCenterTopDIY(this, bitmap, Utils.getContent(strings[1]), 60, Color.RED, 80);
                }
            } else {


                if (Utils.getContent(strings[0]).length() > 8) {

                    String content = Utils.getContent(strings[0]);

                    int starIndex = content.indexOf("*");

                    String left = content.substring(0, starIndex);

                    String rignt = content.substring(content.lastIndexOf("*"), content.length());

                    String end = left.substring(0, 4) + "..." + rignt;

                    bitmap = ImageUtils.drawTextToCenterTopDIY(this, bitmap, end, 60, Color.RED, 65);
                } else {
                    bitmap = ImageUtils.drawTextToCenterTopDIY(this, bitmap, Utils.getContent(strings[0]), 60, Color.RED, 65);
                }
            }
        } else if (WxSmtype.equals("coupon")) {
            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "送你限量优惠券，消费可直接抵扣金额", 35, Color.BLACK, 31, bitmap.getHeight() - 955);
            Bitmap backgroud = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_coupon_background);
            backgroud = ImageUtils.scaleWithWH(backgroud, WxSmallBackgroundWidth, WxSmallBackgroundHeight);

            bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroud, 27, 95);
            backgroud.recycle();
            bitmap = ImageUtils.drawTextToCenterTopDIY(this, bitmap, name, 60, getResources().getColor(R.color.red1), 85);
        } else if (WxSmtype.equals("bargain")) {
            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, Utils.getContent(name), 35, Color.BLACK, 31, bitmap.getHeight() - 955);
            Bitmap backgroud = Bitmap.createBitmap((int) WxSmallBackgroundWidth,
                    (int) WxSmallBackgroundHeight, Bitmap.Config.RGB_565);
            backgroud.eraseColor(Color.parseColor("#FF9B43FF"));
            bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroud, 27, 95);
            error = "使用微信扫一扫，马上开砍~";
            if (bargainbackIMG == null) {
                Bitmap backgroudBottom = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_bargain_background);
                backgroudBottom = ImageUtils.scaleWithWH(backgroudBottom, 606, 388);
                bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroudBottom, 27, 95);
            } else {
                bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, ImageUtils.scaleWithWH(bargainbackIMG, 606, 388), 27, 95);
            }
            // The label row at 1018 − 453 = 565 lies inside the card, which spans 95 to 578, below
            // the 388-high background that ends at 483.
            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "砍价", 56, Color.WHITE, 41, bitmap.getHeight() - 453);
            if (System.currentTimeMillis() > endTime) {
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "活动已结束", 26, getResources().getColor(R.color.white), 165, bitmap.getHeight() - 453);
            } else {
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "正在进行中", 26, getResources().getColor(R.color.white), 165, bitmap.getHeight() - 453);
            }
            bitmap = ImageUtils.drawTextToLeftTopText(this, bitmap, "底价" + Utils.getRMBUinit() + Utils.getContent(PRICE), 38, getResources().getColor(R.color.white), bitmap.getWidth() - 41, bitmap.getHeight() - 453);
        } else if (WxSmtype.equals("group")) {
            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, Utils.getContent(name), 35, Color.BLACK, 31, bitmap.getHeight() - 955);
            Bitmap backgroud = Bitmap.createBitmap((int) WxSmallBackgroundWidth,
                    (int) WxSmallBackgroundHeight, Bitmap.Config.RGB_565);
            backgroud.eraseColor(Color.parseColor("#FF9B43FF"));
            bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroud, 27, 95);
            if (bargainbackIMG == null) {
                Bitmap backgroudBottom = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_bargain_background);
                backgroudBottom = ImageUtils.scaleWithWH(backgroudBottom, 606, 388);
                bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroudBottom, 27, 95);
            } else {
                bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, ImageUtils.scaleWithWH(bargainbackIMG, 606, 388), 27, 95);
            }
            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "拼团", 56, Color.WHITE, 41, bitmap.getHeight() - 453);
            if (System.currentTimeMillis() > endTime) {
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "活动已结束", 26, getResources().getColor(R.color.white), 165, bitmap.getHeight() - 453);
            } else {
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "正在进行中", 26, getResources().getColor(R.color.white), 165, bitmap.getHeight() - 453);
            }
            bitmap = ImageUtils.drawTextToLeftTopText(this, bitmap, "拼团价" + Utils.getRMBUinit() + Utils.getContent(PRICE), 38, getResources().getColor(R.color.white), bitmap.getWidth() - 41, bitmap.getHeight() - 453);
        } else if (WxSmtype.equals("seckill")) {
            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, Utils.getContent(name), 35, Color.BLACK, 31, bitmap.getHeight() - 955);
            Bitmap backgroud = Bitmap.createBitmap((int) WxSmallBackgroundWidth, (int) WxSmallBackgroundHeight, Bitmap.Config.RGB_565);
            backgroud.eraseColor(Color.parseColor("#FF9B43FF"));
            bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroud, 29, 95);
            if (bargainbackIMG == null) {
                Bitmap backgroudBottom = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_bargain_background);
                backgroudBottom = ImageUtils.scaleWithWH(backgroudBottom, 606, 388);

                bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroudBottom, 27, 95);
            } else {
                bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, ImageUtils.scaleWithWH(bargainbackIMG, 606, 388), 27, 95);
            }
            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "秒杀", 56, Color.WHITE, 41, bitmap.getHeight() - 453);
            if (System.currentTimeMillis() > endTime) {
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "活动已结束", 26, getResources().getColor(R.color.white), 165, bitmap.getHeight() - 453);
            } else {
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "正在进行中", 26, getResources().getColor(R.color.white), 165, bitmap.getHeight() - 453);
            }
            bitmap = ImageUtils.drawTextToLeftTopText(this, bitmap, "秒杀价" + Utils.getRMBUinit() + Utils.getContent(PRICE), 38, getResources().getColor(R.color.white), bitmap.getWidth() - 41, bitmap.getHeight() - 453);
        } else if (WxSmtype.equals("recommendGift")) {
            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, Utils.getContent(name), 35, Color.BLACK, 31, bitmap.getHeight() - 955);

            error = "使用微信扫一扫，马上领取~";

            if (STYPE == 0 || STYPE == 1) {
                Bitmap backgroudBottom = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_tjyl_discount_price);
                backgroudBottom = ImageUtils.scaleWithWH(backgroudBottom, WxSmallBackgroundWidth, WxSmallBackgroundHeight);

                bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroudBottom, 27, 95);
            } else if (STYPE == 2) {
                Bitmap backgroudBottom = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_tjyl_goods);
                backgroudBottom = ImageUtils.scaleWithWH(backgroudBottom, WxSmallBackgroundWidth, WxSmallBackgroundHeight);
                bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroudBottom, 27, 95);
            }

            String temp = "";


            if (STYPE == 0) {
                temp = SMONEY + "元优惠券";
            } else if (STYPE == 1) {
                temp = SMONEY + "折折扣券";
            } else if (STYPE == 2) {
                temp = SCOUPONNAME;
            }

            if (temp.length() > 10) {
                String left = temp.substring(0, 9);
                String right = temp.substring(9, temp.length());
                if (right.length() > 10) {
                    right = right.substring(0, 9) + "...";
                }
                bitmap = ImageUtils.drawTextToCenterTopPadDIY(MainActivity.this, bitmap, left, 50, getResources().getColor(R.color.white), bitmap.getHeight() - 780);
                bitmap = ImageUtils.drawTextToCenterTopPadDIY(MainActivity.this, bitmap, right, 50, getResources().getColor(R.color.white), bitmap.getHeight() - 730);
            } else {
                bitmap = ImageUtils.drawTextToCenterTopPadDIY(MainActivity.this, bitmap, temp, 50, getResources().getColor(R.color.white), bitmap.getHeight() - 780);
            }


            if (STYPE == 0) {
                bitmap = ImageUtils.drawTextToLeftTopText(this, bitmap, SMONEY, 35, getResources().getColor(R.color.red4), bitmap.getWidth() - 329, bitmap.getHeight() - 611);
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "满" + SLIMITMONEY + "元可用", 6, getResources().getColor(R.color.white), bitmap.getWidth() - 329, bitmap.getHeight() - 624);
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "元优惠券", 10, getResources().getColor(R.color.yellow4), 334, bitmap.getHeight() - 611);
            } else if (STYPE == 1) {
                bitmap = ImageUtils.drawTextToLeftTopText(this, bitmap, SMONEY, 35, getResources().getColor(R.color.red4), bitmap.getWidth() - 329, bitmap.getHeight() - 611);
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "满" + SLIMITMONEY + "元可用", 6, getResources().getColor(R.color.white), 338, bitmap.getHeight() - 624);
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "折折扣券", 10, getResources().getColor(R.color.yellow4), 334, bitmap.getHeight() - 611);
            } else if (STYPE == 2) {
                if (temp.length() > 6) {
                    temp = temp.substring(0, 6) + "...";
                }
                bitmap = ImageUtils.drawTextToCenterTopPadDIY(this, bitmap, temp, 18, getResources().getColor(R.color.red4), bitmap.getHeight() - 615);
            }


        } else if (WxSmtype.equals("oneKeyCircle")) {
            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "已经准备好素材，一键转发吧！", 35, Color.BLACK, 31, bitmap.getHeight() - 955);

            Bitmap backgroudBottom = Bitmap.createBitmap((int) WxSmallBackgroundWidth,
                    (int) WxSmallBackgroundHeight, Bitmap.Config.RGB_565);

            backgroudBottom.eraseColor(Color.parseColor("#FF9B43FF"));
            bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroudBottom, 29, 95);
            backgroudBottom = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_background_yjfq);
            backgroudBottom = ImageUtils.scaleWithWH(backgroudBottom, WxSmallBackgroundButtomWidth, WxSmallBackgroundButtomHeight);
            bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroudBottom, 27, 95);
            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "一键发圈", 56, Color.WHITE, 41, bitmap.getHeight() - 453);
            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "素材已准备好", 26, getResources().getColor(R.color.white), 275, bitmap.getHeight() - 453);

            backgroudBottom = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_smcy);

            backgroudBottom = ImageUtils.scaleWithWH(backgroudBottom, 160, 54);

            bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroudBottom, 458, bitmap.getHeight() - 507);

        } else if (WxSmtype.equals("goldEggs") || WxSmtype.equals("bigWheel")) {
            String redtitle = "砸金蛋";

            int redColor = R.mipmap.icon_wx_small_zjd_background;

            int WxRedColor = Color.parseColor("#FFE75741");

            name = Utils.getContent(name);

            if (WxSmtype.equals("bigWheel")) {
                redColor = R.mipmap.big_wheel_background_top;
                WxRedColor = Color.parseColor("#FC694A");
                name = Utils.getContent(name);
                redtitle = "大转盘";
            }

            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, name, 35, Color.BLACK, 31, bitmap.getHeight() - 955);
            Bitmap backgroud = Bitmap.createBitmap((int) WxSmallBackgroundWidth, (int) WxSmallBackgroundHeight, Bitmap.Config.RGB_565);
            backgroud.eraseColor(WxRedColor);
            bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroud, 29, 95);
            backgroud = BitmapFactory.decodeResource(getResources(), redColor);
            backgroud = ImageUtils.scaleWithWH(backgroud, WxSmallBackgroundButtomWidth, WxSmallBackgroundButtomHeight);
            bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroud, 27, 95);
            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, redtitle, 56, Color.WHITE, 41, bitmap.getHeight() - 453);
            if (System.currentTimeMillis() > endTime) {
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "活动已结束", 26, getResources().getColor(R.color.white), 210, bitmap.getHeight() - 453);
            } else {
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "正在进行中", 26, getResources().getColor(R.color.white), 210, bitmap.getHeight() - 453);
            }
            bitmap = ImageUtils.drawTextToLeftTopText(this, bitmap, "距结束", 26, getResources().getColor(R.color.white), bitmap.getWidth() - 41, bitmap.getHeight() - 480);

            bitmap = ImageUtils.drawTextToLeftTopText(this, bitmap, DateUtil.formatDuring(System.currentTimeMillis(), endTime), 26, getResources().getColor(R.color.white), bitmap.getWidth() - 41, bitmap.getHeight() - 450);
        } else if (WxSmtype.equals("retail")) {//分销

            Bitmap backgroudBottom = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_dpfx_background);
            backgroudBottom = ImageUtils.scaleWithWH(backgroudBottom, 660, 1018);

            // The field itself is replaced by a 100 × 100 copy, so later posters in this activity
            // draw the smaller image.
            shopBitmap = ImageUtils.scaleWithWH(shopBitmap, 100, 100);

            backgroudBottom = ImageUtils.createWaterMaskLeftTop(this, backgroudBottom, shopBitmap, 35, 41);

            backgroudBottom = ImageUtils.drawTextToLeftTop(MainActivity.this, backgroudBottom, SYSBeanStore.loginInfo.getShopName(), 32, Color.WHITE, 183, backgroudBottom.getHeight() - 941);
            backgroudBottom = ImageUtils.drawTextToLeftTop(MainActivity.this, backgroudBottom, Utils.getContent(SYSBeanStore.loginInfo.getADDRESS()), 22, getResources().getColor(R.color.white), 183, backgroudBottom.getHeight() - 903);

            Bitmap smallBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_qrcode_white);

            smallBitmap = ImageUtils.scaleWithWH(smallBitmap, 344, 259);

            // From here bitmap is the retail background, replacing the white canvas created above.
            bitmap = ImageUtils.createWaterMaskLeftTop(MainActivity.this, backgroudBottom, smallBitmap, 149, 604);

            String orderStrng = "http://www.shop-share.example/wechat/smallShop/Public/src/distributors.html?sid=" + Utils.getContent(SYSBeanStore.loginInfo.getShopID()) + "&sname=" + Utils.getContent(SYSBeanStore.loginInfo.getShopName()) + "&saddress=" + Utils.getContent(SYSBeanStore.loginInfo.getADDRESS()) + "&cid=" + Utils.getContent(SYSBeanStore.loginInfo.getCompanyID());
            // The distributor page address is encoded on the device into a 141 × 141 QR code, so
            // retail needs no mini-program code.
            Bitmap orderBitmap = Utils.createQRImage(orderStrng, 141, 141, null);

            bitmap = ImageUtils.createWaterMaskLeftTop(MainActivity.this, bitmap, ImageUtils.scaleWithWH(orderBitmap, 141, 141), 261, bitmap.getHeight() - 367);
        } else if (WxSmtype.equals("vipRebate")) {//会员折扣
            String RPConString = "【" + SYSBeanStore.loginInfo.getShopName() + "】送你会员权益，买必返，快来行动吧！";
            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, RPConString, 35, Color.BLACK, 31, bitmap.getHeight() - 955);

            Bitmap backgroudBottom = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_vip_pay_bgm);
            backgroudBottom = ImageUtils.scaleWithWH(backgroudBottom, WxSmallBackgroundWidth, WxSmallBackgroundHeight);

            bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroudBottom, 27, 95);
            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, NEWVIPREBATE + "%", 80, getResources().getColor(R.color.red_940010), 380, bitmap.getHeight() - 625);
        }



        // Retail posters already carry their own code.
        if (!WxSmtype.equals("retail")) {
            bitmap = ImageUtils.createWaterMaskLeftTop(MainActivity.this, bitmap, ImageUtils.scaleWithWH(qrcodeBitmap, 194, 194), 232, bitmap.getHeight() - 400);


            if (!TextUtils.isEmpty(error)) {
                bitmap = ImageUtils.drawTextToCenterTopPadDIY(MainActivity.this, bitmap, error, 24, getResources().getColor(R.color.dark_grey), bitmap.getHeight() - 161);
            }
        }


        return bitmap;
    }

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
            // Only bars taller than 60 pixels trigger resizing. Outside mode 2 the web view takes
            // the full display height; otherwise its container takes the display height minus the
            // bar, e.g. 1920 − 126 = 1794.
            if (NavigationBarHeigh > 60) {
                // init has already hidden ll_activity, so the branch choice here comes down to
                // which != 2.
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
                // The bridge serves the site the page was opened on; another site opens in the
                // browser.
                if (!TextUtils.equals(request.getUrl().getHost(), Uri.parse(url).getHost())) {
                    // A link to another host opens in another app through ACTION_VIEW and the
                    // WebView stays on its page.
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                    return true;
                }
                // On API 26+ returning false lets the WebView load the link itself; below that the
                // link is loaded by hand and reported as handled.
                if (Build.VERSION.SDK_INT >= 26) {
                    return false;
                } else {
                    view.loadUrl(request.getUrl().toString());
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows the progress view; onPageFinished hides it.
                showProgress("页面加载中");
            }

            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A hardware layer is switched on after each load finishes.
                mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                hideProgress();
                if (which == 2) {
                    // The bottom bar appears only after the page finishes, and onReceivedError
                    // hides it again in mode 2.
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
        // Database and app cache share one folder under the app's private files directory.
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

    /**
     * Bridge entry that opens the QR scanner with request code 33190; onActivityResult passes the
     * result back to the page through sendMsg. The activity is started on the UI thread because
     * bridge calls arrive on another thread.
     */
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

    /**
     * Same as jsCallAndroid: it opens the QR scanner with request code 33190.
     */
    @JavascriptInterface
    public void takePhoto() {

        MainActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                Intent intent = new Intent(MainActivity.this,QRScanActivity.class);
                startActivityForResult(intent, 33190);


            }
        });
    }


    /**
     * Keeps the image address and asks for camera and storage permission with code 0;
     * getPermissionSuccess then downloads it through loadbitmap, and message 7 saves it.
     */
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


    /**
     * rtv_create starts a new activity from the current template bean and typein; rtv_experience
     * opens the template's mini-program page.
     */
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

    /**
     * The capture file must survive recreation, since the activity can be rebuilt while the camera
     * app is in front; onRestoreInstanceState reads the path back so REQUEST_TAKE_PHOTO can find
     * the picture.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (sourceFile != null) {
            outState.putString("STATE_SOURCE_FILE", sourceFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("STATE_SOURCE_FILE");
        if (path != null) {
            sourceFile = new File(path);
        }
    }

    /**
     * WebCameraHelper sees every result first, for the web page's file chooser. After that only
     * RESULT_OK results are handled: scans go to the page, album picks each go to UCrop, crop
     * results are previewed and turned into Base64 for the page, and camera shots go to UCrop.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WebCameraHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 33190) {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result");
                sendMsg(scanResult);
            } else if (requestCode == FileUtils.REQUEST_CHOOSE_PICTURE) {
                // Each picked image starts its own crop at a 1:1 ratio, at most 320 × 620, into a
                // timestamp-named PNG in the cache; each crop result comes back separately as
                // REQUEST_CROP.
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

            } else if (requestCode == UCrop.REQUEST_CROP) {
                // Glide's caches are cleared before the new preview is loaded.
                GlideCacheUtil.getInstance().clearImageAllCache(this);

                final Uri resultUri = UCrop.getOutput(data);
                compressFile = new File(Utils.getRealPathFromUri(this, resultUri));
                iv.setVisibility(View.VISIBLE);
                Utils.ImageLoader(this,iv,compressFile);
                // A one-element list, so each crop result produces one Base64 string for the page.
                uriList = java.util.Collections.singletonList(resultUri);
                // thread is used only as a Runnable wrapped in a new Thread, because a Thread
                // object can be started once; starting the field itself a second time would throw
                // IllegalThreadStateException.
                new Thread(thread).start();
            } else if(requestCode == FileUtils.REQUEST_TAKE_PHOTO){
                iv.setVisibility(View.VISIBLE);
                // sourceFile comes from getPermissionSuccess case 1 or from the restored instance
                // state.
                Uri uri = Uri.fromFile(sourceFile);
                iv.setImageURI(Uri.fromFile(sourceFile));
                Uri uri1 = Uri.fromFile(FileUtils.getTargetFile(MainActivity.this));
                UCrop.of(Uri.fromFile(sourceFile), uri1)
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(320, 620)
                        .withOptions(FileUtils.getUOptions())
                        .start(MainActivity.this);
            }
        }
    }

    /**
     * Delivers a scan result to the page's testResult function; JSONObject.quote adds the quotes
     * and escapes, so the text He said "hi" arrives as testResult("He said \"hi\"").
     */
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

    /**
     * Shows the face-to-face poster; option 1 keeps the bitmap and requests storage permission
     * with code 3, after which getPermissionSuccess saves it.
     */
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

    /**
     * Passes the first Base64 string to the page's imgResult as the JSON text
     * {"img":"data:image/png;base64,…"} inside single quotes; an empty or null first entry sends
     * nothing. The progress view is hidden after the call is queued.
     */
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

    /**
     * Downloads urlpath on a worker thread without caches and posts message 7 so the save runs on
     * the handler's thread; a failed download is only logged.
     */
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
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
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

    /**
     * Copies src to des in 1 KB chunks, stopping when read returns 0 or -1, and toasts the
     * outcome.
     */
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
            Utils.toast("图片保存到本地成功");
        } catch (Exception e) {
            Utils.toast("图片保存到本地失败");
            e.printStackTrace();
        } finally {
            try {
                fis.close();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                Utils.toast("图片保存到本地失败");
            }

        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.testweb;
    }


    /**
     * Creates the dialog once and reuses it afterwards. Position 1 (camera) is refused once
     * photoNums reaches 9; positions 1 and 2 request the same permissions, with the position as
     * the code that getPermissionSuccess reads.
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
     * Dispatches on the request code passed to getPermission. TAG_DOWNLOAD_IMAGE comes from the designer
     * popup's download click, and 0–3 are the picture actions below. A null code does nothing.
     */
    @Override
    public void getPermissionSuccess(Object object) {
        super.getPermissionSuccess(object);
        if (object==null){

        }else{
            int  doWhat = (Integer)object;
            if (doWhat ==DesignerPopupWindow.TAG_DOWNLOAD_IMAGE){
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
                // Remaining album capacity: with photoNums 8 only one picture may be added, so the
                // single picker opens; with 3 the multi picker allows 6.
                int photoNum = 9-photoNums;
                switch (doWhat) {
                    // 加载图片
                    case 0:
                        loadbitmap(ImageUrl);
                        break;
                    // 相机
                    case 1:
                        // Kept so onActivityResult can crop the shot once the camera returns.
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
     * Routes the web page's file inputs to WebCameraHelper, which keeps the callback and shows its
     * options; onActivityResult forwards every result to the helper so it can answer the callback.
     * The openFileChooser overloads are the hooks older WebViews call, and onShowFileChooser
     * covers API 21+.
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
            WebCameraHelper.getInstance().mUploadCallbackAboveL = filePathCallback;
            WebCameraHelper.getInstance().showOptions(MainActivity.this);
            // Returning true tells the WebView that the callback will be answered later.
            return true;
        }


        /**
         * Alerts are logged and confirmed at once, so the page continues without a dialog.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log.e("TAG",message);
            result.confirm();
            return true;
        }

    }

    /**
     * Bridge entry for logout: closes all activities, clears the in-memory and the stored login,
     * then opens the login screen.
     */
    @JavascriptInterface
    public void loginOut(){
        RouterUtil.finishAllActivity();
        SYSBeanStore.loginInfo = null;
        DBManagerUtil.deleteLoginInfo();
        MainActivity.this.startActivity(new Intent(MainActivity.this, LoginActivity.class));
    }

    @JavascriptInterface
    public void backPrevPage() {
        // UI work is routed through handler with message HANDLE_MSG_WHAT_WEB_BACK because this call is not on the main
        // thread.
        handler.sendEmptyMessage(HANDLE_MSG_WHAT_WEB_BACK);
    }

    /**
     * Opens the poster screen with the page's JSON as the jsonInfo extra.
     */
    @JavascriptInterface
    public void jumpGeneratePoster(String str) {
        Intent intent = new Intent(MainActivity.this, StorePosterActivity.class);
        intent.putExtra("jsonInfo",str);
        startActivity(intent);
    }

    /**
     * Opens the shop's home page in the mini-program; type 0 is the release version in the SDK.
     */
    @JavascriptInterface
    public void skipSmallRoutine(){
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "pages/shop/shop/index?ShopId="+Utils.getContent( SYSBeanStore.loginInfo.getShopID())+"&CompanyId="+Utils.getContent( SYSBeanStore.loginInfo.getCompanyID());
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);

    }

    /**
     * Registers the scene for the mini-program code: value1 is the MD5 of getData() and value2 its
     * JSON, both built from the same state so they match. The result reaches the scene observer in
     * initView, which downloads the code.
     */
    public void requestSCENESetting(){
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", 25123);
        requestBean.addValue("value1", MD5.getMD5(getData()));
        requestBean.addValue("value2", getData());
        viewModel.LoadData(requestBean);
    }

    /**
     * Clears cookies with the API the platform version supports, clears the WebView cache through
     * a throwaway WebView (the cache is shared by every WebView in the app), and deletes files in
     * the app_webview folder modified before now. Any exception is logged.
     */
    public static void clearCache(Context context) {
            try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().removeAllCookies(null);
            }else{
                CookieSyncManager.createInstance(context);
                CookieManager.getInstance().removeAllCookie();
                CookieSyncManager.getInstance().sync();
            }

            WebView webView = new WebView(context);
            webView.clearCache(true);

            String cacheDirPath = context.getCacheDir().getParent() + "/app_webview";
            File file = new File(cacheDirPath);
            clearCacheFolder(file, System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Deletes entries under dir last modified before numDays, which is used as a millisecond
     * cutoff; subfolders are cleared before their own age is checked, and File.delete removes a
     * folder only when it is empty. Returns the count of deleted entries, e.g. 2 for a folder with
     * two files older than the cutoff and one newer. A null or non-directory dir returns 0.
     */
    private static int clearCacheFolder(File dir, long numDays) {
        int deletedFiles = 0;
        if (dir!= null && dir.isDirectory()) {
            try {
                for (File child:dir.listFiles()) {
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

    /**
     * Bridge entry that opens the mini-program page for an activity type, reading ids from the
     * page's JSON; retail sends an empty vipId. An unknown type launches with an empty path, while
     * a missing key is logged and nothing launches.
     */
    @JavascriptInterface
    public void viewActivityWx(String value) {
        try {
            JSONObject jsonObject = new JSONObject(value);
            String  path="";
            String type = jsonObject.getString("type");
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

            gotoWechatApplet(path);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new popup in the given mode on the main thread, replacing mWindow, and anchors it
     * to the web view.
     */
    private void showDesignerPopup(final int mode){
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                mWindow = new DesignerPopupWindow(MainActivity.this, mode);
                mWindow.setMyOnClickListener(new MyOnClickListener() {
                    @Override
                    public void onClick(Object object, Object object2) {
                        // TAG_DOWNLOAD_IMAGE routes the granted permission to mWindow.downImage() in
                        // getPermissionSuccess.
                        getPermission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"}, DesignerPopupWindow.TAG_DOWNLOAD_IMAGE);
                    }
                });
                mWindow.show(mWebView);
            }
        });

    }

    /**
     * Opens the popup in unlock mode.
     */
    @JavascriptInterface
    public void freeUnLockAllCase(String str){
        showDesignerPopup(DesignerPopupWindow.MODE_UNLOCK_CASE);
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

    /**
     * Opens the popup in its default mode.
     */
    @JavascriptInterface
    public void showServiceDialog(){
        showDesignerPopup(DesignerPopupWindow.MODE_DEFAULT);
    }

    /**
     * Opens the bulk SMS screen.
     */
    @JavascriptInterface
    public void groupSendSms() {
        Intent intent = new Intent(MainActivity.this, MessageSendActivity.class);
        startActivity(intent);
    }

    /**
     * Launches the release mini-program at path; an empty path is passed as is.
     */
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

    /**
     * Event type 278 closes the wait dialog.
     */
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

    /**
     * Back steps through the page's history first; with no history left, a back key-down finishes
     * the activity.
     */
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
