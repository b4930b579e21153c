/*
 * Mutable holder of three string ids, each null until its setter runs and not checked here. The
 * field names match the first three fields of SceneBean, so the values can be copied across one to
 * one.
 */
package com.lanraria.bean.activities;

/**
 * H5 活动页传来的活动数据(Id、ActiveId、AgentCouponId)，用于生成小程序码的场景
 */
public class CommonActivityBean {
    private String id;
    private String activeId;
    private String agentCouponId;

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
}
