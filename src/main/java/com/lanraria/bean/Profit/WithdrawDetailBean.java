/*
 * Read-only title and content pair with a success flag. Only the three-argument constructor sets
 * the flag; the two-argument one leaves it false.
 */
package com.lanraria.bean.Profit;

/**
 * @des 提现详情的一行(标题、内容)；时间线的每一步另带提现是否成功
 */
public class WithdrawDetailBean {
    private String title;
    private String content;
    private boolean issucces;

    /**
     * Used for rows with no outcome; isIssucces then returns false.
     */
    public WithdrawDetailBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public WithdrawDetailBean(String title, String content, boolean issucces) {
        this.title = title;
        this.content = content;
        this.issucces = issucces;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isIssucces() {
        return issucces;
    }
}
