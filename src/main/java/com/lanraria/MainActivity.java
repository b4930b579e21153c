package com.lanraria;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.orhanobut.logger.Logger;
import com.ruffian.library.widget.RTextView;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.Campaign.HdmbListBean;
import com.lanraria.bean.javabean.SceneBean;
import com.lanraria.bean.javabean.ShareWxMsgBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.dialog.BottomSelectDialog;
import com.lanraria.dialog.ShareDialogWx;
import com.lanraria.popup.DesignerPopupWindow;
import com.lanraria.utils.AndroidBug5497Workaround;
import com.lanraria.utils.GsonUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.Utils;
import com.lanraria.utils.WechatUtils;
import com.lanraria.viewModel.HdModel;
import com.lanraria.viewModel.ShareWxMsgModel;
import com.lanraria.viewModel.StorePosterModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<ViewDataBinding> {
    public static final int HANDLE_MSG_WHAT_WEB_BACK = 264;
    public static final int IMAGE_SIZE = 32 * 1024;
    public static final int MSG_WHAT_PROGESS_HIDE_IMGRESULT = 1;
    private static final String TAG = "MainActivity";
    private static final int THUMB_SIZE = 150;
    public static final String TYPE_BIG_WHEEL = "bigWheel";
    public static final String TYPE_VIP_REBATE = "vipRebate";
    String Content;
    String ImageUrl;
    int NavigationBarHeigh;
    int ToIndex;
    String WxSmtype;
    private IWXAPI api; // 微信api
    Bitmap bargainbackIMG;
    private HdmbListBean bean;
    private BottomSelectDialog bottomSelectDialog;
    private File compressFile;
    String content;
    Bitmap faceToFaceBitmap;
    HdModel hdModel;
    String[] imglist64;
    private List<Object> imgs;
    private ImageView iv;
    String json;
    LinearLayout ll_activity;
    public ValueCallback<Uri[]> mUploadCallbackAboveL;
    public ValueCallback<Uri> mUploadMessage;
    WebView mWebView;
    private DesignerPopupWindow mWindow;
    Bitmap planBitmap;
    Bitmap qrcodeBitmap;
    private String qrcodeurl;
    RelativeLayout rl_web;
    private RTextView rtv_create;
    private RTextView rtv_experience;
    SceneBean sceneBean;
    ShareDialogWx shareDialogWx;
    Bitmap shopBitmap;
    ShareDialogWx smallProgessDialogWx;
    private File sourceFile;
    String templateId;
    private Toolbar toolbar;
    private List<Uri> uriList;
    private List<Uri> uris;
    private StorePosterModel viewModel;
    private int which;
    private ShareWxMsgModel wxMsgModel;
    String url = "";
    int professional = 0;
    String IMAGE = "";
    private String typein = "0";
    private int mTargetScene = 0; // 微信分享的标记
    private boolean isCallBack = false;
    String[] str = new String[12];

    /**
     * Converts every picked image in uriList to Base64, in list order, off the main thread. It
     * then posts what=2 so that imgResult runs on the handler's thread. If any stream cannot be
     * opened, the loop stops and no message is sent, so imgResult never runs for that batch. A
     * Java Thread can be started only once, so this field cannot run a second batch.
     */
    Thread thread = new Thread() {
        @Override
        public void run() {
            super.run();
            try {
                // uriList must be set before start(). The array is sized from it, so imglist64[i]
                // always matches uriList.get(i).
                imglist64 = new String[uriList.size()];  //uriList为用来存返回的多张图片的数组
                for (int i = 0; i < uriList.size(); i++) {
                    Bitmap bitMap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uriList.get(i)));
                    String bitMap64 = Utils.bitmapToBase64(bitMap);
                    imglist64[i] = bitMap64;
                }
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
            Bitmap bitmap = null;
            // Codes 1 and 2 both deliver imglist64 to imgResult. 264 closes the activity.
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
                case 3:
                    // ToIndex is the "to" value stored by case 5 for this share. Only 2 takes the
                    // face-to-face path; any other value builds a Moments thumb.
                    if (ToIndex == 2) {
                        Bitmap thumbFaceToFace = getThumbFaceToFace(Content);
                        hideWaitDilog();
                        showFaceToFaceDialog(thumbFaceToFace);
                    } else {
                        Bitmap wxThumbWechatMoments = getWxThumbWechatMoments(Content);
                        sendWxSmallProgessDialog(wxThumbWechatMoments);
                    }
                    break;
                case 4:
                    loadHeaderImage(1);
                    break;
                case 5:
                    // An empty IMAGE means the share is sent directly from json. Otherwise the
                    // header image is loaded first with mode 2.
                    if (IMAGE.equals("")) {
                        // The timestamp makes each built source URL different per call.
                        String sourceUrl = "http://shop.example/wechat/smallShop/#/vipSplit?type=0&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&t=" + System.currentTimeMillis();
                        String sharetitle = "";
                        String sharecontent = "";
                        String shareWxPath = "";
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(json);
                            // ToIndex is written here so a later what=3 message can tell
                            // face-to-face (2) from the other targets.
                            int to = jsonObject.getInt("to");
                            ToIndex = to;
                            // WxSmtype must be non-null or equals throws. An unmatched type leaves
                            // title and path empty, and the share is still sent.
                            if (WxSmtype.equals("bargain")) {
                                // to 1 and 2 hand off to requestSCENESetting and return without
                                // sending here. Only 0 sets a thumb, so any other value sends with
                                // a null bitmap.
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
                                // The jsonObj check above runs before the "to" branch. A seckill
                                // payload without it reaches neither the scene request nor a
                                // thumb.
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
                                // The content check above throws before any branch. Invalid
                                // content therefore skips the scene request too.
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
                        sendWxSmallProgram(shareWxPath, bitmap, sourceUrl, sharetitle, sharecontent);
                    } else {
                        loadHeaderImage(2);
                    }

                    break;
                // Unlike case 5, this path ignores IMAGE and does not update ToIndex. It has no
                // vipRebate branch.
                case 6: {
                    String sourceUrl = "http://shop.example/wechat/smallShop/#/vipSplit?type=0&ShopID=" + SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&t=" + System.currentTimeMillis();
                    String sharetitle = "";
                    String sharecontent = "";
                    String shareWxPath = "";
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(json);
                        JSONObject conjson = new JSONObject();
                        // A null or empty content leaves conjson empty. The bargain title below
                        // then throws, so the share goes out with an empty title and path.
                        if (content != null && !TextUtils.isEmpty(content)) {
                            conjson = new JSONObject(content);
                        }
                        // Same "to" rule as case 5: 1 and 2 return after requestSCENESetting, and
                        // only 0 sets a thumb.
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
                case 7:
                    saveBitmapToGallery(MainActivity.this, planBitmap);
                default:
                    break;
            }

        }
    };
    int photoNums = 0;

    @Override
    protected void init() {
        AndroidBug5497Workaround.assistActivity(this);
        url = getIntent().getStringExtra("weburl");
        Log.d("WebUrl", "" + url);
        which = getIntent().getIntExtra("which", 0);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ll_activity = (LinearLayout) findViewById(R.id.ll_activity);
        ll_activity.setVisibility(View.GONE);
        iv = (ImageView) findViewById(R.id.iv);
        // typein is replaced by the extra, which is null when the caller did not pass it.
        typein = getIntent().getStringExtra("BUNDLE_TYPE_IN");

        if (which == 1) {
            toolbar.setVisibility(View.VISIBLE);
            String title = getIntent().getStringExtra("title");
            // A missing or empty title falls back to the default case-detail title.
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
            // This bean from the intent stays in use unless the template detail request below
            // succeeds and replaces it.
            bean = (HdmbListBean) getIntent().getSerializableExtra("bean");
            if (title != null && !TextUtils.isEmpty(title)) {
                setTitle(title);
            } else {
                setTitle("案例详情");
            }
            templateId = getIntent().getStringExtra("BUNDLE_JPUSH_ACTIVITY_TEMPLATE");
            // A template detail is fetched only when a template id came with the intent.
            if (!TextUtils.isEmpty(templateId)) {
                initTemplateDetail();
            }
            inflateToolbar(R.menu.menu_share);
        }
        regToWx();
        initView();
        initWebView();

    }

    /**
     * The observer is attached before the request is issued. The progress indicator is hidden on
     * every result, success or not.
     */
    private void initTemplateDetail() {
        hdModel = ViewModelProviders.of(this).get(HdModel.class);
        hdModel.getHdmbTemplateDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                hideProgress();
                // Only LOADSUCCESS replaces the activity's bean. On any other state the bean from
                // the intent is kept. The parameter shadows the field, hence the qualified
                // assignment.
                if ((LoadState) bean.getValue("response") == LoadState.LOADSUCCESS) {
                    MainActivity.this.bean = (HdmbListBean) bean.getValue("value1");
                }

            }
        });
        getHdTemplate();
    }

    private void getHdTemplate() {
        // "value1" carries the template id, which the observer above reads back under the same key
        // in the response.
        RequestBean bean = new RequestBean();
        bean.addValue("request", 33194);
        bean.addValue("value1", templateId);
        hdModel.LoadData(bean);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        mWebView.loadUrl("javascript:notifyH5()");
        return super.onMenuItemClick(item);
    }


    @JavascriptInterface
    public void callBackShareWxMsg(String shareMsg) {
        Logger.d("微信分享" + shareMsg);
        showWxDialog(shareMsg);
    }

    /**
     * Parses the page's share message and offers the share targets. A null parse result becomes an
     * empty bean, so the listener never sees null. Any exception while parsing or showing is
     * swallowed, and then no dialog appears.
     */
    public void showWxDialog(String shareMsg) {
        try {
            ShareWxMsgBean msgBean = GsonUtil.toJavaBean(shareMsg, ShareWxMsgBean.class);
            msgBean = msgBean == null ? new ShareWxMsgBean() : msgBean;
            shareDialogWx = new ShareDialogWx(MainActivity.this, true);
            // Captured by the anonymous listener, which needs an effectively final variable.
            ShareWxMsgBean finalMMsgBean = msgBean;
            shareDialogWx.setonsetOnDialogItemSelectedListener(new ShareDialogWx.OnDialogItemSelectedListener() {
                @Override
                public void dialogItemSelected(int selected) {
                    // 1 and 2 share the image with targets 0 and 1. 3 copies the share URL and
                    // opens WeChat. Any other value only closes the dialog.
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
                    // Every selection, handled or not, closes the dialog.
                    shareDialogWx.dismiss();
                }

            });
            shareDialogWx.show();
        } catch (Exception e) {

        }
    }

}
