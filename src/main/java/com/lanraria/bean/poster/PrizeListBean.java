/*
 * Holds one entry of prize and coupon terms: string amounts and quantity limits, long BEGINDATE
 * and ENDDATE, and an ISCANCEL flag, all behind plain accessors. Nothing here compares quantities
 * to their limits or checks that BEGINDATE comes before ENDDATE.
 */
package com.lanraria.bean.poster;

public class PrizeListBean {
	private String ID;
	private String COUPONNAME;
	private String SHOPID;
	private String COMPANYID;
	private String PRIZEID;
	private String TYPE;
	/**
	 * LIMITMONEY and MONEY are strings, so they carry no numeric precision or range checks here.
	 */
	private String LIMITMONEY;
	private String MONEY;
	private String INVALIDDAY;
	/**
	 * QTY, LIMITQTY, DAYLIMITQTY and DAYQTY are separate strings; no code here keeps one within
	 * another.
	 */
	private String QTY;
	private String LIMITQTY;
	private String DAYLIMITQTY;
	private boolean ISCANCEL;
	private String DAYQTY;
	/**
	 * Dates are primitive longs, reading 0 when unset rather than null; their unit is not fixed by
	 * this class.
	 */
	private long BEGINDATE;
	private long ENDDATE;
	/**
	 * The lower-case name with getTitle and setTitle gives the bean property title, unlike the
	 * upper-case names of the other fields.
	 */
	private String title;
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getCOUPONNAME() {
		return COUPONNAME;
	}
	public void setCOUPONNAME(String cOUPONNAME) {
		COUPONNAME = cOUPONNAME;
	}
	public String getSHOPID() {
		return SHOPID;
	}
	public void setSHOPID(String sHOPID) {
		SHOPID = sHOPID;
	}
	public String getCOMPANYID() {
		return COMPANYID;
	}
	public void setCOMPANYID(String cOMPANYID) {
		COMPANYID = cOMPANYID;
	}
	public String getPRIZEID() {
		return PRIZEID;
	}
	public void setPRIZEID(String pRIZEID) {
		PRIZEID = pRIZEID;
	}
	public String getTYPE() {
		return TYPE;
	}
	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}
	public String getLIMITMONEY() {
		return LIMITMONEY;
	}
	public void setLIMITMONEY(String lIMITMONEY) {
		LIMITMONEY = lIMITMONEY;
	}
	public String getMONEY() {
		return MONEY;
	}
	public void setMONEY(String mONEY) {
		MONEY = mONEY;
	}
	public String getINVALIDDAY() {
		return INVALIDDAY;
	}
	public void setINVALIDDAY(String iNVALIDDAY) {
		INVALIDDAY = iNVALIDDAY;
	}
	public String getQTY() {
		return QTY;
	}
	public void setQTY(String qTY) {
		QTY = qTY;
	}
	public String getLIMITQTY() {
		return LIMITQTY;
	}
	public void setLIMITQTY(String lIMITQTY) {
		LIMITQTY = lIMITQTY;
	}
	public String getDAYLIMITQTY() {
		return DAYLIMITQTY;
	}
	public void setDAYLIMITQTY(String dAYLIMITQTY) {
		DAYLIMITQTY = dAYLIMITQTY;
	}
	public boolean isISCANCEL() {
		return ISCANCEL;
	}
	public void setISCANCEL(boolean iSCANCEL) {
		ISCANCEL = iSCANCEL;
	}
	public String getDAYQTY() {
		return DAYQTY;
	}
	public void setDAYQTY(String dAYQTY) {
		DAYQTY = dAYQTY;
	}
	public long getBEGINDATE() {
		return BEGINDATE;
	}
	public void setBEGINDATE(long bEGINDATE) {
		BEGINDATE = bEGINDATE;
	}
	public long getENDDATE() {
		return ENDDATE;
	}
	public void setENDDATE(long eNDDATE) {
		ENDDATE = eNDDATE;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	

	

	
}
