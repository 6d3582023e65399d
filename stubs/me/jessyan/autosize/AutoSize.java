// Stand-in for AndroidAutoSize's AutoSize: scales an activity's density to the global design size.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {
    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        AutoSizeCompat.autoConvertDensity(activity.getResources(),
                config.baseOnWidth ? config.designWidthInDp : config.designHeightInDp, config.baseOnWidth);
    }
}
