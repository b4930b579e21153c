/*
 * Holds one notice record as seven strings and an ISCANCEL flag, read and written only through
 * plain accessors with no checks.
 */
package com.lanraria.bean.notice;

public class ProductNoticeBean {
	private String ID;
	private String TITLE;
	private String CONTENT;
	/**
	 * WRITETIME is text here, unlike the long WRITETIME in PayInfoBean, so nothing in this class
	 * parses or orders it.
	 */
	private String WRITETIME;
	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getTITLE() {
		return TITLE;
	}

	public void setTITLE(String tITLE) {
		TITLE = tITLE;
	}

	public String getCONTENT() {
		return CONTENT;
	}

	public void setCONTENT(String cONTENT) {
		CONTENT = cONTENT;
	}
	public String getVERSION() {
		return VERSION;
	}

	public void setVERSION(String vERSION) {
		VERSION = vERSION;
	}



	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

	private String VERSION;
	private String RN;
	/**
	 * ISCANCEL is a primitive, so a record whose flag was never set reads false.
	 */
	private boolean ISCANCEL;
	private String TRADEID;
	public String getWRITETIME() {
		return WRITETIME;
	}

	public void setWRITETIME(String wRITETIME) {
		WRITETIME = wRITETIME;
	}

	public boolean isISCANCEL() {
		return ISCANCEL;
	}

	public void setISCANCEL(boolean iSCANCEL) {
		ISCANCEL = iSCANCEL;
	}

	public String getTRADEID() {
		return TRADEID;
	}

	public void setTRADEID(String tRADEID) {
		TRADEID = tRADEID;
	}

	


	
}
