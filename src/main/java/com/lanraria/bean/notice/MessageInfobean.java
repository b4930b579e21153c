/*
 * Serializable holder for two strings and one int count; QTY reads 0 and the strings null until
 * they are set.
 */
package com.lanraria.bean.notice;

import java.io.Serializable;

public class MessageInfobean implements Serializable {
	/**
	 * These fields have package access, so other classes in this package can read them without the
	 * accessors.
	 */
	String SM;

	public String getSM() {
		return SM;
	}

	public void setSM(String sM) {
		SM = sM;
	}

	public int getQTY() {
		return QTY;
	}

	public void setQTY(int qTY) {
		QTY = qTY;
	}

	public String getDATESTR() {
		return DATESTR;
	}

	public void setDATESTR(String dATESTR) {
		DATESTR = dATESTR;
	}

	int QTY;
	String DATESTR;
}
