/*
 * Holds one shop news entry as eight string fields, an int RN and an ISCANCEL flag, each reached
 * through a plain getter and setter with no checks.
 */
package com.lanraria.bean.notice;

public class ShopNewsBean {
	private String ID;
	private String TITLE;
	private String CONTENT;
	private String TEMPLATEID;
	private String CASEID;
	/**
	 * RN is an int here but a String in ProductNoticeBean and AccontNoticeBean, so values moved
	 * between these beans need converting; unset, it reads 0.
	 */
	private int RN;
	private String WRITETIME;
	private String TRADEID;
	private String IMAGE;
	/**
	 * Primitive flag, false until setISCANCEL is called.
	 */
	private boolean ISCANCEL;
	public String getWRITETIME() {
		return WRITETIME;
	}



	public boolean isISCANCEL() {
		return ISCANCEL;
	}

	public void setISCANCEL(boolean iSCANCEL) {
		ISCANCEL = iSCANCEL;
	}

	public String getIMAGE() {
		return IMAGE;
	}

	public void setIMAGE(String iMAGE) {
		IMAGE = iMAGE;
	}

	public String getTRADEID() {
		return TRADEID;
	}

	public void setTRADEID(String tRADEID) {
		TRADEID = tRADEID;
	}

	public void setWRITETIME(String wRITETIME) {
		WRITETIME = wRITETIME;
	}

	public String getCASEID() {
		return CASEID;
	}

	public void setCASEID(String cASEID) {
		CASEID = cASEID;
	}

	public int getRN() {
		return RN;
	}

	public void setRN(int rN) {
		RN = rN;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getCONTENT() {
		return CONTENT;
	}

	public void setCONTENT(String cONTENT) {
		CONTENT = cONTENT;
	}

	public String getTITLE() {
		return TITLE;
	}

	public void setTITLE(String tITLE) {
		TITLE = tITLE;
	}

	public String getTEMPLATEID() {
		return TEMPLATEID;
	}

	public void setTEMPLATEID(String tEMPLATEID) {
		TEMPLATEID = tEMPLATEID;
	}



	
}
