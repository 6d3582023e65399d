/*
 * Holds the Application in a static field so any code can get a Context or a string resource, and
 * passes the same Application to SpUtils; init must run first.
 */
package com.pelledex.smartemployees.xutil;

import android.app.Application;
import android.content.Context;

import androidx.annotation.StringRes;

import com.pelledex.smartemployees.xutil.sp.SpUtils;

/**
 * 全局Context持有者，在Application中初始化
 */
public class Utils {
    private static Application application;

    public static void init(Application app) {
        application = app;
        SpUtils.context = app;
    }

    public static Context getContext() {
        return application;
    }

    public static String getString(@StringRes int id) {
        // Throws NullPointerException if init has not run yet.
        return application.getString(id);
    }
}
