/*
 * Carries the reply to a withdrawal request as a status code and a msg string, with no data
 * payload.
 */
package com.pelledex.smartemployees.bean;

/**
 * 提现
 * v1/handle_withdraw
 */
public class WithdrawalBean {

    /**
     * code : 200
     * msg :
     */

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
