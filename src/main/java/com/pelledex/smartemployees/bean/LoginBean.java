/*
 * Carries the reply to both password login and SMS login: a status code, a message, and a data
 * payload typed as AppGetInfoX rather than a nested class of its own.
 */
package com.pelledex.smartemployees.bean;

/**
 * 登录返回
 * v1/login, v1/login_smss
 */
public class LoginBean {

    /**
     * code : 200
     * message : 登录成功
     * data : {"mobile":"","user_id":0,"token":"","refresh_token":"","user_info":{"nickname":"","avatar":""}}
     */

    private int code;
    private String message;
    private AppGetInfoX data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public AppGetInfoX getData() {
        return data;
    }
}
