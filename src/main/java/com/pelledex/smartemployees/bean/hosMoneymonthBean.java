/*
 * Carries the monthly income history reply. DataBean holds the year-month label and both the month
 * and year totals as doubles, so the yearly figure comes straight from the reply rather than being
 * summed here.
 */
package com.pelledex.smartemployees.bean;

/**
 * 历史收入 按月
 * v1/income_monthly
 */
public class hosMoneymonthBean {

    /**
     * code : 200
     * message :
     * data : {"year_month":"","monthly_total_income":0,"yearly_total_income":0}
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
         * monthly_total_income : 0
         * yearly_total_income : 0
         */

        private String year_month;
        /**
         * Unlike LogHositBean, where the monthly total is a String, this total is a double and can
         * go into arithmetic directly.
         */
        private double monthly_total_income;
        private double yearly_total_income;

        public String getYear_month() {
            return year_month;
        }

        public double getMonthly_total_income() {
            return monthly_total_income;
        }

        public double getYearly_total_income() {
            return yearly_total_income;
        }
    }
}
