/*
 * Pairs a string id with a name through plain accessors; both stay as text, and unset values read
 * null.
 */
package com.lanraria.bean.javabean;

public class AddressBean {

    /**
     * ID : 334713
     * NAME : 北京市
     */

    private String ID;//省份，直辖市id
    private String NAME;//省份，直辖市名称

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }
}
