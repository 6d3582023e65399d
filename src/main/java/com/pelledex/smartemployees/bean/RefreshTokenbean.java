/*
 * Carries the token-refresh reply. The new token sits one level down, so read it as
 * getData().getToken() after checking that getData() is not null.
 */
package com.pelledex.smartemployees.bean;

/**
 * v1/refresh 返回 {"code":200,"message":"","data":{"token":""}}
 */
public class RefreshTokenbean {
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
        private String token;

        public String getToken() {
            return token;
        }
    }
}
