/*
 * Carries the task-wallet withdrawal records: a code and an items list (not data) of ItemsBean
 * rows with amount, trade result, creation time, order number, settle type, pay account and
 * status. Every item field is a string, so amounts need parsing before they can be summed.
 */
package com.pelledex.smartemployees.bean;

import java.util.List;

/**
 * 任务钱包 提现记录
 * v1/platform_orders
 */
public class orderByidBean {

    /**
     * code : 200
     * items : [{"amount":"","tradeResult":"","creat_time":"","order_no":"","settleType":"","payAccount":"","status":"success"}]
     */

    private int code;
    /**
     * The list key is items, so only replies of this shape map here, not to the data-based
     * classes.
     */
    private List<ItemsBean> items;

    public int getCode() {
        return code;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        /**
         * amount :
         * tradeResult :
         * creat_time :
         * order_no :
         * settleType :
         * payAccount :
         * status : success
         */

        private String amount;
        /**
         * Calling isEmpty() on a null value throws, so check for null before testing for the empty
         * case.
         */
        private String tradeResult;//为空时显示交易中
        private String creat_time;
        private String order_no;
        private String settleType;
        private String payAccount;
        /**
         * Compare with equals; any other value, null included, matches none of the five.
         */
        private String status;//success failed processing pending cancelled

        public String getAmount() {
            return amount;
        }

        public String getTradeResult() {
            return tradeResult;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getSettleType() {
            return settleType;
        }

        public String getPayAccount() {
            return payAccount;
        }

        public String getStatus() {
            return status;
        }
    }
}
