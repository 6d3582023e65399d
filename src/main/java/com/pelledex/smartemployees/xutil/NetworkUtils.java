/*
 * Reports whether the active network is connected, using the ConnectivityManager from the context
 * that Utils.getContext() returns; a missing manager or no active network gives false.
 */
package com.pelledex.smartemployees.xutil;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getContext()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
