/*
 * Keeps named Runnables on one process-wide scheduled thread pool of five threads, unless the
 * first getInstance call passes another size. submitTask cancels any earlier future under the same
 * taskId, schedules the new task once or at a fixed rate, and records it in taskMap. cancelTask,
 * isTaskRunning and shutdown all read taskMap. Results and exceptions are not reported here;
 * whatever the Runnable does is its only output.
 */
package com.pelledex.smartemployees.huoketask;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class MultiThreadTimer {

    private static final int DEFAULT_CORE_POOL_SIZE = 5;
    private final ScheduledExecutorService executor;
    private final Map<String, ScheduledFuture<?>> taskMap;
    private static volatile MultiThreadTimer instance;

    // 私有构造函数
    private MultiThreadTimer(int corePoolSize) {
        this.executor = Executors.newScheduledThreadPool(corePoolSize);
        this.taskMap = new HashMap<>();
    }

    // 获取单例实例
    public static MultiThreadTimer getInstance() {
        if (instance == null) {
            synchronized (MultiThreadTimer.class) {
                if (instance == null) {
                    instance = new MultiThreadTimer(DEFAULT_CORE_POOL_SIZE);
                }
            }
        }
        return instance;
    }

    // 获取单例实例（带自定义线程池大小）
    public static MultiThreadTimer getInstance(int corePoolSize) {
        if (instance == null) {
            synchronized (MultiThreadTimer.class) {
                if (instance == null) {
                    instance = new MultiThreadTimer(corePoolSize);
                }
            }
        }
        return instance;
    }

    // 提交任务
    public void submitTask(String taskId, Runnable task, long delay, long interval, boolean isRepeating) {
        cancelTask(taskId);
        ScheduledFuture<?> future;
        // Only isRepeating chooses the mode; when it is false, interval is ignored even if it is
        // positive.
        if (isRepeating) {
            future = executor.scheduleAtFixedRate(task, delay, interval, TimeUnit.MILLISECONDS);
        } else {
            future = executor.schedule(task, delay, TimeUnit.MILLISECONDS);
        }
        taskMap.put(taskId, future);
    }

    // 取消任务
    public void cancelTask(String taskId) {
        if (taskMap.containsKey(taskId)) {
            ScheduledFuture<?> future = taskMap.get(taskId);
            if (future != null && !future.isCancelled()) {
                // cancel(true) stops future runs and also interrupts a run already in progress.
                future.cancel(true);
            }
            taskMap.remove(taskId);
        }
    }

    // 关闭线程池
    public void shutdown() {
        for (ScheduledFuture<?> future : taskMap.values()) {
            if (!future.isCancelled()) {
                future.cancel(true);
            }
        }
        taskMap.clear();
        executor.shutdownNow();
    }

    // 检查任务是否运行中
    public boolean isTaskRunning(String taskId) {
        // isDone turns true after a one-shot run finishes or after cancellation. A finished
        // one-shot task stays in taskMap but reports false here.
        return taskMap.containsKey(taskId) && !taskMap.get(taskId).isDone();
    }
}
