/*
 * Stores one user's notice settings as four boolean flags, each with an int count, plus three
 * string identifiers. There is no logic, so flags start false, counts 0 and identifiers null until
 * set.
 */
package com.lanraria.bean.notice;

public class NoticeSet {
	public String getUSERID() {
		return USERID;
	}

	public void setUSERID(String uSERID) {
		USERID = uSERID;
	}

	public boolean isISACCOUNT() {
		return ISACCOUNT;
	}

	public void setISACCOUNT(boolean iSACCOUNT) {
		ISACCOUNT = iSACCOUNT;
	}

	public boolean isISSHOP() {
		return ISSHOP;
	}

	public void setISSHOP(boolean iSSHOP) {
		ISSHOP = iSSHOP;
	}

	public boolean isISPRODUCT() {
		return ISPRODUCT;
	}

	public void setISPRODUCT(boolean iSPRODUCT) {
		ISPRODUCT = iSPRODUCT;
	}

	public int getACCOUNTQTY() {
		return ACCOUNTQTY;
	}

	public void setACCOUNTQTY(int aCCOUNTQTY) {
		ACCOUNTQTY = aCCOUNTQTY;
	}

	/**
	 * Flags and counts pair by name (ISACCOUNT with ACCOUNTQTY, ISSHOP with SHOPQTY, ISPRODUCT
	 * with PRODUCTQTY, ISVIP with VIPQTY), but no code ties them, so a count can stay non-zero
	 * while its flag is false.
	 */
	private boolean ISACCOUNT;
	private boolean ISSHOP;
	private boolean ISPRODUCT;
	private int SHOPQTY;
	private int PRODUCTQTY;
	private int ACCOUNTQTY;
	private String USERID;
	private String COMPANYID;
	private String SHOPID;
	private boolean ISVIP;
	private int VIPQTY;
	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String sHOPID) {
		SHOPID = sHOPID;
	}

	public boolean isISVIP() {
		return ISVIP;
	}

	public void setISVIP(boolean iSVIP) {
		ISVIP = iSVIP;
	}

	public int getVIPQTY() {
		return VIPQTY;
	}

	public void setVIPQTY(int vIPQTY) {
		VIPQTY = vIPQTY;
	}

	public int getPRODUCTQTY() {
		return PRODUCTQTY;
	}

	public void setPRODUCTQTY(int pRODUCTQTY) {
		PRODUCTQTY = pRODUCTQTY;
	}

	public int getSHOPQTY() {
		return SHOPQTY;
	}

	public void setSHOPQTY(int sHOPQTY) {
		SHOPQTY = sHOPQTY;
	}

	

	public String getCOMPANYID() {
		return COMPANYID;
	}

	public void setCOMPANYID(String cOMPANYID) {
		COMPANYID = cOMPANYID;
	}
}
