/*
 * One row of the brand case list, holding id, title, template and type names, writer, write time,
 * VISITQTY and GOODQTY, a sort value and two flags. Every value except the flags is a String,
 * counts and ORDERNO included, so numeric use needs parsing elsewhere.
 */
package com.lanraria.bean.Case;

import java.io.Serializable;

/**
 * 品牌家库列表
 */
public class CaseDetailBean implements Serializable {
	/**
	 * ISTOP and ISSTOP are two separate booleans with their own accessors; setting one leaves the
	 * other unchanged.
	 */
	private boolean ISTOP;


	public boolean isISTOP() {
		return ISTOP;
	}

	public void setISTOP(boolean iSTOP) {
		ISTOP = iSTOP;
	}

	private String ORDERNO;
	private String TEMPLATENAME;
	private String TYPENAME;
	private String WRITEER;
	/**
	 * WRITETIME is kept as text, so it is returned exactly as it was set with no date parsing.
	 */
	private String WRITETIME;
	private String VISITQTY;
	private String RN;
	private String ID;
	private String TITLE;
	private String GOODQTY;

	private boolean ISSTOP;

	public String getORDERNO() {
		return ORDERNO;
	}

	public void setORDERNO(String oRDERNO) {
		ORDERNO = oRDERNO;
	}

	public String getTEMPLATENAME() {
		return TEMPLATENAME;
	}

	public void setTEMPLATENAME(String tEMPLATENAME) {
		TEMPLATENAME = tEMPLATENAME;
	}

	public String getTYPENAME() {
		return TYPENAME;
	}

	public void setTYPENAME(String tYPENAME) {
		TYPENAME = tYPENAME;
	}

	public String getWRITEER() {
		return WRITEER;
	}

	public void setWRITEER(String wRITEER) {
		WRITEER = wRITEER;
	}

	/**
	 * Returns the ISSTOP flag, not ISTOP; it is false until setISSTOP is called.
	 */
	public boolean ISSTOP() {
		return ISSTOP;
	}

	public void setISSTOP(boolean iSSTOP) {
		ISSTOP = iSSTOP;
	}

	public String getWRITETIME() {
		return WRITETIME;
	}

	public void setWRITETIME(String wRITETIME) {
		WRITETIME = wRITETIME;
	}

	public String getVISITQTY() {
		return VISITQTY;
	}

	public void setVISITQTY(String vISITQTY) {
		VISITQTY = vISITQTY;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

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

	public String getGOODQTY() {
		return GOODQTY;
	}

	public void setGOODQTY(String gOODQTY) {
		GOODQTY = gOODQTY;
	}
}
