/*
 * Thin static wrappers over the app's default SharedPreferences, going through the Context that
 * Utils.init stores in context. Writes use apply, which updates memory at once and saves in the
 * background, while clearPreference uses commit, which writes before returning.
 */
package com.pelledex.smartemployees.xutil.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * 默认SharedPreferences（包名_preferences）的读写，退出登录时整个文件被清空
 */
public class SpUtils {
    /**
     * Must be set before any call; Utils.init sets it.
     */
    public static Context context;

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getPrefString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void setPrefString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static long getPrefLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void setSettingLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /** 金额按字符串保存，setPrefString 与 setPrefDouble 写入的值都能读出 */
    public static double getPrefDouble(String key, String defValue) {
        String value = getPrefString(key, defValue);
        // A null or empty stored value reads as 0; any other text that is not a number makes
        // parseDouble throw NumberFormatException.
        return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
    }

    public static void setPrefDouble(String key, double value) {
        setPrefString(key, String.valueOf(value));
    }

    public static void reove(String key) {
        prefs().edit().remove(key).apply();
    }

    public static void clearPreference(SharedPreferences sp) {
        // Clears whichever preferences object is passed in, not necessarily the default one.
        sp.edit().clear().commit();
    }
}
