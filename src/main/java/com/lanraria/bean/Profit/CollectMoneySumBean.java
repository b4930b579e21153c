/*
 * Holds two summed amounts, sales and commission, as strings with plain accessors. The class does
 * no summing itself, so whoever fills it supplies the totals.
 */
package com.lanraria.bean.Profit;

import java.io.Serializable;

/**
 * @des 收款统计里面求和
 */

public class CollectMoneySumBean implements Serializable {
    private String SALEMONEY;   // 销售金额
    private String PAYBROKERAGEMONEY;  // 提成金额

    public String getSALEMONEY() {
        return SALEMONEY;
    }

    public void setSALEMONEY(String SALEMONEY) {
        this.SALEMONEY = SALEMONEY;
    }

    public String getPAYBROKERAGEMONEY() {
        return PAYBROKERAGEMONEY;
    }

    public void setPAYBROKERAGEMONEY(String PAYBROKERAGEMONEY) {
        this.PAYBROKERAGEMONEY = PAYBROKERAGEMONEY;
    }

}
