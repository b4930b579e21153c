/*
 * Builds printable promotion images for the activity kind named by the "type" key of the
 * "jsonInfo" extra, and saves them to storage and the gallery. There are three outputs: a roll-up
 * banner on tab 0 (labelled 800mm by 1800mm), a poster on tab 1 (600mm by 800mm) and a bare code
 * on tab 2 (1024mm square). At startup the code parses that JSON and shows a sample preview.
 * "retail" generates its QR code locally; each other listed kind posts a scene request, and a
 * successful reply sets qrcodeurl. For tabs 0 and 1 a save runs as a chain: permission, then
 * onSelectTypeSaveImage picks a code, loadHeaderImage fetches the shop picture, mHandler turns the
 * code into a QR download size in createbargainQrcode, and message 3 or 4 starts the composer that
 * layers background, QR code, pictures and text off the main thread. Composers share qrcodeBitmap,
 * shopBitmap, json and the parsed beans, and end by sending 1 or 2 to mHandler, which hides the
 * progress view and shows a toast.
 */
package com.lanraria.ui;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.zxing.WriterException;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.RequestBean;
import com.lanraria.Base.ResponseBean;
import com.lanraria.BaseActivity;
import com.lanraria.R;
import com.lanraria.bean.javabean.SceneBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.bean.poster.ActivityBean;
import com.lanraria.bean.poster.LevelListBean;
import com.lanraria.bean.poster.PosterVipSplitBean;
import com.lanraria.bean.poster.PrizeListBean;
import com.lanraria.bean.poster.jsonObj;
import com.lanraria.callback.MyOnClickListener;
import com.lanraria.databinding.ActivityStorePosterBinding;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.BigDecimalUtils;
import com.lanraria.utils.BitmapTool;
import com.lanraria.utils.GsonUtil;
import com.lanraria.utils.ImageUtils;
import com.lanraria.utils.JsonParseUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.MD5;
import com.lanraria.utils.ThreadUtils;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.StorePosterModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The binding type gives access to tabLayout, ivImg and tvSize, and accepts this activity as its
 * click listener.
 */
public class StorePosterActivity extends BaseActivity<ActivityStorePosterBinding> {


    /**
     * The QR code pasted into composed images. It is filled by createQrCode for "retail"; for the
     * other kinds createbargainQrcode downloads it from qrcodeurl at the size the chosen layout
     * needs, and savetypeQrcode downloads it at 1024 pixels. The vip-rebate composers replace it
     * with a rescaled copy. The message chain sends 3 or 4 only after a download returned, so a
     * composer reached that way finds it freshly set.
     */
    private Bitmap qrcodeBitmap;
    /**
     * The shop picture delivered by loadShotBitmap, already resized by Picasso to the box
     * loadHeaderImage chose for the layout, for example 264 by 264 for the bargain banner. It is
     * reassigned on every save, and the vip-rebate composers overwrite it with a scaled copy.
     */
    private Bitmap shopBitmap;
    /**
     * A 266-pixel QR code generated locally by createQrCode. loadWxQRcode uses it only as the
     * "retail" tab 2 preview; saveQrcode renders its own 1024-pixel code instead.
     */
    private Bitmap savaBitmap;
    /**
     * The selected tab: 0 is the banner, 1 the poster, 2 the bare code. It starts at 0 to match
     * the preview initView shows, and onTabSelected updates it, so onSelectTypeSaveImage always
     * saves the tab on screen.
     */
    private int tag = 0;
    private StorePosterModel viewModel;
    /**
     * The raw "jsonInfo" extra. init finishes the activity when it is empty, so every later parse
     * sees a non-empty string; several composers re-parse it rather than keeping a parsed tree.
     */
    private String json;
    /**
     * Only getData writes this bean, and it rebuilds the bean from scratch on each call.
     */
    private SceneBean sceneBean;
    /**
     * The kind read from the payload's "type" key by initType. It stays null when that key is
     * absent or the payload does not parse.
     */
    private String type;
    /**
     * The scene code image URL. It is null until the scene request reports LOADSUCCESS; the tab 2
     * preview and every non-retail QR download load from it.
     */
    private String qrcodeurl;
    /**
     * Keeps the shop image target strongly reachable while Picasso loads it.
     */
    private Target shopTarget;

    /**
     * Kind values compared with the payload's "type". Every other kind is compared through an
     * inline literal.
     */
    public static final String TYPE_BIG_WHEEL = "bigWheel";
    public static final String TYPE_VIP_REBATE = "vipRebate";

    /**
     * Each of these values plays three roles: a code for loadHeaderImage, a handler message and a
     * download argument for createbargainQrcode. The values 20 to 23 lie outside 1 to 16, the
     * other message codes, so one number can fill all three roles without clashing.
     */
    public static final int BIG_WHEEL_800_1800 = 20;
    public static final int BIG_WHEEL_600_800 = 21;
    public static final int VIP_REBATE_800_1800 = 22;
    public static final int VIP_REBATE_600_800 = 23;

    /**
     * The handler is created in a field initializer while the activity is constructed on the main
     * thread, so it runs on the main looper. Worker threads post codes here, which means the
     * progress view and toasts are touched only on the main thread. Codes 1 and 2 end a save, 3
     * and 4 start a composer for the current type, and 5 to 16 and 20 to 23 start a QR download.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 1 and 2 close every save path, including the failure sent from the Glide
            // callback in combinationBitmap.
            if (msg.what == 1) {
                hideProgress();
                Utils.toast("保存成功!");
            } else if (msg.what == 2) {
                hideProgress();
                Utils.toast("保存失败!");
            } else if (msg.what == 3) {
                if (type.equals("bargain")) {
                    savebargain800and1800YLBImage();
                } else if (type.equals("retail")) {
                    save800and1800YLBImage();
                } else if (type.equals("coupon")) {
                    savecoupon800and1800YLBImage();
                } else if (type.equals("seckill")) {
                    saveseckill800and1800YLBImage();
                } else if (type.equals("group")) {
                    savegroup800and1800YLBImage();
                } else if (type.equals("recommendGift")) {
                    saverecommend800and1800YLBImage();
                } else if (type.equals("oneKeyCircle")) {
                    saveoneKeyCircle800and1800YLBImage();
                } else if (type.equals("goldEggs")) {
                    saveGoldeggs800and1800YLBImage();
                }else if (type.equals("vipSplit")) {
                    saveVipSplit800and1800YLBImage();
                }else if (type.equals(TYPE_BIG_WHEEL)) {
                    saveBigWheelBy600And800();
                }else if (type.equals(TYPE_VIP_REBATE)){
                    saveVipRebate800and1800YLBImage();
                }
            } else if (msg.what == 4) {
                if (type.equals("bargain")) {
                    savebargain600and800YLBImage();
                } else if (type.equals("retail")) {
                    save600and800YLBImage();
                } else if (type.equals("coupon")) {
                    savecoupon600and800YLBImage();
                } else if (type.equals("seckill")) {
                    saveseckill600and800YLBImage();
                } else if (type.equals("group")) {
                    savegroup600and800YLBImage();
                } else if (type.equals("oneKeyCircle")) {
                    saveoneKeyCircle600and800YLBImage();
                } else if (type.equals("recommendGift")) {
                    saverecommend600and800YLBImage();
                } else if (type.equals("goldEggs")) {
                    saveGoldeggs600and800YLBImage();
                }else if (type.equals("vipSplit")) {
                    saveVipSplit600and800YLBImage();
                }else if (type.equals(TYPE_VIP_REBATE)){
                    saveVipRebate600and800YLBImage();
                }else if (type.equals(TYPE_BIG_WHEEL)) {
                    saveBigWheelBy800And1800();
                }
            } else if (msg.what == 5) {
                createbargainQrcode(0);
            } else if (msg.what == 6) {
                createbargainQrcode(2);
            } else if (msg.what == 7) {
                createbargainQrcode(1);
            } else if (msg.what == 8) {
                createbargainQrcode(3);
            } else if (msg.what == 9) {
                createbargainQrcode(4);
            } else if (msg.what == 10) {
                createbargainQrcode(5);
            } else if (msg.what == 11) {
                createbargainQrcode(6);
            } else if (msg.what == 12) {
                createbargainQrcode(3);
            } else if (msg.what == 13) {
                createbargainQrcode(7);
            } else if (msg.what == 14) {
                createbargainQrcode(8);
            } else if (msg.what == 15) {
                createbargainQrcode(9);
            } else if (msg.what == 16) {
                createbargainQrcode(10);
            } else if (msg.what == BIG_WHEEL_600_800) {
                createbargainQrcode(BIG_WHEEL_600_800);
            } else if (msg.what == BIG_WHEEL_800_1800) {
                createbargainQrcode(BIG_WHEEL_800_1800);
            } else if (msg.what == VIP_REBATE_800_1800) {
                createbargainQrcode(VIP_REBATE_800_1800);
            } else if (msg.what == VIP_REBATE_600_800) {
                createbargainQrcode(VIP_REBATE_600_800);
            }
        }
    };
    /**
     * The bean parsed from the nested "jsonObj" key, or an empty bean when parsing yields null, so
     * the field itself is never null. It supplies IMAGE, NAME and PRICE to the bargain banner,
     * seckill and group layouts, and getTextBGBitmap reads PRICE.
     */
    private jsonObj mJsonObj;
    /**
     * The big-wheel prizes. Each big-wheel saver reloads this from "prizeList" on the calling
     * thread just before queueing its job, and getBigWheelPrizeBitmap reads it inside that job.
     */
    private List<PrizeListBean> mPrizeListBeans = new ArrayList<>();
    /**
     * The vip-split rows from "couponList". It is null until a vip-split saver loads it before
     * queueing; getVipSplitListBitmap sizes and fills its table from it.
     */
    private List<PosterVipSplitBean> mVipSplitBean;
    /**
     * A bean parsed from the whole payload, with an empty bean when parsing yields null. Only the
     * bargain poster reads its image and title.
     */
    private ActivityBean mActivityBean;

    /**
     * Gold-egg poster, reached through message 4. It uses a 1701 by 2268 canvas with the QR code
     * anchored top-left at 787, 1083, then up to four labelled prize rows, then the shop picture,
     * name and address. The work runs on a thread started here, so decoding and drawing stay off
     * the handler's main thread.
     */
    private void saveGoldeggs600and800YLBImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The payload is parsed here for "prizeList". A malformed payload or a missing
                    // key throws, and the catch sends 2.
                    final JSONObject mObject = new JSONObject(json);
                    // The background is decoded from resources and stretched to a fixed pixel
                    // size; every offset below is tuned to that size.
                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_goldegg_600_800_backgroud);
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 1701, 2268);
                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftTop(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            787,
                            1083);
                    // Once the first overlay has produced resultBitmap, the background is not read
                    // again, so it is recycled here to free its memory early.
                    backBitmap.recycle();
                    int marginValue = 95;
                    int h = 0;
                    String prizeStr = "";
                    JSONArray jsonArray = mObject.getJSONArray("prizeList");
                    // Each prize gets one row. Labels are set for indexes 0 to 3 only, so a fifth
                    // or later prize keeps the fourth label.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (i == 0) {
                            prizeStr = "奖品一:";
                        } else if (i == 1) {
                            prizeStr = "奖品二:";
                        } else if (i == 2) {
                            prizeStr = "奖品三:";
                        } else if (i == 3) {
                            prizeStr = "奖品四:";
                        }
                        // The value drops by 95 per prize. On a 2268-high canvas the rows get
                        // 1562, 1467, 1372 and 1277.
                        h = resultBitmap.getHeight() - 706 - (marginValue * i);

                        JSONObject mChildObj = jsonArray.getJSONObject(i);
                        // Each prize's COUPONNAME is drawn after its label in dark gray at size
                        // 57, starting at x 380.
                        resultBitmap = ImageUtils.drawTextToLeftBottom(
                                StorePosterActivity.this,
                                resultBitmap,
                                prizeStr + Utils.getContent(mChildObj.getString("COUPONNAME")), 57,
                                getResources().getColor(R.color.black_303030),
                                380,
                                h );
                    }


                    // The shop picture is pasted after the prize rows, so it is drawn over any row
                    // that reaches its area.
                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            208,
                            2028);

                    // The value height − 2028 + 1869 is 2109 on the 2268 canvas. The address line
                    // uses 1934 in place of 1869, landing 65 lower at 2174.
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this, resultBitmap,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()), 50, getResources().getColor(R.color.white), 452, resultBitmap.getHeight() - 2028 + 1869);
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this, resultBitmap, "地址：" + getAddress(), 35, getResources().getColor(R.color.white), 452, resultBitmap.getHeight() - 2028 + 1934);


                    // The result is written twice: once to the path from ImageUtils.getTargetFile,
                    // and once through saveImageToGallery into the gallery folder.
                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    // The bitmap is recycled only after both writes, since each write still reads
                    // its pixels.
                    resultBitmap.recycle();

                    mHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }

            }
        }).start();
    }

    /**
     * Setup runs in a fixed order. json must be read before initType, and type must be set before
     * initView branches on it. An empty extra finishes the activity and returns, so nothing after
     * that check runs.
     */
    @Override
    protected void init() {

        json = getIntent().getStringExtra("jsonInfo");
        if(TextUtils.isEmpty(json)){
            finish();
            return;
        }
        // Both parses fall back to an empty bean, so the fields stay non-null even when json has
        // an unexpected shape.
        mActivityBean = GsonUtil.toJavaBean(json, ActivityBean.class);
        if (mActivityBean == null) {
            mActivityBean = new ActivityBean();
        }

        mJsonObj = JsonParseUtil.getJavaBean(json, jsonObj.class, "jsonObj");
        if (mJsonObj == null) {
            mJsonObj = new jsonObj();
        }

        // The payload is logged as formatted JSON.
        Logger.json(json);

        initType();
        initView();

        setTitle("生成海报");

        // Storage access is requested at startup with flag 0. getPermissionSuccess acts only on
        // flag 1, so a grant here just prepares for the later save request.
        getPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_store_poster;
    }

    /**
     * Reads "type" from the payload. A parse error is logged and leaves type unchanged, which is
     * null on first use.
     */
    public void initType() {
        try {
            JSONObject mObject = new JSONObject(json);
            type = mObject.getString("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tabs and the view model are created before the type switch because requestSCENESetting
     * calls viewModel.LoadData. "retail" needs no server step and makes its QR code at once; every
     * other listed kind posts the scene request. Each listed kind starts on its tab 0 sample
     * image, and a kind not listed gets neither.
     */
    public void initView() {
        mDataBinding.setListener(this);


        initTablayout();
        initViewModel();

        if (type.equals("retail")) {
            // createQrCode(1) fills savaBitmap for the tab 2 preview, plus a 500-pixel
            // qrcodeBitmap. The retail composers regenerate the code at their own size when they
            // run.
            createQrCode(1);
            changeImageType(0, R.mipmap.ic_image_ylb);
        } else if (type.equals("bargain")) {
            requestSCENESetting();
            changeImageType(0, R.mipmap.ic_bargain_ylb);
        } else if (type.equals("coupon")) {
            requestSCENESetting();
            changeImageType(0, R.mipmap.ic_yhq_ylb_example);
        } else if (type.equals("oneKeyCircle")) {
            requestSCENESetting();
            changeImageType(0, R.mipmap.ic_onekeycircle_ylb);
        } else if (type.equals("vipSplit")) {
            requestSCENESetting();
            changeImageType(0, R.mipmap.ic_vip_split_image_800_1800);
        } else if (type.equals("recommendGift")) {
            requestSCENESetting();
            changeImageType(0, R.mipmap.ic_recommend_ylb_example);
        } else if (type.equals("seckill")) {
            requestSCENESetting();
            changeImageType(0, R.mipmap.ic_seckill_ylb_example);
        } else if (type.equals("group")) {
            requestSCENESetting();
            changeImageType(0, R.mipmap.ic_fight_ylb_example);
        } else if (type.equals("goldEggs")) {
            requestSCENESetting();
            changeImageType(0, R.mipmap.ic_goldegg_ylb_example);
        }else if (type.equals(TYPE_BIG_WHEEL)) {
            requestSCENESetting();
            changeImageType(0, R.mipmap.big_wheel_background_800_1800_example);
        }else if (type.equals(TYPE_VIP_REBATE)){
            requestSCENESetting();
            changeImageType(0, R.mipmap.ic_viprebate_ylb);
        }


    }

    /**
     * Sends the request number 25123, with getData() as value2 and MD5.getMD5 of the same string
     * as value1. It then shows the progress view, which the scene observer hides when a response
     * arrives, whatever its state.
     */
    public void requestSCENESetting() {
        RequestBean requestBean_one = new RequestBean();
        requestBean_one.addValue("request", 25123);
        requestBean_one.addValue("value1", MD5.getMD5(getData()));
        requestBean_one.addValue("value2", getData());
        viewModel.LoadData(requestBean_one);

        showProgress();
    }

    /**
     * Serialises a fresh SceneBean whose fields depend on type. Activity kinds get ActiveId and Id
     * from the payload plus company and shop ids from the login info. oneKeyCircle, vipSplit and
     * vipRebate get only the company and shop ids, and group also sets group_type to "1". Any
     * other type yields a bean with nothing set.
     */
    public String getData() {
        try {
            JSONObject object = new JSONObject(json);
            sceneBean = new SceneBean();

            // The branches read the payload with getString, so a missing "ActiveId" or "Id" throws
            // inside the try. The bean is then serialised with whatever fields were set before the
            // throw.
            if (type.equals("bargain")) {
                sceneBean.setActiveId(Utils.getContent(object.getString("ActiveId")));
                sceneBean.setId(Utils.getContent(object.getString("Id")));
                sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
                sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));

            } else if (type.equals("coupon")) {
                sceneBean.setId(Utils.getContent(object.getString("Id")));
                sceneBean.setActiveId(Utils.getContent(object.getString("ActiveId")));
                sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
                sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
            } else if (type.equals("oneKeyCircle")) {
                sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
                sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
            } else if (type.equals("vipSplit")) {
                sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
                sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
            } else if (type.equals("recommendGift")) {
                sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
                sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
                sceneBean.setId(Utils.getContent(object.getString("Id")));
                sceneBean.setActiveId(Utils.getContent(object.getString("ActiveId")));
            } else if (type.equals("seckill")) {
                sceneBean.setActiveId(Utils.getContent(object.getString("ActiveId")));
                sceneBean.setId(Utils.getContent(object.getString("Id")));
                sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
                sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
            } else if (type.equals("group")) {
                sceneBean.setActiveId(Utils.getContent(object.getString("ActiveId")));
                sceneBean.setId(Utils.getContent(object.getString("Id")));
                sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
                sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
                sceneBean.setGroup_type("1");
            } else if (type.equals("goldEggs")) {
                sceneBean.setActiveId(Utils.getContent(object.getString("ActiveId")));
                sceneBean.setId(Utils.getContent(object.getString("Id")));
                sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
                sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
            } else if (type.equals(TYPE_BIG_WHEEL)) {
                sceneBean.setActiveId(Utils.getContent(object.getString("ActiveId")));
                sceneBean.setId(Utils.getContent(object.getString("Id")));
                sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
                sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
            } else if (type.equals(TYPE_VIP_REBATE)) {
                sceneBean.setCompanyId(Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
                sceneBean.setShopId(Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The observer calls getData() again and hashes the output, so the digest placed in
        // qrcodeurl is built from the same inputs as the value1 that was sent.
        return com.alibaba.fastjson.JSONArray.toJSONString(sceneBean);
    }

    /**
     * Ties the view model's repository to the activity lifecycle through BaseLifecycleObserver and
     * observes scene responses. On LOADSUCCESS it stores qrcodeurl as the XUitlsHttp.WX_XCX_QRCODE
     * prefix, then the digest of getData(), then a page path chosen by type. Any other state only
     * hides the progress view and leaves qrcodeurl as it was.
     */
    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(StorePosterModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));

        viewModel.getSceneLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // The response keeps its load state under the "response" key.
                LoadState mLoadState = (LoadState) responseBean.getValue("response");

                //请求数据成功
                if (mLoadState == LoadState.LOADSUCCESS) {
                    if (type.equals("bargain")) {
                        // Example for "bargain": the URL is the prefix, the digest, and
                        // "&page=pages/activity/bargain/bargain". The tab 2 preview and
                        // createbargainQrcode load exactly this string.
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/activity/bargain/bargain";
                    } else if (type.equals("coupon")) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/coupon/coupon_send/coupon_send";
                    } else if (type.equals("vipSplit")) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/vip/apply/apply";
                    } else if (type.equals("oneKeyCircle")) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/activity/friends_news/friends_news";
                    }else if (type.equals("seckill")) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/activity/spike/spike";
                    }else if (type.equals("group")) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/activity/group/group/group";
                    }else if (type.equals("recommendGift")) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/activity/recommendedGifts/recommend/recommend";
                    }else if (type.equals("goldEggs")) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/activity/egg/egg/index";
                    }else if (type.equals(TYPE_BIG_WHEEL)) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/activity/wheel/wheel/index";
                    }else if (type.equals(TYPE_VIP_REBATE)) {
                        qrcodeurl = XUitlsHttp.WX_XCX_QRCODE + Utils.getContent(MD5.getMD5(getData())) + "&page=pages/pay/pay_input/pay_input";
                    }
                }

            }
        });
    }

    /**
     * The tab tags 0, 1 and 2 become the tag field. Selecting a tab only refreshes the preview;
     * saving waits for the confirm button.
     */
    public void initTablayout() {
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText("易拉宝").setTag(0));
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText("海报").setTag(1));
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText("活动码").setTag(2));

        mDataBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab tags are stored as boxed Integers, so the cast unboxes the value set by
                // initTablayout.
                tag = (int) tab.getTag();
                loadWxQRcode(tag);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


    /**
     * Chooses the preview for the current type and tab. Tabs 0 and 1 get a sample drawable id. Tab
     * 2 gets either the local savaBitmap for "retail" or the qrcodeurl string for the other kinds.
     * Types without a branch keep the default drawable, and the class of the chosen object decides
     * how changeImageType shows it.
     */
    public void loadWxQRcode(int tag) {
        Object bitmap = R.mipmap.ic_hb_background;

        if (type.equals("retail")) {
            if (tag == 2) {
                // For "retail", tab 2 shows the Bitmap made by createQrCode, so the preview needs
                // no network.
                bitmap = savaBitmap;
            } else if (tag == 0) {
                bitmap = R.mipmap.ic_image_ylb;
            } else if (tag == 1) {
                bitmap = R.mipmap.ic_hb_background;
            }
        } else if (type.equals("bargain")) {
            if (tag == 2) {
                // Before the scene request succeeds, qrcodeurl is still null, and that null is
                // what gets passed on to the loader.
                bitmap = qrcodeurl;
            } else if (tag == 0) {
                bitmap = R.mipmap.ic_bargain_ylb;
            } else if (tag == 1) {
                bitmap = R.mipmap.ic_bargain_hb;
            }
        } else if (type.equals("coupon")) {
            if (tag == 0) {
                bitmap = R.mipmap.ic_yhq_ylb_example;
            } else if (tag == 1) {
                bitmap = R.mipmap.ic_yhq_poster_example;
            } else if (tag == 2) {
                bitmap = qrcodeurl;
            }
        } else if (type.equals("oneKeyCircle")) {
            if (tag == 0) {
                bitmap = R.mipmap.ic_onekeycircle_ylb;
            } else if (tag == 1) {
                bitmap = R.mipmap.ic_onekeycircle_hb;
            } else if (tag == 2) {
                bitmap = qrcodeurl;
            }
        } else if (type.equals("vipSplit")) {
            if (tag == 0) {
                bitmap = R.mipmap.ic_vip_split_image_800_1800;
            } else if (tag == 1) {
                bitmap = R.mipmap.ic_vip_split_image_600_800;
            } else if (tag == 2) {
                bitmap = qrcodeurl;
            }
        } else if (type.equals("recommendGift")) {
            if (tag == 0) {
                bitmap = R.mipmap.ic_recommend_ylb_example;
            } else if (tag == 1) {
                bitmap = R.mipmap.ic_recommend_poster_example;
            } else if (tag == 2) {
                bitmap = qrcodeurl;
            }
        } else if (type.equals("seckill")) {
            if (tag == 0) {
                bitmap = R.mipmap.ic_seckill_ylb_example;
            } else if (tag == 1) {
                bitmap = R.mipmap.ic_seckill_poster_example;
            } else if (tag == 2) {
                bitmap = qrcodeurl;
            }
        } else if (type.equals("group")) {
            if (tag == 0) {
                bitmap = R.mipmap.ic_fight_ylb_example;
            } else if (tag == 1) {
                bitmap = R.mipmap.ic_fight_poster;
            } else if (tag == 2) {
                bitmap = qrcodeurl;
            }
        } else if (type.equals("goldEggs")) {
            if (tag == 0) {
                bitmap = R.mipmap.ic_goldegg_ylb_example;
            } else if (tag == 1) {
                bitmap = R.mipmap.ic_goldegg_poster_example;
            } else if (tag == 2) {
                bitmap = qrcodeurl;
            }
        } else if (type.equals(TYPE_BIG_WHEEL)) {
            if (tag == 0) {
                bitmap = R.mipmap.big_wheel_background_800_1800_example;
            } else if (tag == 1) {
                bitmap = R.mipmap.big_wheel_background_600_800_example;
            } else if (tag == 2) {
                bitmap = qrcodeurl;
            }
        } else if (type.equals(TYPE_VIP_REBATE)) {
            if (tag == 0) {
                bitmap = R.mipmap.ic_viprebate_ylb;
            } else if (tag == 1) {
                bitmap = R.mipmap.ic_viprebate_hb;
            } else if (tag == 2) {
                bitmap = qrcodeurl;
            }
        }


        // The local parameter tag shadows the field here; both hold the same value when called
        // from onTabSelected.
        changeImageType(tag, bitmap);
    }

    /**
     * Tabs 0 and 1 fill the parent and decode a drawable id. Every caller passes an Integer for
     * those tabs, so the cast to int holds. Tab 2 makes the view a square from the display width
     * less 60, so a 1080-pixel display gives 1020 by 1020. It then shows a Bitmap directly, or
     * hands any other object, such as a URL string, to Utils.ImageLoader.
     */
    private void changeImageType(int tag, Object bitmap) {
        ViewGroup.LayoutParams lp = mDataBinding.ivImg.getLayoutParams();
        if (tag == 0) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mDataBinding.tvSize.setText("默认尺寸：800mm X 1800mm");
            mDataBinding.ivImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), (int) bitmap));
        } else if (tag == 1) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mDataBinding.tvSize.setText("默认尺寸：600mm X 800mm");
            mDataBinding.ivImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), (int) bitmap));
        } else if (tag == 2) {
            // The window attributes are used only to carry the display width into the square size
            // computed below.
            Window dialogWindow = getWindow();
            WindowManager m = dialogWindow.getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            p.width = m.getDefaultDisplay().getWidth() ;
            lp.height = p.width - 60;
            lp.width = p.width - 60;
            mDataBinding.tvSize.setText("默认尺寸：1024mm X 1024mm");
            if (bitmap != null && bitmap instanceof Bitmap) {
                mDataBinding.ivImg.setImageBitmap((Bitmap) bitmap);
            } else {
                Utils.ImageLoader(StorePosterActivity.this, mDataBinding.ivImg, bitmap);
            }
        }



        // The layout params are reapplied after every switch, because tabs 0 and 1 fill the parent
        // while tab 2 uses a fixed square.
        mDataBinding.ivImg.setLayoutParams(lp);


    }

    /**
     * Only the confirm button is handled. Utils.isFastClick drops repeated taps, and the
     * permission request carries flag 1 so the save starts once access is granted.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_sure:
                if (Utils.isFastClick()) {
                    return;
                }

                getPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                break;
        }
    }

    /**
     * Flag 1 marks a request from the save button. Flag 0 from init reaches the base class only.
     */
    @Override
    public void getPermissionSuccess(Object flag) {
        super.getPermissionSuccess(flag);
        if ((int) flag == 1) {
            onSelectTypeSaveImage();
        }
    }

    /**
     * Turns type and tag into a loadHeaderImage code. That number fixes the shop picture size, the
     * handler message, and through it the QR download size and the composer. Example for "coupon"
     * tab 1: code 3 loads a 121-pixel shop picture, sends 6, downloads a 327-pixel code, sends 4
     * and runs savecoupon600and800YLBImage. Tab 2 skips the chain: "retail" renders a code
     * locally, and the other kinds download qrcodeurl.
     */
    public void onSelectTypeSaveImage() {
        if (type.equals("retail")) {

            // "retail" uses the tab number itself as the code: 0 leads to message 3 and 1 to
            // message 4, with no download in between.
            if (tag == 0 || tag == 1) {
                loadHeaderImage(tag);
            } else if (tag == 2) {
                saveQrcode();
            }
        } else if (type.equals("bargain")) {
            if (tag == 0) {
                loadHeaderImage(2);
            } else if (tag == 1) {
                loadHeaderImage(7);
            } else if (tag == 2) {
                savetypeQrcode();
            }
        } else if (type.equals("coupon")) {
            if (tag == 0) {
                loadHeaderImage(4);
            } else if (tag == 1) {
                loadHeaderImage(3);
            } else if (tag == 2) {
                savetypeQrcode();
            }
        } else if (type.equals("recommendGift")) {
            // recommendGift shares coupon's codes 4 and 3. The handler tells the two apart by
            // type, and for code 3 createbargainQrcode downloads 303 pixels here against 327 for
            // coupon.
            if (tag == 0) {
                loadHeaderImage(4);
            } else if (tag == 1) {
                loadHeaderImage(3);
            } else if (tag == 2) {
                savetypeQrcode();
            }
        } else if (type.equals("seckill")) {
            if (tag == 0) {
                loadHeaderImage(6);
            } else if (tag == 1) {
                loadHeaderImage(5);
            } else if (tag == 2) {
                savetypeQrcode();
            }
        } else if (type.equals("group")) {
            if (tag == 0) {
                loadHeaderImage(8);
            } else if (tag == 1) {
                loadHeaderImage(9);
            } else if (tag == 2) {
                savetypeQrcode();
            }
        } else if (type.equals("oneKeyCircle")) {
            // oneKeyCircle reuses bargain's code 2 and seckill's code 5. createbargainQrcode
            // shrinks the download to 682 or 380 pixels for this type.
            if (tag == 0) {
                loadHeaderImage(2);
            } else if (tag == 1) {
                loadHeaderImage(5);
            } else if (tag == 2) {
                savetypeQrcode();
            }
        } else if (type.equals("goldEggs")) {
            if (tag == 0) {
                loadHeaderImage(10);
            } else if (tag == 1) {
                loadHeaderImage(11);
            } else if (tag == 2) {
                savetypeQrcode();
            }
        } else if (type.equals("vipSplit")) {
            if (tag == 0) {
                loadHeaderImage(14);
            } else if (tag == 1) {
                loadHeaderImage(15);
            } else if (tag == 2) {
                savetypeQrcode();
            }
        } else if (type.equals(TYPE_BIG_WHEEL)) {
            if (tag == 0) {
                loadHeaderImage(BIG_WHEEL_800_1800);
            } else if (tag == 1) {
                loadHeaderImage(BIG_WHEEL_600_800);
            } else if (tag == 2) {
                savetypeQrcode();
            }
        } else if (type.equals(TYPE_VIP_REBATE)) {
            if (tag == 0) {
                loadHeaderImage(VIP_REBATE_800_1800);
            } else if (tag == 1) {
                loadHeaderImage(VIP_REBATE_600_800);
            } else if (tag == 2) {
                savetypeQrcode();
            }
        }
    }

    /**
     * Picks the shop picture box for a code, starts the progress view, loads the picture, then
     * posts the message for that code. Most codes ask for a square. Codes 14, 15, 20 and 21 ask
     * for wider-than-tall boxes, for example 264 by 220 for the vip-split banner and 232 by 164
     * for the big-wheel banner. Codes that match no branch leave width and height at 0.
     */
    private void loadHeaderImage(int mTag) {
        setProgress();
        showProgress();
        int width = 0;
        int height = 0;
        if (mTag == 0) {
            width = 238;
            height = 238;
        } else if (mTag == 1) {
            width = 122;
            height = 122;
        } else if (mTag == 2) {
            width = 264;
            height = 264;
        } else if (mTag == 3) {
            width = 121;
            height = 121;
        } else if (mTag == 4) {
            width = 237;
            height = 237;
        } else if (mTag == 5) {
            width = 198;
            height = 198;
        } else if (mTag == 6) {
            width = 264;
            height = 264;
        } else if (mTag == 7) {
            width = 198;
            height = 198;
        } else if (mTag == 8) {
            width = 272;
            height = 272;
        } else if (mTag == 9) {
            width = 170;
            height = 170;
        } else if (mTag == 10) {
            width = 327;
            height = 327;
        } else if (mTag == 11) {
            width = 192;
            height = 192;
        } else if (mTag == 14) {
            width = 264;
            height = 220;
        } else if (mTag == 15) {
            width = 200;
            height = 166;
        } else if (mTag == BIG_WHEEL_800_1800) {
            width = 232;
            height = 164;
        } else if (mTag == BIG_WHEEL_600_800) {
            width = 150;
            height = 106;
        } else if (mTag == VIP_REBATE_800_1800) {
            width = 248;
            height = 248;
        } else if (mTag == VIP_REBATE_600_800) {
            width = 143;
            height = 143;
        }
        // Both load outcomes reach this callback, and the boolean is not read here. shopBitmap
        // takes the delivered bitmap, which is null after a failed load, and the message for the
        // code is sent in either case.
        loadShotBitmap(width, height, new MyOnClickListener<Boolean, Bitmap>() {
            @Override
            public void onClick(Boolean b, Bitmap bitmap) {
                shopBitmap = bitmap;
                // Code to message: 0 gives 3 and 1 gives 4, which go straight to the retail
                // composers. Codes 2 to 10 give 5 to 13, 11 gives 16, 14 and 15 keep their
                // numbers, and 20 to 23 pass through.
                if (mTag == 0) {
                    mHandler.sendEmptyMessage(3);
                } else if (mTag == 1) {
                    mHandler.sendEmptyMessage(4);
                } else if (mTag == 2) {
                    mHandler.sendEmptyMessage(5);
                } else if (mTag == 3) {
                    mHandler.sendEmptyMessage(6);
                } else if (mTag == 4) {
                    mHandler.sendEmptyMessage(7);
                } else if (mTag == 5) {
                    mHandler.sendEmptyMessage(8);
                } else if (mTag == 6) {
                    mHandler.sendEmptyMessage(9);
                } else if (mTag == 7) {
                    mHandler.sendEmptyMessage(10);
                } else if (mTag == 8) {
                    mHandler.sendEmptyMessage(11);
                } else if (mTag == 9) {
                    mHandler.sendEmptyMessage(12);
                } else if (mTag == 10) {
                    mHandler.sendEmptyMessage(13);
                } else if (mTag == 11) {
                    mHandler.sendEmptyMessage(16);
                } else if (mTag == 14) {
                    mHandler.sendEmptyMessage(14);
                } else if (mTag == 15) {
                    mHandler.sendEmptyMessage(15);
                }else if (mTag == BIG_WHEEL_800_1800) {
                    mHandler.sendEmptyMessage(BIG_WHEEL_800_1800);
                } else if (mTag == BIG_WHEEL_600_800) {
                    mHandler.sendEmptyMessage(BIG_WHEEL_600_800);
                } else if (mTag == VIP_REBATE_800_1800) {
                    mHandler.sendEmptyMessage(VIP_REBATE_800_1800);
                } else if (mTag == VIP_REBATE_600_800) {
                    mHandler.sendEmptyMessage(VIP_REBATE_600_800);
                }
            }
        });
    }

    /**
     * Fetches SHOP_DOOR_IMAGE_URL followed by the shop id and ".png", with the memory and network
     * caches bypassed so the latest picture is fetched each time, resized to the requested box.
     * Picasso requires into() to be called on the main thread, which is why the request is wrapped
     * in ThreadUtils.runOnMainThread. The Target is stored in shopTarget because Picasso keeps
     * only a weak reference to it.
     */
    private void loadShotBitmap(int width, int height, MyOnClickListener<Boolean, Bitmap> myOnClickListener) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {

                Picasso.with(StorePosterActivity.this).load(XUitlsHttp.SHOP_DOOR_IMAGE_URL + Utils.getContent(SYSBeanStore.loginInfo.getShopID()) + ".png")
                        .priority(Picasso.Priority.HIGH)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                        .resize(width, height).into(shopTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        // The listener runs from ThreadUtils' queue rather than inside the Picasso
                        // callback; the message it sends returns control to the handler.
                        ThreadUtils.build().enqueue(new Runnable() {
                            @Override
                            public void run() {
                                myOnClickListener.onClick(true, bitmap);
                            }
                        });

                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        ThreadUtils.build().enqueue(new Runnable() {
                            @Override
                            public void run() {
                                myOnClickListener.onClick(false, null);
                            }
                        });
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });
            }
        });
    }

    /**
     * Retail banner. It generates its own 791-pixel QR code with createQrCode(0) on this worker
     * thread, so it needs no download. It then pastes the code and the shop picture and writes the
     * name and address in white.
     */
    public void save800and1800YLBImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    createQrCode(0);
                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_ylb_background);
                    // A 2268 by 5102 canvas; the offsets below assume this size.
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 2268, 5102);
                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            741,
                            3032);
                    backBitmap.recycle();

                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            250,
                            4334);

                    // The color argument -1 is the int value of opaque white, the same as
                    // Color.WHITE. The name gets height − 678, which is 4424 on this canvas.
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()),
                            71,
                            -1,
                            575,
                            resultBitmap.getHeight() - 678);
                    // The address line sits 126 below the name, at height − 552 or 4550.
                    // getAddress joins the province, city and district ids with the address.
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            "地址：" + getAddress(),
                            53,
                            -1,
                            575,
                            resultBitmap.getHeight() - 552);

                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    resultBitmap.recycle();

                    mHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }

            }
        }).start();
    }

    /**
     * The bargain banner needs the activity picture, so it first loads mJsonObj.getIMAGE() with
     * Glide. Drawing starts in the listener, which runs from ThreadUtils' queue. A failed load
     * sends 2 from combinationBitmap, and this listener never runs.
     */
    public void savebargain800and1800YLBImage() {

        combinationBitmap(mJsonObj.getIMAGE(), new MySimpleTargetListener() {
            @Override
            public void onResourceReady(Bitmap bitmap) {
                try {
                    // The payload is parsed only for the "title" key drawn below.
                    final JSONObject mObject = new JSONObject(json);
                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bargain_ylb_background);
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 2280, 5130);
                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            789,
                            3506);
                    backBitmap.recycle();


                    // The activity picture is center-cropped to the 2115:1200 ratio and scaled to
                    // exactly that size, so a picture of any shape fills the frame. Its own copy
                    // is recycled once pasted.
                    Bitmap cropBitmap = getCropBitmap(bitmap, 2115, 1200);
                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            cropBitmap,
                            98,
                            1912);
                    cropBitmap.recycle();

                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            74,
                            4654);

                    // The title gets height − 4654 + 1342, which is 1818 on the 5130-high canvas.
                    resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this, resultBitmap, Utils.getContent(mObject.getString("title")), 98, -1, 90, resultBitmap.getHeight() - 4654 + 1342);
                    // Adds the bargain price strip (style 2) at the large size (red 1), 2115 wide,
                    // at 98, 3112. It sits just below the 2115 by 1200 picture.
                    resultBitmap = getTextBGBitmap(2, resultBitmap, 2115, 1, 98, 3112);

                    // The name gets height − 356 (4774) and the address height − 259 (4871), both
                    // starting at x 421 beside the shop picture.
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this, resultBitmap,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()), 66, -1, 421, resultBitmap.getHeight() - 356);

                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this, resultBitmap, "地址：" + getAddress(), 49, -1, 421, resultBitmap.getHeight() - 259);

                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    resultBitmap.recycle();

                    mHandler.sendEmptyMessage(1);

                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        });

    }

    /**
     * The same steps as the bargain banner at poster size, on a 1700 by 2267 canvas. The picture
     * and title come from mActivityBean instead of mJsonObj.
     */
    public void savebargain600and800YLBImage() {
        combinationBitmap(mActivityBean.getImage(), new MySimpleTargetListener() {
            @Override
            public void onResourceReady(Bitmap bitmap) {
                try {

                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bargain_ylb_600_800_background);
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 1700, 2267);
                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            621,
                            1305);
                    backBitmap.recycle();


                    // Cropped to 1336 by 763, close to the banner's 2115:1200 ratio.
                    Bitmap cropBitmap = getCropBitmap(bitmap, 1336, 763);
                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            cropBitmap,
                            185,
                            300);
                    cropBitmap.recycle();

                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            183,
                            2028);

                    // The title gets height − 2028, which is 239 on the 2267 canvas.
                    resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this, resultBitmap, Utils.getContent(mActivityBean.getTitle()), 70, -1, 185, resultBitmap.getHeight() - 2028);
                    // A small strip (red 0, 180 high) placed at 185, 1063 under the picture, whose
                    // frame is 1336 wide.
                    resultBitmap = getTextBGBitmap(2, resultBitmap, 1336, 0, 185, 1063);


                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this, resultBitmap,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()), 49, -1, 424, resultBitmap.getHeight() - 170);

                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this, resultBitmap, "地址：" + getAddress(), 37, -1, 424, resultBitmap.getHeight() - 97);

                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    resultBitmap.recycle();

                    mHandler.sendEmptyMessage(1);

                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        });

    }


    /**
     * Coupon banner with no product picture. The QR code is anchored top-left at 757, 1586 and the
     * shop picture at 144, 4558. The coupon face is then drawn from the nested "jsonObj", which is
     * parsed again here with fastjson rather than taken from mJsonObj.
     */
    public void savecoupon800and1800YLBImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject mJsonObject = new JSONObject(json);
                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_coupon_800_1800_backgroud);
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 2268, 5102);
                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftTop(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            757,
                            1586);
                    backBitmap.recycle();
                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            144,
                            4558);

                    jsonObj mObj = JSON.parseObject(mJsonObject.getString("jsonObj"), jsonObj.class);
                    // TYPE "1" is drawn as a discount: MONEY followed by the discount character,
                    // with a no-threshold note. Any other value is drawn as a money coupon:
                    // currency sign, amount and a minimum-spend line from LIMITMONEY. A null TYPE
                    // throws, and the catch sends 2.
                    if (mObj.getTYPE().equals("1")) {
                        // Heights on the 5102 canvas: the discount value at 3002, the threshold
                        // note at 2875, the validity line at 3139.
                        resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                resultBitmap,
                                mObj.getMONEY() + "折",
                                260,
                                getResources().getColor(R.color.coupon_text),
                                getPaddingLeft(mObj.getMONEY(), 557, 490),
                                resultBitmap.getHeight() - 2100);

                        resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                resultBitmap,
                                "无门槛使用",
                                81,
                                getResources().getColor(R.color.coupon_text),
                                1245,
                                resultBitmap.getHeight() - 2227);

                        resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                resultBitmap,
                                "领劵后" + mObj.getINVALIDDAY() + "天有效",
                                81,
                                getResources().getColor(R.color.coupon_text),
                                1245,
                                resultBitmap.getHeight() - 1963);

                    } else {
                        // The currency sign gets height − 2229 (2873), and the amount below it
                        // height − 2079 (3023). Each has its own getPaddingLeft pair, because the
                        // amount is drawn at size 300 and the sign at 125.
                        resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                resultBitmap,
                                Utils.getRMBUinit(),
                                125,
                                getResources().getColor(R.color.coupon_text),
                                getPaddingLeft(mObj.getMONEY(), 557, 490),
                                resultBitmap.getHeight() - 2229);

                        resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                resultBitmap,
                                mObj.getMONEY(),
                                300,
                                getResources().getColor(R.color.coupon_text),
                                getPaddingLeft(mObj.getMONEY(), 656, 580),
                                resultBitmap.getHeight() - 2079);

                        // The threshold reads LIMITMONEY inside the minimum-spend wording, at the
                        // same x 1245 as the validity line.
                        resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                resultBitmap,
                                "满" + mObj.getLIMITMONEY() + "元使用",
                                81,
                                getResources().getColor(R.color.coupon_text),
                                1245,
                                resultBitmap.getHeight() - 2227);

                        resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                resultBitmap,
                                "领劵后" + mObj.getINVALIDDAY() + "天有效",
                                81,
                                getResources().getColor(R.color.coupon_text),
                                1245,
                                resultBitmap.getHeight() - 1963);
                    }


                    // These lines are drawn for both coupon kinds: heading (3168),
                    // usable-everywhere note (3006), shop name (4648) and address (4774).
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            "店铺优惠券",
                            103,
                            getResources().getColor(R.color.coupon_text),
                            517,
                            resultBitmap.getHeight() - 1934);

                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            "全店可用",
                            81,
                            getResources().getColor(R.color.coupon_text),
                            1245,
                            resultBitmap.getHeight() - 2096);
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()),
                            71,
                            -1,
                            469,
                            resultBitmap.getHeight() - 454);
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            "地址：" + getAddress(),
                            53,
                            -1,
                            469,
                            resultBitmap.getHeight() - 328);


                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    resultBitmap.recycle();

                    mHandler.sendEmptyMessage(1);

                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        }).start();
    }

    /**
     * Poster version of the coupon. It keeps the banner's branches and lines, with the 1701 by
     * 2268 canvas, the QR code top-left at 631, 698, smaller fonts and its own offsets.
     */
    public void savecoupon600and800YLBImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    JSONObject mJsonObject = new JSONObject(json);
                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_coupon_600_800_backgroud);
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 1701, 2268);
                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftTop(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            631,
                            698);
                    backBitmap.recycle();
                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            313,
                            2089);

                    jsonObj mObj = JSON.parseObject(mJsonObject.getString("jsonObj"), jsonObj.class);
                    // The same TYPE switch as the banner. Here a short amount (two characters or
                    // fewer) starts at 493 and a longer one at 430.
                    if (mObj.getTYPE().equals("1")) {
                        resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                resultBitmap,
                                mObj.getMONEY() + "折",
                                170,
                                getResources().getColor(R.color.coupon_text),
                                getPaddingLeft(mObj.getMONEY(), 493, 430),
                                resultBitmap.getHeight() - 860);

                        resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                resultBitmap,
                                "无门槛使用",
                                49,
                                getResources().getColor(R.color.coupon_text),
                                908,
                                resultBitmap.getHeight() - 936);

                        resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                resultBitmap,
                                "领劵后" + mObj.getINVALIDDAY() + "天有效",
                                49,
                                getResources().getColor(R.color.coupon_text),
                                908,
                                resultBitmap.getHeight() - 776);

                    } else {
                        resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                resultBitmap,
                                Utils.getRMBUinit(),
                                75,
                                getResources().getColor(R.color.coupon_text),
                                getPaddingLeft(mObj.getMONEY(), 493, 440),
                                resultBitmap.getHeight() - 937);

                        // The amount is drawn at size 200, starting at 553 for two characters or
                        // fewer and 490 otherwise, at height − 846 or 1422.
                        resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                resultBitmap,
                                mObj.getMONEY(),
                                200,
                                getResources().getColor(R.color.coupon_text),
                                getPaddingLeft(mObj.getMONEY(), 553, 490),
                                resultBitmap.getHeight() - 846);

                        resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                resultBitmap,
                                "满" + mObj.getLIMITMONEY() + "元使用",
                                49,
                                getResources().getColor(R.color.coupon_text),
                                908,
                                resultBitmap.getHeight() - 936);

                        resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                resultBitmap,
                                "领劵后" + mObj.getINVALIDDAY() + "天有效",
                                49,
                                getResources().getColor(R.color.coupon_text),
                                908,
                                resultBitmap.getHeight() - 776);
                    }


                    // The shared lines at poster size: heading at 1509, usable-everywhere note at
                    // 1411, name at 2136, address at 2200.
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            "店铺优惠券",
                            62,
                            getResources().getColor(R.color.coupon_text),
                            468,
                            resultBitmap.getHeight() - 759);
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            "全店可用",
                            49,
                            getResources().getColor(R.color.coupon_text),
                            908,
                            resultBitmap.getHeight() - 857);
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()),
                            36,
                            -1,
                            479,
                            resultBitmap.getHeight() - 132);
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            "地址：" + getAddress(),
                            27,
                            -1,
                            479,
                            resultBitmap.getHeight() - 68);

                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    resultBitmap.recycle();

                    mHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        }).start();
    }

    /**
     * Seckill banner. It loads the mJsonObj image through Glide, crops it to 2115 by 1204, writes
     * the name from mJsonObj.getNAME(), and adds the seckill strip, style 1.
     */
    public void saveseckill800and1800YLBImage() {
        combinationBitmap(mJsonObj.getIMAGE(), new MySimpleTargetListener() {
            @Override
            public void onResourceReady(Bitmap bitmap) {
                try {
                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_seckill_ylb_background);
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 2268, 5102);
                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            759,
                            3487);
                    backBitmap.recycle();

                    // The crop ratio 2115:1204 is fitted by getCropBitmap before scaling, so the
                    // pasted block is exactly 2115 by 1204.
                    Bitmap cropBitmap = getCropBitmap(bitmap, 2115, 1204);
                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            cropBitmap,
                            76,
                            1900);
                    cropBitmap.recycle();

                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            79,
                            4654);


                    // The name gets height − 3312, which is 1790 on the 5102 canvas.
                    resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this, resultBitmap, Utils.getContent(mJsonObj.getNAME()), 98, -1, 76, resultBitmap.getHeight() - 3312);
                    resultBitmap = getTextBGBitmap(1, resultBitmap, 2115, 1, 76, 3104);

                    // The name starts at x 427 and the address at 421, with heights 4749 and 4845.
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this, resultBitmap,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()), 66, -1, 427, resultBitmap.getHeight() - 353);
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this, resultBitmap, "地址：" + getAddress(), 49, -1, 421, resultBitmap.getHeight() - 257);

                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    resultBitmap.recycle();
                    mHandler.sendEmptyMessage(1);

                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    /**
     * Seckill poster on a 1702 by 2268 canvas: the picture is cropped to 1336 by 763 at 185, 300,
     * and the small seckill strip goes at 185, 1063.
     */
    public void saveseckill600and800YLBImage() {

        combinationBitmap(mJsonObj.getIMAGE(), new MySimpleTargetListener() {
            @Override
            public void onResourceReady(Bitmap bitmap) {
                try {
                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_seckill_poster_background);
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 1702, 2268);
                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            620,
                            1333);
                    backBitmap.recycle();

                    Bitmap cropBitmap = getCropBitmap(bitmap, 1336, 763);
                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            cropBitmap,
                            185,
                            300);
                    cropBitmap.recycle();

                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            181,
                            2028);

                    // The name gets height − 2028, which is 240 on this canvas.
                    resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this, resultBitmap, Utils.getContent(mJsonObj.getNAME()), 70, -1, 185, resultBitmap.getHeight() - 2028);
                    resultBitmap = getTextBGBitmap(1, resultBitmap, 1336, 0, 185, 1063);

                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this, resultBitmap,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()), 49, -1, 423, resultBitmap.getHeight() - 170);

                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this, resultBitmap, "地址：" + getAddress(), 37, -1, 423, resultBitmap.getHeight() - 97);


                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    resultBitmap.recycle();
                    mHandler.sendEmptyMessage(1);

                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        });

    }

    /**
     * Group banner on a 2272 by 5109 canvas. The picture is cropped to 2105 by 1199, the strip is
     * style 0, and the shop text uses the group_black color instead of white.
     */
    public void savegroup800and1800YLBImage() {

        combinationBitmap(mJsonObj.getIMAGE(), new MySimpleTargetListener() {
            @Override
            public void onResourceReady(Bitmap bitmap) {
                try {
                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_fight_ylb_background);
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 2272, 5109);
                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            785,
                            3543);
                    backBitmap.recycle();


                    Bitmap cropBitmap = getCropBitmap(bitmap, 2105, 1199);
                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            cropBitmap,
                            82,
                            1900);
                    cropBitmap.recycle();


                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            72,
                            4775);

                    // The name gets height − 3316, which is 1793. The strip, 2105 wide, is drawn
                    // at 82, 3099.
                    resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this, resultBitmap, Utils.getContent(mJsonObj.getNAME()), 98, -1, 79, resultBitmap.getHeight() - 3316);
                    resultBitmap = getTextBGBitmap(0, resultBitmap, 2105, 1, 82, 3099);

                    // The name gets height − 221 (4888) and the address height − 92 (5017).
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this, resultBitmap,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()), 66, getResources().getColor(R.color.group_black), 426, resultBitmap.getHeight() - 221);

                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this, resultBitmap, "地址：" + getAddress(), 50, getResources().getColor(R.color.group_black), 426, resultBitmap.getHeight() - 92);

                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    resultBitmap.recycle();

                    mHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    /**
     * Vip-rebate banner. It takes its rates from the nested "jsonObj": Obj.NEWVIPREBATE for new
     * customers and the LevelList array for the other rows. It has no activity picture, and the QR
     * code goes top-left at 828, 3635.
     */
    public void saveVipRebate800and1800YLBImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject mJsonObject = new JSONObject(json);
                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_viprebate_800_1800);
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 2268, 5102);
                    // Reassigns the shared field with a 539-pixel copy; the download for this
                    // layout already asks for 539. The shop picture, loaded at 248, is brought to
                    // 247 in the same way.
                    qrcodeBitmap = ImageUtils.scaleWithWH(qrcodeBitmap, 539, 539);
                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftTop(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            828,
                            3635);
                    backBitmap.recycle();

                    shopBitmap = ImageUtils.scaleWithWH(shopBitmap, 247, 247);

                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            312,
                            4625);
                    // getJSONObject throws when "jsonObj" or its "Obj" is missing, and the catch
                    // then sends 2.
                    JSONObject jsonObject = mJsonObject.getJSONObject("jsonObj");
                    JSONObject mOBJObj = jsonObject.getJSONObject("Obj");
                    List<LevelListBean> listBean = JSON.parseArray(jsonObject.getString("LevelList"), LevelListBean.class);

                    // The label gets the scaled background height 5102 less 2399, which is 2703.
                    // The rate for the same row starts at x 1514.
                    resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                            resultBitmap,
                            "新用户买单",
                            90,
                            getResources().getColor(R.color.white),
                            539,
                            backBitmap.getHeight() - 2399);

                    resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                            resultBitmap,
                            Utils.getContent(mOBJObj.getString("NEWVIPREBATE")) + "%",
                            90,
                            getResources().getColor(R.color.white),
                            1514,
                            backBitmap.getHeight() - 2399);
                    // Only the first two levels are drawn. Index 0 becomes the returning-customer
                    // row, 239 lower (2942). Index 1 becomes the referral row, 235 further (3177),
                    // with NEEDVIPCOUNT inside its label. Any further levels add nothing.
                    for (int i = 0; i < listBean.size(); i++) {
                        LevelListBean mObj = listBean.get(i);
                        if (listBean.size() > 0 && i == 0) {
                            resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                                    resultBitmap,
                                    "老用户买单",
                                    90,
                                    getResources().getColor(R.color.white),
                                    539,
                                    backBitmap.getHeight() - 2399 + 239);

                            resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                                    resultBitmap,
                                    mObj.getVIPREBATE() + "%",
                                    90,
                                    getResources().getColor(R.color.white),
                                    1514,
                                    backBitmap.getHeight() - 2399 + 239);
                        }

                        if (listBean.size() > 1 && i == 1) {
                            resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                                    resultBitmap,
                                    "推荐" + mObj.getNEEDVIPCOUNT() + "人后买单",
                                    90,
                                    getResources().getColor(R.color.white),
                                    539,
                                    backBitmap.getHeight() - 2399 + 239 + 235);

                            resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                                    resultBitmap,
                                    mObj.getVIPREBATE() + "%",
                                    90,
                                    getResources().getColor(R.color.white),
                                    1514,
                                    backBitmap.getHeight() - 2399 + 239 + 235);
                        }

                    }


                    // The name gets height − 371 (4731) and the address height − 258 (4844), from
                    // x 643.
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()),
                            87,
                            -1,
                            643,
                            resultBitmap.getHeight() - 371);
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            "地址：" + getAddress(),
                            61,
                            -1,
                            643,
                            resultBitmap.getHeight() - 258);


                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    resultBitmap.recycle();

                    mHandler.sendEmptyMessage(1);

                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        }).start();
    }

    /**
     * Vip-rebate poster. The QR code is rescaled to 275 pixels and pasted bottom-anchored at 712,
     * 1524, and the rate rows are drawn before the shop picture, which is rescaled from 143 to 142
     * pixels.
     */
    public void saveVipRebate600and800YLBImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject mJsonObject = new JSONObject(json);
                    // the rebate values sit slightly higher than their labels
                    int offsetY = 8;
                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_viprebate_600_800);
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 1700, 2267);
                    qrcodeBitmap = ImageUtils.scaleWithWH(qrcodeBitmap, 275, 275);

                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            712,
                            1524);
                    backBitmap.recycle();

                    JSONObject jsonObject = mJsonObject.getJSONObject("jsonObj");
                    JSONObject mOBJObj = jsonObject.getJSONObject("Obj");
                    List<LevelListBean> listBean = JSON.parseArray(jsonObject.getString("LevelList"), LevelListBean.class);

                    // The label gets 2267 − 1220, which is 1047; its rate at x 1041 goes to 1039.
                    resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                            resultBitmap,
                            "新用户买单",
                            52,
                            getResources().getColor(R.color.white),
                            477,
                            backBitmap.getHeight() - 1220);

                    resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                            resultBitmap,
                            Utils.getContent(mOBJObj.getString("NEWVIPREBATE")) + "%",
                            52,
                            getResources().getColor(R.color.white),
                            1041,
                            backBitmap.getHeight() - 1220 - offsetY);
                    // The same two-level rule as the banner. The returning-customer row gets 1185
                    // with its rate at 1177; the referral row gets 1321 with its rate at 1313.
                    for (int i = 0; i < listBean.size(); i++) {
                        LevelListBean mObj = listBean.get(i);
                        if (listBean.size() > 0 && i == 0) {
                            resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                                    resultBitmap,
                                    "老用户买单",
                                    52,
                                    getResources().getColor(R.color.white),
                                    477,
                                    backBitmap.getHeight() - 1220 + 138);

                            resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                                    resultBitmap,
                                    mObj.getVIPREBATE() + "%",
                                    52,
                                    getResources().getColor(R.color.white),
                                    1041,
                                    backBitmap.getHeight() - 1220 + 138 - offsetY);
                        }

                        if (listBean.size() > 1 && i == 1) {
                            resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                                    resultBitmap,
                                    "推荐" + mObj.getNEEDVIPCOUNT() + "人后买单",
                                    52,
                                    getResources().getColor(R.color.white),
                                    477,
                                    backBitmap.getHeight() - 1220 + 138 + 136);

                            resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                                    resultBitmap,
                                    mObj.getVIPREBATE() + "%",
                                    52,
                                    getResources().getColor(R.color.white),
                                    1041,
                                    backBitmap.getHeight() - 1220 + 138 + 136 - offsetY);
                        }

                    }

                    shopBitmap = ImageUtils.scaleWithWH(shopBitmap, 142, 142);

                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            360,
                            2026);

                    // The name gets height − 181 (2086) and the address height − 116 (2151), both
                    // in white from x 551.
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()),
                            49,
                            getResources().getColor(R.color.white),
                            551,
                            resultBitmap.getHeight() - 181);
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            "地址：" + getAddress(),
                            37,
                            getResources().getColor(R.color.white),
                            551,
                            resultBitmap.getHeight() - 116);


                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    resultBitmap.recycle();

                    mHandler.sendEmptyMessage(1);

                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        }).start();
    }

    /**
     * Group poster on a 1701 by 2268 canvas. The picture is cropped to 1342 by 760 at 183, 297;
     * the name goes at height − 2023 (245) and the small group strip at 183, 1057.
     */
    public void savegroup600and800YLBImage() {

        combinationBitmap(mJsonObj.getIMAGE(), new MySimpleTargetListener() {
            @Override
            public void onResourceReady(Bitmap bitmap) {
                try {
                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_fight_poster_background);
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 1701, 2268);
                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            618,
                            1320);
                    backBitmap.recycle();

                    Bitmap cropBitmap = getCropBitmap(bitmap, 1342, 760);
                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            cropBitmap,
                            183,
                            297);
                    cropBitmap.recycle();

                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            183,
                            2061);

                    resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this, resultBitmap, Utils.getContent(mJsonObj.getNAME()), 70, -1, 182, resultBitmap.getHeight() - 2023);
                    resultBitmap = getTextBGBitmap(0, resultBitmap, 1342, 0, 183, 1057);

                    // The name gets 2133 and the address 2206, in group_black.
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this, resultBitmap,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()), 49, getResources().getColor(R.color.group_black), 424, resultBitmap.getHeight() - 135);

                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this, resultBitmap, "地址：" + getAddress(), 37, getResources().getColor(R.color.group_black), 424, resultBitmap.getHeight() - 62);
                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    resultBitmap.recycle();

                    mHandler.sendEmptyMessage(1);

                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }

            }
        });

    }


    /**
     * The nested "jsonObj" is parsed on the caller's thread, which is the handler's main thread,
     * before any worker starts. A parse failure is caught by the outer try and sends 2. STYPE "2"
     * builds the gift layout from SCOUPONNAME; any other value builds the money layout from SMONEY
     * and SLIMITMONEY.
     */
    public void saverecommend800and1800YLBImage() {
        try {
            final JSONObject mObject = new JSONObject(json);
            final jsonObj mObj = JSON.parseObject(mObject.getString("jsonObj"), jsonObj.class);

            if ("2".equals(mObj.getSTYPE())) { //商品赠送显示礼品劵
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {

                            // The gift layout has its own background; both branches then place the
                            // QR code at 810, 3167 and the shop picture at 252, 4406.
                            Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_recommend_ylb);
                            backBitmap = ImageUtils.scaleWithWH(backBitmap, 2268, 5102);
                            Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                                    backBitmap,
                                    qrcodeBitmap,
                                    810,
                                    3167);
                            backBitmap.recycle();

                            resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                                    resultBitmap,
                                    shopBitmap,
                                    252,
                                    4406);

                            // A centered heading at size 180 that joins SCOUPONNAME with the
                            // gift-coupon suffix. The second centered line repeats the name at
                            // height − 3100 (2002).
                            resultBitmap = ImageUtils.drawrecommendTextToCenterTop(StorePosterActivity.this,
                                    resultBitmap,
                                    Utils.getContent(mObj.getSCOUPONNAME() + "礼品券"),
                                    180,
                                    getResources().getColor(R.color.yellow3),
                                    800);

                            resultBitmap = ImageUtils.drawrecommendTextToCenterTop(StorePosterActivity.this,
                                    resultBitmap,
                                    Utils.getContent(mObj.getSCOUPONNAME()),
                                    100,
                                    getResources().getColor(R.color.red4),
                                    resultBitmap.getHeight() - 3100);

                            resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                    resultBitmap,
                                    Utils.getContent(SYSBeanStore.loginInfo.getShopName()),
                                    71,
                                    getResources().getColor(R.color.black),
                                    577,
                                    resultBitmap.getHeight() - 605);
                            resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                    resultBitmap,
                                    "地址：" + getAddress(),
                                    53,
                                    getResources().getColor(R.color.black),
                                    577,
                                    resultBitmap.getHeight() - 479);

                            ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                            StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                            resultBitmap.recycle();

                            mHandler.sendEmptyMessage(1);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                }).start();
            } else {//金额赠送显示优惠劵
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {

                            Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_recommend_ylb_background);
                            backBitmap = ImageUtils.scaleWithWH(backBitmap, 2268, 5102);
                            Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                                    backBitmap,
                                    qrcodeBitmap,
                                    810,
                                    3167);
                            backBitmap.recycle();

                            resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                                    resultBitmap,
                                    shopBitmap,
                                    252,
                                    4406);

                            // In the money layout, the heading joins SMONEY with the money-coupon
                            // suffix. The large amount starts at 921 for two characters or fewer
                            // and at 821 otherwise, at 2036.
                            resultBitmap = ImageUtils.drawrecommendTextToCenterTop(StorePosterActivity.this,
                                    resultBitmap,
                                    Utils.getContent(mObj.getSMONEY() + "元优惠券"),
                                    180,
                                    getResources().getColor(R.color.yellow3),
                                    800);

                            resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                                    resultBitmap,
                                    Utils.getContent(mObj.getSMONEY()),
                                    200,
                                    getResources().getColor(R.color.red4),
                                    getPaddingLeft(mObj.getSMONEY(), 921, 821),
                                    resultBitmap.getHeight() - 3066);
                            // The threshold note (1967) and the unit suffix (2037) start at fixed
                            // x 1175 and 1162.
                            resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                                    resultBitmap,
                                    Utils.getContent("满" +mObj.getSLIMITMONEY() + "元可用"),
                                    31,
                                    getResources().getColor(R.color.yellow3),
                                    1175,
                                    resultBitmap.getHeight() - 3135);
                            resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                                    resultBitmap,
                                    Utils.getContent("元优惠券"),
                                    53,
                                    getResources().getColor(R.color.yellow4),
                                    1162,
                                    resultBitmap.getHeight() - 3065);

                            // Both branches write the name at 4497 and the address at 4623 in
                            // black.
                            resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                    resultBitmap,
                                    Utils.getContent(SYSBeanStore.loginInfo.getShopName()),
                                    71,
                                    getResources().getColor(R.color.black),
                                    577,
                                    resultBitmap.getHeight() - 605);
                            resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                    resultBitmap,
                                    "地址：" + getAddress(),
                                    53,
                                    getResources().getColor(R.color.black),
                                    577,
                                    resultBitmap.getHeight() - 479);

                            ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                            StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                            resultBitmap.recycle();

                            mHandler.sendEmptyMessage(1);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(2);
        }

    }

    /**
     * Big-wheel banner, reached through message 4 after the 350-pixel download. The prizes are
     * loaded on the calling thread before the job is queued, so getBigWheelPrizeBitmap reads a
     * filled list; a null result becomes an empty list and draws no rows.
     */
    public void saveBigWheelBy800And1800() {
        mPrizeListBeans = JsonParseUtil.getListBean(json, PrizeListBean.class, "prizeList");
        if (mPrizeListBeans == null) {
            mPrizeListBeans = new ArrayList<>();
        }
        ThreadUtils.build().enqueue(new Runnable() {
            @Override
            public void run() {
                try {

                    Bitmap originalBg = BitmapFactory.decodeResource(getResources(), R.mipmap.big_wheel_background_800_1800);
                    // A 2268 by 5100 canvas. The QR code goes at 960, 1948, and the shop picture's
                    // value works out to 4840.
                    originalBg = ImageUtils.scaleWithWH(originalBg, 2268, 5100);
                    Bitmap afterSetQRCode = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            originalBg,
                            qrcodeBitmap,
                            960,
                            1948);

                    // The shop image's bottom edge is height − 360 + 100 above the canvas's, that is 260 below its top.
                    afterSetQRCode = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            afterSetQRCode,
                            shopBitmap,
                            442,
                            afterSetQRCode.getHeight() - 360 + 100);
                    //设置奖项
                    afterSetQRCode = getBigWheelPrizeBitmap(afterSetQRCode, 0);


                    // The name gets height − 260 + 65 (4905) and the address height − 260 + 155
                    // (4995), both in white from x 724.
                    afterSetQRCode = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            afterSetQRCode,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()),
                            86,
                            getResources().getColor(R.color.white),
                            724,
                            afterSetQRCode.getHeight() - 260 + 65);
                    afterSetQRCode = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            afterSetQRCode,
                            "地址：" + getAddress(),
                            60,
                            getResources().getColor(R.color.white),
                            724,
                            afterSetQRCode.getHeight() - 260 + 155);

                    //保存bitmap
                    ImageUtils.saveBitmap(afterSetQRCode, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, afterSetQRCode);
                    //bitmap用毕销毁
                    afterSetQRCode.recycle();
                    // Here originalBg is recycled only after saving, while most other composers
                    // free the background right after the first overlay.
                    originalBg.recycle();

                    mHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    /**
     * Big-wheel poster, reached through message 3 after the 150-pixel download. It uses a 1700 by
     * 2268 canvas with the QR code at 770, 920 and the shop picture value at height − 150, which
     * is 2118.
     */
    public void saveBigWheelBy600And800() {
        mPrizeListBeans = JsonParseUtil.getListBean(json, PrizeListBean.class, "prizeList");
        if (mPrizeListBeans == null) {
            mPrizeListBeans = new ArrayList<>();
        }
        ThreadUtils.build().enqueue(new Runnable() {
            @Override
            public void run() {
                try {

                    Bitmap originalBg = BitmapFactory.decodeResource(getResources(), R.mipmap.big_wheel_background_600_800);
                    originalBg = ImageUtils.scaleWithWH(originalBg, 1700, 2268);
                    Bitmap afterSetQRCode = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            originalBg,
                            qrcodeBitmap,
                            770,
                            920);

                    afterSetQRCode = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            afterSetQRCode,
                            shopBitmap,
                            384,
                            afterSetQRCode.getHeight() - 200 + 50);
                    //设置奖项
                    afterSetQRCode = getBigWheelPrizeBitmap(afterSetQRCode, 1);

                    // The name gets height − 100 (2168) and the address height − 50 (2218), from x
                    // 568.
                    afterSetQRCode = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            afterSetQRCode,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()),
                            49,
                            getResources().getColor(R.color.white),
                            568,
                            afterSetQRCode.getHeight() - 150 + 50);
                    afterSetQRCode = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            afterSetQRCode,
                            "地址：" + getAddress(),
                            37,
                            getResources().getColor(R.color.white),
                            568,
                            afterSetQRCode.getHeight() - 150 + 100);

                    //保存bitmap
                    ImageUtils.saveBitmap(afterSetQRCode, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, afterSetQRCode);
                    //bitmap用毕销毁
                    afterSetQRCode.recycle();
                    originalBg.recycle();

                    mHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    /**
     * Draws one line per prize: the rank title at titleLeft and the prize text at prizeLeft.
     * needDefaultSize 1 selects the poster settings (size 30, top 1773, spacing 10); any other
     * value selects the banner settings (size 80, top 3700, spacing 30).
     */
    private Bitmap getBigWheelPrizeBitmap(Bitmap backBitmap, int needDefaultSize) {
        int textSize;
        int paddingTop;
        int titleLeft;
        int prizeLeft;
        int lineSpacing;
        if (needDefaultSize == 1) {
            textSize = 30;
            paddingTop = 1773;
            titleLeft = 600;
            prizeLeft = 900;
            lineSpacing = 10;
        } else {
            textSize = 80;
            paddingTop = 3700;
            titleLeft = 574;
            prizeLeft = 1152;
            lineSpacing = 30;
        }

        // The row pitch is the text height plus lineSpacing, so the rows grow downward from
        // paddingTop.
        int textHeight = (int) Utils.getTextHeight(textSize);
        Bitmap resultBitmap = backBitmap;
        for (int i = 0; i < mPrizeListBeans.size(); i++) {
            // With a text height of 40 on the poster, row 0 gets 40 + 1773 = 1813 and is drawn at
            // 1833. Row 1 gets 80 + 1773 + 10 = 1863 and is drawn at 1883, which is 50 further.
            int paddingY = (i + 1) * textHeight + paddingTop + lineSpacing * i;
            PrizeListBean prize = mPrizeListBeans.get(i);
            // The title joins the prize's Title with the rank suffix.
            String prizeTitle = prize.getTitle() + "等奖";
            String prizeStr;
            // TYPE "2" shows COUPONNAME cut by getValue at 10, so a 12-character name becomes its
            // first 9 characters plus "...". TYPE "1" shows MONEY with the discount-coupon suffix,
            // and "0" shows MONEY with the money-coupon suffix. Any other TYPE, including null,
            // gets an empty string.
            if ("2".equals(prize.getTYPE())) {
                prizeStr = getValue(prize.getCOUPONNAME(), 10, true);
            } else if ("1".equals(prize.getTYPE())) {
                prizeStr = prize.getMONEY() + "折折扣券";
            } else if ("0".equals(prize.getTYPE())) {
                prizeStr = prize.getMONEY() + "元优惠券";
            } else {
                prizeStr = "";
            }
            resultBitmap = ImageUtils.drawTextToLeftBottom(
                    StorePosterActivity.this,
                    resultBitmap,
                    prizeTitle,
                    textSize,
                    getResources().getColor(R.color.white),
                    titleLeft,
                    paddingY + textHeight / 2);
            resultBitmap = ImageUtils.drawTextToLeftBottom(
                    StorePosterActivity.this,
                    resultBitmap,
                    prizeStr,
                    textSize,
                    getResources().getColor(R.color.white),
                    prizeLeft,
                    paddingY + textHeight / 2);
        }
        return resultBitmap;
    }


    /**
     * One-key-circle banner on a 2268 by 5101 canvas, without an activity picture. The QR code
     * goes at 793, 3553, a fixed heading at 1778, the name in white at 4768 and the address in
     * gray5 at 4865.
     */
    public void saveoneKeyCircle800and1800YLBImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    JSONObject mJsonObject = new JSONObject(json);
                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_onekeycircle_ylb_background);
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 2268, 5101);
                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            793,
                            3553);
                    backBitmap.recycle();

                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            79,
                            4654);

                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            Utils.getContent("礼品如下"),
                            98,
                            getResources().getColor(R.color.white),
                            93,
                            resultBitmap.getHeight() - 3323);

                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()),
                            66,
                            getResources().getColor(R.color.white),
                            426,
                            resultBitmap.getHeight() - 333);

                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            "地址：" + getAddress(),
                            50,
                            getResources().getColor(R.color.gray5),
                            426,
                            resultBitmap.getHeight() - 236);

                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    resultBitmap.recycle();

                    mHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }

            }
        }).start();

    }


    /**
     * Retail poster. It renders its own 405-pixel QR code with createQrCode(2) on this worker
     * thread, then uses the 1701 by 2268 canvas with the code at 652, 1381 and the shop picture at
     * 397, 2055.
     */
    public void save600and800YLBImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    createQrCode(2);

                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_ylb_600_background);
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 1701, 2268);

                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            652,
                            1381);
                    backBitmap.recycle();


                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            397,
                            2055);

                    // The name gets height − 166 (2102) and the address height − 102 (2166), both
                    // in white from x 563.
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()),
                            36,
                            -1,
                            563,
                            resultBitmap.getHeight() - 166);

                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            "地址：" + getAddress(),
                            27,
                            -1,
                            563,
                            resultBitmap.getHeight() - 102);

                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    resultBitmap.recycle();

                    mHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }

            }
        }).start();

    }


    /**
     * One-key-circle poster on a 1700 by 2267 canvas. The QR code goes at 661, 1459, the shop
     * picture at 183, 2028, the heading at 423, the name at 2108 and the address at 2180.
     */
    public void saveoneKeyCircle600and800YLBImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    JSONObject mJsonObject = new JSONObject(json);
                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_onekeycircle_background);
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 1700, 2267);
                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            661,
                            1459);
                    backBitmap.recycle();

                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            183,
                            2028);

                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            Utils.getContent("礼品如下"),
                            70,
                            getResources().getColor(R.color.white),
                            185,
                            resultBitmap.getHeight() - 1844);


                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()),
                            49,
                            getResources().getColor(R.color.white),
                            424,
                            resultBitmap.getHeight() - 159);

                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            "地址：" + getAddress(),
                            37,
                            getResources().getColor(R.color.gray5),
                            424,
                            resultBitmap.getHeight() - 87);

                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    resultBitmap.recycle();

                    mHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }

            }
        }).start();

    }

    /**
     * Gold-egg banner on a 2268 by 5101 canvas, with the QR code bottom-anchored at 985, 2374 and
     * the prize rows 156 apart.
     */
    private void saveGoldeggs800and1800YLBImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final JSONObject mObject = new JSONObject(json);
                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_goldegg_ylb_background);
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 2268, 5101);
                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            985,
                            2374);
                    backBitmap.recycle();

                    int marginValue = 156;
                    int h = 0;
                    String prizeStr = "";
                    JSONArray jsonArray = mObject.getJSONArray("prizeList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (i == 0) {
                            prizeStr = "奖品一:";
                        } else if (i == 1) {
                            prizeStr = "奖品二:";
                        } else if (i == 2) {
                            prizeStr = "奖品三:";
                        } else if (i == 3) {
                            prizeStr = "奖品四:";
                        }
                        // On the 5101 canvas the rows get 3712, 3556, 3400 and 3244. As on the
                        // poster, indexes past 3 reuse the fourth label.
                        h = resultBitmap.getHeight() - 1389 - (marginValue * i);

                        JSONObject mChildObj = jsonArray.getJSONObject(i);
                        resultBitmap = ImageUtils.drawTextToLeftBottom(
                                StorePosterActivity.this,
                                resultBitmap,
                                prizeStr + Utils.getContent(mChildObj.getString("COUPONNAME")), 80,
                                getResources().getColor(R.color.black_303030),
                                513,
                                h);
                    }


                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            263,
                            4506);

                    // The shop picture goes at 263, 4506; the name at 4644 from x 680, and the
                    // address at 4755 from x 681.
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this, resultBitmap, Utils.getContent(SYSBeanStore.loginInfo.getShopName()),
                            86, getResources().getColor(R.color.white), 680, resultBitmap.getHeight() - 457);
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this, resultBitmap, "地址：" + getAddress(),
                            60, getResources().getColor(R.color.white), 681, resultBitmap.getHeight() - 346);


                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    resultBitmap.recycle();

                    mHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }

            }
        }).start();

    }

    /**
     * Vip-split banner. The rows are loaded from "couponList" on the calling thread before the job
     * is queued, so the table drawer sees them; a null result becomes an empty list, which leaves
     * only the headings.
     */
    private void saveVipSplit800and1800YLBImage() {
        mVipSplitBean = JsonParseUtil.getListBean(json, PosterVipSplitBean.class, "couponList");
        if (mVipSplitBean == null) {
            mVipSplitBean = new ArrayList<>();
        }

        ThreadUtils.build().enqueue(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_vip_split_background_800_1800);
                    // A 2268 by 5107 canvas with the QR code at 806, 3689. The shop picture's
                    // value is height − 400, which is 4707.
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 2268, 5107);
                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            806,
                            3689);
                    backBitmap.recycle();


                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            183,
                            resultBitmap.getHeight() - 400 );


                    // The level table is pasted in its large form at 166, 2428.
                    resultBitmap  = getVipSplitListBitmap(resultBitmap, 0);

                    // The name gets height − 300 (4807) and the address height − 210 (4897), from
                    // x 540.
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()),
                            86,
                            getResources().getColor(R.color.white),
                            540,
                            resultBitmap.getHeight() - 300 );
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            "地址：" + getAddress(),
                            60,
                            getResources().getColor(R.color.white),
                            540,
                            resultBitmap.getHeight() - 210);

                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    resultBitmap.recycle();

                    mHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        });


    }

    /**
     * Vip-split poster on a 1700 by 2268 canvas. The QR code goes at 55, 36, the shop picture
     * value at height − 240 (2028), and the table in its small form at 316, 1270.
     */
    public void saveVipSplit600and800YLBImage() {
        mVipSplitBean = JsonParseUtil.getListBean(json, PosterVipSplitBean.class, "couponList");
        if (mVipSplitBean == null) {
            mVipSplitBean = new ArrayList<>();
        }


        ThreadUtils.build().enqueue(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_vip_split_background_600_800);
                    backBitmap = ImageUtils.scaleWithWH(backBitmap, 1700, 2268);
                    Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            backBitmap,
                            qrcodeBitmap,
                            55,
                            36);
                    backBitmap.recycle();


                    resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            shopBitmap,
                            282,
                            resultBitmap.getHeight() - 240 );
                    resultBitmap  = getVipSplitListBitmap(resultBitmap, 1);

                    // The name gets height − 175 (2093) and the address height − 105 (2163), from
                    // x 530.
                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            Utils.getContent(SYSBeanStore.loginInfo.getShopName()),
                            49,
                            getResources().getColor(R.color.white),
                            530,
                            resultBitmap.getHeight() - 175);

                    resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                            resultBitmap,
                            "地址：" + getAddress(),
                            37,
                            getResources().getColor(R.color.white),
                            530,
                            resultBitmap.getHeight() - 105);

                    ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                    resultBitmap.recycle();

                    mHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        });


    }
    /**
     * Draws the vip levels as a three-column table on a solid background, then pastes it onto
     * backBitmap. The columns are level name, upgrade condition and monthly benefits. The column
     * width times three equals the table width in both sizes: 356 × 3 = 1068 and 645 × 3 = 1935.
     * The local variable type first holds the heading font size, then the row text height.
     */
    private Bitmap getVipSplitListBitmap(Bitmap backBitmap, int needDefaultSize) {
        int textSize;
        int colWidth;
        int type;
        int width;
        int height;
        int listMaxSize;
        // Up to 10 rows use the larger font and a 9-character cut; more rows use the smaller font
        // and a 16-character cut. needDefaultSize 1 then swaps in the poster fonts, 35 or 25.
        if (mVipSplitBean.size() <= 10) {
            textSize = 60;
            listMaxSize = 9;
        } else {
            textSize = 40;
            listMaxSize = 16;
        }
        if (needDefaultSize == 1) {
            width = 1068;
            height = 612;
            type = 45;
            colWidth = 356;
            if (mVipSplitBean.size() <= 10) {
                textSize = 35;
            } else {
                textSize = 25;
            }
        } else {
            width = 1935;
            height = 1100;
            type = 80;
            colWidth = 645;
        }

        // The table is 1935 by 1100 on the banner and 1068 by 612 on the poster.
        Bitmap bitmap = ImageUtils.getPureBackgroundBitmap(width, height, Color.parseColor("#E5919B"));

        // The headings sit one heading-line down. Their x centers the first heading in a column,
        // and the same offset is shifted by one and by two column widths for the other two.
        int paddingTop = (int) Utils.getTextHeight(type);
        int headerLeft = (colWidth - Utils.getTextWidth("会员等级", type)) / 2;
        bitmap = ImageUtils.drawTextToLeftBottom(
                StorePosterActivity.this,
                bitmap,
                "会员等级",
                type,
                getResources().getColor(R.color.vip_split_red),
                headerLeft,
                paddingTop);
        bitmap = ImageUtils.drawTextToLeftBottom(
                StorePosterActivity.this,
                bitmap,
                "升级条件",
                type,
                getResources().getColor(R.color.vip_split_red),
                headerLeft + colWidth,
                paddingTop
        );
        bitmap = ImageUtils.drawTextToLeftBottom(
                StorePosterActivity.this,
                bitmap,
                "每月权益",
                type,
                getResources().getColor(R.color.vip_split_red),
                headerLeft + colWidth * 2,
                paddingTop
        );

        // From here on, type is the height of a body row, and the rows below are laid out from it.
        type = (int) Utils.getTextHeight(textSize);

        for (int i = 0; i < mVipSplitBean.size(); i++) {
            // The free height is divided first, with integer division, then multiplied by i + 1,
            // which spaces the rows evenly. Example on the banner with a heading height of 100, a
            // row height of 70 and 3 rows: (1100 − 100 − 210) / 4 = 197. Row 0 gets 70 + 100 + 197
            // = 367, and row 1 gets 140 + 100 + 394 = 634.
            int offsetY = (height - paddingTop - (mVipSplitBean.size() * type)) / (mVipSplitBean.size() + 1) * (i + 1);
            int paddingY = (i + 1) * type + paddingTop + offsetY;
            // Up to five rows get two-line cells and are raised by 20. The name is drawn half a
            // row lower so it sits between the two lines of the other columns.
            if (mVipSplitBean.size() <= 5) {
                paddingY -= 20;
                String strCol1 = getValue(mVipSplitBean.get(i).getNAME(), listMaxSize, true);
                String mStackStr = "";
                String needVipStr = "";
                // A missing or "0" NEEDVIPCOUNT gives the owner-gifted wording. Any other count
                // gives the friend-referral wording with the count, split over two lines.
                if (!TextUtils.isEmpty(mVipSplitBean.get(i).getNEEDVIPCOUNT()) && !"0".equals(mVipSplitBean.get(i).getNEEDVIPCOUNT())) {

                    needVipStr = "送券" + mVipSplitBean.get(i).getNEEDVIPCOUNT() + "位";
                    mStackStr = "好友消费";
                } else {
                    needVipStr = "店主送券";
                    mStackStr = "激活会员";
                }

                String couponCol1 = "";
                String couponCol2 = "";
                if (mVipSplitBean.get(i).getCOUPONSTR().contains(",") && mVipSplitBean.get(i).getCOUPONSTR().split(",").length >= 2) {
                    String mCoupon[] = mVipSplitBean.get(i).getCOUPONSTR().split(",");
                    couponCol1 = getValue(mCoupon[0], listMaxSize, true);
                    couponCol2 = getValue(mCoupon[1], listMaxSize, true);
                } else {
                    couponCol1 = mVipSplitBean.get(i).getCOUPONSTR();
                }
                bitmap = ImageUtils.drawTextToLeftBottom(
                        StorePosterActivity.this,
                        bitmap,
                        strCol1,
                        textSize,
                        getResources().getColor(R.color.black),
                        (colWidth - Utils.getTextWidth(strCol1, textSize)) / 2,
                        paddingY + type / 2
                );
                bitmap = ImageUtils.drawTextToLeftBottom(
                        StorePosterActivity.this,
                        bitmap,
                        needVipStr,
                        textSize,
                        getResources().getColor(R.color.black),
                        colWidth + (colWidth - Utils.getTextWidth(needVipStr, textSize)) / 2,
                        paddingY
                );
                bitmap = ImageUtils.drawTextToLeftBottom(
                        StorePosterActivity.this,
                        bitmap,
                        mStackStr,
                        textSize,
                        getResources().getColor(R.color.black),
                        colWidth + (colWidth - Utils.getTextWidth(mStackStr, textSize)) / 2,
                        paddingY + type
                );
                // The third column's x is colWidth plus the centering offset plus colWidth, which
                // places it in the third column.
                bitmap = ImageUtils.drawTextToLeftBottom(
                        StorePosterActivity.this,
                        bitmap,
                        couponCol1,
                        textSize,
                        getResources().getColor(R.color.black),
                        colWidth + (colWidth - Utils.getTextWidth(couponCol1, textSize)) / 2 + colWidth,
                        paddingY
                );
                bitmap = ImageUtils.drawTextToLeftBottom(
                        StorePosterActivity.this,
                        bitmap,
                        couponCol2,
                        textSize,
                        getResources().getColor(R.color.black),
                        colWidth + (colWidth - Utils.getTextWidth(couponCol2, textSize)) / 2 + colWidth,
                        paddingY + type
                );

            } else {
                // From six rows up, each cell is a single line, and the joined condition text is
                // cut to listMaxSize, so 9 or 16 characters at most with "..." added when cut.
                String strCol1 = getValue(mVipSplitBean.get(i).getNAME(), listMaxSize, true);
                String needVipStr = "";
                if (!TextUtils.isEmpty(mVipSplitBean.get(i).getNEEDVIPCOUNT()) && !"0".equals(mVipSplitBean.get(i).getNEEDVIPCOUNT())) {
                    needVipStr = getValue("送券" + mVipSplitBean.get(i).getNEEDVIPCOUNT() + "位好友消费", listMaxSize, true);
                } else {
                    needVipStr = getValue("店主送券激活会员", listMaxSize, true);
                }
                String couponCol1 = getValue(mVipSplitBean.get(i).getCOUPONSTR(), listMaxSize, true);

                bitmap = ImageUtils.drawTextToLeftBottom(
                        StorePosterActivity.this,
                        bitmap,
                        strCol1,
                        textSize,
                        getResources().getColor(R.color.black),
                        (colWidth - Utils.getTextWidth(strCol1, textSize)) / 2,
                        paddingY
                );
                bitmap = ImageUtils.drawTextToLeftBottom(
                        StorePosterActivity.this,
                        bitmap,
                        needVipStr,
                        textSize,
                        getResources().getColor(R.color.black),
                        (colWidth - Utils.getTextWidth(needVipStr, textSize)) / 2 + colWidth,
                        paddingY
                );
                bitmap = ImageUtils.drawTextToLeftBottom(
                        StorePosterActivity.this,
                        bitmap,
                        couponCol1,
                        textSize,
                        getResources().getColor(R.color.black),
                        (colWidth - Utils.getTextWidth(couponCol1, textSize)) / 2 + colWidth * 2,
                        paddingY
                );

            }
        }
        Bitmap resultBitmap;
        // Placed at 316, 1270 on the poster and at 166, 2428 on the banner. The table is recycled
        // once pasted.
        if (needDefaultSize == 1) {
            resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                    backBitmap,
                    bitmap,
                    316,
                    1270);
        } else {
            resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                    backBitmap,
                    bitmap,
                    166,
                    2428);
        }
        bitmap.recycle();
        return resultBitmap;
    }

    /**
     * 限制文字截图,若文字超过指定字数则加...
     *
     * @param str     原始字符串
     * @param maxLeng 截取多长
     * @param isInit  是否为初始字符串,如果是初始字符串,不拼接...
     * @return 拼接完成的字符串
     */
    private String getValue(String str, int maxLeng, boolean isInit) {
        // Drops one character per call until the string fits, then replaces one more with "..."
        // unless nothing was dropped. Example with max 9: a 10-character string recurses once to 9
        // characters, and because that call has isInit false it returns the first 8 plus "...". A
        // string within the limit is returned unchanged.
        if (str.length() > maxLeng) {
            return getValue(str.substring(0, str.length() - 1), maxLeng, false);
        } else {
            if (!isInit) {
                return str.substring(0, str.length() - 1) + "...";
            } else {
                return str;
            }
        }

    }


    /**
     * Poster version of the referral gift, on a 1702 by 2269 canvas. It parses on the caller's
     * thread like the banner, and both branches put the QR code at 698, 1493 and the shop picture
     * at 319, 2006.
     */
    public void saverecommend600and800YLBImage() {


        try {
            final JSONObject mObject = new JSONObject(json);
            final jsonObj mObj = JSON.parseObject(mObject.getString("jsonObj"), jsonObj.class);
            if ("2".equals(mObj.getSTYPE())) {//商品赠送显示礼品劵
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {

                            Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_recomme);
                            backBitmap = ImageUtils.scaleWithWH(backBitmap, 1702, 2269);

                            Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                                    backBitmap,
                                    qrcodeBitmap,
                                    698,
                                    1493);

                            backBitmap.recycle();
                            resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                                    resultBitmap,
                                    shopBitmap,
                                    319,
                                    2006);

                            resultBitmap = ImageUtils.drawrecommendTextToCenterTop(StorePosterActivity.this,
                                    resultBitmap,
                                    Utils.getContent(mObj.getSCOUPONNAME() + "礼品券"),
                                    110,
                                    getResources().getColor(R.color.yellow3),
                                    380);

                            // The centered name under the heading gets height − 1315, which is
                            // 954.
                            resultBitmap = ImageUtils.drawrecommendTextToCenterTop(StorePosterActivity.this,
                                    resultBitmap,
                                    Utils.getContent(mObj.getSCOUPONNAME()),
                                    50,
                                    getResources().getColor(R.color.red4),
                                    resultBitmap.getHeight() - 1315);

                            resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                    resultBitmap,
                                    Utils.getContent(SYSBeanStore.loginInfo.getShopName()),
                                    36,
                                    getResources().getColor(R.color.black),
                                    485,
                                    resultBitmap.getHeight() - 214);
                            resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                    resultBitmap,
                                    "地址：" + getAddress(),
                                    27,
                                    getResources().getColor(R.color.black),
                                    485,
                                    resultBitmap.getHeight() - 150);

                            ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                            StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                            resultBitmap.recycle();

                            mHandler.sendEmptyMessage(1);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                }).start();
            } else {//金额赠送显示优惠劵
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {

                            Bitmap backBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_recommend_ylb_600_800_background);
                            backBitmap = ImageUtils.scaleWithWH(backBitmap, 1702, 2269);

                            Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                                    backBitmap,
                                    qrcodeBitmap,
                                    698,
                                    1493);
                            backBitmap.recycle();

                            resultBitmap = ImageUtils.drawrecommendTextToCenterTop(StorePosterActivity.this,
                                    resultBitmap,
                                    Utils.getContent(mObj.getSMONEY() + "元优惠券"),
                                    110,
                                    getResources().getColor(R.color.yellow3),
                                    380);

                            resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                                    resultBitmap,
                                    shopBitmap,
                                    319,
                                    2006);

                            // The amount starts at 768 for two characters or fewer and at 708
                            // otherwise, at 980. The threshold goes at 930 and the unit suffix at
                            // 970.
                            resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                                    resultBitmap,
                                    Utils.getContent(mObj.getSMONEY()),
                                    115,
                                    getResources().getColor(R.color.red4),
                                    getPaddingLeft(mObj.getSMONEY(), 768, 708),
                                    resultBitmap.getHeight() - 1289);


                            resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                                    resultBitmap,
                                    Utils.getContent("满" + mObj.getSLIMITMONEY() + "元可用"),
                                    18,
                                    getResources().getColor(R.color.yellow3),
                                    922,
                                    resultBitmap.getHeight() - 1339);
                            resultBitmap = ImageUtils.drawTextToLeftTop(StorePosterActivity.this,
                                    resultBitmap,
                                    Utils.getContent("元优惠券"),
                                    30,
                                    getResources().getColor(R.color.yellow4),
                                    907,
                                    resultBitmap.getHeight() - 1299);

                            // Both branches end with the name at 2055 and the address at 2119 in
                            // black, from x 485.
                            resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                    resultBitmap,
                                    Utils.getContent(SYSBeanStore.loginInfo.getShopName()),
                                    36,
                                    getResources().getColor(R.color.black),
                                    485,
                                    resultBitmap.getHeight() - 214);
                            resultBitmap = ImageUtils.drawTextToLeftBottom(StorePosterActivity.this,
                                    resultBitmap,
                                    "地址：" + getAddress(),
                                    27,
                                    getResources().getColor(R.color.black),
                                    485,
                                    resultBitmap.getHeight() - 150);

                            ImageUtils.saveBitmap(resultBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                            StorePosterActivity.saveImageToGallery(StorePosterActivity.this, resultBitmap);

                            resultBitmap.recycle();

                            mHandler.sendEmptyMessage(1);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(2);
        }
    }

    /**
     * Saves the retail code for tab 2. It renders a 1024-pixel QR code on a new thread from the
     * same poster URL createQrCode uses, then writes it to the target file and the gallery.
     */
    public void saveQrcode() {

        setProgress();
        showProgress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The URL is the poster endpoint plus cid, sname, saddress, userid and sid taken
                // from the login info, each passed through Utils.getContent.
                String qrcodeUrl = Utils.getContent(XUitlsHttp.WEB_POSTER_QRCODE + "?cid=" + Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()) + "&sname="
                        + Utils.getContent(SYSBeanStore.loginInfo.getShopName()) + "&saddress=" + Utils.getContent(SYSBeanStore.loginInfo.getADDRESS())
                        + "&userid=" + Utils.getContent(SYSBeanStore.loginInfo.getUserID()) + "&sid=" + Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
                try {
                    // A WriterException from the renderer, or any failure while saving, is caught
                    // and sends 2.
                    Bitmap imageBitmap = BitmapTool.getQrCodeImage(1024, 1024, qrcodeUrl);
                    ImageUtils.saveBitmap(imageBitmap, ImageUtils.getTargetFile(StorePosterActivity.this).getPath());
                    saveImageToGallery(StorePosterActivity.this, imageBitmap);
                    mHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        }).start();
    }

    /**
     * Downloads the scene code at 1024 x 1024 into qrcodeBitmap and saves it, bypassing the
     * caches. A failed download is logged and reported through code 2, and the save runs only
     * while qrcodeBitmap is non-null.
     */
    public void savetypeQrcode() {

        setProgress();
        showProgress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Picasso's get() blocks and may not run on the main thread, so the download
                    // happens on the thread started here.
                    qrcodeBitmap =

                            Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                    .priority(Picasso.Priority.HIGH)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                    .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                    .resize(1024, 1024)
                                    .get();
                } catch (IOException e) {
                    e.printStackTrace();
                    qrcodeBitmap = null;
                }
                // A null qrcodeBitmap here covers both the caught IOException and a get() that
                // returned nothing.
                if (qrcodeBitmap == null) {
                    mHandler.sendEmptyMessage(2);
                } else {
                    try {
                        String outPath = ImageUtils.getTargetFile(StorePosterActivity.this).getPath();
                        ImageUtils.saveBitmap(qrcodeBitmap, outPath);
                        saveImageToGallery(StorePosterActivity.this, qrcodeBitmap);
                        mHandler.sendEmptyMessage(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(2);
                    }

                }
            }
        }).start();
    }

    /**
     * Builds the poster URL from the login info. It always renders the 266-pixel preview into
     * savaBitmap, then a qrcodeBitmap whose size depends on the argument: 0 gives 791 for the
     * retail banner, 1 gives 500 for the initial setup, 2 gives 405 for the retail poster. A
     * WriterException is logged, and the field keeps its previous value. Each branch rebuilds the
     * same URL string.
     */
    public void createQrCode(int type) {
        final String qrcodeUrl = Utils.getContent(XUitlsHttp.WEB_POSTER_QRCODE + "?cid=" + Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()) + "&sname="
                + Utils.getContent(SYSBeanStore.loginInfo.getShopName()) + "&saddress=" + Utils.getContent(SYSBeanStore.loginInfo.getADDRESS())
                + "&userid=" + Utils.getContent(SYSBeanStore.loginInfo.getUserID()) + "&sid=" + Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        try {
            savaBitmap = BitmapTool.getQrCodeImage(266, 266, qrcodeUrl);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        if (type == 0) {
            final String qrcodeUrl_big = Utils.getContent(XUitlsHttp.WEB_POSTER_QRCODE + "?cid=" + Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()) + "&sname="
                    + Utils.getContent(SYSBeanStore.loginInfo.getShopName()) + "&saddress=" + Utils.getContent(SYSBeanStore.loginInfo.getADDRESS())
                    + "&userid=" + Utils.getContent(SYSBeanStore.loginInfo.getUserID()) + "&sid=" + Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
            try {
                qrcodeBitmap = BitmapTool.getQrCodeImage(791, 791, qrcodeUrl_big);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } else if (type == 1) {
            final String qrcodeUrl_600_800 = Utils.getContent(XUitlsHttp.WEB_POSTER_QRCODE + "?cid=" + Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()) + "&sname="
                    + Utils.getContent(SYSBeanStore.loginInfo.getShopName()) + "&saddress=" + Utils.getContent(SYSBeanStore.loginInfo.getADDRESS())
                    + "&userid=" + Utils.getContent(SYSBeanStore.loginInfo.getUserID()) + "&sid=" + Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
            try {
                qrcodeBitmap = BitmapTool.getQrCodeImage(500, 500, qrcodeUrl_600_800);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } else if (type == 2) {

            final String qrcodeUrl_600_800 = Utils.getContent(XUitlsHttp.WEB_POSTER_QRCODE + "?cid=" + Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()) + "&sname="
                    + Utils.getContent(SYSBeanStore.loginInfo.getShopName()) + "&saddress=" + Utils.getContent(SYSBeanStore.loginInfo.getADDRESS())
                    + "&userid=" + Utils.getContent(SYSBeanStore.loginInfo.getUserID()) + "&sid=" + Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
            try {
                qrcodeBitmap = BitmapTool.getQrCodeImage(405, 405, qrcodeUrl_600_800);
            } catch (WriterException e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Downloads qrcodeurl on a new thread at the size chosen by the argument, then sends 3 or 4 to
     * start a composer. A failed download sends 2 instead, so no composer runs with a missing
     * code.
     */
    public void createbargainQrcode(final int tag) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Argument 0 gives 682 for oneKeyCircle and 687 otherwise, then message 3.
                    // Argument 1 gives 648, then 3.
                    if (tag == 0) {
                        if (type.equals("oneKeyCircle")) {
                            qrcodeBitmap =
                                    Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                            .priority(Picasso.Priority.HIGH)
                                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                            .resize(682, 682)
                                            .get();

                        } else {
                            qrcodeBitmap =
                                    Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                            .priority(Picasso.Priority.HIGH)
                                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                            .resize(687, 687)
                                            .get();

                        }
                        mHandler.sendEmptyMessage(3);
                    } else if (tag == 1) {
                        qrcodeBitmap =
                                Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                        .priority(Picasso.Priority.HIGH)
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                        .resize(648, 648)
                                        .get();
                        mHandler.sendEmptyMessage(3);
                    } else if (tag == 2) {

                        // Argument 2 gives 303 for recommendGift and 327 otherwise, then message
                        // 4. Argument 3 gives 380 for oneKeyCircle and 460 otherwise, then 4.
                        if (type.equals("recommendGift")) {
                            qrcodeBitmap =
                                    Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                            .priority(Picasso.Priority.HIGH)
                                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                            .resize(303, 303)
                                            .get();
                        } else {
                            qrcodeBitmap =
                                    Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                            .priority(Picasso.Priority.HIGH)
                                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                            .resize(327, 327)
                                            .get();
                        }

                        mHandler.sendEmptyMessage(4);
                    } else if (tag == 3) {
                        if (type.equals("oneKeyCircle")) {
                            qrcodeBitmap =
                                    Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                            .priority(Picasso.Priority.HIGH)
                                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                            .resize(380, 380)
                                            .get();
                        } else {
                            qrcodeBitmap =
                                    Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                            .priority(Picasso.Priority.HIGH)
                                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                            .resize(460, 460)
                                            .get();
                        }

                        mHandler.sendEmptyMessage(4);
                    } else if (tag == 4) {
                        // Arguments 4, 6, 7 and 8 give 750, 698, 294 and 580 with message 3.
                        // Arguments 5, 9 and 10 give 468, 322 by 306, and 165 with message 4.
                        qrcodeBitmap =
                                Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                        .priority(Picasso.Priority.HIGH)
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                        .resize(750, 750)
                                        .get();
                        mHandler.sendEmptyMessage(3);
                    } else if (tag == 5) {
                        qrcodeBitmap =
                                Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                        .priority(Picasso.Priority.HIGH)
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                        .resize(468, 468)
                                        .get();
                        mHandler.sendEmptyMessage(4);
                    } else if (tag == 6) {
                        qrcodeBitmap =
                                Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                        .priority(Picasso.Priority.HIGH)
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                        .resize(698, 698)
                                        .get();
                        mHandler.sendEmptyMessage(3);
                    } else if (tag == 7) {
                        qrcodeBitmap =
                                Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                        .priority(Picasso.Priority.HIGH)
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                        .resize(294, 294)
                                        .get();
                        mHandler.sendEmptyMessage(3);
                    } else if (tag == 8) {
                        qrcodeBitmap =
                                Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                        .priority(Picasso.Priority.HIGH)
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                        .resize(580, 580)
                                        .get();
                        mHandler.sendEmptyMessage(3);
                    } else if (tag == 9) {
                        qrcodeBitmap =
                                Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                        .priority(Picasso.Priority.HIGH)
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                        .resize(322, 306)
                                        .get();
                        mHandler.sendEmptyMessage(4);
                    } else if (tag == 10) {
                        qrcodeBitmap =
                                Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                        .priority(Picasso.Priority.HIGH)
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                        .resize(165, 165)
                                        .get();
                        mHandler.sendEmptyMessage(4);
                    } else if (tag == BIG_WHEEL_600_800) {
                        // The big-wheel poster code downloads 150 pixels and sends 3, and the
                        // banner code downloads 350 and sends 4. The handler maps these two
                        // messages back to the big-wheel poster and banner composers.
                        qrcodeBitmap =
                                Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                        .priority(Picasso.Priority.HIGH)
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                        .resize(150, 150)
                                        .get();
                        mHandler.sendEmptyMessage(3);
                    } else if (tag == BIG_WHEEL_800_1800) {
                        qrcodeBitmap =
                                Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                        .priority(Picasso.Priority.HIGH)
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                        .resize(350, 350)
                                        .get();
                        mHandler.sendEmptyMessage(4);
                    } else if (tag == VIP_REBATE_600_800) {
                        // The vip-rebate poster downloads 275 with message 4, and the banner 539
                        // with message 3. These match the sizes the vip-rebate composers rescale
                        // to.
                        qrcodeBitmap =
                                Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                        .priority(Picasso.Priority.HIGH)
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                        .resize(275, 275)
                                        .get();
                        mHandler.sendEmptyMessage(4);
                    } else if (tag == VIP_REBATE_800_1800) {
                        qrcodeBitmap =
                                Picasso.with(StorePosterActivity.this).load(qrcodeurl)
                                        .priority(Picasso.Priority.HIGH)
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                        .resize(539, 539)
                                        .get();
                        mHandler.sendEmptyMessage(3);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(2);
                }
            }
        }).start();
    }


    /**
     * Writes the bitmap as a JPEG at quality 100 into a fixed folder under the external storage
     * root, inserts it into the media store, and asks the media scanner to index the file. A
     * failed write is logged and the method still goes on to the media store step, so callers that
     * send 1 afterwards do not see the failure.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "店迎客");
        if (!appDir.exists()) {
            // mkdir creates only this last folder level; its result is not checked, and the write
            // below reports a missing folder as a FileNotFoundException.
            appDir.mkdir();
        }
        // The file is named by the current time in milliseconds, so repeated saves create new
        // files instead of replacing older ones.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 其次把文件插入到系统图库
        try {
            // insertImage reads the written file and adds it to the media store under fileName. A
            // missing file is logged and skipped.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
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

    }


    /**
     * Returns pSmall when the content of param has at most two characters, and pMax otherwise.
     * Example: "8" with 557 and 490 gives 557, while "100" gives 490.
     */
    private int getPaddingLeft(String param, int pSmall, int pMax) {
        if (Utils.getContent(param).length() <= 2) {
            return pSmall;
        } else {
            return pMax;
        }
    }

    /**
     * Passes straight through to the superclass. The composers call it through
     * StorePosterActivity.this from their worker threads.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * 获取拼接后的门店地址
     */
    private String getAddress() {
        // Joins the province, city and district ids with the street address, with no separators,
        // in that order.
        return Utils.getContent(SYSBeanStore.loginInfo.getPROVINCEID()) +
                Utils.getContent(SYSBeanStore.loginInfo.getCITYID()) +
                Utils.getContent(SYSBeanStore.loginInfo.getDISTRICTID()) +
                Utils.getContent(SYSBeanStore.loginInfo.getADDRESS());

    }


    /**
     * A callback that the Glide-based composers implement; combinationBitmap calls it with the
     * loaded picture from ThreadUtils' queue.
     */
    public interface MySimpleTargetListener {
        public void onResourceReady(Bitmap bitmap);
    }

    /**
     * Center-crops the source to the target aspect ratio, then scales it to exactly width by
     * height. Example: a 1000 by 500 source (ratio 2.0) for 2115 by 1200 (ratio 1.76) is wider, so
     * it keeps the full height. The crop width is 2115 × 500 / 1200 = 881, starting at (1000 −
     * 881) / 2 = 59. A 600 by 800 source keeps the full width instead: its crop height is 340,
     * starting at (800 − 340) / 2 = 230.
     */
    private Bitmap getCropBitmap(Bitmap sourceBit, double width, double height) {
        // Both ratios come from BigDecimalUtils.div with a scale argument of 2 before they are
        // compared.
        double cur = BigDecimalUtils.div(sourceBit.getWidth(), sourceBit.getHeight(), 2);
        double dst = BigDecimalUtils.div(width, height, 2);
        int cropWidth = 0;
        int cropHeight = 0;
        int cropX = 0;
        int cropY = 0;
        if (cur > dst) {
            cropWidth = (int) (width * sourceBit.getHeight() / height);
            cropHeight = sourceBit.getHeight();

            cropX = (sourceBit.getWidth() - cropWidth) / 2;
            cropY = 0;
        } else {
            cropWidth = sourceBit.getWidth();
            cropHeight = (int) (sourceBit.getWidth() * height / width);
            cropX = 0;
            cropY = (sourceBit.getHeight() - cropHeight) / 2;
        }
        // A negative start is clamped to 0 before Bitmap.createBitmap, which rejects negative
        // coordinates.
        cropX = cropX < 0 ? 0 : cropX;
        cropY = cropY < 0 ? 0 : cropY;
        Bitmap finalBitmap = Bitmap.createBitmap(sourceBit, cropX, cropY, cropWidth, cropHeight);


        finalBitmap = ImageUtils.scaleWithWH(finalBitmap, width, height);

        return finalBitmap;
    }

    /**
     * Draws a price strip and pastes it onto backBitmap at pl, pt, then recycles the strip. type 0
     * is the group wording on white, 1 the seckill wording and 2 the bargain wording, each on its
     * own fill. red 0 gives the 180-high strip with sizes 60 and 46, and any other value the
     * 300-high strip with sizes 120 and 73.
     */
    private Bitmap getTextBGBitmap(int type, Bitmap backBitmap, int width, int red, int pl, int pt) {
        int bitmapHeight;
        int sizeBg = 60;
        int sizeText = 46;
        if (red == 0) {
            bitmapHeight = 180;
        } else {
            sizeBg = 120;
            sizeText = 73;
            bitmapHeight = 300;
        }


        // Integer division makes these offsets steps: a width of 2115 or 2105 gives 2, so 100 and
        // 400, while 1336 or 1342 gives 1, so 50 and 200.
        int marginLeft = width / 1050 * 50;
        int leftIcon = width / 1050 * 200;
        double leftValue;
        // A PRICE longer than four characters moves the price text left. At width 2115 it starts
        // at 1500 instead of 1540, and at 1336 at 947 instead of 973.
        if (Utils.getContent(mJsonObj.getPRICE()).length() > 4) {
            leftValue = 745.0;
        } else {
            leftValue = 765.0;
        }
        int price = (int) (width / 1050.0 * leftValue);
        // The text value is two thirds of the strip height: 120 for the 180-high strip and 200 for
        // the 300-high one.
        int textTop = bitmapHeight * 200 / 300;
        Bitmap bitmap = Bitmap.createBitmap(width, bitmapHeight, Bitmap.Config.ARGB_8888);
        if (type == 0) {
            bitmap.eraseColor(Color.parseColor("#FFFFFF"));
            bitmap = ImageUtils.drawTextToRightBottom(StorePosterActivity.this,
                    bitmap,
                    "拼团",
                    sizeBg,
                    getResources().getColor(R.color.group_red),
                    marginLeft,
                    textTop);

            bitmap = ImageUtils.drawTextToRightBottom(StorePosterActivity.this,
                    bitmap,
                    "正在进行中",
                    sizeText,
                    getResources().getColor(R.color.group_red),
                    leftIcon,
                    textTop);


            bitmap = ImageUtils.drawTextToRightBottom(StorePosterActivity.this,
                    bitmap,
                    "拼团价：" + Utils.getRMBUinit() + Utils.getContent(mJsonObj.getPRICE()),
                    sizeText,
                    getResources().getColor(R.color.group_red),
                    price,
                    textTop);
        } else if (type == 1) {
            bitmap.eraseColor(Color.parseColor("#7A2785"));
            bitmap = ImageUtils.drawTextToRightBottom(StorePosterActivity.this,
                    bitmap,
                    "秒杀",
                    sizeBg,
                    getResources().getColor(R.color.white),
                    marginLeft,
                    textTop);
            bitmap = ImageUtils.drawTextToRightBottom(StorePosterActivity.this,
                    bitmap,
                    "正在进行中",
                    sizeText,
                    getResources().getColor(R.color.white),
                    leftIcon,
                    textTop);
            bitmap = ImageUtils.drawTextToRightBottom(StorePosterActivity.this,
                    bitmap,
                    "秒杀价：" + Utils.getRMBUinit() + Utils.getContent(mJsonObj.getPRICE()),
                    sizeText,
                    getResources().getColor(R.color.white),
                    price,
                    textTop);
        } else if (type == 2) {
            bitmap.eraseColor(Color.parseColor("#792787"));
            bitmap = ImageUtils.drawTextToRightBottom(StorePosterActivity.this,
                    bitmap,
                    "砍价",
                    sizeBg,
                    getResources().getColor(R.color.white),
                    marginLeft,
                    textTop
            );
            bitmap = ImageUtils.drawTextToRightBottom(StorePosterActivity.this,
                    bitmap,
                    "正在进行中",
                    sizeText,
                    getResources().getColor(R.color.white),
                    leftIcon,
                    textTop
            );
            bitmap = ImageUtils.drawTextToRightBottom(StorePosterActivity.this,
                    bitmap,
                    "底价：" + Utils.getRMBUinit() + Utils.getContent(mJsonObj.getPRICE()),
                    sizeText,
                    getResources().getColor(R.color.white),
                    price,
                    textTop
            );
        }

        Bitmap resultBitmap = ImageUtils.createWaterMaskLeftBottom(StorePosterActivity.this,
                backBitmap,
                bitmap,
                pl,
                pt);
        bitmap.recycle();

        return resultBitmap;
    }


    /**
     * Loads imageUrl as a bitmap with Glide. A successful load is handed to the listener through
     * ThreadUtils' queue, so the composer's drawing runs outside Glide's callback. A failed load
     * sends 2 directly, and the listener is not called.
     */
    private void combinationBitmap(String imageUrl, MySimpleTargetListener simpleTargetListener)  {
        Glide.with(StorePosterActivity.this)
                .load(imageUrl)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        ThreadUtils.build().enqueue(new Runnable() {
                            @Override
                            public void run() {
                                simpleTargetListener.onResourceReady(resource);
                            }
                        });
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        mHandler.sendEmptyMessage(2);
                    }
                });
    }
}
