package com.lanraria;

import android.annotation.TargetApi;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.lanraria.Base.BaseLifecycleObserver;
import com.lanraria.Base.ResponseBean;
import com.lanraria.bean.Campaign.HdmbListBean;
import com.lanraria.bean.activities.CommonActivityBean;
import com.lanraria.bean.javabean.SceneBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.ImageUtils;
import com.lanraria.utils.JsonParseUtil;
import com.lanraria.utils.LoadState;
import com.lanraria.utils.MD5;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.ShareWxMsgModel;
import com.lanraria.viewModel.StorePosterModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends BaseActivity<ViewDataBinding> {

    SceneBean sceneBean;
    private StorePosterModel viewModel;
    private ShareWxMsgModel wxMsgModel;

    private void initView() {
        viewModel = ViewModelProviders.of(this).get(StorePosterModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getSceneLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {



                    // qrcodeurl is a field and is only assigned for the types listed here. For any
                    // other type it keeps whatever value it held before, or null on the first run.
                    // getData rebuilds sceneBean on each call.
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
                    // The mini program QR code is requested only once a URL has been built.
                    if (qrcodeurl != null) {
                        getSmallProgroumQrcode();
                    }
                } else {
                    // Any state other than success only dismisses the wait dialog.
                    hideWaitDilog();
                }
            }
        });



        wxMsgModel = ViewModelProviders.of(this).get(ShareWxMsgModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(wxMsgModel.getRepository()));

        wxMsgModel.getBargainLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");

                if (loadState == LoadState.LOADSUCCESS) {
                    // 加載後。初始化數據
                    content = (String) responseBean.getValue("value1");
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(content).getJSONObject("Obj");
                    // IMAGE falls back to an empty string when the response has no IMAGE entry, so
                    // later reads never see null.
                    if (jsonObject.getString("IMAGE") != null) {
                        IMAGE = jsonObject.getString("IMAGE");
                    } else {
                        IMAGE = "";
                    }
                    // All three share observers post the same message 5 once their content field
                    // is set.
                    handler.sendEmptyMessage(5);
                }
            }
        });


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


        wxMsgModel.getVipRevateLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    // 初始化請求VIP余額分享到微信的請求結果數據
                    content = (String) responseBean.getValue("value1");
                    // The result of the parse is discarded. Malformed content throws here, so
                    // message 5 is then never sent.
                    JSON.parseObject(content);
                    handler.sendEmptyMessage(5);
                }
            }
        });

    }




    private HdmbListBean bean;

    // 生成二维码场景数据的JSON字符串
    public String getData() {
        // If json is missing or does not parse into the bean, an empty bean is used so the getters
        // below can still be called.
        CommonActivityBean commonActivityBean = JsonParseUtil.getJavaBean(json, CommonActivityBean.class);
        if (commonActivityBean == null) {
            commonActivityBean = new CommonActivityBean();
        }
        // Each WxSmtype fills only the fields its page reads. An unrecognised type leaves the
        // SceneBean empty, so the serialised string has no fields set. The string is MD5-hashed
        // when the QR code URL is built, so field values and their order change the hash.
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

        String jsonString = JSONArray.toJSONString(sceneBean);
        Log.e("MainActivity", "二维码加密字符串：" + jsonString);
        return jsonString;
    }

    private void regToWx() {
        // The same app id must be given to createWXAPI and registerApp. The true argument asks the
        // SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // 将应用的appid注册到微信
        api.registerApp("YOUR_WX_APP_ID");

    }


    private IWXAPI api;
    private String qrcodeurl;
    private int mTargetScene = 0;

    @TargetApi(Build.VERSION_CODES.FROYO)
    @JavascriptInterface
    public void WxSendPhoto(String base64) {
        Toast.makeText(this, "WxSendPhoto", Toast.LENGTH_SHORT).show();
        Bitmap bitmap = stringtoBitmap(base64);
        if (bitmap != null) {
            Toast.makeText(this, "bitmap不为空", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "bitmap为空", Toast.LENGTH_SHORT).show();
        }
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The 150x150 thumbnail is scaled from the source before it is recycled. Recycling any
        // earlier would leave nothing to scale.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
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
            // Expects a data URL such as "data:image/png;base64,<payload>" and decodes only the
            // part after the first comma. A string without a comma, or a null string, throws
            // inside the try, and the method returns null.
            byte[] bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null means either the decode failed or the bytes were not an image BitmapFactory can
        // read.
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

    private void setSendSceneType(int with) {
        // 0 selects a chat session and 1 selects the timeline. Any other value falls back to a
        // chat session, so an unexpected number never leaves the scene unset.
        if (with == 0) {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
        } else if (with == 1) {
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
        }

    }

    @JavascriptInterface
    public void sendWxSmallProgram(String publicPath, Bitmap img, final String webUrl,
                                   final String title, final String description) {
        hideWaitDilog();
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webUrl; // 兼容低版本的网页链接
        // This selects the release build of the mini program. The trailing comment lists the other
        // build types.
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgram.path = publicPath;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;                    // 小程序消息title
        msg.description = description;               // 小程序消息desc

        // 小程序消息缩略图


        if (img != null) {
            getBitmapSize(ImageUtils.compressImage(img, 2));
            if (WxSmtype.equals("group")) {
                // All branches pass 32768 bytes (32 KB) as the thumbnail limit and recycle img.
                // The incoming bitmap is therefore unusable once this call returns.
                msg.thumbData = compressByQuality(img, 32768, true);
            } else if (WxSmtype.equals("bargain")) {
                msg.thumbData = compressByQuality(img, 32768, true);
            } else if (WxSmtype.equals("seckill")) {
                msg.thumbData = compressByQuality(img, 32768, true);
            } else if (WxSmtype.equals("oneKeyCircle")) {
                msg.thumbData = compressByQuality(img, 32768, true);
            } else if (WxSmtype.equals("goldEggs") || WxSmtype.equals("bigWheel")) {
                msg.thumbData = compressByQuality(img, 32768, true);
            } else if (WxSmtype.equals("vipRebate")) {
                msg.thumbData = compressByQuality(img, 32768, true);
            } else {
                msg.thumbData = compressByQuality(img, 32768, true);
            }
        } else {
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_small_logo);
            msg.thumbData = Utils.bmpToByteArray(thumb, true);
        }


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // Mini program cards always go to the chat scene. mTargetScene, set by setSendSceneType,
        // is not used here.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);


    }


    /**
     * Encodes the bitmap as JPEG at the highest quality whose size fits in maxSize bytes. If
     * quality 100 already fits, that output is returned as is. If even quality 0 is at least
     * maxSize, the quality-0 output is returned, since nothing smaller is possible. Only otherwise
     * does the binary search run. When needRecycle is true the source bitmap is recycled, so the
     * caller must not draw or compress it afterwards.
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
                // Binary search over quality 0..100. With left 0 and right 100 the first probe is
                // quality 50; a result over maxSize moves right to 49, a result under it moves
                // left to 51. The loop ends when the bounds meet or a probe hits maxSize exactly.
                while (left < right) {
                    quality = (left + right) / 2;
                    baos.reset();
                    image.compress(Bitmap.CompressFormat.JPEG, quality, baos);

                    long size = baos.size();
                    if (size == maxSize) {
                        break;
                    } else if (size > maxSize) {
                        right = quality - 1;
                    } else {
                        left = quality + 1;
                    }
                }

                // If the last probe was too large, the buffer still holds that oversized output,
                // so it is re-encoded at left. If the last probe fitted, the buffer already holds
                // the fitting bytes.
                if (right == quality - 1) {
                    baos.reset();
                    image.compress(Bitmap.CompressFormat.JPEG, left, baos);
                }
                datas = baos.toByteArray();
            }
        }
        if (needRecycle && !image.isRecycled()) {
            image.recycle();
        }

        return datas;
    }

    public static int getBitmapSize(Bitmap bitmap) {
        // On KitKat and later the allocation size is used, which can be larger than the pixel data
        // when the bitmap's memory is reused. Before HONEYCOMB_MR1 getByteCount is unavailable, so
        // the size is computed as row bytes times height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitmap.getAllocationByteCount();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bitmap.getByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
    }





    @JavascriptInterface
    public void invtaionFaceToFaceDialog(final String jsondetail) {


        // This bridge method only logs the JSON it receives from the page.
        Log.e("MainActivty", "tag=" + " ,jsondetail=" + jsondetail);

    }

    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "店迎客");
        if (!appDir.exists()) {
            // mkdir creates only this one directory level under external storage.
            appDir.mkdir();
        }
        // The file is named with the current time in milliseconds. Two saves within the same
        // millisecond write to the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Toast.makeText(context, "图片保存到本地成功", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(context, "图片保存到本地失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (IOException e) {
            Toast.makeText(context, "图片保存到本地失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }


        try {
            // This second step adds the saved file to the media store. Each step shows its own
            // toast, so a full success shows the success message twice.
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
            // file is the JPEG written above, so the single-file scan broadcast is the branch
            // normally taken. The mounted-volume rescan runs only if the path is a directory.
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


    String WxSmtype;
    String json;
    String IMAGE = "";
    String content;


}
