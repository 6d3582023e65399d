/*
 * Carries the task-status query reply: a status code and a message string, read through getters.
 */
package com.pelledex.smartemployees.bean;

/**
 * 查询任务状态
 * v1/tasks_status
 */
public class TaskTypeBean {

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
