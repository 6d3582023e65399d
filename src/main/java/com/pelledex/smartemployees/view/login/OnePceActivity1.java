/*
 * Plain Activity whose onCreate calls sdkInit, logs a line, and then calls setmimi1 and setmimi2
 * with 5000; it also offers a static dp-to-pixel helper.
 */
package com.pelledex.smartemployees.view.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class OnePceActivity1 extends Activity {

    String TAG = "显示token什么";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkInit();
        Log.e(TAG, "自动显示了？");
        setmimi1();

        setmimi2(5000);
    }
    private void finishActivity() {
        finish();
    }
    /**
     * Multiplies dp by the display density and adds 0.5 so the int cast rounds to nearest: 10 dp
     * at density 2.75 gives 27.5 + 0.5 = 28. If reading resources throws, the dp value itself is
     * returned, truncated.
     */
    public static int dp2px(Context context, float dp) {
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }
        return (int) (dp * scale + 0.5f);
    }

    private void sdkInit() {

    }
    private void setmimi1() {

    }

    private void setmimi2(int overtime) {

    }
    public void accelerateLoginPage(int timeout) {
    }
}
