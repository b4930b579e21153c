package com.lanraria;

import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.utils.DateUtil;
import com.lanraria.utils.ImageUtils;
import com.lanraria.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<ViewDataBinding> {

    /**
     * json, WxSmtype and content must be set before getThumbFaceToFace runs. WxSmtype is
     * dereferenced on its first use.
     */
    String json, WxSmtype, content;
    Bitmap bargainbackIMG, shopBitmap, qrcodeBitmap;

    /**
     * 创建ThumbBitmap面对面
     */
    public Bitmap getThumbFaceToFace(String shareName) {

        // Builds the share card for the current WxSmtype on a 658 x 1018 canvas. The shareName
        // argument is not read.
        double bitmap_background_width = 658;
        double bitmap_background_height = 1018;
        int bitmap_width = (int) bitmap_background_width;
        int bitmap_height = (int) bitmap_background_height;

        // The upper panel is 606 x 483 and the lower artwork 606 x 388. Both are placed at origin
        // (27, 95), so the artwork covers the top of the panel.
        double WxSmallBackgroundWidth = 606;
        double WxSmallBackgroundHeight = 483;

        double WxSmallBackgroundButtomWidth = 606;
        double WxSmallBackgroundButtomHeight = 388;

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
            // Each type parsed here has a matching drawing branch below. Any other WxSmtype yields
            // a white canvas with only the shared QR code.
            if (WxSmtype.equals("vipSplit")) {
                JSONObject jsonObj = obj.getJSONObject("coupon");
                strings = jsonObj.getString("COUPONSTR").split(",");

            } else if (WxSmtype.equals("coupon")) {
                name = obj.getString("name");

            } else if (WxSmtype.equals("bargain")) {
                JSONObject jsonObj = new JSONObject(content).getJSONObject("Obj");
                name = jsonObj.getString("NAME");
                // endDate goes through Utils.getContentZ before Long.valueOf, so the result must
                // be a plain integer string.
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
                // The member-discount data is read from content, not json, as is the bargain name.
                JSONObject jsonObject = new JSONObject(content);
                //折扣率
                NEWVIPREBATE = jsonObject.getJSONObject("Obj").getDouble("NEWVIPREBATE");

                org.json.JSONArray websitearray = jsonObject.optJSONArray("LevelList");

                for (int i = 0; i < websitearray.length(); i++) {

                    JSONObject jsonobject = (JSONObject) websitearray.get(i);

                    double tempnew = jsonobject.getDouble("VIPREBATE");

                    // Keeps the largest rate, so the result is the maximum of Obj.NEWVIPREBATE and
                    // every level's VIPREBATE. Example: 5 with levels 3 and 8 gives 8.
                    if (NEWVIPREBATE > tempnew) {
                        continue;
                    } else
                        NEWVIPREBATE = tempnew;

                }
            }
        } catch (JSONException e) {
            // On a JSON error the defaults above are kept and a card is still drawn, with an empty
            // name, price "0", endTime 0 and STYPE -1. A malformed date passed to Long.valueOf
            // throws NumberFormatException, which this catch does not handle.
            e.printStackTrace();
        }

        // RGB_565 has no alpha channel, so the canvas is filled opaque white before anything is
        // drawn on it.
        Bitmap bitmap = Bitmap.createBitmap(bitmap_width, bitmap_height, Bitmap.Config.RGB_565);
        bitmap.eraseColor(Color.parseColor("#ffffff"));
        String error = "";
        // Offsets below are measured from the canvas height of 1018: height - 955 puts the
        // headline at y 63, height - 453 puts the title row at y 565, and height - 400 puts the QR
        // code at y 618.
        if (WxSmtype.equals("vipSplit")) {
            //权益分割

            String RPConString = "【" + SYSBeanStore.loginInfo.getShopName() + "】赠送你优惠券，快来激活会员领取吧！";

            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, RPConString, 35, Color.BLACK, 31, bitmap.getHeight() - 955);

            Bitmap backgroud = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_background);

            backgroud = ImageUtils.scaleWithWH(backgroud, WxSmallBackgroundWidth, WxSmallBackgroundHeight);

            bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroud, 27, 95);

            // Recycled right after being composited into bitmap, so it must not be used past this
            // line.
            backgroud.recycle();


            // Only the first two comma-separated coupons are drawn, at y 50 and 80.
            if (strings.length > 1) {

                // A coupon string over 8 characters is shortened to its first 4 characters, then
                // "...", then the tail from the last '*'. Example: "ABCDE*10*OFF" (12 chars)
                // becomes "ABCD...*OFF". Such a string must contain a '*' with at least 4
                // characters before the first one, or substring throws.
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


                // A single coupon is drawn at y 65, midway between the two-coupon positions 50 and
                // 80.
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
            // The solid layer spans y 95 to 578 (483 high), and the 388-high artwork drawn at the
            // same origin covers only y 95 to 483. That leaves a 95 px coloured strip where the
            // title row at y 565 (1018 - 453) is drawn.
            Bitmap backgroud = Bitmap.createBitmap((int) WxSmallBackgroundWidth,
                    (int) WxSmallBackgroundHeight, Bitmap.Config.RGB_565);
            backgroud.eraseColor(Color.parseColor("#FF9B43FF"));
            bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroud, 27, 95);
            error = "使用微信扫一扫，马上开砍~";
            // A loaded bargainbackIMG replaces the bundled artwork for bargain, group and seckill.
            // Both are scaled to 606 x 388.
            if (bargainbackIMG == null) {
                Bitmap backgroudBottom = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_bargain_background);
                backgroudBottom = ImageUtils.scaleWithWH(backgroudBottom, 606, 388);
                bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroudBottom, 27, 95);
            } else {
                bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, ImageUtils.scaleWithWH(bargainbackIMG, 606, 388), 27, 95);
            }
            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "砍价", 56, Color.WHITE, 41, bitmap.getHeight() - 453);
            // endTime must be epoch milliseconds to compare with currentTimeMillis. If parsing
            // failed it stays 0, and the card always shows the ended label.
            if (System.currentTimeMillis() > endTime) {
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "活动已结束", 26, getResources().getColor(R.color.white), 165, bitmap.getHeight() - 453);
            } else {
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "正在进行中", 26, getResources().getColor(R.color.white), 165, bitmap.getHeight() - 453);
            }
            // x is width - 41 = 617, the same right edge used for the price in the group and
            // seckill cards.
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

            // An STYPE outside 0 to 2 gets no artwork and an empty label.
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

            // Text longer than 10 characters is split: the first 9 go on the line at y 238 (1018 -
            // 780), and the rest go on the line at y 288. If the rest is itself over 10
            // characters, it is cut to 9 plus "...". A 10-character text stays on one line.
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


            // STYPE 0 is drawn as an amount coupon and STYPE 1 as a discount coupon. Both use
            // SMONEY and SLIMITMONEY read during parsing.
            if (STYPE == 0) {
                bitmap = ImageUtils.drawTextToLeftTopText(this, bitmap, SMONEY, 35, getResources().getColor(R.color.red4), bitmap.getWidth() - 329, bitmap.getHeight() - 611);
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "满" + SLIMITMONEY + "元可用", 6, getResources().getColor(R.color.white), bitmap.getWidth() - 329, bitmap.getHeight() - 624);
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "元优惠券", 10, getResources().getColor(R.color.yellow4), 334, bitmap.getHeight() - 611);
            } else if (STYPE == 1) {
                bitmap = ImageUtils.drawTextToLeftTopText(this, bitmap, SMONEY, 35, getResources().getColor(R.color.red4), bitmap.getWidth() - 329, bitmap.getHeight() - 611);
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "满" + SLIMITMONEY + "元可用", 6, getResources().getColor(R.color.white), 338, bitmap.getHeight() - 624);
                bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, "折折扣券", 10, getResources().getColor(R.color.yellow4), 334, bitmap.getHeight() - 611);
            } else if (STYPE == 2) {
                // A coupon name of 7 or more characters is cut to 6 plus "..." for the small label
                // at y 403 (1018 - 615).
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

            // Gold eggs is the default; big wheel overrides the artwork, colour and title.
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
            // The countdown label sits at y 538 (1018 - 480), with the remaining time just below
            // it at y 568.
            bitmap = ImageUtils.drawTextToLeftTopText(this, bitmap, "距结束", 26, getResources().getColor(R.color.white), bitmap.getWidth() - 41, bitmap.getHeight() - 480);

            bitmap = ImageUtils.drawTextToLeftTopText(this, bitmap, DateUtil.formatDuring(System.currentTimeMillis(), endTime), 26, getResources().getColor(R.color.white), bitmap.getWidth() - 41, bitmap.getHeight() - 450);
        } else if (WxSmtype.equals("retail")) {//分销

            // The white canvas is discarded here: the retail card is built on this scaled
            // background, and offsets use its height of 1018 (for example, 1018 - 941 = 77 for the
            // shop name).
            Bitmap backgroudBottom = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_dpfx_background);
            backgroudBottom = ImageUtils.scaleWithWH(backgroudBottom, 660, 1018);

            // The field is overwritten with its 100 x 100 scaled copy.
            shopBitmap = ImageUtils.scaleWithWH(shopBitmap, 100, 100);

            backgroudBottom = ImageUtils.createWaterMaskLeftTop(this, backgroudBottom, shopBitmap, 35, 41);

            backgroudBottom = ImageUtils.drawTextToLeftTop(MainActivity.this, backgroudBottom, SYSBeanStore.loginInfo.getShopName(), 32, Color.WHITE, 183, backgroudBottom.getHeight() - 941);
            backgroudBottom = ImageUtils.drawTextToLeftTop(MainActivity.this, backgroudBottom, Utils.getContent(SYSBeanStore.loginInfo.getADDRESS()), 22, getResources().getColor(R.color.white), 183, backgroudBottom.getHeight() - 903);

            Bitmap smallBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_qrcode_white);

            smallBitmap = ImageUtils.scaleWithWH(smallBitmap, 344, 259);

            bitmap = ImageUtils.createWaterMaskLeftTop(MainActivity.this, backgroudBottom, smallBitmap, 149, 604);

            // The link carries the shop ID, name, address and company ID, each passed through
            // Utils.getContent first.
            String orderStrng = "http://www.shop-share.example/wechat/smallShop/Public/src/distributors.html?sid=" + Utils.getContent(SYSBeanStore.loginInfo.getShopID()) + "&sname=" + Utils.getContent(SYSBeanStore.loginInfo.getShopName()) + "&saddress=" + Utils.getContent(SYSBeanStore.loginInfo.getADDRESS()) + "&cid=" + Utils.getContent(SYSBeanStore.loginInfo.getCompanyID());
            Bitmap orderBitmap = Utils.createQRImage(orderStrng, 141, 141, null);

            // The 141 px QR code sits at (261, 651), which is 1018 - 367.
            bitmap = ImageUtils.createWaterMaskLeftTop(MainActivity.this, bitmap, ImageUtils.scaleWithWH(orderBitmap, 141, 141), 261, bitmap.getHeight() - 367);
        } else if (WxSmtype.equals("vipRebate")) {//会员折扣
            String RPConString = "【" + SYSBeanStore.loginInfo.getShopName() + "】送你会员权益，买必返，快来行动吧！";
            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, RPConString, 35, Color.BLACK, 31, bitmap.getHeight() - 955);

            Bitmap backgroudBottom = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_vip_pay_bgm);
            backgroudBottom = ImageUtils.scaleWithWH(backgroudBottom, WxSmallBackgroundWidth, WxSmallBackgroundHeight);

            bitmap = ImageUtils.createWaterMaskLeftTop(this, bitmap, backgroudBottom, 27, 95);
            // Concatenating a double prints its decimal form, so a rate of 8 is drawn as "8.0%".
            bitmap = ImageUtils.drawTextToLeftTop(this, bitmap, NEWVIPREBATE + "%", 80, getResources().getColor(R.color.red_940010), 380, bitmap.getHeight() - 625);
        }



        // Retail already embeds its own QR code, so it skips the shared qrcodeBitmap and the
        // caption.
        if (!WxSmtype.equals("retail")) {
            bitmap = ImageUtils.createWaterMaskLeftTop(MainActivity.this, bitmap, ImageUtils.scaleWithWH(qrcodeBitmap, 194, 194), 232, bitmap.getHeight() - 400);


            // error is set only for bargain and recommendGift, so only those cards get a caption
            // at y 857 (1018 - 161), below the QR code's bottom edge at 812.
            if (!TextUtils.isEmpty(error)) {
                bitmap = ImageUtils.drawTextToCenterTopPadDIY(MainActivity.this, bitmap, error, 24, getResources().getColor(R.color.dark_grey), bitmap.getHeight() - 161);
            }
        }


        return bitmap;
    }

}
