/*
 * Holds four string values; each setter stores its argument as given and each getter returns it,
 * with null until set and no checks on content.
 */
package com.lanraria.bean.notice;

public class JpushNotifyBean {
	private String Type;
	private String TemplateId;
	private String CaseId;
	private String BillId;
	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

	public String getTemplateId() {
		return TemplateId;
	}

	public void setTemplateId(String templateId) {
		TemplateId = templateId;
	}

	public String getCaseId() {
		return CaseId;
	}

	public void setCaseId(String caseId) {
		CaseId = caseId;
	}

	public String getBillId() {
		return BillId;
	}

	public void setBillId(String billId) {
		BillId = billId;
	}
}
