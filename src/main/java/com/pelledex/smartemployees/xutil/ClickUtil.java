/*
 * Debounces taps by comparing the current time with the time of the last call. canClick,
 * canClick800, canClick500 and canClick100 share one timestamp with different gaps, so a tap
 * checked by one of them also counts for the others. canClick5000 keeps its own timestamp.
 */
package com.pelledex.smartemployees.xutil;

import android.util.Log;

/**
 * 这个类主要用来控制按钮的点击事件，用时间差的方法来规避过快点击。
 */
public class ClickUtil {
    private static long sLastClickTime;
    private static long sLastClick5000Time;

    //1.2s之内无法连续点击
    public static boolean canClick() {
        long curTime = System.currentTimeMillis();
        if (curTime - sLastClickTime < 1200) {
            // Even a rejected tap stores its time, which restarts the window. With taps at 0, 1000
            // and 2300 ms, the 1000 ms tap fails, and the 2300 ms tap passes because 1300 ≥ 1200.
            sLastClickTime = curTime;
            return false;
        }
        sLastClickTime = curTime;
        return true;
    }
    public static boolean canClick800() {
        long curTime = System.currentTimeMillis();
        if (curTime - sLastClickTime < 800) {
            sLastClickTime = curTime;
            return false;
        }
        sLastClickTime = curTime;
        return true;
    }
    public static boolean canClick500() {
        Log.e("点击试纸助手", "sLastClickTime==>"+sLastClickTime);
        long curTime = System.currentTimeMillis();
        Log.e("点击试纸助手", "curTime==>"+curTime);
        if (curTime - sLastClickTime < 500) {
            sLastClickTime = curTime;
            return false;
        }
        sLastClickTime = curTime;
        return true;
    }
    public static boolean canClick100() {
        long curTime = System.currentTimeMillis();
        if (curTime - sLastClickTime < 10) {
            sLastClickTime = curTime;
            return false;
        }
        sLastClickTime = curTime;
        return true;
    }

    public static boolean canClick5000() {
        long curTime = System.currentTimeMillis();
        if (curTime - sLastClick5000Time < 5000) {
            sLastClick5000Time = curTime;
            return false;
        }
        sLastClick5000Time = curTime;
        return true;
    }
}
