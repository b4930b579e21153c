package com.lanraria.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanraria.bean.BaseBean.PageInfo;

import java.util.List;

/**
 * fastjson helpers for the reply content. A list page has the shape
 * {"PageData": {"PageNumber", "TotalNumber", "PageSize", "PN", "DataArr": [...]}}.
 */
public class JsonParseUtil {

    public static <T> T getJavaBean(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, cls);
    }

    /** The object under key, as cls. */
    public static <T> T getJavaBean(String json, Class<T> cls, String key) {
        JSONObject object = parse(json);
        if (object == null || object.get(key) == null) {
            return null;
        }
        return object.getObject(key, cls);
    }

    /** The array under key, as a list of cls. */
    public static <T> List<T> getListBean(String json, Class<T> cls, String key) {
        JSONObject object = parse(json);
        if (object == null || object.getJSONArray(key) == null) {
            return null;
        }
        return object.getJSONArray(key).toJavaList(cls);
    }

    public static PageInfo getPageInfo(String content) {
        return getJavaBean(content, PageInfo.class, "PageData");
    }

    public static <T> List<T> getDataArr(String content, Class<T> cls) {
        JSONObject object = parse(content);
        if (object == null || object.getJSONObject("PageData") == null) {
            return null;
        }
        return getListBean(object.getString("PageData"), cls, "DataArr");
    }

    private static JSONObject parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json);
    }
}
