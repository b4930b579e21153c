/*
 * Holds the result of a fan selection: a check-all flag, lists of checked and unchecked fan
 * entries, a selected count, a filter object and a filter string. There is no logic here. Setters
 * store the given values and list references as they are, and toString prints all six fields for
 * logging.
 */
package com.lanraria.bean.Mine.message;

import com.lanraria.bean.Mine.FanDetailBean;
import com.lanraria.bean.Mine.FanFilterBean;

import java.util.List;

/**
 * 选择粉丝页面的返回结果
 */

public class MessageResult {
    /**
     * The flag, the two lists and selectNum are set independently; nothing here keeps them
     * consistent, so a caller changing one must update the others itself.
     */
    private boolean isCheckAll; // true 勾选全部， false 不勾选全部
    private List<FanDetailBean> unCheckData;
    private List<FanDetailBean> checkData;
    /**
     * selectNum starts at 0 and changes only through setSelectNum; it is never derived from the
     * size of checkData.
     */
    private int selectNum = 0; // 勾选的数量

    private FanFilterBean mFanFilterBean;

    /**
     * The field name is capitalised, so its setter assigns it without this.
     */
    private String Filter;

    public String getFilter() {
        return Filter;
    }

    public void setFilter(String filter) {
        Filter = filter;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public FanFilterBean getFanFilterBean() {
        return mFanFilterBean;
    }

    public void setFanFilterBean(FanFilterBean fanFilterBean) {
        mFanFilterBean = fanFilterBean;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public boolean isCheckAll() {
        return isCheckAll;
    }

    public void setCheckAll(boolean checkAll) {
        isCheckAll = checkAll;
    }

    public List<FanDetailBean> getUnCheckData() {
        return unCheckData;
    }

    public void setUnCheckData(List<FanDetailBean> unCheckData) {
        this.unCheckData = unCheckData;
    }

    public List<FanDetailBean> getCheckData() {
        return checkData;
    }

    public void setCheckData(List<FanDetailBean> checkData) {
        this.checkData = checkData;
    }

    @Override
    public String toString() {
        return "MessageResult{" +
                "isCheckAll=" + isCheckAll +
                ", unCheckData=" + unCheckData +
                ", checkData=" + checkData +
                ", selectNum=" + selectNum +
                ", mFanFilterBean=" + mFanFilterBean +
                ", Filter='" + Filter + '\'' +
                '}';
    }
}
