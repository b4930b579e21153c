/*
 * A named entry with a string ID and NAME, Serializable, with plain getters and setters.
 */
package com.lanraria.bean.Case;

import java.io.Serializable;

/**
 * 品牌家库位置
 */
public class CaseBean implements Serializable {
	private String ID;
	private String NAME;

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
}
