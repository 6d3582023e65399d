/*
 * Returns the first signing certificate of a named package as Base64 text, read with the legacy
 * GET_SIGNATURES flag. It returns null when the package is not found or has no signatures.
 */
package com.pelledex.smartemployees.xutil;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

public class KeyUtils {
    public static String getPublicKey(PackageManager pm ,String packName) {
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packName,PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            if(signs.length > 0){
                // Base64.DEFAULT inserts line breaks and ends with a newline, so callers comparing
                // strings must encode with the same flag.
                return Base64.encodeToString(signs[0].toByteArray(),Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

}
