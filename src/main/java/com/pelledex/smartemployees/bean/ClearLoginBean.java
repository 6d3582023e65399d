/*
 * Event object posted on EventBus: true makes BaseActivity refresh the token, false logs the user
 * out.
 */
package com.pelledex.smartemployees.bean;

public class ClearLoginBean {

    /**
     * isclear : false
     */

    boolean isclear;

    public ClearLoginBean(boolean clear) {
        isclear = clear;
    }

    public boolean isIsclear() {
        return isclear;
    }

    public void setIsclear(boolean isclear) {
        this.isclear = isclear;
    }
}
