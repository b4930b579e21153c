/*
 * Carries one set of summary counts and money totals for profit, commission and returns. It is a
 * plain Serializable holder with paired getters and setters and no logic.
 */
package com.lanraria.bean.Profit;

import java.io.Serializable;

/**
 * 返回汇总里面的统计，提成/利润的，退货统计
 * 退货数量
 * 退货提成
 *
 * 销售数量
 * 累计提成
 */
public class SumObj implements Serializable {
    /**
     * RETURNNUM : 3
     * NUM : 1
     * SUMMONEY : 8.0
     * SUMBROKERAGEMONEY : 0.8
     * SALENUM : 10
     * SUMRETURNMONEY : 0.6
     */

    private String RETURNNUM;
    /**
     * Counts such as NUM, SALENUM, RETURNNUM and BROKERAGENUM are strings, while only the two
     * summed totals below are numeric.
     */
    private String NUM;
    /**
     * SUMMONEY and SUMBROKERAGEMONEY are primitive doubles, so they read as 0.0 when never set,
     * and a missing total cannot be told apart from a real zero. SUMRETURNMONEY, by contrast, is
     * text and would be null.
     */
    private double SUMMONEY;
    private double SUMBROKERAGEMONEY;
    private String SALENUM;
    private String SUMRETURNMONEY;
    private String BROKERAGENUM;

    public String getRETURNNUM() {
        return RETURNNUM;
    }

    public void setRETURNNUM(String RETURNNUM) {
        this.RETURNNUM = RETURNNUM;
    }

    public String getNUM() {
        return NUM;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }

    public double getSUMMONEY() {
        return SUMMONEY;
    }

    public void setSUMMONEY(double SUMMONEY) {
        this.SUMMONEY = SUMMONEY;
    }

    public double getSUMBROKERAGEMONEY() {
        return SUMBROKERAGEMONEY;
    }

    public void setSUMBROKERAGEMONEY(double SUMBROKERAGEMONEY) {
        this.SUMBROKERAGEMONEY = SUMBROKERAGEMONEY;
    }

    public String getSALENUM() {
        return SALENUM;
    }

    public void setSALENUM(String SALENUM) {
        this.SALENUM = SALENUM;
    }

    public String getSUMRETURNMONEY() {
        return SUMRETURNMONEY;
    }

    public void setSUMRETURNMONEY(String SUMRETURNMONEY) {
        this.SUMRETURNMONEY = SUMRETURNMONEY;
    }

    public String getBROKERAGENUM() {
        return BROKERAGENUM;
    }

    public void setBROKERAGENUM(String BROKERAGENUM) {
        this.BROKERAGENUM = BROKERAGENUM;
    }
}
