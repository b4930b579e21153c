/*
 * Models a list row whose kind is chosen by the int type. The row also carries a selection flag,
 * two count strings and a list of nested entries, each of which holds a date, a time and a count
 * as Strings.
 */
package com.lanraria.bean.Mine;

import java.io.Serializable;
import java.util.List;

public class FanAnalysisBean  implements Serializable {

    private int type;   //0标题  1内容
    /**
     * Defaults to false; nothing here ties it to type or to any other row.
     */
    private boolean selection;
    private String LastVipCount;
    private String VipCount;
    /**
     * Null until set. The setter stores the caller's list reference without copying it, so later
     * changes to that list show through this bean.
     */
    private List<FanAnalysisListBean> fanAnalysisListBeanList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelection() {
        return selection;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }

    public String getLastVipCount() {
        return LastVipCount;
    }

    public void setLastVipCount(String LastVipCount) {
        this.LastVipCount = LastVipCount;
    }

    public String getVipCount() {
        return VipCount;
    }

    public void setVipCount(String VipCount) {
        this.VipCount = VipCount;
    }

    public List<FanAnalysisListBean> getFanAnalysisListBeanList() {
        return fanAnalysisListBeanList;
    }

    public void setFanAnalysisListBeanList(List<FanAnalysisListBean> fanAnalysisListBeanList) {
        this.fanAnalysisListBeanList = fanAnalysisListBeanList;
    }

    /**
     * The class is static, so it can be created without an outer instance. It has to be
     * Serializable itself, because serializing the outer bean also writes every element of its
     * list, and a non-serializable element would raise NotSerializableException.
     */
    public static class FanAnalysisListBean implements Serializable {

        private String BILLDATE;
        private String TIME;
        private String VIPCOUNT;

        public String getBILLDATE() {
            return BILLDATE;
        }

        public void setBILLDATE(String BILLDATE) {
            this.BILLDATE = BILLDATE;
        }

        public String getTIME() {
            return TIME;
        }

        public void setTIME(String TIME) {
            this.TIME = TIME;
        }

        public String getVIPCOUNT() {
            return VIPCOUNT;
        }

        public void setVIPCOUNT(String VIPCOUNT) {
            this.VIPCOUNT = VIPCOUNT;
        }
    }
}
