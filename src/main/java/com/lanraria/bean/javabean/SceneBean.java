/*
 * Mutable holder of seven strings, each with a getter and setter and none set by a constructor, so
 * every field is null until assigned. id, activeId and agentCouponId share their names with
 * CommonActivityBean and can be copied straight over; the other four are filled separately.
 */
package com.lanraria.bean.javabean;

/**
 * 小程序码的场景数据，转成 JSON 后登记到服务器(MD5 为 scene)，小程序据此取回参数
 */
public class SceneBean {
    private String id;
    private String activeId;
    private String agentCouponId;
    private String companyId;
    private String shopId;
    private String vipId;
    /**
     * Keeps its underscore, unlike the camel-case fields beside it, and its accessors carry it
     * too, as getGroup_type and setGroup_type.
     */
    private String group_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getAgentCouponId() {
        return agentCouponId;
    }

    public void setAgentCouponId(String agentCouponId) {
        this.agentCouponId = agentCouponId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public String getGroup_type() {
        return group_type;
    }

    public void setGroup_type(String group_type) {
        this.group_type = group_type;
    }
}
