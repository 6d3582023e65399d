/*
 * Describes one row of the income list: which avatar picture to use, a visibility flag, a
 * description, a single amount and the total income. The fields are plain values with getters and
 * setters and no checks.
 */
package com.pelledex.smartemployees.bean;

/**
 * 我的收入 bean集合
 */
public class InComeBean {

    /**
     * imgtype : 0
     * imgshow : 0
     * pleam :
     * onemoney : 0
     * countMney : 0
     */

    private int imgtype;//区分图片头像
    private int imgshow;//true隐藏  false 显示
    private String pleam;//金额描述
    private double onemoney;//金额
    private double countMney;//总收入

    /**
     * Leaves every field at its default: zero for the numbers and null for the description.
     */
    public InComeBean() {
    }

    public int getImgtype() {
        return imgtype;
    }

    public void setImgtype(int imgtype) {
        this.imgtype = imgtype;
    }

    public int getImgshow() {
        return imgshow;
    }

    public void setImgshow(int imgshow) {
        this.imgshow = imgshow;
    }

    public String getPleam() {
        return pleam;
    }

    public void setPleam(String pleam) {
        this.pleam = pleam;
    }

    public double getOnemoney() {
        return onemoney;
    }

    public void setOnemoney(double onemoney) {
        this.onemoney = onemoney;
    }

    public double getCountMney() {
        return countMney;
    }

    public void setCountMney(double countMney) {
        this.countMney = countMney;
    }

    /**
     * Sets all five fields at once in declaration order; no values are validated or rounded.
     */
    public InComeBean(int imgtype, int imgshow, String pleam, double onemoney, double countMney) {
        this.imgtype = imgtype;
        this.imgshow = imgshow;
        this.pleam = pleam;
        this.onemoney = onemoney;
        this.countMney = countMney;
    }
}
