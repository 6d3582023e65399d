/*
 * Rescales the density values of both the application's and the activity's DisplayMetrics so that
 * the screen width equals 360 dp, making dp-sized layouts span the same share of the width on any
 * device. Sizes that were already computed from the old density stay as they were.
 */
package com.pelledex.smartemployees.xutil.jrtt;

import android.app.Activity;
import android.util.DisplayMetrics;

//适配工具
public class DpAdapter {
    private static final float DESIGN_WIDTH_DP = 360.0f; // 设计稿的布局宽度

    public static void adapt(Activity activity) {
        // 获取目标设备的displayMetrics对象
        DisplayMetrics appDisplayMetrics = activity.getApplication().getResources().getDisplayMetrics();
        DisplayMetrics actDisplayMetrics = activity.getResources().getDisplayMetrics();

        // 计算新的dp值
        float newDensity = appDisplayMetrics.widthPixels / DESIGN_WIDTH_DP;
        // Keeps the user's font scale, which is the ratio scaledDensity/density. Example:
        // widthPixels 1080 gives newDensity 3.0 and densityDpi 480, and a ratio of 1.15 gives
        // scaledDensity 3.45.
        float newScaledDensity = appDisplayMetrics.scaledDensity / appDisplayMetrics.density * newDensity;
        int newDensityDpi = (int)(DisplayMetrics.DENSITY_DEFAULT * newDensity);

        // 修改目标设备的displayMetrics值
        appDisplayMetrics.density = newDensity;
        appDisplayMetrics.scaledDensity = newScaledDensity;
        appDisplayMetrics.densityDpi = newDensityDpi;

        // 修改目标设备的displayMetrics值
        actDisplayMetrics.density = newDensity;
        actDisplayMetrics.scaledDensity = newScaledDensity;
        actDisplayMetrics.densityDpi = newDensityDpi;
    }
}
