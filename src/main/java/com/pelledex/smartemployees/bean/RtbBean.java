/*
 * Carries the RTB detail reply. DataBean wraps only task_list, a list of TaskListBean rows, each
 * with a platform name, a balance, a message and an end time.
 */
package com.pelledex.smartemployees.bean;

import java.util.List;

/**
 * 任推邦明细
 * v1/RTB_detail
 */
public class RtbBean {

    /**
     * code : 200
     * message :
     * data : {"task_list":[{"platform_name":"","balance":0,"msg":"","task_end_time":""}]}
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
         * Reaching a row takes getData().getTask_list().get(i); data and task_list are both null
         * unless set, so check each level.
         */
        private List<TaskListBean> task_list;

        public List<TaskListBean> getTask_list() {
            return task_list;
        }

        public static class TaskListBean {

            /**
             * platform_name :
             * balance : 0
             * msg :
             * task_end_time :
             */

            private String platform_name;
            /**
             * 0 is both the sample value and the default when unset, so a 0 here cannot tell a
             * missing balance from a real zero.
             */
            private double balance;
            private String msg;
            private String task_end_time;

            public String getPlatform_name() {
                return platform_name;
            }

            public double getBalance() {
                return balance;
            }

            public String getMsg() {
                return msg;
            }

            public String getTask_end_time() {
                return task_end_time;
            }
        }
    }
}
