/*
 * Describes one branch shop in two ways at once: as an xUtils entity in the MDInfo table, and as a
 * data-binding source through BaseObservable. Getters marked @Bindable can be read by layouts.
 * Their setters call notifyPropertyChanged with a fixed numeric property id so bound views re-read
 * the value. The setters of the other fields only assign the field and send no change
 * notification. SYSBeanStore keeps the chosen shop in its static mdInfo and a list of these
 * objects in shopList. Two getters add logic: getSHOPID falls back to ID when SHOPID is empty, and
 * isInvalid compares INVALIDDATE with the time from ServerTimeHelper.
 */
package com.lanraria.bean.javabean.sysbean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.lanraria.manager.ServerTimeHelper;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 分店相关信息
 */
@Table(name = "MDInfo")
public class MDInfo extends BaseObservable implements Serializable {
    /**
     * ID is the primary key in the column named id. saveOrUpdate matches rows on it, and getSHOPID
     * returns it when SHOPID is empty.
     */
    @Column(isId = true, name = "id")
    private String ID;
    @Column(name = "COMPANYID")
    private String COMPANYID;

    @Column(name = "SHOPID" )
    private String SHOPID;

    @Column(name = "CODE")
    private String CODE;
    @Column(name = "NAME")
    private String NAME;
    @Column(name = "MANAGER")
    private String MANAGER;
    @Column(name = "ADDRESS")
    private String ADDRESS;
    @Column(name = "PROVINCEID")
    private String PROVINCEID;
    @Column(name = "CITYID")
    private String CITYID;
    @Column(name = "DISTRICTID")
    private String DISTRICTID;
    @Column(name = "PHONENO")
    private String PHONENO;

    @Column(name = "VERSION")
    private String VERSION;
    @Column(name = "WRITER")
    private String WRITER;
    @Column(name = "WRITETIME")
    private String WRITETIME;
    @Column(name = "MODIFYER")
    private String MODIFYER;
    @Column(name = "MODIFYTIME")
    private String MODIFYTIME;
    @Column(name = "ISINIT")
    private String ISINIT;

    @Column(name = "ISSTOP")
    private String ISSTOP;
    @Column(name = "LONGITUDE")
    private String LONGITUDE;


    @Column(name = "LATITUDE")
    private String LATITUDE;
    @Column(name = "ISCANCEL")
    private String ISCANCEL;
    @Column(name = "PROVINCENAME")
    private String PROVINCENAME;
    @Column(name = "CITYNAME")
    private String CITYNAME;
    @Column(name = "DISTRICTNAME")
    private String DISTRICTNAME;
    @Column(name = "IsValid")
    private String IsValid;
    @Column(name = "Status")
    private String Status;


    @Column(name = "DAY")
    private String DAY;

    @Column(name = "SHOPCODE")
    private String SHOPCODE;
    @Column(name = "SHOPNAME")
    private String SHOPNAME;

    @Column(name = "RN")
    private String RN;


    /**
     * INVALIDDATE is a primitive long, so it is 0 when never set. isInvalid compares it directly
     * against the server time.
     */
    @Column(name = "INVALIDDATE")
    private long INVALIDDATE;

    /**
     * isCheck is mapped to a column as well, so a selection state present when the shop is saved
     * is stored with it.
     */
    @Column(name = "isCheck")
    private boolean isCheck;
    public String getIsValid() {
        return IsValid;
    }
    /**
     * Status is bindable, whereas IsValid just above is not, so only changes made through
     * setStatus reach bound views.
     */
    @Bindable
    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
        // Each bindable setter in this class passes its own number. Giving a new setter another
        // setter's number would signal a change to the wrong property.
        notifyPropertyChanged(26);
    }

    public void setIsValid(String isValid) {
        IsValid = isValid;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }
    @Bindable
    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
        notifyPropertyChanged(17);
    }
    @Bindable
    public String getMANAGER() {
        return MANAGER;
    }

    public void setMANAGER(String MANAGER) {
        this.MANAGER = MANAGER;
        notifyPropertyChanged(15);
    }
    @Bindable
    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
        notifyPropertyChanged(2);
    }
    @Bindable
    public String getPROVINCEID() {
        return PROVINCEID;
    }

    public void setPROVINCEID(String PROVINCEID) {
        this.PROVINCEID = PROVINCEID;
        notifyPropertyChanged(22);
    }
    @Bindable
    public String getCITYID() {
        return CITYID;
    }

    public void setCITYID(String CITYID) {
        this.CITYID = CITYID;
        notifyPropertyChanged(6);
    }
    @Bindable
    public String getDISTRICTID() {
        return DISTRICTID;
    }

    public void setDISTRICTID(String DISTRICTID) {
        this.DISTRICTID = DISTRICTID;
        notifyPropertyChanged(9);
    }
    @Bindable
    public String getPHONENO() {
        return PHONENO;
    }

    public void setPHONENO(String PHONENO) {
        this.PHONENO = PHONENO;
        notifyPropertyChanged(21);
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getMODIFYER() {
        return MODIFYER;
    }

    public void setMODIFYER(String MODIFYER) {
        this.MODIFYER = MODIFYER;
    }

    public String getMODIFYTIME() {
        return MODIFYTIME;
    }

    public void setMODIFYTIME(String MODIFYTIME) {
        this.MODIFYTIME = MODIFYTIME;
    }

    public String getISINIT() {
        return ISINIT;
    }

    public void setISINIT(String ISINIT) {
        this.ISINIT = ISINIT;
    }

    public String getISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(String ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }
    @Bindable
    public String getPROVINCENAME() {
        return PROVINCENAME;
    }

    public void setPROVINCENAME(String PROVINCENAME) {
        this.PROVINCENAME = PROVINCENAME;
        notifyPropertyChanged(23);
    }
    @Bindable
    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
        notifyPropertyChanged(7);
    }
    @Bindable
    public String getDISTRICTNAME() {
        return this.DISTRICTNAME;
    }

    public void setDISTRICTNAME(String DISTRICTNAME) {
        this.DISTRICTNAME = DISTRICTNAME;
        notifyPropertyChanged(10);
    }

    public String getDAY() {
        return DAY;
    }

    public void setDAY(String DAY) {
        this.DAY = DAY;
    }

    public String getSHOPID() {
        // TextUtils.isEmpty treats both null and "" as empty. For example, ID "12" with SHOPID
        // null or "" returns "12", while SHOPID "7" returns "7".
        if (TextUtils.isEmpty(SHOPID)){
            return ID;
        }
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getSHOPCODE() {
        return SHOPCODE;
    }

    public void setSHOPCODE(String SHOPCODE) {
        this.SHOPCODE = SHOPCODE;
    }
    @Bindable
    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
        notifyPropertyChanged(24);
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isInvalid(){
        // Returns true while INVALIDDATE is at or after the current server time. For example,
        // INVALIDDATE 1000 gives true when the server time is 900 or 1000, and false at 1001. With
        // INVALIDDATE left at 0, it is true only if the server time is 0 or less.
        return INVALIDDATE >= ServerTimeHelper.getInstance().getTime();
    }
    public void setINVALIDDATE(long INVALIDDATE) {
        this.INVALIDDATE = INVALIDDATE;
    }


    public long getINVALIDDATE() {
            return INVALIDDATE;
    }
}
