// Stand-in for AndroidAutoSize's AutoSizeCompat: scales a Resources' density to a design size in dp.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // useDeviceSize is never read here; the library uses it to choose the screen size.
        float density = (isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels) / sizeInDp;
        float fontScale = AutoSizeConfig.getInstance().excludeFontScale ? 1f
                : resources.getConfiguration().fontScale;
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = density * fontScale;
    }
}
