/*
 * Carries the lead list: a status code and a flat list of DataBean rows, each holding a nickname,
 * comment time, comment content and apu value, all as strings.
 */
package com.pelledex.smartemployees.bean;

import java.util.List;

/**
 * 获客列表
 * v1/spider_data
 */
public class HuoKeListBean {

    /**
     * code : 200
     * data : [{"nickname":"","comment_time":"","content":"","apu":""}]
     */

    private int code;
    /**
     * The JSON data is an array rather than an object, so it maps straight to a List with no
     * wrapper class.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * nickname :
         * comment_time :
         * content :
         * apu :
         */

        private String nickname;
        /**
         * Kept as the string sent, so any ordering by time needs parsing first.
         */
        private String comment_time;
        private String content;
        private String apu;//平台

        public String getNickname() {
            return nickname;
        }

        public String getComment_time() {
            return comment_time;
        }

        public String getContent() {
            return content;
        }

        public String getApu() {
            return apu;
        }
    }
}
