/*
 * Carries only the status code returned after a task is saved.
 */
package com.pelledex.smartemployees.bean;

/**
 * 存入任务
 * v1/save_task
 */
public class TaskBeanBean {

    /**
     * code : 200
     */

    private int code;

    public int getCode() {
        return code;
    }
}
