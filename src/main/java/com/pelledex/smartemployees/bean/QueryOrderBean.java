/*
 * Carries the withdrawal-order lookup reply as just a status code and a msg text.
 */
package com.pelledex.smartemployees.bean;

/**
 * 查询提现订单
 * withdraw/query
 */
public class QueryOrderBean {

    /**
     * code : 200
     * msg :
     */

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
