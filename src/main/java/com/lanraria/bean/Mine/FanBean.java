/*
 * Holds three count values as nullable Strings behind plain getters and setters; the fields match
 * FanAnalysisDataBean exactly.
 */
package com.lanraria.bean.Mine;

import java.io.Serializable;

/**
 * This class is Serializable, unlike FanAnalysisDataBean, so of the two it is the one that Java
 * object serialization accepts.
 */
public class FanBean implements Serializable {

    private String AddVipCount;
    private String VisitVipCount;
    private String SaleVipCount;

    public String getAddVipCount() {
        return AddVipCount;
    }

    public void setAddVipCount(String AddVipCount) {
        this.AddVipCount = AddVipCount;
    }

    public String getVisitVipCount() {
        return VisitVipCount;
    }

    public void setVisitVipCount(String VisitVipCount) {
        this.VisitVipCount = VisitVipCount;
    }

    public String getSaleVipCount() {
        return SaleVipCount;
    }

    public void setSaleVipCount(String SaleVipCount) {
        this.SaleVipCount = SaleVipCount;
    }
}
