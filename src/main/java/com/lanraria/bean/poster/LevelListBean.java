/*
 * Holds one level record with an int NEEDVIPCOUNT and a boxed Double VIPREBATE among its string
 * fields.
 */
package com.lanraria.bean.poster;

public class LevelListBean {
	private String ID;
	private String NAME;
	private int NEEDVIPCOUNT;
	private String COUPONSTR;
	/**
	 * Boxed Double, so it is null until set, and unboxing it to double at that point throws
	 * NullPointerException.
	 */
	private Double VIPREBATE;
	public int getNEEDVIPCOUNT() {
		return NEEDVIPCOUNT;
	}

	public void setNEEDVIPCOUNT(int nEEDVIPCOUNT) {
		NEEDVIPCOUNT = nEEDVIPCOUNT;
	}

	public String getCOUPONSTR() {
		return COUPONSTR;
	}

	public void setCOUPONSTR(String cOUPONSTR) {
		COUPONSTR = cOUPONSTR;
	}

	

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public Double getVIPREBATE() {
		return VIPREBATE;
	}

	public void setVIPREBATE(Double vIPREBATE) {
		VIPREBATE = vIPREBATE;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
	}

	
}
