/*
 * Carries today's income reply. DataBean holds the date, the day's total and a TasksBean list with
 * per-task platform, balance, gold, device nickname and type. total_income and balance are
 * doubles, while gold is an int, so the two kinds of amount stay apart.
 */
package com.pelledex.smartemployees.bean;

import java.util.List;

/**
 * 今日收入
 * v1/incon_daily
 */
public class IncomeDayBean {

    /**
     * code : 200
     * message :
     * data : {"date":"","total_income":0,"tasks":[{"platform_name":"","balance":0,"gold":0,"device_nickname":"","type":2}]}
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
         * date :
         * total_income : 0
         */

        private String date;
        /**
         * A double, so if it is summed or shown raw, float arithmetic shows artifacts: 0.1 + 0.2
         * prints as 0.30000000000000004. Round to two places before display.
         */
        private double total_income;
        private List<TasksBean> tasks;

        public String getDate() {
            return date;
        }

        public double getTotal_income() {
            return total_income;
        }

        public List<TasksBean> getTasks() {
            return tasks;
        }

        public static class TasksBean {

            /**
             * platform_name :
             * balance : 0
             * gold : 0
             * device_nickname :
             * type : 2
             */

            private String platform_name;
            private double balance;
            /**
             * gold is an int and balance a double; they are separate amounts, and nothing in this
             * class combines them.
             */
            private int gold;
            private String device_nickname;
            /**
             * An int code; the sample carries 2.
             */
            private int type;

            public String getPlatform_name() {
                return platform_name;
            }

            public double getBalance() {
                return balance;
            }

            public int getGold() {
                return gold;
            }

            public String getDevice_nickname() {
                return device_nickname;
            }

            public int getType() {
                return type;
            }
        }
    }
}
