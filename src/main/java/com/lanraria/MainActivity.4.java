package com.lanraria;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.lanraria.Base.RequestBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.utils.DateUtil;
import com.lanraria.utils.ImageUtils;
import com.lanraria.utils.ImgUtils;
import com.lanraria.utils.Utils;
import com.lanraria.viewModel.ShareWxMsgModel;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<ViewDataBinding> {

    /**
     * Each data getter only queues a request on this model and returns no result itself.
     */
    private ShareWxMsgModel wxMsgModel;
    String content;
    /**
     * WxSmtype and json must be set before getBargainWxThumb runs; WxSmtype selects the layout.
     */
    String WxSmtype, json;
    /**
     * An empty IMAGE means no downloaded activity background, so a bundled resource is used.
     */
    String IMAGE = "";
    Bitmap shopBitmap, bargainbackIMG;

    /**
     * 砍价数据
     */
    public void getBargainData(String value1, String value2) {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 33191);
        bean.addValue("value1", value1);
        bean.addValue("value2", value2);
        wxMsgModel.LoadData(bean);
    }

    /**
     * 拼团活动数据
     */
    public void getAssembleData(String value1) {
        RequestBean bean = new RequestBean();
        bean.addValue("request", 33192);
        bean.addValue("value1", value1);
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
        // Only the first two comma segments are used. Two lines go at y 30 and 90, and a single
        // segment is centred at y 60.
        String[] strTemp = type.split(",");
        Bitmap bitmap;
        if (strTemp.length > 1) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wx_small_background);

            if (Utils.getContent(strTemp[0]).length() > 8) {
                String title = Utils.getContent(strTemp[0]);
                // A segment longer than 8 characters must contain "*", or indexOf gives -1 and
                // substring throws.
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

                // The long second line keeps the first 4 characters before the first "*", then
                // "...", then everything from the last "*". "ABCDEFG*12" becomes "ABCD...*12", so
                // the part before "*" needs at least 4 characters.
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
        // The coupon background is forced to 690x550 so the size-80 text at y 260 lands at a fixed
        // place whatever the resource size.
        couponBackground = ImageUtils.scaleWithWH(couponBackground, 690, 550);
        couponBackground = ImageUtils.drawTextToCenterTopPadDIY(this, couponBackground, type, 80, Color.RED, 260);

        return couponBackground;

    }

    /**
     * 按活动类型生成微信分享图
     */
    public Bitmap getBargainWxThumb() {
        // The canvas is always 690x548 RGB_565 (no alpha), filled with a base colour before any
        // overlay.
        Bitmap backgroundBitmap = Bitmap.createBitmap(690, 548, Bitmap.Config.RGB_565);
        backgroundBitmap.eraseColor(Color.parseColor("#FF9B43FF"));
        String endDate = "0", price = "0";
        String SMONEY = "0", SLIMITMONEY = "0", SCOUPONNAME = "0";
        int STYPE = -1;
        double rebate = 0;
        Long end;

        // A JSONException stops drawing at that point, and whatever was composed so far is
        // returned rather than null.
        try {
            JSONObject object = new JSONObject(json);
            // seckill reads its fields from the nested "jsonObj" with upper-case keys, while the
            // fallback branch reads "endDate"/"price" from the top level.
            if (WxSmtype.equals("seckill")) {
                JSONObject seckillObj = object.getJSONObject("jsonObj");
                if (seckillObj.has("ENDDATE")) {
                    endDate = seckillObj.getString("ENDDATE");
                } else {
                    // A missing end date becomes "" here but stays "0" for types that never set
                    // it. Both go through getContentZ.
                    endDate = "";
                }

                // An absent or empty price keeps the "0" default.
                if (seckillObj.has("PRICE") && !seckillObj.getString("PRICE").equals("")) {
                    price = seckillObj.getString("PRICE");
                }

            } else if (WxSmtype.equals("recommendGift")) {
                // STYPE 0 is a money coupon, 1 a discount and 2 a named goods coupon. Any other
                // value draws no overlay and an empty title.
                STYPE = object.getJSONObject("jsonObj").getInt("STYPE");
                if (STYPE == 0 || STYPE == 1) {
                    SMONEY = object.getJSONObject("jsonObj").getString("SMONEY");
                    SLIMITMONEY = object.getJSONObject("jsonObj").getString("SLIMITMONEY");
                } else if (STYPE == 2) {
                    SCOUPONNAME = object.getJSONObject("jsonObj").getString("SCOUPONNAME");

                }


            } else if (WxSmtype.equals("vipRebate")) {
                // The rebate comes from content, not from json like the other types.
                JSONObject jsonObject = new JSONObject(content);
                JSONObject object1 = jsonObject.getJSONObject("Obj");
                rebate = object1.getDouble("NEWVIPREBATE");

                // 取所有等级中最高的返利比例
                org.json.JSONArray jsonArray = jsonObject.optJSONArray("LevelList");
                // Because the test is "not greater", an equal level value also replaces rebate.
                // The result is the largest of NEWVIPREBATE and every VIPREBATE: 5 with levels 3
                // and 8 gives 8.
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
            end = Utils.getContentZ(endDate);

            // A non-empty IMAGE means loadHeaderImage(2) must already have filled bargainbackIMG.
            // This branch also skips every type-specific background and caption below, including
            // the goldEggs/bigWheel labels.
            if (!IMAGE.equals("")) {
                // The 690x442 header on the 690x548 canvas leaves a 106px strip at the bottom (548
                // - 442) for the caption and status text, drawn relative to getHeight().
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
                    // Titles over 10 characters split after 9. A rest over 10 is cut to 9 plus
                    // "...". A 15-character title gives 9 + 6, and a 25-character one gives 9 + 9
                    // + "...".
                    if (title.length() > 10) {
                        String firstLine = title.substring(0, 9);
                        String rest = title.substring(9, title.length());
                        String secondLine = rest.length() > 10 ? rest.substring(0, 9) + "..." : rest;
                        // With height 548 the lines sit at y 167 and 217, 50px apart to match text
                        // size 50.
                        backgroundBitmap = ImageUtils.drawTextToCenterTopPadDIY(this, backgroundBitmap, firstLine, 50, getResources().getColor(R.color.white), backgroundBitmap.getHeight() - 381);
                        backgroundBitmap = ImageUtils.drawTextToCenterTopPadDIY(this, backgroundBitmap, secondLine, 50, getResources().getColor(R.color.white), backgroundBitmap.getHeight() - 331);
                    } else {
                        backgroundBitmap = ImageUtils.drawTextToCenterTopPadDIY(this, backgroundBitmap, title, 50, getResources().getColor(R.color.white), backgroundBitmap.getHeight() - 381);
                    }

                } else if (WxSmtype.equals("goldEggs") || WxSmtype.equals("bigWheel")) {
                    backgroundBitmap.eraseColor(Color.parseColor("#FFE75741"));
                    String txtName = "砸金蛋";
                    int resId = R.mipmap.icon_wx_small_zjd_background;

                    // bigWheel repaints the canvas after the goldEggs colour, so only its own
                    // colour remains.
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


                    // The status sits at x 200 here instead of 159 because the three-character
                    // label at size 60 reaches about x 195 (15 + 3 * 60), where two characters end
                    // near 137.
                    if (System.currentTimeMillis() > end) {
                        backgroundBitmap = ImageUtils.drawTextToLeftTop(this, backgroundBitmap, "活动已结束", 30, getResources().getColor(R.color.white), 200, backgroundBitmap.getHeight() - 16);
                    } else {
                        backgroundBitmap = ImageUtils.drawTextToLeftTop(this, backgroundBitmap, "正在进行中", 30, getResources().getColor(R.color.white), 200, backgroundBitmap.getHeight() - 16);
                    }

                    backgroundBitmap = ImageUtils.drawTextToLeftTopText(this, backgroundBitmap, "距结束", 26, getResources().getColor(R.color.white), backgroundBitmap.getWidth() - 25, backgroundBitmap.getHeight() - 46);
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
                        // Only 6 characters fit at size 18, so longer coupon names become the
                        // first 6 plus "...".
                        backgroundBitmap = ImageUtils.drawTextToCenterTopPadDIY(this, backgroundBitmap, SCOUPONNAME.length() > 6 ? SCOUPONNAME.substring(0, 6) + "..." : SCOUPONNAME, 18, getResources().getColor(R.color.red4), backgroundBitmap.getHeight() - 201);

                    }

                }else if (WxSmtype.equals("vipRebate")) {

                    // A double in string concatenation keeps its decimal, so 8 prints as "8.0%".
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


            // Types that draw their own status, or none, are excluded so they don't get a second
            // "ended/ongoing" line.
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

        // Picasso's get() blocks and refuses to run on the main thread, so the download runs on
        // its own thread. The result is handed back only through the shop or background field plus
        // a handler message.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    if (tag == 1) {
                        // NO_CACHE/NO_STORE on both memory and network means every call downloads
                        // again and keeps nothing, so a changed door image shows up at once.
                        shopBitmap = Picasso.with(MainActivity.this).load(ImgUtils.getShopDoorImage(SYSBeanStore.loginInfo.getShopID())).priority(Picasso.Priority.HIGH).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).resize(118, 118).get();
                    } else if (tag == 2) {
                        bargainbackIMG = Picasso.with(MainActivity.this).load(IMAGE).priority(Picasso.Priority.HIGH).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).resize(690, 442).get();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The message goes out even after an IOException, so the handler for 3 or 6 must
                // allow shopBitmap or bargainbackIMG to still be null or stale.
                if (tag == 1) {
                    handler.sendEmptyMessage(3);
                } else if (tag == 2) {
                    handler.sendEmptyMessage(6);
                }

            }
        }).start();
    }
}
