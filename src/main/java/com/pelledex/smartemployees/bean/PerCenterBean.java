/*
 * Response wrapper holding a numeric status code and a nested PersionCenter data object, each with
 * a plain getter and setter.
 */
package com.pelledex.smartemployees.bean;

public class PerCenterBean {

    /**
     * code : 1
     * data : {"userid":0,"personName":"","imgurl":"","jobNumber":"","BankMoney":0,
     * "my_paidIn":0,"income":0,"income_togo":0,"lotNumber":0,"errandTotal":0,
     * "meal_refunds":0,"appointTotal":0}
     */

    private int code;
    /**
     * Stays null until set, so callers reading getData must handle a missing object.
     */
    private PersionCenter data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public PersionCenter getData() {
        return data;
    }

    public void setData(PersionCenter data) {
        this.data = data;
    }

}
