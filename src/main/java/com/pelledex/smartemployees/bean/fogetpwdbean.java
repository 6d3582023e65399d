package com.pelledex.smartemployees.bean;

/**
 * 修改密码 / 忘记密码
 * v1/up_pwd, v1/uppwd_bypwd
 */
public class fogetpwdbean {

    /**
     * code : 200
     * message : 修改成功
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
