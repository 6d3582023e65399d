/*
 * Gives whole seconds between now and a millisecond timestamp, past or future.
 */
package com.pelledex.smartemployees.xutil.time;

public class TaskLessTime {

    //返回秒数，，，，，time 是时间戳
    public static long getLessUCTime(long time) {
        return (Math.abs(System.currentTimeMillis()- time)) / 1000;
    }
}
