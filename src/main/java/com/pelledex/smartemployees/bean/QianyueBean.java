/*
 * Carries the contract-signing reply: code, msg and a DataBean whose only field is the signing
 * URL.
 */
package com.pelledex.smartemployees.bean;

/**
 * 电子签约
 * v1/contract/sign-contract
 */
public class QianyueBean {

    /**
     * code : 200
     * msg :
     * data : {"sign_url":""}
     */

    private int code;
    /**
     * This reply uses msg rather than the message key used by many others here, so its getter is
     * getMsg.
     */
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * sign_url :
         */

        private String sign_url;

        public String getSign_url() {
            return sign_url;
        }
    }
}
