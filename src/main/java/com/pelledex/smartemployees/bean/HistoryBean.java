/*
 * Carries one page of chat history. The outer code and message wrap a DataBean with the paging
 * figures, and that in turn holds the MessagesBean entries. page, per_page and total together give
 * the page count: total 25 with per_page 10 gives 3 pages, the last one holding 5.
 */
package com.pelledex.smartemployees.bean;

import java.util.List;

/**
 * 聊天历史记录
 * v1/chat/history_new
 */
public class HistoryBean {

    /**
     * code : 200
     * message :
     * data : {"page":1,"per_page":10,"total":1,"messages":[{"message_id":"","direction":"user","clean_content":"","stored_time":"2025-07-04 03:37:23"}]}
     */

    private int code;
    private String message;
    /**
     * Stays null unless the parser fills it, so check it before reading the page figures or the
     * messages.
     */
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
         * page : 1
         * per_page : 10
         * total : 1
         */

        private int page;
        private int per_page;
        private int total;//记录总条数
        /**
         * getMessages returns whatever was stored here, which is null if nothing was, not an empty
         * list.
         */
        private List<MessagesBean> messages;

        public int getPage() {
            return page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        public List<MessagesBean> getMessages() {
            return messages;
        }

        /**
         * 同 v1/userspeak_new 存入的一条话术
         */
        public static class MessagesBean {

            /**
             * message_id :
             * direction : user
             * clean_content :
             * stored_time : 2025-07-04 03:37:23
             */

            private String message_id;
            /**
             * Compare with the exact string user; any other value, even one differing only in
             * case, falls in the other group.
             */
            private String direction;//user 用户说的，其余为AI回复
            private String clean_content;
            /**
             * Kept as the string sent, in year-month-day hour:minute:second form per the sample,
             * so parse it before sorting by time.
             */
            private String stored_time;

            public String getMessage_id() {
                return message_id;
            }

            public String getDirection() {
                return direction;
            }

            public String getClean_content() {
                return clean_content;
            }

            public String getStored_time() {
                return stored_time;
            }
        }
    }
}
