package com.lanraria.utils;

import com.lanraria.net.XUitlsHttp;

/**
 * Addresses of the images the app uploads: each is stored on the server as
 * images/&lt;folder&gt;/&lt;name&gt;.png.
 */
public class ImgUtils {

    public static String getShopDoorImage(String shopId) {
        return XUitlsHttp.SHOP_DOOR_IMAGE_URL + Utils.getContent(shopId) + ".png";
    }

    /** The shop's WeChat QR image by its WeChat name; a value that is already an address stays as it is. */
    public static String getShopWechatImage(String name) {
        String value = Utils.getContent(name);
        if (value.startsWith("http://") || value.startsWith("https://")) {
            return value;
        }
        return XUitlsHttp.SERVER + "images/" + XUitlsHttp.SHOP_WECHAT_IMG_FOLDER + "/" + value + ".png";
    }

    /** The user's head image. */
    public static String getWechatImage(String userId) {
        return XUitlsHttp.SERVER + "images/" + XUitlsHttp.SHOP_USERIMG_IMG_FOLDER + "/" + Utils.getContent(userId) + ".png";
    }
}
