package com.pelledex.smartemployees.bean;

/**
 * 上传主机设备 v1/upload_host_device，返回内容不读取
 */
public class uphostbean {
}
