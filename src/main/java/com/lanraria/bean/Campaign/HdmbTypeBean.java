/*
 * A template type entry with id, name and parent id, plus an isCheck flag that starts false.
 */
package com.lanraria.bean.Campaign;

/**
 * 活动模板列表
 */
public class HdmbTypeBean {
	private String ID;
	private String NAME;
	private String PARENTID;

	/**
	 * Its accessors are isCheck and setCheck, the boolean bean form for a field that already
	 * begins with is.
	 */
	private boolean isCheck;

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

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

	public String getPARENTID() {
		return PARENTID;
	}

	public void setPARENTID(String pARENTID) {
		PARENTID = pARENTID;
	}

}
