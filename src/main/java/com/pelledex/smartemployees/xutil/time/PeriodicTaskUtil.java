package com.pelledex.smartemployees.xutil.time;

import android.os.Handler;
import android.os.Looper;

import java.util.WeakHashMap;

//定时器
public class PeriodicTaskUtil {
    /**
     * Every callback is posted to the main looper, so each task runs on the UI thread whichever
     * thread calls start.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Tags are held weakly, so a tag that is collected without stop() loses its entry.
     */
    private static WeakHashMap<Object, PeriodicTask> taskMap = new WeakHashMap<>();

    private PeriodicTaskUtil() {
    }

    private static class PeriodicTask implements Runnable {
        private final Runnable task;
        private final long interval;

        PeriodicTask(Runnable task, long interval) {
            this.task = task;
            this.interval = interval;
        }

        @Override
        public void run() {
            task.run();
            // The next run is queued only after this one returns, so the period is interval plus
            // the task's run time; a task stopped or replaced during its run is not queued again.
            if (taskMap.containsValue(this)) {
                mainHandler.postDelayed(this, interval);
            }
        }
    }

    public static void start(Object tag, long interval, Runnable task) {
        // Stopping first keeps at most one chain per tag.
        stop(tag);
        PeriodicTask periodicTask = new PeriodicTask(task, interval);
        taskMap.put(tag, periodicTask);
        // The first run comes after one interval, not at once.
        mainHandler.postDelayed(periodicTask, interval);
    }

    //在Activity 或 Fragment销毁的时候务必调用该方法
    public static void stop(Object tag) {
        PeriodicTask preTask = taskMap.get(tag);
        if (preTask != null) {
            mainHandler.removeCallbacks(preTask);
            taskMap.remove(tag);
        }
    }
}
