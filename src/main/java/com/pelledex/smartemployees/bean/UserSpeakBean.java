/*
 * Response to a stored user utterance, made of a numeric code, a message string and a nested
 * DataBean. The sample in the class comment gives the expected JSON shape. The field names use
 * underscores so they match the JSON keys directly.
 */
package com.pelledex.smartemployees.bean;

/**
 * 用户说话后数据返回
 */
public class UserSpeakBean {

    /**
     * code : 0
     * data : {"clean_content":"能不能推荐一部超级好看的电影","direction":"user","filtered_length":1,"message_id":"8af17d53-e77c-4946-8927-b681e7739afc","original_length":15,"stored_time":"2025-07-04 03:37:23"}
     * message : 话术已存储
     */

    private int code;
    /**
     * Nested payload; it stays null if the response carries no data object.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested class, so it can be created without an outer UserSpeakBean. It holds the
     * cleaned text, the direction, two lengths, a message id, a stored-time string and a
     * quality-check flag.
     */
    public static class DataBean {
        /**
         * clean_content : 能不能推荐一部超级好看的电影
         * direction : user
         * filtered_length : 1
         * message_id : 8af17d53-e77c-4946-8927-b681e7739afc
         * original_length : 15
         * stored_time : 2025-07-04 03:37:23
         */

        private String clean_content;
        private String direction;
        /**
         * Both lengths are plain ints copied as received; nothing here compares them or derives
         * one from the other.
         */
        private int filtered_length;
        private String message_id;
        private int original_length;
        /**
         * The time is kept as the raw string from the response and is not parsed here.
         */
        private String stored_time;
    //质检话术
        private int isokcha;

        /**
         * Although the name reads like a boolean getter, it returns the int flag, which is 0 when
         * the field was never set.
         */
        public int isIsokcha() {
            return isokcha;
        }

        public void setIsokcha(int isokcha) {
            this.isokcha = isokcha;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getClean_content() {
            return clean_content;
        }

        public void setClean_content(String clean_content) {
            this.clean_content = clean_content;
        }

        public int getFiltered_length() {
            return filtered_length;
        }

        public void setFiltered_length(int filtered_length) {
            this.filtered_length = filtered_length;
        }

        public String getMessage_id() {
            return message_id;
        }

        public void setMessage_id(String message_id) {
            this.message_id = message_id;
        }

        public int getOriginal_length() {
            return original_length;
        }

        public void setOriginal_length(int original_length) {
            this.original_length = original_length;
        }

        public String getStored_time() {
            return stored_time;
        }

        public void setStored_time(String stored_time) {
            this.stored_time = stored_time;
        }
    }
}
