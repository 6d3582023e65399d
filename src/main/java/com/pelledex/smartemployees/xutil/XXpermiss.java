/*
 * Picks the runtime permissions a screen must request to use the camera and read images, based on
 * the device's Android version.
 */
package com.pelledex.smartemployees.xutil;

import android.Manifest;
import android.os.Build;

//相机 + 相册权限
public class XXpermiss {

    /**
     * There are three tiers: Android 13 and later asks for camera plus READ_MEDIA_IMAGES, Android
     * 10 to 12 for camera plus read storage, and older versions also add write storage.
     */
    public static String[] press() {
        // Android 13 起读取图片改为 READ_MEDIA_IMAGES
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        } else {
            return new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        }
    }
}
