/*
 * Carries the bound withdrawal accounts as a list of DataBean rows, each with a holder name, bank
 * phone, identity card, account number and bank branch, all as strings.
 */
package com.pelledex.smartemployees.bean;

import java.util.List;

/**
 * 查询绑定的提现账号
 * v1/query_bind
 */
public class querybingbean {

    /**
     * code : 200
     * message :
     * data : [{"name":"","bank_phone":"","identity_card":"","alipay_account":"","bank_addr":""}]
     */

    private int code;
    private String message;
    /**
     * A list, so check both null and size before reading get(0).
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * name :
         * bank_phone :
         * identity_card :
         * alipay_account :
         * bank_addr :
         */

        private String name;
        private String bank_phone;
        /**
         * A string, which keeps a trailing letter X and leading zeros that a number type would
         * lose.
         */
        private String identity_card;
        private String alipay_account;//卡号/账号
        private String bank_addr;//开户行

        public String getName() {
            return name;
        }

        public String getBank_phone() {
            return bank_phone;
        }

        public String getIdentity_card() {
            return identity_card;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public String getBank_addr() {
            return bank_addr;
        }
    }
}
