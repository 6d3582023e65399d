/*
 * Wraps a single message string, which is set through the constructor or the setter.
 */
package com.pelledex.smartemployees.bean;

//"学生完成任务通知"
public class TaskSuccessBean {

    String messgae;

    public String getMessgae() {
        return messgae;
    }

    public void setMessgae(String messgae) {
        this.messgae = messgae;
    }

    public TaskSuccessBean(String messgae) {
        this.messgae = messgae;
    }
}
