/*
 * Mutable holder of five strings for a mini-program share card, all null until set. Unlike
 * ShareWxMsgBean, it names the description des rather than content and adds path beside url, so
 * code that moves values between the two beans must map those fields by hand.
 */
package com.lanraria.bean.javabean;

/**
 * 分享到微信的小程序卡片：标题、描述、兼容低版本的网页链接、小程序页面路径、封面图地址
 */
public class ShareWxSmallPrograndMsgBean {
    private String title;
    private String des;
    private String url;
    private String path;
    private String img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
