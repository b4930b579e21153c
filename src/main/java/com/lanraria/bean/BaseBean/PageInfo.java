/*
 * Paging state for a list, holding the current page PN, PageNumber, the total row count and the
 * page size, with isNextPage derived from PN and PageNumber.
 */
package com.lanraria.bean.BaseBean;

import java.io.Serializable;

public class PageInfo implements Serializable {

	private int PageNumber;
	private int TotalNumber;// 总条数
	private int PageSize;
	private int PN;

	public int getPageNumber() {
		return PageNumber;
	}

	public void setPageNumber(int pageNumber) {
		PageNumber = pageNumber;
	}

	public int getPN() {
		return PN;
	}

	public void setPN(int pN) {
		PN = pN;
	}

	public int getTotalNumber() {
		return TotalNumber;
	}

	public void setTotalNumber(int totalNumber) {
		TotalNumber = totalNumber;
	}

	public int getPageSize() {
		return PageSize;
	}

	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}
	
	/**
	 * @return  是否有下一页
	 */
	public boolean isNextPage() {
		// PN 2 with PageNumber 3 gives true and PN 3 gives false; with both fields still at their
		// default 0 it is false.
		return PN<PageNumber;
	}

}
