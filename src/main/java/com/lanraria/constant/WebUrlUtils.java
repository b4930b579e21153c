/*
 * Builds web page URLs and opens them: getCaseDetailUrl returns a case-detail address,
 * createActivityByActivitesTemplate picks a page path from an activity template's type name and
 * starts MainActivity with the finished URL, and getTypeIn derives the value that the template
 * pages take as their first query parameter. Every URL reads the logged-in shop, company and user
 * IDs from the shared static SYSBeanStore.loginInfo, so that object must be set before any method
 * here runs. A new type name needs its own case in createActivityByActivitesTemplate before
 * anything opens, while getTypeIn already returns "0" for it.
 */
package com.lanraria.constant;

import android.content.Context;
import android.content.Intent;

import com.lanraria.MainActivity;
import com.lanraria.bean.Campaign.HdmbListBean;
import com.lanraria.bean.javabean.sysbean.SYSBeanStore;
import com.lanraria.net.XUitlsHttp;
import com.lanraria.utils.Utils;

/**
 * Only static methods and no state; each call reads login data fresh from SYSBeanStore.loginInfo.
 */
public class WebUrlUtils {


    /**
     * 返回案例的跳转url，
     *
     * @param id 案例id
     * @return 案例详情页的url
     */
    public static String getCaseDetailUrl(String id) {
        // The base constant is followed directly by "id=", so the separator before the first
        // parameter has to come from XUitlsHttp.WEB_CASE_URL itself; dereferencing loginInfo
        // throws NullPointerException if no login has been stored.
        String url = XUitlsHttp.WEB_CASE_URL +
                "id=" + Utils.getContent(id) +
                "&userid=" + Utils.getContent(SYSBeanStore.loginInfo.getUserID()) +
                "&shopid=" + Utils.getContent(SYSBeanStore.loginInfo.getShopID()) +
                "&companyid=" + Utils.getContent(SYSBeanStore.loginInfo.getCompanyID());
        return Utils.getContent(url);
    }

    /**
     * 通过活动模板创建活动：按活动类型名称拼出对应页面的url并打开，
     * 未知的活动类型不做处理
     */
    public static void createActivityByActivitesTemplate(Context context, HdmbListBean hdmbListBean, String type) {
        Intent mIntent;
        String url;
        // One Intent is created before the switch and shared by every case, which differ only in
        // the URL they put into it; the default branch returns and the Intent is dropped unused.
        mIntent = new Intent(context, MainActivity.class);
        // A Java string switch calls hashCode on its value, so a template whose type name is null
        // throws NullPointerException here, whereas getTypeIn switches on the result of
        // Utils.getContent.
        switch (hdmbListBean.getACTIVETYPENAME()) {
            // Most branches build the same query: type, Id from the template's ACTIVECONFIGID, the
            // login's ShopID, CompanyID and UserID, t as the current time in milliseconds, then
            // ShopId_1 and CompanyId_1 from the template itself, with only the path after "#/"
            // changing. Because t changes on every call, repeated opens of one template never
            // produce identical URLs.
            case "店铺分销":
                //店铺分销
                url = "http://www.shop-h5.example/wechat/smallShop/#/shopRetail?type=" +
                        type + "&Id=" +
                        hdmbListBean.getACTIVECONFIGID() +
                        "&ShopID=" +
                        SYSBeanStore.loginInfo.getShopID() +
                        "&CompanyID=" +
                        SYSBeanStore.loginInfo.getCompanyID() +
                        "&UserID=" +
                        SYSBeanStore.loginInfo.getUserID() +
                        "&t=" +
                        System.currentTimeMillis()+
                        "&ShopId_1=" +
                        Utils.getContent(hdmbListBean.getSHOPID()) +
                        "&CompanyId_1=" +
                        Utils.getContent(hdmbListBean.getCOMPANYID());

                // Every branch stores its URL under the same extra key, "weburl", so MainActivity
                // receives one key whatever the type.
                mIntent.putExtra("weburl", url);

                break;
            case "会员裂变":
                //会员裂变

                url = "http://www.shop-h5.example/wechat/smallShop/#/vipSplit?type=" +
                        type + "&Id=" +
                        hdmbListBean.getACTIVECONFIGID() +
                        "&ShopID=" +
                        SYSBeanStore.loginInfo.getShopID() +
                        "&CompanyID=" +
                        SYSBeanStore.loginInfo.getCompanyID() +
                        "&UserID=" +
                        SYSBeanStore.loginInfo.getUserID() +
                        "&t=" +
                        System.currentTimeMillis()+
                        "&ShopId_1=" +
                        Utils.getContent(hdmbListBean.getSHOPID()) +
                        "&CompanyId_1=" +
                        Utils.getContent(hdmbListBean.getCOMPANYID());

                mIntent.putExtra("weburl", url);


                break;
            case "推荐有礼":
                //推荐有礼

                //页面路径
                url = "http://www.shop-h5.example/wechat/smallShop/#/recommendGiftAdd?type=" +
                        type + "&Id=" +
                        hdmbListBean.getACTIVECONFIGID() +
                        "&ShopID=" +
                        SYSBeanStore.loginInfo.getShopID() +
                        "&CompanyID=" +
                        SYSBeanStore.loginInfo.getCompanyID() +
                        "&UserID=" +
                        SYSBeanStore.loginInfo.getUserID() +
                        "&t=" +
                        System.currentTimeMillis()+
                        "&ShopId_1=" +
                        Utils.getContent(hdmbListBean.getSHOPID()) +
                        "&CompanyId_1=" +
                        Utils.getContent(hdmbListBean.getCOMPANYID());
                mIntent.putExtra("weburl", url);


                break;
            // Example: getTypeIn gives "0" for this name, so with that value the URL starts
            // .../#/bargainAdd?type=0&Id= followed by the template's config id and then the login
            // and template IDs in the usual order.
            case "砍价活动":
                //砍价

                //页面路径
                url = "http://www.shop-h5.example/wechat/smallShop/#/bargainAdd?type=" +
                        type + "&Id=" +
                        hdmbListBean.getACTIVECONFIGID() +
                        "&ShopID=" +
                        SYSBeanStore.loginInfo.getShopID() +
                        "&CompanyID=" +
                        SYSBeanStore.loginInfo.getCompanyID() +
                        "&UserID=" +
                        SYSBeanStore.loginInfo.getUserID() +
                        "&t=" +
                        System.currentTimeMillis()+
                        "&ShopId_1=" +
                        Utils.getContent(hdmbListBean.getSHOPID()) +
                        "&CompanyId_1=" +
                        Utils.getContent(hdmbListBean.getCOMPANYID());

                mIntent.putExtra("weburl", url);


                break;
            case "拼团活动":
                //拼团


                //页面路径
                url = "http://www.shop-h5.example/wechat/smallShop/#/groupAdd?type=" +
                        type + "&Id=" +
                        hdmbListBean.getACTIVECONFIGID() +
                        "&ShopID=" +
                        SYSBeanStore.loginInfo.getShopID() +
                        "&CompanyID=" +
                        SYSBeanStore.loginInfo.getCompanyID() +
                        "&UserID=" +
                        SYSBeanStore.loginInfo.getUserID() +
                        "&t=" +
                        System.currentTimeMillis()+
                        "&ShopId_1=" +
                        Utils.getContent(hdmbListBean.getSHOPID()) +
                        "&CompanyId_1=" +
                        Utils.getContent(hdmbListBean.getCOMPANYID());

                mIntent.putExtra("weburl", url);


                break;
            case "秒杀活动":
                //秒杀
                //页面路径
                url = "http://www.shop-h5.example/wechat/smallShop/#/seckillAdd?type=" +
                        type + "&Id=" +
                        hdmbListBean.getACTIVECONFIGID() +
                        "&ShopID=" +
                        SYSBeanStore.loginInfo.getShopID() +
                        "&CompanyID=" +
                        SYSBeanStore.loginInfo.getCompanyID() +
                        "&UserID=" +
                        SYSBeanStore.loginInfo.getUserID() +
                        "&t=" +
                        System.currentTimeMillis()+
                        "&ShopId_1=" +
                        Utils.getContent(hdmbListBean.getSHOPID()) +
                        "&CompanyId_1=" +
                        Utils.getContent(hdmbListBean.getCOMPANYID());

                mIntent.putExtra("weburl", url);


                break;
            case "砸金蛋抽奖":

                //砸金蛋

                //页面路径
                url = "http://www.shop-h5.example/wechat/smallShop/#/goldEggsAdd?type=" +
                        type + "&Id=" +
                        hdmbListBean.getACTIVECONFIGID() +
                        "&ShopID=" +
                        SYSBeanStore.loginInfo.getShopID() +
                        "&CompanyID=" +
                        SYSBeanStore.loginInfo.getCompanyID() +
                        "&UserID=" +
                        SYSBeanStore.loginInfo.getUserID() +
                        "&t=" +
                        System.currentTimeMillis()+
                        "&ShopId_1=" +
                        Utils.getContent(hdmbListBean.getSHOPID()) +
                        "&CompanyId_1=" +
                        Utils.getContent(hdmbListBean.getCOMPANYID());

                mIntent.putExtra("weburl", url);

                break;
            case "发优惠券":

                //发优惠券

                //页面路径
                url = "http://www.shop-h5.example/wechat/smallShop/#/couponsAdd?type=" +
                        type + "&Id=" +
                        hdmbListBean.getACTIVECONFIGID() +
                        "&ShopID=" +
                        SYSBeanStore.loginInfo.getShopID() +
                        "&CompanyID=" +
                        SYSBeanStore.loginInfo.getCompanyID() +
                        "&UserID=" +
                        SYSBeanStore.loginInfo.getUserID() +
                        "&t=" +
                        System.currentTimeMillis()+
                        "&ShopId_1=" +
                        Utils.getContent(hdmbListBean.getSHOPID()) +
                        "&CompanyId_1=" +
                        Utils.getContent(hdmbListBean.getCOMPANYID());

                mIntent.putExtra("weburl", url);


                break;
            // Differs from the usual shape: no Id and no UserID are sent, only type, the login's
            // shop and company, t and the template's own shop and company.
            case "一键发圈":

                //一键发圈
                url = "http://www.shop-h5.example/wechat/smallShop/#/oneKeyCircle?type=" +
                        type + "&ShopID=" +
                        SYSBeanStore.loginInfo.getShopID() +
                        "&CompanyID=" +
                        SYSBeanStore.loginInfo.getCompanyID() +
                        "&t=" +
                        System.currentTimeMillis()+
                        "&ShopId_1=" +
                        Utils.getContent(hdmbListBean.getSHOPID()) +
                        "&CompanyId_1=" +
                        Utils.getContent(hdmbListBean.getCOMPANYID());

                mIntent.putExtra("weburl", url);

                break;
            // Also irregular: Id comes after CompanyID, and neither UserID nor t is added.
            case "大转盘抽奖":

                //大转盘抽奖

                url = "  http://www.shop-h5.example/wechat/smallShop/#/bigWheelAdd?type=" +
                        type + "&ShopID=" +
                        SYSBeanStore.loginInfo.getShopID() +
                        "&CompanyID=" +
                        SYSBeanStore.loginInfo.getCompanyID() +
                        "&Id=" +
                        hdmbListBean.getACTIVECONFIGID() +
                        "&ShopId_1=" +
                        Utils.getContent(hdmbListBean.getSHOPID()) +
                        "&CompanyId_1=" +
                        Utils.getContent(hdmbListBean.getCOMPANYID());
                mIntent.putExtra("weburl", url);


                break;
            // An unrecognised type name returns before startActivity, so nothing opens and the
            // caller gets no signal.
            default:
                return;

        }
        // Reached only after one of the ten named cases has filled "weburl".
        context.startActivity(mIntent);

    }

    /**
     * 返回类型参数：店铺分销、会员裂变为3，其余为0
     */
    public static String getTypeIn(HdmbListBean hdmbListBean) {
        // Starts at "0" and is overwritten only for the two type names that share the "3" branch.
        String type = "0";
        String actTypeName = Utils.getContent(hdmbListBean.getACTIVETYPENAME());

        switch (actTypeName) {
            // No break here: "店铺分销" falls through into the "会员裂变" case, so both set type to "3".
            case "店铺分销":
                //店铺分销
            case "会员裂变":
                //会员裂变
                type = "3";
                break;
            // The remaining named cases break without touching type, so they return "0" exactly as
            // a name matching no case does.
            case "推荐有礼":
                //推荐有礼
                break;
            case "砍价活动":
                //砍价
                break;
            case "拼团活动":
                //拼团
                break;
            case "秒杀活动":
                //秒杀
                break;
            case "砸金蛋抽奖":

                //砸金蛋
                break;
            case "发优惠券":

                //发优惠券
                break;
            case "一键发圈":

                //一键发圈
                break;
            case "大转盘抽奖":

                //大转盘抽奖
                break;


        }
        // The only values any path can produce are "3" and "0".
        return type+"";
    }
}
