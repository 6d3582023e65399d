/*
 * Carries the reply to binding a withdrawal account: only a status code and a message, read
 * through getters.
 */
package com.pelledex.smartemployees.bean;

/**
 * 绑定提现账号
 * v1/bind_card
 */
public class BindCardBean {

    /**
     * code : 200
     * message : 绑定成功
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
