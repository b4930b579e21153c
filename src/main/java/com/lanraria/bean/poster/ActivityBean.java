/*
 * Read-only pair of strings with no setters, so both stay null unless they are filled by
 * reflection.
 */
package com.lanraria.bean.poster;

/**
 * 海报所用的活动：活动图片地址和标题
 */
public class ActivityBean {
    private String image;
    private String title;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
