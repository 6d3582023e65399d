/*
 * Carries the SMS-code reply in three layers: the outer code and message; a DataBean with the
 * verification code and the SMS service's own reply; and, inside that, a task id. The outer code
 * and the inner api_response code use different scales, 200 against 0, so an outer 200 alone does
 * not show that the message was sent.
 */
package com.pelledex.smartemployees.bean;

/**
 * 发送短信验证码
 * v1/send-sms
 */
public class getCodeBean {

    /**
     * code : 200
     * message : 发送成功
     * data : {"verification_code":"","api_response":{"code":0,"msg":"","data":{"taskId":""}}}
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
         * verification_code :
         * api_response : {"code":0,"msg":"","data":{"taskId":""}}
         */

        private String verification_code;
        private ApiResponseBean api_response;

        public String getVerification_code() {
            return verification_code;
        }

        public ApiResponseBean getApi_response() {
            return api_response;
        }

        public static class ApiResponseBean {

            /**
             * code : 0
             * msg :
             * data : {"taskId":""}
             */

            private int code;//0 已发送, 13 短信服务升级中
            private String msg;
            private DataBeanX data;

            public int getCode() {
                return code;
            }

            public String getMsg() {
                return msg;
            }

            public DataBeanX getData() {
                return data;
            }

            public static class DataBeanX {

                /**
                 * taskId :
                 */

                private String taskId;

                public String getTaskId() {
                    return taskId;
                }
            }
        }
    }
}
