/*
 * Holds two status codes as strings with plain accessors; the codes are stored exactly as given,
 * with no parsing or range check, and read null until set.
 */
package com.lanraria.bean.distributor;

public class DistributorMerchantVerifyBean {

    /**
     * Status : 0
     * CompanyStatus : 1
     */

    private String Status;//1，入驻商家正在审核中  2，入驻商家已通过审核
    private String CompanyStatus;//如果为2，未签约  1，文件审核中  3，待盖章，商家需要线下用授权法人身份证照片盖章 4，风控审核  5，平台签约 6，微信签约 7，银联签约

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getCompanyStatus() {
        return CompanyStatus;
    }

    public void setCompanyStatus(String CompanyStatus) {
        this.CompanyStatus = CompanyStatus;
    }
}
