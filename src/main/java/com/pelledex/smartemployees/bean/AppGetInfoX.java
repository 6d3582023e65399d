/*
 * Gson fills the fields by their JSON key names; setters exist only for the token and the nested
 * nickname and avatar, so GetInfo can update those and store the record again.
 */
package com.pelledex.smartemployees.bean;

/**
 * 登录返回的用户信息（LoginBean.data），本地保存为当前登录状态
 * {"mobile":"","user_id":0,"token":"","refresh_token":"","user_info":{"nickname":"","avatar":""}}
 */
public class AppGetInfoX {
    private String mobile;
    /**
     * A missing user_id leaves the default 0.
     */
    private int user_id;
    private String token;
    private String refresh_token;
    private UserInfoBean user_info;

    public String getMobile() {
        return mobile;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public static class UserInfoBean {
        private String nickname;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
