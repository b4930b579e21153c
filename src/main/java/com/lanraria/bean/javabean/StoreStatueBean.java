/*
 * Carries a date string and two flags as one Serializable object, so the whole set can be written
 * with Java serialization. The booleans read false until set, and the date is kept as raw text.
 */
package com.lanraria.bean.javabean;

import java.io.Serializable;

public class StoreStatueBean implements Serializable {
    private String INVALIDDATE2;
    private boolean ISJOINWECHAT;
    private boolean ISUNLOCK;

    public String getINVALIDDATE2() {
        return INVALIDDATE2;
    }

    public void setINVALIDDATE2(String INVALIDDATE2) {
        this.INVALIDDATE2 = INVALIDDATE2;
    }

    public boolean isISJOINWECHAT() {
        return ISJOINWECHAT;
    }

    public void setISJOINWECHAT(boolean ISJOINWECHAT) {
        this.ISJOINWECHAT = ISJOINWECHAT;
    }

    public boolean isISUNLOCK() {
        return ISUNLOCK;
    }

    public void setISUNLOCK(boolean ISUNLOCK) {
        this.ISUNLOCK = ISUNLOCK;
    }
}
