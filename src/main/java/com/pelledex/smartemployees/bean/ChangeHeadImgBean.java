/*
 * Pairs an int flag with an image URL string; there is no no-argument constructor, so both values
 * must be supplied when it is created.
 */
package com.pelledex.smartemployees.bean;

/**
 * 设置页面--修改头像
 */
public class ChangeHeadImgBean {

    int istu;
    String imgurl;

    public int getIstu() {
        return istu;
    }

    public void setIstu(int istu) {
        this.istu = istu;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public ChangeHeadImgBean(int istu, String imgurl) {
        this.istu = istu;
        this.imgurl = imgurl;
    }
}
