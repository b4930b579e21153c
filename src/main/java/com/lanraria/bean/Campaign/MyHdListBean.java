/*
 * One row of a list of campaigns the user created, holding ids for the campaign, shop, company,
 * type and config, coupon type and amount, a date range, participant counts, a cancel flag and an
 * image. Fields are only stored and returned; nothing is derived or validated, and the class
 * implements no interface.
 */
package com.lanraria.bean.Campaign;

/**
 * 我创建的列表
 */
public class MyHdListBean {
	private int RN;
	private String ID;
	private String NAME;
	/**
	 * COUPONTYPE and COUPONMONEY are both kept as strings, so any numeric handling of the amount
	 * happens outside this class.
	 */
	private String COUPONTYPE;
	private String COUPONMONEY;
	public String getCOUPONTYPE() {
		return COUPONTYPE;
	}

	public void setCOUPONTYPE(String cOUPONTYPE) {
		COUPONTYPE = cOUPONTYPE;
	}

	public String getCOUPONMONEY() {
		return COUPONMONEY;
	}

	public void setCOUPONMONEY(String cOUPONMONEY) {
		COUPONMONEY = cOUPONMONEY;
	}

	private String SHOPID;
	private String COMPANYID;
	private String ACTIVETYPENAME;
	private String ACTIVETYPEID;
	private String ACTIVECONFIGID;

	/**
	 * BEGINDATE and ENDDATE are primitive longs, so an unset range reads as 0 rather than null.
	 */
	private long BEGINDATE;
	private long ENDDATE;
	private int TOTLEQTY;// 活动总人数
	private int DAYQTY;// 当天人数

	/**
	 * ISCANCEL is an int flag rather than a boolean, so an unset value reads 0.
	 */
	private int ISCANCEL;
	private String IMAGE;

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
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

	public String getACTIVETYPEID() {
		return ACTIVETYPEID;
	}

	public void setACTIVETYPEID(String aCTIVETYPEID) {
		ACTIVETYPEID = aCTIVETYPEID;
	}

	public String getACTIVECONFIGID() {
		return ACTIVECONFIGID;
	}

	public void setACTIVECONFIGID(String aCTIVECONFIGID) {
		ACTIVECONFIGID = aCTIVECONFIGID;
	}

	public long getBEGINDATE() {
		return BEGINDATE;
	}

	public void setBEGINDATE(long BEGINDATE) {
		this.BEGINDATE = BEGINDATE;
	}

	public long getENDDATE() {
		return ENDDATE;
	}

	public void setENDDATE(long ENDDATE) {
		this.ENDDATE = ENDDATE;
	}

	public int getTOTLEQTY() {
		return TOTLEQTY;
	}

	public void setTOTLEQTY(int tOTLEQTY) {
		TOTLEQTY = tOTLEQTY;
	}

	public String getACTIVETYPENAME() {
		return ACTIVETYPENAME;
	}

	public void setACTIVETYPENAME(String aCTIVETYPENAME) {
		ACTIVETYPENAME = aCTIVETYPENAME;
	}

	public int getISCANCEL() {
		return ISCANCEL;
	}

	public void setISCANCEL(int iSCANCEL) {
		ISCANCEL = iSCANCEL;
	}

	public int getDAYQTY() {
		return DAYQTY;
	}

	public void setDAYQTY(int dAYQTY) {
		DAYQTY = dAYQTY;
	}

	public int getRN() {
		return RN;
	}

	public void setRN(int rN) {
		RN = rN;
	}

	public String getIMAGE() {
		return IMAGE;
	}

	public void setIMAGE(String iMAGE) {
		IMAGE = iMAGE;
	}

}
