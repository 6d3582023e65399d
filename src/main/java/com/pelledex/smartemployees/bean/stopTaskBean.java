/*
 * Carries the stop-task reply as a status code and a message, with no data payload and no setters.
 */
package com.pelledex.smartemployees.bean;

/**
 * 停止任务
 * v1/stop_task
 */
public class stopTaskBean {

    /**
     * code : 200
     * message :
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
