// Stand-in for AndroidAutoSize's AutoAdaptStrategy: adapts an activity's screen density.
package me.jessyan.autosize;

import android.app.Activity;

public interface AutoAdaptStrategy {
    void applyAdapt(Object target, Activity activity);
}
