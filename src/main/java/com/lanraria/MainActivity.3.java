package com.lanraria;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.JavascriptInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.lanraria.bean.Campaign.HdmbListBean;
import com.lanraria.bean.javabean.ShareWxMsgBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.utils.GsonUtil;
import com.lanraria.utils.ImgUtils;
import com.lanraria.utils.ThreadUtils;
import com.lanraria.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<ViewDataBinding> {
    /**
     * The "to" value from the last share request. 0 and 1 share directly, and 2 goes through
     * requestSCENESetting.
     */
    int ToIndex;
    private IWXAPI api;
    private HdmbListBean bean;
    String content;
    Bitmap qrcodeBitmap;
    private String qrcodeurl;
    int professional = 0;
    //小程序
    public void getSmallProgroumQrcode() {
        new Thread(new Runnable() {
            @Override
            public void run() {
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

                // A failed load only logs the IOException, so this null check is the single place
                // a failure is reported. The toast is posted to the main thread because this runs
                // on the worker.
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


    @JavascriptInterface
    public void setColor(final int color) {
        // Called from the JavaScript thread, so the status bar change is posted to the UI thread.
        // 0 passes false and any other value passes true.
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

    String Content;
    @JavascriptInterface
    public void ShowWxShareDialog(String json) {
        // On a JSONException, tag and index keep whatever was read before the throw. If "to" is
        // missing, index stays -1 and no retail branch runs.
        Logger.d("微信分享" + json);
        String tag = "";
        String data = "";
        String webpageUrl = "";
        int index = -1;
        try {
            JSONObject jsonObj = new JSONObject(json);
            tag = jsonObj.getString("type");
            index = jsonObj.getInt("to");
            // Saved so sendWxSmallProgessDialog can later rebuild the request from the same JSON
            // and type.
            this.json = json;
            WxSmtype = jsonObj.getString("type");
            ToIndex = index;
            if (jsonObj.has("data"))
                data = jsonObj.getString("data");
            // The retail link is built from the logged-in shop's fields, so SYSBeanStore.loginInfo
            // must be set before this call.
            if (tag.equals("retail")) {
                webpageUrl = "http://shop.example/wechat/smallShop/Public/src/distributors.html?sid=" + Utils.getContent(SYSBeanStore.loginInfo.getShopID()) + "&sname="+ Utils.getContent(SYSBeanStore.loginInfo.getShopName())+"&saddress="+Utils.getContent(SYSBeanStore.loginInfo.getADDRESS())+ "&cid=" + Utils.getContent(SYSBeanStore.loginInfo.getCompanyID());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 解析失败时仍按已读到的类型继续分发
        if (tag.equals("retail")) {
            // Targets 0 and 1 build the same bean and differ only in the index passed on. Target 2
            // waits on requestSCENESetting instead.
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
                 showWaitDialog();
                requestSCENESetting();
            }
        } else if (tag.equals("drainageOfCase")) {
            // If "data" is absent, data stays "" here. initShareImage returns without sharing when
            // the bean is null.
            ShareWxMsgBean bean = GsonUtil.toJavaBean(data, ShareWxMsgBean.class);
            initShareImage(bean,index);
        }

    }

    private boolean  isCallBack=false;
    /**
     * Loads the share image as a 200x200 thumbnail, then calls WxsendUrl exactly once. A failed
     * load still shares, just with a null image.
     */
    private void initShareImage(final ShareWxMsgBean msgBean, final int type) {
        // Reset on every call so each share sends once. Only the first of onException or
        // onResourceReady gets through.
        isCallBack =false;
        if(msgBean ==null)
            return;
        // Glide.with must be called on the main thread, and this is reached from the JavaScript
        // thread.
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

                                // Returning false lets Glide finish its own handling. preload()
                                // needs no view target.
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

    String WxSmtype;
    String json;
    /**
     * Needs json and WxSmtype from an earlier ShowWxShareDialog or ShowWxSmallProgessDialog call.
     * A null WxSmtype throws at the first equals.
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

        // The image object and the 150x150 thumbnail are both made before recycle(), because a
        // recycled bitmap can no longer be read. The caller must not use the bitmap after this
        // call.
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene =   mTargetScene;
        api.sendReq(req);
    }

    /**
     * Image URL from the last seckill request. Other types clear it so a stale value is not
     * carried over.
     */
    String IMAGE = "";

    private int mTargetScene = 0;
    @JavascriptInterface
    public void ShowWxSmallProgessDialog(String jsondetail) {
        // The wait dialog is shown first. Paths that return early hand off to requestSCENESetting,
        // a fetch or handler message 5. Only an unknown type hides the dialog here.
        showWaitDialog();
        Log.e("MainActivty", "tag= ,jsondetail=" + jsondetail);

        JSONObject jsonObj = null;
        String title="";
        String webpageUrl="";
        Bitmap bitmap=null;
        // The millisecond timestamp in t makes each generated link differ.
        webpageUrl="http://shop.example/wechat/smallShop/#/vipSplit?type=0&ShopID="+SYSBeanStore.loginInfo.getShopID()+"&CompanyID="+SYSBeanStore.loginInfo.getCompanyID()+"&t="+System.currentTimeMillis();
        //数据读取完成后才填写描述，解析出错时为空
        String description="";
        String path="";

        // Any JSONException, such as a missing key, skips the rest of the branch.
        // sendWxSmallProgram is then still called with whatever title, path and bitmap were set,
        // usually empty strings and null.
        try {
            jsonObj = new JSONObject(jsondetail);
            this.json = jsondetail;
            WxSmtype = jsonObj.getString("type");

            // Stored in ToIndex as well, so later callbacks know the target. For most types, 0
            // builds a thumbnail and shares here, while 1 and 2 defer to requestSCENESetting.
            int index=ToIndex= jsonObj.getInt("to");
            if (WxSmtype.equals("vipSplit")) {
                JSONObject jso = jsonObj.getJSONObject("coupon");
                Content = jso.getString("COUPONSTR");
                // A "to" value outside 0 to 2 falls through with a null bitmap but still fills
                // title and path.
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
                // All three targets send message 5 and return. The seckill title and path below
                // are only reached when "to" is outside 0 to 2.
                JSONObject jsonObject = jsonObj.getJSONObject("jsonObj");
                if (index == 0) {

                     // org.json getString throws on a missing key instead of returning null. A
                     // missing IMAGE therefore ends in the catch block.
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
                    // Clears IMAGE so a value left from an earlier seckill request is not reused.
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
                // Rebate data is fetched asynchronously, so the share is not sent from here.
                getVIPRebateData();
                return;
            }else {
                hideWaitDilog();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendWxSmallProgram(path,bitmap,webpageUrl,title,description);



    }


}
