/*
 * Reads the app's own versionName from the package manager and returns an empty string if the
 * lookup of its package fails.
 */
package com.pelledex.smartemployees.xutil;

import android.content.Context;
import android.content.pm.PackageManager;

public class APKVersionCodeUtils {
    /** 清单中的 versionName */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
