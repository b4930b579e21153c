/*
 * Holds one record of seventeen Strings, one boolean and one long, each behind a plain getter and
 * setter. MultiItemEntity from BaseRecyclerViewAdapterHelper lets a multi-type list adapter ask
 * getItemType which layout the row uses. That answer is fixed in this class, so none of the
 * record's own fields influence which view it gets.
 */
package com.lanraria.bean.Mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class YjfkBean implements Serializable, MultiItemEntity {

    /**
     * MERCHANT and CUSTOMER are item-type codes that getItemType can report to a multi-type
     * adapter. The adapter picks the row layout registered for whichever code is returned.
     */
    public static final int MERCHANT = 1;
    public static final int CUSTOMER = 2;
    /**
     * Every String field stays null until set, and its setter stores the value unchanged.
     */
    private String VERSIONTEXT;
    private String APPTYPE;
    private String WRITER;
    private String STATUS;
    private String BILLID;
    private String OVERER;
    private String ISCHECK;
    private String CHECKTIME;
    private String CHECKER;
    /**
     * ISOVER is a primitive boolean that defaults to false, while ISCHECK beside it is a String.
     * Its getter uses the get prefix, getISOVER, rather than is.
     */
    private boolean ISOVER;
    private String OVERREMARK;
    private String OVERTIME;
    private String WRITETIME;
    private String VERSION;
    private String RN;
    /**
     * BILLDATE is a long, unlike the String time fields such as WRITETIME and CHECKTIME. It
     * defaults to 0 when unset, so a stored 0 cannot be told apart from a value that was never
     * set.
     */
    private long BILLDATE;
    private String TITLE;
    private String REREMARK;
    private String COMPANYID;

    public String getVERSIONTEXT() {
        return VERSIONTEXT;
    }

    public void setVERSIONTEXT(String VERSIONTEXT) {
        this.VERSIONTEXT = VERSIONTEXT;
    }

    public String getAPPTYPE() {
        return APPTYPE;
    }

    public void setAPPTYPE(String APPTYPE) {
        this.APPTYPE = APPTYPE;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getOVERER() {
        return OVERER;
    }

    public void setOVERER(String OVERER) {
        this.OVERER = OVERER;
    }

    public String getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(String ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    public String getCHECKTIME() {
        return CHECKTIME;
    }

    public void setCHECKTIME(String CHECKTIME) {
        this.CHECKTIME = CHECKTIME;
    }

    public String getCHECKER() {
        return CHECKER;
    }

    public void setCHECKER(String CHECKER) {
        this.CHECKER = CHECKER;
    }

    public boolean getISOVER() {
        return ISOVER;
    }

    public void setISOVER(boolean ISOVER) {
        this.ISOVER = ISOVER;
    }

    public String getOVERREMARK() {
        return OVERREMARK;
    }

    public void setOVERREMARK(String OVERREMARK) {
        this.OVERREMARK = OVERREMARK;
    }

    public String getOVERTIME() {
        return OVERTIME;
    }

    public void setOVERTIME(String OVERTIME) {
        this.OVERTIME = OVERTIME;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getREREMARK() {
        return REREMARK;
    }

    public void setREREMARK(String REREMARK) {
        this.REREMARK = REREMARK;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    /**
     * Returns MERCHANT (1) for every instance, whatever its fields hold, so an adapter lays out
     * each of these rows with the view registered for type 1.
     */
    @Override
    public int getItemType() {
        return MERCHANT;
    }
}
