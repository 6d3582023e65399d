/*
 * Runs callbacks once or at a fixed rate on a shared scheduled thread pool and reports each
 * outcome through the default EventBus instead of returning it. submitTask wraps a TimerTask so
 * that a return value is posted as an EVENT_COMPLETED TimerEvent. A thrown Exception is posted as
 * EVENT_ERROR, and both events carry the caller's taskId. taskMap links each taskId to its
 * ScheduledFuture, which cancelTask and shutdown use. After shutdown the executor accepts no new
 * work.
 */
package com.pelledex.smartemployees.huoketask;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class EventTimerTask {

    private final ScheduledExecutorService executor;
    private final ConcurrentHashMap<String, ScheduledFuture<?>> taskMap;
    private static volatile EventTimerTask instance;

    // 定义事件类型常量
    public static final int EVENT_COMPLETED = 1;
    public static final int EVENT_ERROR = 2;

    // 事件封装类
    public static class TimerEvent {
        public final String taskId;
        public final int eventType; // 使用常量
        public final Object data; // 任务执行结果
        public final Throwable exception; // 异常信息

        public TimerEvent(String taskId, int eventType, Object data, Throwable exception) {
            this.taskId = taskId;
            this.eventType = eventType;
            this.data = data;
            this.exception = exception;
        }
    }

    // 可回调函数接口
    @FunctionalInterface
    public interface TimerTask {
        Object execute() throws Exception; // 允许抛出异常
    }

    // 私有构造函数
    private EventTimerTask(int corePoolSize) {
        this.executor = Executors.newScheduledThreadPool(corePoolSize);
        this.taskMap = new ConcurrentHashMap<>();
    }

    // 获取单例实例
    public static EventTimerTask getInstance(int corePoolSize) {
        // Double-checked locking on the volatile field builds a single instance. corePoolSize
        // counts only on the first call; later calls return the existing pool unchanged.
        if (instance == null) {
            synchronized (EventTimerTask.class) {
                if (instance == null) {
                    instance = new EventTimerTask(corePoolSize);
                }
            }
        }
        return instance;
    }

    // 提交任务
    public void submitTask(String taskId, TimerTask task, long delay, long interval) {
        // Cancelling first means a reused taskId replaces the earlier schedule instead of running
        // beside it.
        cancelTask(taskId);
        Runnable taskRunnable = () -> {
            try {
                Object result = task.execute();
                // 任务执行成功，发送事件
                EventBus.getDefault().post(new TimerEvent(taskId, EVENT_COMPLETED, result, null));
            } catch (Exception e) {
                // 任务执行失败，发送错误事件
                EventBus.getDefault().post(new TimerEvent(taskId, EVENT_ERROR, null, e));
            }
        };

        ScheduledFuture<?> future;
        // interval <= 0 selects a single run after delay. For example, delay 1000 with interval 0
        // runs once after one second, while interval 500 also repeats every half second after
        // that.
        if (interval > 0) {
            future = executor.scheduleAtFixedRate(taskRunnable, delay, interval, TimeUnit.MILLISECONDS);
        } else {
            future = executor.schedule(taskRunnable, delay, TimeUnit.MILLISECONDS);
        }
        taskMap.put(taskId, future);
    }

    // 取消任务
    public void cancelTask(String taskId) {
        if (taskMap.containsKey(taskId)) {
            ScheduledFuture<?> future = taskMap.get(taskId);
            if (future != null && !future.isCancelled()) {
                future.cancel(true);
            }
            taskMap.remove(taskId);
        }
    }

    // 关闭线程池
    public void shutdown() {
        taskMap.forEach((taskId, future) -> future.cancel(true));
        taskMap.clear();
        executor.shutdownNow();
    }
}
