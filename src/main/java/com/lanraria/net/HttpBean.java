/*
 * Parses the reply text once, in the constructor, into three public fields.
 */
package com.lanraria.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * The server's reply envelope: {"success": …, "message": …, "content": {…}}.
 */
public class HttpBean {
    public static final int FLAGSUCCESS = 1;

    public boolean success;
    public String content;
    public String message;

    public HttpBean(int flag, String result) {
        try {
            JSONObject jsonObject = JSON.parseObject(result);
            success = jsonObject.getBooleanValue("success");
            // A missing message becomes an empty string and a missing content becomes an empty
            // JSON object, not null.
            message = jsonObject.containsKey("message") ? jsonObject.getString("message") : "";
            content = jsonObject.containsKey("content") ? jsonObject.getString("content") : "{}";
        } catch (Exception e) {
            success = false;
            message = "网络数据解析错误";
        }
    }
}
