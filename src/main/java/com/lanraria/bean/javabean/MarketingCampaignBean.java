/*
 * Describes one entry of a multi-type list. It implements MultiItemEntity so that a multi-item
 * list adapter can ask getItemType which layout to use. The other fields are plain values with
 * getters and setters. Only ID affects the item type, so a header row is made by leaving ID unset.
 */
package com.lanraria.bean.javabean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MarketingCampaignBean implements MultiItemEntity {
    private int ORDERNO;
    private int STATUS;
    private String ID;
    private int USEQTY;
    private int TYPE;
    private String NAME;
    private String Content;
    private int ImageId;
    //item类型，0，默认左右， 1，区分 第一个item头部
    public static final int ITEM = 0;
    public static final int ITEM_TOP = 1;

    public int getORDERNO() {
        return ORDERNO;
    }

    public void setORDERNO(int ORDERNO) {
        this.ORDERNO = ORDERNO;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getUSEQTY() {
        return USEQTY;
    }

    public void setUSEQTY(int USEQTY) {
        this.USEQTY = USEQTY;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getImageId() {
        return ImageId;
    }

    public void setImageId(int imageId) {
        ImageId = imageId;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so an entry with no setID call, or with
     * setID(""), gets ITEM_TOP (1); any other ID, even a single space, gets ITEM (0).
     */
    @Override
    public int getItemType() {
        if (TextUtils.isEmpty(ID)) {//手动模拟没有ID的数据是Top头部item
            return ITEM_TOP;
        } else {
            return ITEM;//默认左右数据item
        }
    }
}
