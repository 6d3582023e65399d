/*
 * Carries the bound sub-device list: a status code, a message, and one DataBean per device with
 * its id, nickname and status int. Only the nickname has a setter, so a renamed device can be
 * updated in place in the list without fetching it again.
 */
package com.pelledex.smartemployees.bean;

import java.util.List;

/**
 * 绑定的子设备列表
 * v1/get_client_device
 */
public class getChaniidBean {

    /**
     * code : 200
     * message :
     * data : [{"device_id":"","device_nickname":"小智1号","device_status":0}]
     */

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * device_id :
         * device_nickname : 小智1号
         * device_status : 0
         */

        private String device_id;
        private String device_nickname;
        /**
         * Only 0 is labelled here, so test status == 0 rather than comparing with any particular
         * nonzero value.
         */
        private int device_status;//0 离线

        public String getDevice_id() {
            return device_id;
        }

        public String getDevice_nickname() {
            return device_nickname;
        }

        public void setDevice_nickname(String device_nickname) {
            this.device_nickname = device_nickname;
        }

        public int getDevice_status() {
            return device_status;
        }
    }
}
