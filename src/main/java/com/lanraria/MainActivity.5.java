package com.lanraria;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.utils.DateUtil;
import com.lanraria.utils.ImageUtils;
import com.lanraria.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<ViewDataBinding>
{
    String WxSmtype;
    String json;
    Bitmap qrcodeBitmap;
    Bitmap shopBitmap;
    Bitmap bargainbackIMG;
    String content;

    /**
     * Builds a 750 x 1500 share poster for the kind named in WxSmtype and returns it. WxSmtype and
     * json must be set first, and content too for "bargain" and "vipRebate". WxSmtype must be
     * non-null, because equals is called on it.
     */
    public Bitmap getWxThumbWechatMoments(String wid)
    {

        // Values filled from the JSON below. Anything a branch does not set keeps this default
        // when drawn, so "oneKeyCircle" draws an empty smtype and an unparsed ENDDATE of 0 shows
        // the ended status.
        double vipRebate = 0;

        String smtype = "";
        String seckillprice = "0";
        String groupprice = "0";
        String bargianprice = "0";
        int STYPE = -1;
        String SCOUPONNAME = "";
        String SMONEY = "";
        String SLIMITMONEY = "";
        long ENDDATE = 0l;
        // Stays a two-slot array of nulls unless the "vipSplit" branch replaces it with the split
        // result.
        String[] sctr = new String[2];
        try
        {
            JSONObject job = new JSONObject(json);
            // These parse branches mirror the drawing branches further down. A new WxSmtype needs
            // an entry in both.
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
                // ENDDATE is compared with System.currentTimeMillis(), so it is read as epoch
                // milliseconds. A non-numeric value throws NumberFormatException, which the
                // JSONException catch below does not handle.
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
             // The result is the largest of NEWVIPREBATE and every level's VIPREBATE. With 3 and
             // levels 5 and 2 it is 5. The !(a > b) test also takes ties, which leaves the value
             // unchanged.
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
            // Only vipRebate is reset on a parse error, so no partial maximum is shown. Fields set
            // before the failure keep their values.
            vipRebate = 0;
            e.printStackTrace();
        }

        // Some positions below are absolute and others are getHeight() - N. With the height fixed
        // at 1500, getHeight() - 1431 is y 69 and getHeight() - 1273 is y 227. Changing wheight
        // moves only the relative ones.
        int wwidth = 750;
        int wheight = 1500;
        // RGB_565 has no alpha channel, and a new bitmap starts zeroed. The white fill gives the
        // poster its background.
        Bitmap bkbBitmap = Bitmap.createBitmap(wwidth, wheight, Bitmap.Config.RGB_565);
        bkbBitmap.eraseColor(Color.parseColor("#ffffff"));

        // 商铺logo+名字+地址
        bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, shopBitmap, 29, 20);
        // The shop name goes at y 69 and the address below it at y 107, both at x 177, to the
        // right of the logo drawn at (29, 20).
        bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, SYSBeanStore.loginInfo.getShopName(), 32, Color.BLACK, 177, bkbBitmap.getHeight() - 1431);
        bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, Utils.getContent(SYSBeanStore.loginInfo.getADDRESS()), 22, getResources().getColor(R.color.text_color1), 177, bkbBitmap.getHeight() - 1393);

        if (WxSmtype.equals("vipSplit"))
        {
            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u8d60\u9001\u4f60\u4f18\u60e0\u5238\uff0c\u5feb\u6765\u6fc0\u6d3b\u4f1a\u5458\u9886\u53d6\u5427\uff01", 40, Color.BLACK, 31, 189);
            Bitmap backgroudBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_wx_small_background);
            backgroudBitmap = ImageUtils.scaleWithWH(backgroudBitmap, 690, 550);
            bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, 30, 262);
            // Recycled only after it has been composited. Recycling it earlier would hand a
            // recycled bitmap to the canvas, which throws when drawn.
            backgroudBitmap.recycle();

            // Two or more comma-separated entries draw the first two at 120 and 150. A single
            // entry draws at 135, midway between them. Any entries past the second are ignored.
            if (sctr.length>1)
            {
                //优惠券1
                if (Utils.getContent(sctr[0]).length()>8)
                {
                    // Text longer than 8 characters is shortened to the first 4 characters before
                    // the first '*', then "...", then everything from the last '*' on. For
                    // example, "ABCDEFG*10" becomes "ABCD...*10".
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
            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, Utils.getContent(smtype), 40, Color.BLACK, 31, bkbBitmap.getHeight() -1273);
            // A solid panel of 690 x 548 at (29, 261) covers y 261 to 809. The 690 x 442 image
            // drawn over it covers only y 261 to 703, so the 106 px strip below stays the panel
            // colour.
            Bitmap backgroudBitmap = Bitmap.createBitmap(690, 548, Bitmap.Config.RGB_565);
            backgroudBitmap.eraseColor(Color.parseColor("#FF9B43FF"));
            bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, 29, 261);
            //添加背景

            if(bargainbackIMG == null){

                Bitmap mdrawable = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_wx_small_bargain_background);

                mdrawable = ImageUtils.scaleWithWH(mdrawable, 690, 442);
                bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, mdrawable, 29, 261);
            }else {
                // A preset bargainbackIMG replaces the bundled image. The "group" and "seckill"
                // branches use the same field and the same default.
                Bitmap mdrawable = bargainbackIMG;
                mdrawable = ImageUtils.scaleWithWH(mdrawable, 690, 442);
                bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, mdrawable, 29, 261);
            }

            // getHeight() - 704 is y 796, and the price text below uses y 788.
            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u780d\u4ef7", 60, Color.WHITE, 47, bkbBitmap.getHeight() - 704);
            //是否结束
            long currentTime = System.currentTimeMillis();

            // The comparison is strict, so the exact end millisecond still counts as running.
            if (currentTime > ENDDATE)
                bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u6d3b\u52a8\u5df2\u7ed3\u675f", 30, getResources().getColor(R.color.white), 188, bkbBitmap.getHeight() - 704);
            else
                bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u6b63\u5728\u8fdb\u884c\u4e2d", 30, getResources().getColor(R.color.white), 188, bkbBitmap.getHeight() - 704);

            // getWidth() - 45 is x 705, the 45 px right margin also used for the other price
            // labels.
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


            // Any STYPE outside 0 to 2, including the default -1, draws no background and leaves
            // strName empty.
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
            // Names of up to 10 characters fit on one line at y 431. Longer names put 9 characters
            // on the first line and the rest at y 481. That rest is cut to 9 characters plus "..."
            // when it exceeds 10. A 25-character name gives 9 + (9 + "...").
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

            // Both coupon types draw SMONEY at y 615 and the SLIMITMONEY line at y 599. They
            // differ only in the suffix text.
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
               // Names longer than 6 characters show their first 6 characters plus "...", for
               // example "ABCDEFGH" becomes "ABCDEF...".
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
            // The coloured panel is drawn first and the image over its top 442 px, the same
            // layering as in the bargain branch.
            bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, 29, 261);

            //添加背景
            backgroudBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_wx_background_yjfq);
            backgroudBitmap = ImageUtils.scaleWithWH(backgroudBitmap, 690, 442);
            bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, 29, 261);

            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u4e00\u952e\u53d1\u5708", 56, Color.WHITE, 41, bkbBitmap.getHeight() - 710);
            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u7d20\u6750\u5df2\u51c6\u5907\u597d", 26, getResources().getColor(R.color.white), 275, bkbBitmap.getHeight() - 710);

            backgroudBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_smcy);
            backgroudBitmap = ImageUtils.scaleWithWH(backgroudBitmap, 160, 54);
            // At x 750 - 205 = 545 and y 742, the 160 px wide icon ends at x 705, on the same
            // right margin as the labels.
            bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, bkbBitmap.getWidth() - 205, bkbBitmap.getHeight() - 758);
        }else if (WxSmtype.equals("goldEggs")||WxSmtype.equals("bigWheel"))
        {
            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, Utils.getContent(smtype), 40, Color.BLACK, 31, bkbBitmap.getHeight() -1273);
            int backgroudColor = Color.parseColor("#FFE75741");
            int backgroudRes = R.mipmap.icon_wx_small_zjd_background;
            String title ="\u7838\u91d1\u86cb";

            // "bigWheel" overrides the colour, image and title set for "goldEggs" just above.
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
            // The status line sits at x 230 here, not 188 as in the other branches.
            if (currentTime > ENDDATE)
                bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u6d3b\u52a8\u5df2\u7ed3\u675f", 30, getResources().getColor(R.color.white), 230, bkbBitmap.getHeight() - 704);
            else
                bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u6b63\u5728\u8fdb\u884c\u4e2d", 30, getResources().getColor(R.color.white), 230, bkbBitmap.getHeight() - 704);

            bkbBitmap = ImageUtils.drawTextToLeftTopText(this, bkbBitmap, "\u8ddd\u7ed3\u675f", 26, getResources().getColor(R.color.white), bkbBitmap.getWidth() - 45, bkbBitmap.getHeight() - 742);

            // This uses the same currentTime as the status check, so the ended label and the
            // remaining time agree.
            bkbBitmap = ImageUtils.drawTextToLeftTopText(this, bkbBitmap, DateUtil.formatDuring(currentTime, ENDDATE), 26, getResources().getColor(R.color.white), bkbBitmap.getWidth() - 45, bkbBitmap.getHeight() - 712);
        }else if(WxSmtype.equals("vipRebate")){
            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, "\u4f1a\u5458\u4e70\u5355\uff0c\u7acb\u5373\u8fd4\u73b0~~", 35, Color.BLACK, 31, bkbBitmap.getHeight() - 1273);

            //添加背景
            Bitmap backgroudBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_vip_pay_bgm);
            backgroudBitmap = ImageUtils.scaleWithWH(backgroudBitmap, 690, 550);
            bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, backgroudBitmap, 30, 263);

            // The rebate is drawn from a double, so 5 shows as "5.0%".
            bkbBitmap = ImageUtils.drawTextToLeftTop(this, bkbBitmap, vipRebate+"%", 84, getResources().getColor(R.color.red_940010), 415, bkbBitmap.getHeight()-889);
        }

        //二维码
        bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, qrcodeBitmap, 85, 889);

        //二维码右侧图标
        Bitmap mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_zw);
        // Scaled to 256 x 238 at (460, 890), the icon covers x 460 to 716 and y 890 to 1128.
        mBitmap = ImageUtils.scaleWithWH(mBitmap, 256, 238);
        bkbBitmap = ImageUtils.createWaterMaskLeftTop(this, bkbBitmap, mBitmap, 460, 890);
        mBitmap.recycle();
        return bkbBitmap;
    }

}
