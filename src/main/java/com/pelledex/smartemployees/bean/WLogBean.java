/*
 * Carries the day's quality-control work log. DataBean wraps a TasksBean list, and each row is one
 * task run with its status, remark, device, platform, balance, gold, message, start and end time,
 * and type. Status and type are int codes listed beside their fields; any value outside those
 * lists, including the unset default 0, has no label here.
 */
package com.pelledex.smartemployees.bean;

import java.util.List;

/**
 * 工作日志（质控）当天列表
 * v1/wordlog_daily
 */
public class WLogBean {

    /**
     * code : 200
     * message :
     * data : {"tasks":[{"status":2,"remark":"","device_nickname":"","platform_name":"","balance":0,"gold":0,"msg":"","date":"","task_end_time":"","type":2}]}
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

        private List<TasksBean> tasks;

        public List<TasksBean> getTasks() {
            return tasks;
        }

        public static class TasksBean {

            /**
             * status : 2
             * remark :
             * device_nickname :
             * platform_name :
             * balance : 0
             * gold : 0
             * msg :
             * date :
             * task_end_time :
             * type : 2
             */

            private int status;//2 完成 3 执行失败
            /**
             * remark and msg are separate strings, and this class gives no rule on which one
             * explains a failure.
             */
            private String remark;
            private String device_nickname;
            private String platform_name;
            /**
             * A double, while gold below is an int, the same split as in IncomeDayBean's task
             * rows.
             */
            private double balance;
            private int gold;
            private String msg;
            private String date;//开始时间
            /**
             * Pairs with date to give the run's span. Both are strings, so parse them before
             * subtracting: a 10:00 start and a 10:45 end give 45 minutes.
             */
            private String task_end_time;
            /**
             * The codes jump from 7 to 31, so a range check such as type <= 7 would miss the
             * withdrawal entry.
             */
            private int type;//2快手 3抖音 4西瓜 5腾讯小视频 6微视 7参政厅 31微信提现

            public int getStatus() {
                return status;
            }

            public String getRemark() {
                return remark;
            }

            public String getDevice_nickname() {
                return device_nickname;
            }

            public String getPlatform_name() {
                return platform_name;
            }

            public double getBalance() {
                return balance;
            }

            public int getGold() {
                return gold;
            }

            public String getMsg() {
                return msg;
            }

            public String getDate() {
                return date;
            }

            public String getTask_end_time() {
                return task_end_time;
            }

            public int getType() {
                return type;
            }
        }
    }
}
