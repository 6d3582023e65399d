/*
 * Chooses a device identifier by API level and permission, and also exposes the brand and model
 * from Build. On Android Q and later it returns ANDROID_ID. Below Q it returns the IMEI or device
 * ID when READ_PHONE_STATE is granted, and otherwise ANDROID_ID if it passes validation, else the
 * hardware serial. Several of these paths can return null.
 */
package com.pelledex.smartemployees.xutil.getdevicemess;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public class DeviceInfoUtils {

    // 获取品牌（手机/平板）
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    // 获取设备型号
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    // 获取设备ID（动态适配所有场景）
    public static String getDeviceId(Context context) {
        // On Q and later, ANDROID_ID is returned as it is, without the isValidAndroidId check, so
        // it may be null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getAndroidId(context);
        } else {
            if (hasPhoneStatePermission(context)) {
                return getHardwareDeviceId(context);
            } else {
                return getFallbackDeviceId(context);
            }
        }
    }

    // 检查权限（仅Android 9及以下需要）
    private static boolean hasPhoneStatePermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    // 获取IMEI/MEID（Android 9及以下）
    private static String getHardwareDeviceId(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            // Null here means no telephony service is available. A SecurityException also yields
            // null, so callers must handle null.
            if (tm == null) return null;

            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? tm.getImei()  // Android 8+ 使用 getImei()
                    : tm.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    // 备选方案（无权限场景）
    private static String getFallbackDeviceId(Context context) {
        // 优先使用ANDROID_ID
        String androidId = getAndroidId(context);
        if (isValidAndroidId(androidId)) return androidId;

        // 次选硬件序列号
        return getDeviceSerial();
    }

    // 获取 ANDROID_ID
    private static String getAndroidId(Context context) {
        return Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID
        );
    }

    // 验证ANDROID_ID有效性
    private static boolean isValidAndroidId(String id) {
        // Rejects null, the empty string and this one literal value; any other string counts as
        // valid.
        return id != null && !id.isEmpty() &&
                !"9774d56d682e549c".equals(id);
    }

    // 获取硬件序列号
    private static String getDeviceSerial() {
        try {
            // getSerial on O and later can throw SecurityException when permission is missing; in
            // that case this method returns "unknown".
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? Build.getSerial()
                    : Build.SERIAL;
        } catch (SecurityException e) {
            return "unknown";
        }
    }
}
