/*
 * Carries the reply to renaming a bound device. Its DataBean holds the new nickname plus a
 * position field that is not in the JSON sample and is the only field with a setter.
 */
package com.pelledex.smartemployees.bean;

/**
 * 修改绑定设备昵称
 * v1/updata_device_nickname
 */
public class ChangeBinddeviceNameBean {

    /**
     * code : 200
     * message :
     * data : {"device_nickname":""}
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
         * device_nickname :
         */

        private String device_nickname;
        /**
         * Keeps the int default 0 until setPosition runs, so an unset value points at the first
         * row.
         */
        private int position;//本地记录列表位置

        public String getDevice_nickname() {
            return device_nickname;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
