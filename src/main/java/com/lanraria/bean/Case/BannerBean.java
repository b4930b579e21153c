/*
 * One carousel entry holding an image, link URL, mode, type, sort number, write time and cancel
 * flag as plain values with getters and setters and no logic.
 */
package com.lanraria.bean.Case;

/**
 * 品牌家库轮播
 */

public class BannerBean {
	/**
	 * 排序
	 */
	private int ORDERNO;
	private String IMAGE;
	/**
	 * Primitive boolean and numeric fields read false or 0 until set, and WRITETIME is a long here
	 * while CaseDetailBean keeps its WRITETIME as a string.
	 */
	private boolean ISCANCEL;
	private long WRITETIME;
	private String URL;
	private String MODE;
	private int TYPE;

	public String getMODE() {
		return MODE;
	}

	public void setMODE(String mODE) {
		MODE = mODE;
	}

	public int getORDERNO() {
		return ORDERNO;
	}

	public void setORDERNO(int oRDERNO) {
		ORDERNO = oRDERNO;
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String uRL) {
		URL = uRL;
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

	public long getWRITETIME() {
		return WRITETIME;
	}

	public void setWRITETIME(long wRITETIME) {
		WRITETIME = wRITETIME;
	}

	public int getTYPE() {
		return TYPE;
	}

	public void setTYPE(int tYPE) {
		TYPE = tYPE;
	}
}
