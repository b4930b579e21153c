/*
 * Holds three bank-account strings, the bank name, account code and holder, each returned exactly
 * as set, with no validation and null until set.
 */
package com.lanraria.bean.BaseBean;

import java.io.Serializable;

public class WxDetailBean implements Serializable {
	/**
	 * 银行卡名
	 */
	private String BANKNAME;
	private String BANKCODE;
	private String BANKPEOPLE;
	
	/**
	 * @return  银行帐号
	 */
	public String getBANKCODE() {
		return BANKCODE;
	}

	public void setBANKCODE(String bANKCODE) {
		BANKCODE = bANKCODE;
	}

	/**
	 * @return  银行姓名
	 */
	public String getBANKPEOPLE() {
		return BANKPEOPLE;
	}

	public void setBANKPEOPLE(String bANKPEOPLE) {
		BANKPEOPLE = bANKPEOPLE;
	}

	public String getBANKNAME() {
		return BANKNAME;
	}

	public void setBANKNAME(String bANKNAME) {
		BANKNAME = bANKNAME;
	}
	
	
}
