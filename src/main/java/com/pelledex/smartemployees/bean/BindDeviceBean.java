/*
 * Carries the reply to binding a sub-device by scanning a code: a status code plus a DataBean
 * holding the device's assigned nickname.
 */
package com.pelledex.smartemployees.bean;

/**
 * 扫码绑定子设备
 * v1/upload_client_device
 */
public class BindDeviceBean {

    /**
     * code : 200
     * data : {"device_nickname":"小智1号"}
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
         * device_nickname : 小智1号
         */

        private String device_nickname;

        public String getDevice_nickname() {
            return device_nickname;
        }

        /**
         * The nickname is the only field here with a setter. getData() hands back this same
         * object, so an edit made through it is seen by everything holding the reply.
         */
        public void setDevice_nickname(String device_nickname) {
            this.device_nickname = device_nickname;
        }
    }
}
