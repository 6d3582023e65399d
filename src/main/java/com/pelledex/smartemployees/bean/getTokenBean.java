/*
 * Carries the Aliyun token reply: a code, a message, and a DataBean whose only field is the token
 * string, read as getData().getToken().
 */
package com.pelledex.smartemployees.bean;

/**
 * 阿里云token
 * v1/get_token
 */
public class getTokenBean {

    /**
     * code : 200
     * message :
     * data : {"token":""}
     */

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * token :
         */

        private String token;

        public String getToken() {
            return token;
        }
    }
}
