/*
 * Carries the reply to a profile edit together with two fields the app fills itself, so one object
 * holds both the result and what was changed.
 */
package com.pelledex.smartemployees.bean;

/**
 * 修改个人信息
 * v1/update_userinfo
 */
public class PersionCenterChangeBean {

    /**
     * code : 200
     * message : 修改成功
     */

    private int code;
    private String message;
    /**
     * key and values stay null until their setters run, so read them only after both have been
     * set.
     */
    private String key;//本地记录修改的字段
    private String values;//本地记录修改后的值

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }
}
