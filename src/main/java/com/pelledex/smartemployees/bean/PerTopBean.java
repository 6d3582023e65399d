/*
 * Carries the home-page notice reply: a status code and the notices as a plain list of strings,
 * one per scrolling entry.
 */
package com.pelledex.smartemployees.bean;

import java.util.List;

/**
 * 首页顶部滚动通知
 * v1/notifications
 */
public class PerTopBean {

    /**
     * code : 200
     * data : [""]
     */

    private int code;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
