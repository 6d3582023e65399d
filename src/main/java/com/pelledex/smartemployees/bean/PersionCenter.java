/*
 * Carries the user's profile as six string fields, age included, so any numeric check needs
 * parsing. Five fields have setters; phone has only a getter, so it cannot be changed through this
 * object.
 */
package com.pelledex.smartemployees.bean;

/**
 * 个人资料（PerCenterBean.data）
 * {"nickname":"","sex":"","age":"","address":"","avatar":"","phone":""}
 */
public class PersionCenter {
    private String nickname;
    private String sex;
    /**
     * A string, so "25" sorts before "9"; parse it with Integer.parseInt before comparing.
     */
    private String age;
    private String address;
    private String avatar;
    private String phone;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }
}
