/*
 * Carries only the status code returned when a withdrawal is flagged as failed.
 */
package com.pelledex.smartemployees.bean;

/**
 * 提交提现失败标记
 * v1/update_fail_tag
 */
public class ChangeFlagBean {

    /**
     * code : 200
     */

    private int code;

    public int getCode() {
        return code;
    }
}
