/*
 * Holds one static Dialog, taken from DialogUitl.TiShi, so it can be dismissed later.
 */
package com.pelledex.smartemployees.xutil;

import android.app.Dialog;
import android.content.Context;

public class pintaiShangxian {


    /**
     * Only the latest reference is kept, because each showTishi call replaces it.
     */
    private static Dialog dissDiao;

    public static void showTishi(Context mcontext, String messages) {
        dissDiao = DialogUitl.TiShi(mcontext, messages);
    }

    public static void hidedissDiao() {
        if (dissDiao != null) {
            dissDiao.dismiss();
        }
    }
}
