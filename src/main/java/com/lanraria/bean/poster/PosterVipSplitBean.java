/*
 * Holds the same four names as LevelListBean minus VIPREBATE, but NEEDVIPCOUNT is a String here,
 * so moving a value to LevelListBean needs parsing to int.
 */
package com.lanraria.bean.poster;

public class PosterVipSplitBean {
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

	public String getNEEDVIPCOUNT() {
		return NEEDVIPCOUNT;
	}

	public void setNEEDVIPCOUNT(String nEEDVIPCOUNT) {
		NEEDVIPCOUNT = nEEDVIPCOUNT;
	}

	public String getCOUPONSTR() {
		return COUPONSTR;
	}

	public void setCOUPONSTR(String cOUPONSTR) {
		COUPONSTR = cOUPONSTR;
	}

	private String ID;
	private String NAME;
	private String NEEDVIPCOUNT;
	private String COUPONSTR;
}
