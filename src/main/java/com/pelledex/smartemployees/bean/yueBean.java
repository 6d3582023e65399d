/*
 * Carries a response code plus a nested DataBean holding a double balance; data stays null unless
 * filled, so getData().getBalance() would then throw NullPointerException.
 */
package com.pelledex.smartemployees.bean;

/**
 * 余额
 * v1/get_balance
 */
public class yueBean {

    /**
     * code : 200
     * data : {"balance":0}
     */

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * balance : 0
         */

        private double balance;

        public double getBalance() {
            return balance;
        }
    }
}
