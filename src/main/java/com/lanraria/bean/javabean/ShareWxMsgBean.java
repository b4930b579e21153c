/*
 * Mutable holder of four strings for a shared web message. All are null until set and none are
 * checked here, so whoever builds the share request must fill title, content, url and img first.
 */
package com.lanraria.bean.javabean;

/**
 * 分享到微信的网页消息：标题、描述、链接、缩略图地址
 */
public class ShareWxMsgBean {
    private String title;
    private String content;
    private String url;
    private String img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
