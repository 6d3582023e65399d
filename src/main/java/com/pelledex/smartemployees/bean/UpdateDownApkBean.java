/*
 * Carries the APK update-check reply. DataBean holds a has_update flag and a LatestVersionBean
 * with the download URL and update notes. This class does not tie the flag to latest_version, so
 * check has_update before using the URL.
 */
package com.pelledex.smartemployees.bean;

/**
 * 检查APK升级
 * v1/apk/check_update
 */
public class UpdateDownApkBean {

    /**
     * code : 200
     * data : {"has_update":false,"latest_version":{"download_url":"","update_desc":""}}
     */

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * has_update : false
         * latest_version : {"download_url":"","update_desc":""}
         */

        private boolean has_update;
        private LatestVersionBean latest_version;

        public boolean isHas_update() {
            return has_update;
        }

        public LatestVersionBean getLatest_version() {
            return latest_version;
        }

        public static class LatestVersionBean {

            /**
             * download_url :
             * update_desc :
             */

            private String download_url;
            private String update_desc;

            public String getDownload_url() {
                return download_url;
            }

            public String getUpdate_desc() {
                return update_desc;
            }
        }
    }
}
