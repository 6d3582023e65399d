/*
 * Carries the account-deletion reply: a status code and a message, read through getters only.
 */
package com.pelledex.smartemployees.bean;

/**
 * 注销账号
 * v1/delete
 */
public class deleteokBean {

    /**
     * code : 200
     * message : 注销成功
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
