/*
 * Carries the monthly work-log reply. DataBean holds the year-month label, the month's total
 * income and a DailyLogsBean list with one date and one total per day.
 */
package com.pelledex.smartemployees.bean;

import java.util.List;

/**
 * 历史日志 按月
 * v1/wordlog_monthly
 */
public class LogHositBean {

    /**
     * code : 200
     * message :
     * data : {"year_month":"","monthly_total_income":"","daily_logs":[{"date":"","total_income":0}]}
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
         * year_month :
         * monthly_total_income :
         */

        private String year_month;
        /**
         * Typed as String, while each day's total is a float. Showing it needs no parsing, but
         * comparing it with summed daily totals does: parse "12.50" with Float.parseFloat first.
         */
        private String monthly_total_income;
        private List<DailyLogsBean> daily_logs;

        public String getYear_month() {
            return year_month;
        }

        public String getMonthly_total_income() {
            return monthly_total_income;
        }

        public List<DailyLogsBean> getDaily_logs() {
            return daily_logs;
        }

        public static class DailyLogsBean {

            /**
             * date :
             * total_income : 0
             */

            private String date;
            /**
             * A float keeps about 7 significant digits, so 123456.78 widened to double reads
             * 123456.78125; keep that in mind when formatting.
             */
            private float total_income;

            public String getDate() {
                return date;
            }

            public float getTotal_income() {
                return total_income;
            }
        }
    }
}
