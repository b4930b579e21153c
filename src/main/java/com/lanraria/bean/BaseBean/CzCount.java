/*
 * Carries one recharge-record query between layers: the filters VipCode, Shops, PayTypes,
 * BeginDate, EndDate, PN and AppType go in, and PageData, billcount and totalmoney hold what comes
 * back. It only stores values, with no checks or derived state, and is Serializable so it can be
 * passed on as one object.
 */
package com.lanraria.bean.BaseBean;

import java.io.Serializable;

public class CzCount implements Serializable {

	private String VipCode; // 要查询的会员号
	private String Shops;// 要查询的店铺
	private String PayTypes; // 要查询的类型
	private Long BeginDate; // 开始时间
	private Long EndDate; // 结束时间
	/**
	 * Starts at 1 rather than null, so a fresh query asks for the first page unless setPN changes
	 * it; the other boxed fields stay null until set.
	 */
	private Integer PN = 1; // 要查询的页码
	private Integer AppType; // 要查询的类型
	private Object PageData;// 页面数据

	private Integer billcount;// 满足当前条件的充值记录总数
	private Float totalmoney;

	public String getVipCode() {
		return VipCode;
	}

	public void setVipCode(String vipCode) {
		VipCode = vipCode;
	}

	public String getShops() {
		return Shops;
	}

	public void setShops(String shops) {
		Shops = shops;
	}

	public String getPayTypes() {
		return PayTypes;
	}

	public void setPayTypes(String payTypes) {
		PayTypes = payTypes;
	}

	public Long getBeginDate() {
		return BeginDate;
	}

	public void setBeginDate(Long beginDate) {
		BeginDate = beginDate;
	}

	public Long getEndDate() {
		return EndDate;
	}

	public void setEndDate(Long endDate) {
		EndDate = endDate;
	}

	public Integer getPN() {
		return PN;
	}

	public void setPN(Integer pN) {
		PN = pN;
	}

	public Object getPageData() {
		return PageData;
	}

	public void setPageData(Object pageData) {
		PageData = pageData;
	}

	public Integer getAppType() {
		return AppType;
	}

	public void setAppType(Integer appType) {
		AppType = appType;
	}

	public Integer getBillcount() {
		return billcount;
	}

	public void setBillcount(Integer billcount) {
		this.billcount = billcount;
	}

	public Float getTotalmoney() {
		return totalmoney;
	}

	public void setTotalmoney(Float totalmoney) {
		this.totalmoney = totalmoney;
	}

}
