/*
 * One row of a campaign-template list, pairing template and campaign ids with shop, company and
 * type ids, display names, an image, counts, a stop flag and a sort value. Each field is a plain
 * value with a getter and setter; nothing is computed or checked here, and the class is
 * Serializable so rows can be passed on whole.
 */
package com.lanraria.bean.Campaign;

import java.io.Serializable;

/**
 * 我只能创建的列表
 */
public class HdmbListBean implements Serializable {
	private int RN;

	/**
	 * 模板ID
	 */
	private String ID;
	/**
	 * 活动名称
	 */
	private String TITLENAME;

	/**
	 * 总次数
	 */
	private int ACTIVECOMPANYQTY;

	/**
	 * 活动类型名称
	 */
	private String ACTIVETYPENAME;

	/**
	 * 活动配置ID
	 */
	private String ACTIVECONFIGID;
	/**
	 * 店铺ID
	 */
	private String SHOPID;
	private String COMPANYID;
	/**
	 * 活动ID
	 */
	private String ACTIVEID;
	/**
	 * 是否停用
	 */
	private boolean ISSTOP;

	/**
	 * 会员个数
	 */
	private int ACTIVEVIPQTY;

	/**
	 * 图片
	 */
	private String IMAGE;

	/**
	 * Id counterpart of ACTIVETYPENAME; the two are stored separately and nothing here keeps them
	 * in step.
	 */
	private String ACTIVETYPEID;

	/**
	 * 活动模板名称
	 */
	private String TYPENAME;

	/**
	 * 排序值
	 */
	private int ORDERNO;

	/**
	 * ORDERNO is only stored; the class never sorts by it, so any ordering is applied by whoever
	 * reads the list.
	 */
	public int getORDERNO() {
		return ORDERNO;
	}

	public void setORDERNO(int oRDERNO) {
		ORDERNO = oRDERNO;
	}

	public String getTYPENAME() {
		return TYPENAME;
	}

	public void setTYPENAME(String tYPENAME) {
		TYPENAME = tYPENAME;
	}

	public String getACTIVETYPEID() {
		return ACTIVETYPEID;
	}

	public void setACTIVETYPEID(String aCTIVETYPEID) {
		ACTIVETYPEID = aCTIVETYPEID;
	}

	/**
	 * 图片
	 */

	public String getIMAGE() {
		return IMAGE;
	}

	public void setIMAGE(String iMAGE) {
		IMAGE = iMAGE;
	}

	/**
	 * The int counts ACTIVEVIPQTY and ACTIVECOMPANYQTY read 0 when never set, so 0 does not tell
	 * unset apart from empty.
	 */
	public int getACTIVEVIPQTY() {
		return ACTIVEVIPQTY;
	}

	public void setACTIVEVIPQTY(int aCTIVEVIPQTY) {
		ACTIVEVIPQTY = aCTIVEVIPQTY;
	}

	/**
	 * Uses the is prefix of boolean bean getters; an unset ISSTOP reads as false.
	 */
	public boolean isISSTOP() {
		return ISSTOP;
	}

	public void setISSTOP(boolean iSSTOP) {
		ISSTOP = iSSTOP;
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

	public String getTITLENAME() {
		return TITLENAME;
	}

	public void setTITLENAME(String tITLENAME) {
		TITLENAME = tITLENAME;
	}

	public int getACTIVECOMPANYQTY() {
		return ACTIVECOMPANYQTY;
	}

	public void setACTIVECOMPANYQTY(int aCTIVECOMPANYQTY) {
		ACTIVECOMPANYQTY = aCTIVECOMPANYQTY;
	}

	public String getACTIVETYPENAME() {
		return ACTIVETYPENAME;
	}

	public void setACTIVETYPENAME(String aCTIVETYPENAME) {
		ACTIVETYPENAME = aCTIVETYPENAME;
	}

	public String getACTIVECONFIGID() {
		return ACTIVECONFIGID;
	}

	public void setACTIVECONFIGID(String aCTIVECONFIGID) {
		ACTIVECONFIGID = aCTIVECONFIGID;
	}

	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String sHOPID) {
		SHOPID = sHOPID;
	}

	public String getCOMPANYID() {
		return COMPANYID;
	}

	public void setCOMPANYID(String cOMPANYID) {
		COMPANYID = cOMPANYID;
	}

	public String getACTIVEID() {
		return ACTIVEID;
	}

	public void setACTIVEID(String aCTIVEID) {
		ACTIVEID = aCTIVEID;
	}

}
