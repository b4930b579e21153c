package com.lanraria.utils;

import com.google.gson.Gson;

/**
 * Gson helpers, for the beans whose fields are named as the JSON keys.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T toJavaBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
