/*
 * Holds three count values, each as a nullable String behind a plain getter and setter. The fields
 * match FanBean one for one, but this class does not implement Serializable, so unlike FanBean it
 * cannot go through Java object serialization.
 */
package com.lanraria.bean.Mine;

public class FanAnalysisDataBean {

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
