package com.lanraria.bean.Case;

import com.lanraria.utils.Utils;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "CaseSearchBean")
public class CaseSearchBean {

	@Column(isId = true, autoGen = true, name = "id")
	private int ID;

	@Column(name = "KEYWORD")
	private String KEYWORD;

	public CaseSearchBean() {
	}

	public CaseSearchBean(String KEYWORD) {
		this.KEYWORD = KEYWORD;
	}

	public String getKEYWORD() {
		return KEYWORD;
	}

	public void setKEYWORD(String kEYWORD) {
		KEYWORD = kEYWORD;
	}

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		// ID plays no part, so two stored rows with the same keyword compare equal; the other
		// bean's KEYWORD is compared against Utils.getContent of this one.
		return o instanceof CaseSearchBean
				&& Utils.getContent(KEYWORD).equals(
						((CaseSearchBean) o).KEYWORD);
	}

	@Override
	public int hashCode() {
		int hashno = 17;
		// A null KEYWORD adds 0, giving 31 * 17 = 527.
		hashno = 31 * hashno + ((KEYWORD == null) ? 0 : KEYWORD.hashCode());
		return hashno;
	}

}
