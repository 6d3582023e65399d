/*
 * Splits a pushed pass-through message into a type string and a message body, with no status code,
 * unlike the request replies.
 */
package com.pelledex.smartemployees.bean;

/**
 * 个推透传消息内容
 */
public class GetuiBean {

    /**
     * type : task_success
     * message :
     */

    private String type;
    private String message;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
