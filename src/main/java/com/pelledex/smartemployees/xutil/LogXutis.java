/*
 * Thin wrappers over Log.i; the one-argument form logs under the fixed tag TAG.
 */
package com.pelledex.smartemployees.xutil;

import android.util.Log;

public class LogXutis {
    private static final String TAG = "smartemployees";

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
