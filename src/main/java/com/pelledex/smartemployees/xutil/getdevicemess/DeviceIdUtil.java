/*
 * Returns a device identifier that is computed once and then cached in private SharedPreferences.
 * On the first call it joins ANDROID_ID, the hardware serial and a "|"-joined string of Build
 * fields, hashes the result into a name-based UUID and stores it. Later calls return the stored
 * value even if those inputs have changed since.
 */
package com.pelledex.smartemployees.xutil.getdevicemess;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIdUtil {
    private static final String PREFS_FILE = "device_id_prefs";
    private static final String PREFS_DEVICE_ID = "device_id";

    /**
     * synchronized makes the read, generate and store steps run as one unit per process. A
     * concurrent first caller therefore waits and then finds the cached value.
     */
    public static synchronized String getUUIDDeviceId(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String deviceId = prefs.getString(PREFS_DEVICE_ID, null);

        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        // 多重因子生成设备ID
        String androidId = getAndroidId(context);
        // Each helper returns a fixed placeholder string instead of null when its input is empty,
        // its permission is missing or a call fails, so the concatenation always yields text. For
        // example, without READ_PHONE_STATE on Android O and later, the serial part is
        // "missing_permission_serial".
        String serialNumber = getSerialNumber(context);
        String hardwareInfo = getHardwareInfo();

        String combined = androidId + serialNumber + hardwareInfo;
        // nameUUIDFromBytes is deterministic and MD5-based (a version 3 UUID), so identical inputs
        // give the same ID. getBytes uses the platform default charset.
        deviceId = UUID.nameUUIDFromBytes(combined.getBytes()).toString();

        // 持久化存储
        prefs.edit().putString(PREFS_DEVICE_ID, deviceId).apply();
        return deviceId;
    }

    private static String getAndroidId(Context context) {
        try {
            String androidId = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            return TextUtils.isEmpty(androidId) ? "unknown_android_id" : androidId;
        } catch (Exception e) {
            return "error_android_id";
        }
    }

    private static String getSerialNumber(Context context) {
        try {
            String serial;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (context.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED) {
                    return "missing_permission_serial";
                }
                serial = Build.getSerial();
            } else {
                serial = Build.SERIAL;
            }
            return TextUtils.isEmpty(serial) ? "unknown_serial" : serial;
        } catch (Exception e) {
            return "error_serial";
        }
    }

    private static String getHardwareInfo() {
        return Build.MANUFACTURER + "|" +
                Build.BRAND + "|" +
                Build.MODEL + "|" +
                Build.HARDWARE + "|" +
                Build.PRODUCT + "|" +
                Build.DEVICE;
    }
}
