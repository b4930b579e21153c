/*
 * Drives a shop-management screen. On start it registers with the WeChat SDK, loads shop info and
 * unlock status through two view models, and fills labels and a status badge from their LiveData.
 * Clicks open other screens, a designer popup or a share dialog whose item picks a branch: friends
 * get a mini-program card, while the code and moments branches first send a scene request whose
 * StorePosterModel observer builds qrcodeurl. For moments, a worker thread then downloads the code
 * bitmap and posts message 4 to a main-thread Handler, which builds a poster. The fields Type,
 * qrcodeurl, shopimg and qrcodeBitmap carry state between these asynchronous steps, so each must
 * be set before the step that reads it.
 */
package com.lanraria.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.lanraria.Base.BaseApplication;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.EventBusMessage;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.MainActivity;
import com.lanraria.R;
import com.lanraria.bean.javabean.SceneBean;
import com.lanraria.bean.javabean.ShareWxSmallPrograndMsgBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.bean.shop.ShopInfoBean;
import com.lanraria.bean.store.StoreUnlockStatusBean;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.databinding.ActivityShopManageBinding;
import com.lanraria.dialog.ShareDialogQRCodeWx;
import com.lanraria.dialog.ShareDialogShopWx;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.popup.DesignerPopupWindow;
import com.lanraria.utils.DataConvertUtil;
import com.lanraria.utils.ImageUtils;
import com.lanraria.utils.ImgUtils;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.MD5;
import com.lanraria.utils.ThreadUtils;
import com.lanraria.utils.Utils;
import com.lanraria.utils.WechatUtils;
import com.lanraria.viewModel.ShopViewModel;
import com.lanraria.viewModel.StoreModel;
import com.lanraria.viewModel.StorePosterModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

/**
 * 店铺管理
 */
public class ShopManageActivity extends BaseActivity<ActivityShopManageBinding> {

    private static final String TAG = "ShopManageActivity";
    private static final int THUMB_SIZE = 150;
    /**
     * Byte budget handed to WechatUtils.compressByQuality for the share card thumbnail: 32 * 1024
     * = 32768 bytes.
     */
    public static final int IMAGE_SIZE = 32 * 1024;
    private ShopViewModel mShopViewModel;
    private ShopInfoBean mShopInfoBean = new ShopInfoBean();
    /**
     * 分享场景，默认为好友或群聊
     */
    private int mTargetScene = 0;
    /**
     * Created and registered in regToWx during init, so it is non-null when sendWxSmallProgram
     * calls sendReq; the moments photo is sent through BaseApplication.getIWXAPI() instead.
     */
    private IWXAPI api;
    ShareDialogShopWx shareDialogWx;
    private StorePosterModel viewModel;
    /**
     * Mini-program code URL, assigned only when a scene request succeeds and then reused. The code
     * dialog, the save-to-storage download and the Picasso load all read it, and nothing clears it
     * again.
     */
    String qrcodeurl;
    /**
     * Shared by the renew and designer items; setMode is called only on renew, so after a renew
     * the designer item also shows the popup in MODE_OPEN_FLAGSHIP.
     */
    private DesignerPopupWindow mWindow;
    private StoreModel mStoreModel;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shop_manage;
    }

    @Override
    protected void init() {
        regToWx();//注册到微信
        setTitle("店铺管理");
        mDataBinding.setListener(this);
        mWindow = new DesignerPopupWindow(ShopManageActivity.this, DesignerPopupWindow.MODE_DEFAULT);
        mWindow.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClick(Object o, Object o1) {
                // Request code TAG_DOWNLOAD_IMAGE is routed back through getPermissionSuccess to
                // mWindow.downImage().
                getPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, DesignerPopupWindow.TAG_DOWNLOAD_IMAGE);
            }
        });
        Utils.ImageLoaderNoRound(ShopManageActivity.this, mDataBinding.iv1, ImgUtils.getShopDoorImage(SYSBeanStore.loginInfo.getShopID()), R.mipmap.icon_back_dianpu);
        // The view models must exist before request and requestStatus, which call into
        // mShopViewModel and mStoreModel; the progress shown next is hidden by the shop-info
        // observer.
        initViewModel();
        showProgress();
        request();
        requestStatus();
    }

    private void initViewModel() {
        mShopViewModel = ViewModelProviders.of(ShopManageActivity.this).get(ShopViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(ShopManageActivity.this).setRepository(mShopViewModel.getRepository()));
        mShopViewModel.getShopInfoData().observe(ShopManageActivity.this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Progress is hidden on any result, success or not, which closes the showProgress
                // from init.
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    mShopInfoBean = (ShopInfoBean) responseBean.getValue("value");
                    // INVALIDDATE2 is converted to a long, with 0L passed as the fallback, and
                    // then formatted by Utils.timedate for the validity label.
                    mDataBinding.tvInvalidity.setText("有效期：" + Utils.timedate(DataConvertUtil.convertNumber(mShopInfoBean.getINVALIDDATE2(), 0L)));
                    mDataBinding.tvShop.setText(mShopInfoBean.getUSERNAME() + "的店铺");
                }
            }
        });

        mStoreModel = ViewModelProviders.of(this).get(StoreModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mStoreModel.getRepository()));
        mStoreModel.getUnlockStatusLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    StoreUnlockStatusBean bean = (StoreUnlockStatusBean) responseBean.getValue("value");
                    // An empty or "0" ISPAY shows icon_flagship; any other value, such as "1",
                    // shows icon_ontrial.
                    if (TextUtils.isEmpty(bean.getISPAY()) || "0".equals(bean.getISPAY())) {
                        mDataBinding.imgStatue.setImageResource(R.mipmap.icon_flagship);
                    } else {
                        mDataBinding.imgStatue.setImageResource(R.mipmap.icon_ontrial);
                    }
                }
            }
        });

        viewModel = ViewModelProviders.of(ShopManageActivity.this).get(StorePosterModel.class);
        viewModel.getSceneLiveData().observe(ShopManageActivity.this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    // The URL embeds the MD5 of getData(), the same digest requestSCENESetting
                    // sent as value1, because getData() builds the same JSON from the same login
                    // info each time. The mini-program page path follows it.
                    qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&" +
                            "page=pages/shop/shop/index";
                }
                // This runs whether or not the scene request succeeded. On failure, qrcodeurl
                // keeps its earlier value, which may still be null. Type 3 opens the code dialog
                // when a URL is available; any other type (moments) goes on to fetch the code
                // image for the poster.
                if (Type == 3)  //二维码
                {
                    if (qrcodeurl != null) {
                        showQrcodDialog(qrcodeurl);
                    } else {
                        Utils.toast("小程序码获取错误");
                    }
                } else {
                    getLoaderQrCode();
                }
            }
        });

    }

    /**
     * 获取二维码图片
     */
    private void getLoaderQrCode() {
        // Picasso's get() blocks while downloading and may not run on the main thread, so the load
        // runs on a plain worker thread. Both caches are bypassed, so each share fetches a fresh
        // 239x239 code image.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    qrcodeBitmap = Picasso.with(ShopManageActivity.this)
                            .load(qrcodeurl)
                            .priority(Picasso.Priority.HIGH)
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                            .resize(239, 239).get();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // qrcodeBitmap is assigned only when get() returns; if it throws, the field keeps
                // what it held before. The failure toast and dialog dismissal touch the UI, so
                // they are posted to the main thread.
                if (qrcodeBitmap == null) {
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            hideWaitDilog();
                            hideProgress();
                            Utils.toast("小程序码获取错误");
                        }
                    });
                } else {
                    // The Handler was built with the no-argument constructor while the activity
                    // was created on the main thread, so message 4 is handled there, where the
                    // poster is drawn.
                    handler.sendEmptyMessage(4);

                }
            }
        }).start();
    }

    /**得到店铺状态*/
    private void requestStatus() {
        RequestBean bean = new RequestBean();
        // Same request code as request(); the result arrives at mStoreModel's unlock-status
        // LiveData and sets the badge.
        bean.addValue("request", 25123);
        mStoreModel.LoadData(bean);
    }

    private void request() {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 25123);
        mShopViewModel.loadData(bean);
    }

    @Override
    public void onClick(View v) {
        // Clicks reach this method through the binding listener set in init.
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_renew:  //续费
                // Renew switches the popup to MODE_OPEN_FLAGSHIP before showing it.
                mWindow.setMode(DesignerPopupWindow.MODE_OPEN_FLAGSHIP);
                mWindow.show(v);
                break;
            case R.id.ll_shop_child:  //子店
                Utils.toast("敬请期待");
                break;
            case R.id.ll_shop_home:  //返回首页
                WechatUtils.routerMiniProgram();
                break;
            case R.id.ll_shop_info:  //店铺资料
                intent = new Intent(ShopManageActivity.this, ShopInfoActivity.class);
                // Passes the bean last delivered by the shop-info observer; before the first
                // success it is the empty bean the field was created with.
                intent.putExtra("BUNDLE_SHOPINFOBEAN", mShopInfoBean);
                startActivity(intent);
                break;
            case R.id.ll_recommend:
                intent = new Intent(ShopManageActivity.this, MainActivity.class);
                intent.putExtra("weburl", "http://www.shop-host.example/wechat/smallShop/#/shopKeeper?openway=1");
                startActivity(intent);
                break;
            case R.id.ll_shop_proceeds_code:  //收款二维码
                startActivity(new Intent(ShopManageActivity.this, ShopCollectionCodeActivity.class));
                break;
            case R.id.ll_share:
                showWxDialog();
                break;
            case R.id.ll_designer:
                // Shows the popup in whatever mode it currently has (see mWindow).
                mWindow.show(v);
                break;
        }
    }


    @Override
    public void getPermissionSuccess(Object o) {
        super.getPermissionSuccess(o);
        // The permission helper hands the request code back as an Object; the cast unboxes it and
        // throws if it is not an Integer.
        final int requestCode = (int) o;
        switch (requestCode) {
            // TAG_DOWNLOAD_IMAGE comes from the designer popup. 4097 comes from the save button in the code
            // dialog.
            case DesignerPopupWindow.TAG_DOWNLOAD_IMAGE:
                if (mWindow != null) {
                    mWindow.downImage();
                }
                break;
            case 4097:   //下载图片
                showProgress();
                // Downloads whatever qrcodeurl holds. This case is reached only from the code
                // dialog, and that dialog is opened only with a non-null URL.
                ImageUtils.downloadImage(ShopManageActivity.this, qrcodeurl, new MyOnClickListener<String, Boolean>() {
                    @Override
                    public void onClick(String path, Boolean aBoolean) {
                        hideProgress();
                        if (aBoolean)
                            Utils.toast("保存成功");
                        else
                            Utils.toast("保存失败");
                    }
                });
                break;
        }
    }

    @Override
    public void onEvent(EventBusMessage<Object> event) {
        super.onEvent(event);
        // Event type 293 reloads shop info so the validity and name labels refresh. No progress is
        // shown for this reload, but the observer still calls hideProgress.
        if (event.getType() == 293) {
            request();
        }
    }

    /**微信分享*/
    private void regToWx() {
        // The third argument of createWXAPI turns on the SDK's signature check; registerApp uses
        // the same app id.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * 弹出微信分享弹窗
     */
    public void showWxDialog() {
        try {
            // Dismissing any open dialog first keeps a single share dialog on screen. A fresh
            // dialog and message bean are built on each call, so shop id, company id and name come
            // from the current login info.
            if (shareDialogWx != null && shareDialogWx.isShowing()) {
                shareDialogWx.dismiss();
            }
            shareDialogWx = new ShareDialogShopWx(ShopManageActivity.this);
            // The t parameter appends the current time in milliseconds, so each share produces a
            // different URL string.
            String url = "http://www.shop-host.example/wechat/smallShop/#/vipSplit?type=0&ShopID=" +
                    SYSBeanStore.loginInfo.getShopID() + "&CompanyID=" + SYSBeanStore.loginInfo.getCompanyID() + "&t=" + System.currentTimeMillis();
            ShareWxSmallPrograndMsgBean finalMMsgBean = new ShareWxSmallPrograndMsgBean();
            finalMMsgBean.setTitle(Utils.getContent(SYSBeanStore.loginInfo.getShopName()));
            finalMMsgBean.setDes("发现一家好店，快点来看一下吧");
            finalMMsgBean.setImg(ImgUtils.getShopDoorImage(SYSBeanStore.loginInfo.getShopID()));
            finalMMsgBean.setUrl(url);
            //跳转小程序地址
            String path = "pages/shop/shop/index?ShopId=" + Utils.getContent(SYSBeanStore.loginInfo.getShopID()) + "&CompanyId=" + Utils.getContent(SYSBeanStore.loginInfo.getCompanyID());
            finalMMsgBean.setPath(path);

            shareDialogWx.setonsetOnDialogItemSelectedListener(new ShareDialogShopWx.OnDialogItemSelectedListener() {
                @Override
                public void dialogItemSelected(int type) {
                    // Type is stored before branching because the scene observer and the Handler
                    // read it later, after their asynchronous steps finish: 1 means friends, 2
                    // moments, 3 code.
                    Type = type;
                    switch (type) {
                        case 1://微信好友
                            initShareImage(finalMMsgBean, 0);
                            break;
                        case 2://朋友圈
                            initShareImage(finalMMsgBean, 1);
                            break;
                        case 3://二维码
                            // With a cached URL the code dialog opens at once; otherwise the scene
                            // request is sent and its observer opens the dialog.
                            if (qrcodeurl == null) {
                                requestSCENESetting();
                            } else {
                                showQrcodDialog(qrcodeurl);
                            }
                            break;
                    }
                    // The share dialog closes after any item, including values that match no case.
                    shareDialogWx.dismiss();
                }
            });
            shareDialogWx.show();
        } catch (Exception e) {
        }
    }


    /**
     * TYPE here is 0 for friends and 1 for moments, while Type still holds the dialog's 1 or 2; a
     * null bean returns before any load starts.
     */
    private void initShareImage(ShareWxSmallPrograndMsgBean msgBean, int TYPE) {
        isCallBack = false;
        if (msgBean == null) {
            return;
        }
        // Glide requests must start on the main thread, so the load is posted there.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(ShopManageActivity.this)
                        .load(Utils.getContent(msgBean.getImg()))
                        .asBitmap()
                        .override(200, 200)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .listener(new RequestListener<String, Bitmap>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                // If the load fails, friends still get a card with the logo
                                // thumbnail chosen in sendWxSmallProgram. Moments go on to the
                                // scene request, and the poster uses the default head whenever
                                // shopimg is null.
                                if (!isCallBack) {
                                    isCallBack = true;
                                    if (TYPE == 0) {
                                        sendWxSmallProgram(msgBean.getPath(), null, msgBean.getUrl(), msgBean.getTitle(), msgBean.getDes());
                                    } else if (TYPE == 1) {
                                        showProgress();
                                        requestSCENESetting();
                                    }
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, String model,
                                                           Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                if (!isCallBack) {
                                    isCallBack = true;
                                    // Kept for the poster, which later rounds and scales it into
                                    // the head image.
                                    shopimg = resource;
                                    if (TYPE == 0) {
                                        sendWxSmallProgram(msgBean.getPath(), resource, msgBean.getUrl(), msgBean.getTitle(), msgBean.getDes());
                                    } else if (TYPE == 1) {
                                        showProgress();
                                        requestSCENESetting();
                                    }
                                }
                                return false;
                            }
                        }).preload();
            }
        });
    }

    /**
     * Reset by initShareImage for each share, so only the first of onException or onResourceReady
     * acts for that share.
     */
    private boolean isCallBack = false;
    Bitmap shopimg;

    //分享小程序
    public void sendWxSmallProgram(String path, Bitmap bm, String url, String title, String des) {
        // The waiting dialog is closed before the message is built, so it closes whether or not
        // sendReq succeeds.
        hideWaitDilog();
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = url; //兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
        miniProgramObj.path = path;//小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title; // 小程序消息title
        msg.description = des; // 小程序消息desc
        // A loaded bitmap is passed to compressByQuality with IMAGE_SIZE (32768 bytes) as its
        // limit; without one, the bundled icon_small_logo is encoded instead.
        if (bm != null) {
            msg.thumbData = WechatUtils.compressByQuality(bm, IMAGE_SIZE, true);
        } else {
            msg.thumbData = Utils.bmpToByteArray(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_small_logo), true);  // 小程序消息封面图片
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WechatUtils.buildTransaction("miniProgram");
        req.message = msg;
        // Scene 0 sends to a chat, friend or group, which is the default described on
        // mTargetScene.
        req.scene = 0;
        api.sendReq(req);
    }


    SceneBean sceneBean;

    /**
     * 获取推广二维码的String
     */
    public String getData() {
        // Builds a new SceneBean from the current login ids on every call and serializes it to a
        // JSON object string with fastjson. Identical inputs give identical strings, which lets
        // the MD5 digest be recomputed later.
        sceneBean = new SceneBean();
        sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        String data = JSONArray.toJSONString(sceneBean);
        Log.e(TAG, "二维码加密字符串：" + data);
        return data;
    }

    public void requestSCENESetting() {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 25123);
        // getData() is called twice, once for the digest and once for the raw text, and both calls
        // give the same JSON.
        bean.addValue("value1", MD5.getMD5(getData()));
        bean.addValue("value2", getData());
        viewModel.LoadData(bean);
    }

    public void showQrcodDialog(String qrcodeSrc) {
        // Every caller in this class passes a non-null code URL.
        ShareDialogQRCodeWx dialogWx = new ShareDialogQRCodeWx(ShopManageActivity.this, qrcodeSrc);
        dialogWx.setonsetOnDialogItemSelectedListener(new ShareDialogQRCodeWx.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int position) {
                switch (position) {
                    case 1://保存图片
                        // Request code 4097 comes back through getPermissionSuccess, which saves
                        // the code image.
                        getPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 4097);
                        break;
                }
            }
        });
        dialogWx.show();
    }

    int Type;
    Bitmap qrcodeBitmap;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4:
                    // Only the moments share (Type 2) builds and sends the poster; for any other
                    // type the message is dropped and progress is left as it is.
                    if (Type == 2)  //朋友圈
                    {
                        hideProgress();
                        WechatUtils.WxSendPhoto(getWxThumbWechatMoments(), BaseApplication.getIWXAPI());
                    }
                    break;
            }
        }
    };

    //海报函数：
    public Bitmap getWxThumbWechatMoments() {
        // Builds the poster on a 750x1500 canvas. The overlay, scaled to 690x988, sits at x = 30,
        // leaving 30 px on each side (30 + 690 + 30 = 750), and starts 221 px down.
        Bitmap bgImage = ImageUtils.scaleWithWH(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share_shop_back), 750, 1500);
        Bitmap bg_on = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share_shop_back_two);
        bg_on = ImageUtils.scaleWithWH(bg_on, 690.0, 988.0);
        //这里把标志传入加水印
        bgImage = ImageUtils.createWaterMaskLeftTop(this, bgImage,
                bg_on, 30, 221);
        Bitmap head_image;  //加上头像->无头像则加一个默认图片
        // Without a loaded shop image the default head drawable is rounded and scaled. In both
        // branches the head ends at 100x100 at x = 325, so its center is at 325 + 50 = 375, the
        // canvas midline.
        if (shopimg == null) {
            head_image = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_home_head);
            head_image = ImageUtils.toRoundBitmap(head_image);
            head_image = ImageUtils.scaleWithWH(head_image, 100.0, 100.0);
        } else {
            // shopimg is replaced by its rounded copy, so a later poster built from the same field
            // starts from the rounded bitmap.
            shopimg = ImageUtils.toRoundBitmap(shopimg);
            head_image = ImageUtils.scaleWithWH(shopimg, 100.0, 100.0);
        }
        bgImage = ImageUtils.createWaterMaskLeftTop(this, bgImage,
                head_image, 325, 235);
        //加上店铺名
        bgImage = ImageUtils.drawTextToCenterTopPadDIY(this, bgImage, Utils.getContent(SYSBeanStore.loginInfo.getShopName()), 28, getResources().getColor(R.color.black_666666), 370);

        // The code is left out if no bitmap was loaded. Otherwise it is scaled to 420x420 and
        // placed at (166, 553), putting its center at 166 + 210 = 376.
        if (qrcodeBitmap != null) {
            Bitmap bg_logo = ImageUtils.scaleWithWH(qrcodeBitmap, 420.0, 420.0);
            bgImage = ImageUtils.createWaterMaskLeftTop(this, bgImage, bg_logo, 166, 553);
        }
        return bgImage;
    }
}
