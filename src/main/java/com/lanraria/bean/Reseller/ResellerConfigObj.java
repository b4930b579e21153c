/*
 * Holds a reseller's agent settings: a rate kept as text, and a primitive flag that reads false
 * when unset.
 */
package com.lanraria.bean.Reseller;

public class ResellerConfigObj {
    /**
     * AGENTRATE : 40
     * ISAGENT : true
     */

    private String AGENTRATE;
    private boolean ISAGENT;

    public String getAGENTRATE() {
        return AGENTRATE;
    }

    public void setAGENTRATE(String AGENTRATE) {
        this.AGENTRATE = AGENTRATE;
    }

    public boolean isISAGENT() {
        return ISAGENT;
    }

    public void setISAGENT(boolean ISAGENT) {
        this.ISAGENT = ISAGENT;
    }
}
