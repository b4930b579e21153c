/*
 * Holds one record in the pay package: mostly string fields for prices, quantities and text, a
 * long WRITETIME, a STATUS flag and an isCheck flag. Every accessor reads or writes a single
 * field, so values numeric in meaning, such as PRICE, DAYS and QTY, stay unparsed text.
 */
package com.lanraria.bean.pay;

public class PayInfoBean {
	private String ID;
	private String TYPE;
	private String NAME;
	private String DAYS;
	private String CODE;
	private String PRICE;
	private String DAYORQTY;
	private String REMARK;
	/**
	 * Primitive long, so an unset record reads 0 rather than null.
	 */
	private long WRITETIME;
	private String VERSION;
	private boolean STATUS;
	private String QTY;
	/**
	 * The accessors isCheck and setCheck follow the JavaBeans boolean pattern, so the bean
	 * property name is check, not isCheck; the setter needs this because its parameter shadows the
	 * field.
	 */
	private boolean isCheck;

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	public long getWRITETIME() {
		return WRITETIME;
	}

	public void setWRITETIME(long wRITETIME) {
		WRITETIME = wRITETIME;
	}

	public String getREMARKPRICE() {
		return REMARKPRICE;
	}

	public void setREMARKPRICE(String rEMARKPRICE) {
		REMARKPRICE = rEMARKPRICE;
	}

	/**
	 * Declared after its accessors; field order in Java has no effect on access.
	 */
	private String REMARKPRICE;

	public String getQTY() {
		return QTY;
	}

	public void setQTY(String qTY) {
		QTY = qTY;
	}

	private String WRITER;

	public String getWRITER() {
		return WRITER;
	}

	public void setWRITER(String wRITER) {
		WRITER = wRITER;
	}

	public boolean isSTATUS() {
		return STATUS;
	}

	public void setSTATUS(boolean sTATUS) {
		STATUS = sTATUS;
	}

	public String getDAYORQTY() {
		return DAYORQTY;
	}

	public void setDAYORQTY(String dAYORQTY) {
		DAYORQTY = dAYORQTY;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}

	public String getPRICE() {
		return PRICE;
	}

	public void setPRICE(String pRICE) {
		PRICE = pRICE;
	}

	public String getVERSION() {
		return VERSION;
	}

	public void setVERSION(String vERSION) {
		VERSION = vERSION;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getTYPE() {
		return TYPE;
	}

	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
	}

	public String getDAYS() {
		return DAYS;
	}

	public void setDAYS(String dAYS) {
		DAYS = dAYS;
	}

	public String getCODE() {
		return CODE;
	}

	public void setCODE(String cODE) {
		CODE = cODE;
	}
}
