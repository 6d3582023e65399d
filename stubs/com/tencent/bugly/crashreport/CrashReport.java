// STAND-IN for Tencent Bugly's CrashReport (com.tencent.bugly.crashreport): reports nothing; it only
// records the app id and user id it is given, which tests read through getAppId() / getUserId().
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static volatile String appId;
    private static volatile String userId;

    public static class UserStrategy {
        public UserStrategy(Context context) {
        }
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        CrashReport.appId = appId;
        Log.i("BuglyStandIn", "initCrashReport " + appId + " (nothing is reported)");
    }

    public static void setUserId(String userId) {
        CrashReport.userId = userId;
    }

    /** The app id last passed to initCrashReport, or null. */
    public static String getAppId() {
        return appId;
    }

    /** The user id last passed to setUserId, or null. */
    public static String getUserId() {
        return userId;
    }
}
