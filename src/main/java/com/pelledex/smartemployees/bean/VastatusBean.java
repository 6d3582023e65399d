/*
 * Carries the withdrawal review-status reply. data wraps applications, which describes one
 * application with its status, id, amount, apply time and fail_tag. Because data is absent when
 * there is no withdrawal record, the path getData().getApplications() needs a null check at each
 * level.
 */
package com.pelledex.smartemployees.bean;

/**
 * 提现审核状态
 * v1/status
 */
public class VastatusBean {

    /**
     * code : 200
     * message :
     * data : {"applications":{"status":"pending","id":0,"amount":"","apply_time":"","fail_tag":0}}
     */

    private int code;
    private String message;
    private DataBean data;//没有提现记录时为null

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
         * applications : {"status":"pending","id":0,"amount":"","apply_time":"","fail_tag":0}
         */

        private ApplicationsBean applications;

        public ApplicationsBean getApplications() {
            return applications;
        }

        public static class ApplicationsBean {

            /**
             * status : pending
             * id : 0
             * amount :
             * apply_time :
             * fail_tag : 0
             */

            private String status;//approved rejected pending
            private int id;
            /**
             * A string, unlike the doubles in the income replies, so parse it before any
             * arithmetic.
             */
            private String amount;
            private String apply_time;
            /**
             * An int; 0 is both the sample value and its value when unset.
             */
            private int fail_tag;

            public String getStatus() {
                return status;
            }

            public int getId() {
                return id;
            }

            public String getAmount() {
                return amount;
            }

            public String getApply_time() {
                return apply_time;
            }

            public int getFail_tag() {
                return fail_tag;
            }
        }
    }
}
