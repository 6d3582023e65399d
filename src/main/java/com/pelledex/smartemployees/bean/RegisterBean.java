/*
 * Carries the registration reply, a status code and a message, exposed through getters only.
 */
package com.pelledex.smartemployees.bean;

/**
 * 注册
 * v1/register
 */
public class RegisterBean {

    /**
     * code : 200
     * message : 注册成功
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
