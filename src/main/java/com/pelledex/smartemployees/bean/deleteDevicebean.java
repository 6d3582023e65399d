/*
 * Carries the device-removal reply plus a row index the app sets itself.
 */
package com.pelledex.smartemployees.bean;

/**
 * 删除绑定设备
 * v1/del_device
 */
public class deleteDevicebean {

    /**
     * code : 200
     * message :
     */

    private int code;
    private String message;
    /**
     * Stays 0 until setPostiion runs, and 0 names the first row.
     */
    private int postiion;//本地记录列表位置

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getPostiion() {
        return postiion;
    }

    public void setPostiion(int postiion) {
        this.postiion = postiion;
    }
}
