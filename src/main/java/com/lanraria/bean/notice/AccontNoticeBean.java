/*
 * Carries six string values with no logic of its own: each getter returns its field unchanged and
 * each setter overwrites it, so a field reads null until it is set.
 */
package com.lanraria.bean.notice;

public class AccontNoticeBean {
	/**
	 * PAYMONEY and BILLDATE are plain strings, so nothing here parses or checks their format.
	 */
	private String PAYMONEY;
	private String BILLID;
	private String SM;
	private String RN;
	private String BILLDATE;
	private String SM2;

	public String getSM2() {
		return SM2;
	}

	public void setSM2(String sM2) {
		SM2 = sM2;
	}

	public String getPAYMONEY() {
		return PAYMONEY;
	}

	public void setPAYMONEY(String pAYMONEY) {
		PAYMONEY = pAYMONEY;
	}

	public String getBILLID() {
		return BILLID;
	}

	public void setBILLID(String bILLID) {
		BILLID = bILLID;
	}

	public String getSM() {
		return SM;
	}

	public void setSM(String sM) {
		SM = sM;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

	public String getBILLDATE() {
		return BILLDATE;
	}

	public void setBILLDATE(String bILLDATE) {
		BILLDATE = bILLDATE;
	}
}
