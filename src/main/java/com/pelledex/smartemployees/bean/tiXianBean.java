/*
 * Carries a response's integer code and message text; the fields have getters but no setters or
 * constructor.
 */
package com.pelledex.smartemployees.bean;

/**
 * 人工审核提现申请
 * v1/withdraw/application
 */
public class tiXianBean {

    /**
     * code : 200
     * message : 提交成功
     */

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
