/*
 * Rewrites the activity's display metrics so layouts scale from a 360 × 800 dp design. The screen
 * width maps to 360 dp, or, on screens taller than 800:360, the height maps to 800 dp.
 */
package com.pelledex.smartemployees.xutil;

import android.app.Activity;
import android.util.DisplayMetrics;

import me.jessyan.autosize.AutoAdaptStrategy;

public class CustomRatioAdaptStrategy implements AutoAdaptStrategy {

    /**
     * 以设计图的宽作为适配标准         |     需要显示出原设计图的宽
     */
    private static final float DESIGN_WIDTH_DP = 360;

    /**
     * 以设计图的高作为适配标准         |     需要显示出原设计图的高
     */

    private static final float DESIGN_HEIGHT_DP = 800;

    @Override
    public void applyAdapt(Object target, Activity activity) {

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();

        //获取当前屏幕宽高比
        final float ratio = (float) displayMetrics.heightPixels / displayMetrics.widthPixels;

        //根据不同比例来适配
        if (ratio > 2.2222222222f) {
            // 2.2222 is 800/360. For example, 1080 × 2520 px gives a ratio of 2.33 and a density
            // of 2520/800 = 3.15, while 1080 × 1920 px gives 1080/360 = 3.
            displayMetrics.density = displayMetrics.heightPixels / DESIGN_HEIGHT_DP;
        } else {
            displayMetrics.density = displayMetrics.widthPixels / DESIGN_WIDTH_DP;
        }

        // With DENSITY_DEFAULT at 160, a density of 3 gives 480 dpi.
        displayMetrics.densityDpi = (int) (displayMetrics.density * DisplayMetrics.DENSITY_DEFAULT);
        // sp text follows the same scale, times the system font scale.
        displayMetrics.scaledDensity = displayMetrics.density * activity.getResources().getConfiguration().fontScale;

    }
}
