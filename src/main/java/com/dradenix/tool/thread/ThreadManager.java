package com.dradenix.tool.thread;

import com.dradenix.tool.thread.future.Prioritized;
import com.dradenix.tool.thread.future.PriorityFutureTask;
import com.dradenix.tool.thread.pool.ThreadPoolFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on the priority pools of ThreadPoolFactory.
 */
public class ThreadManager {
    private static final ThreadManager INSTANCE = new ThreadManager();

    private final AtomicInteger nextOrder = new AtomicInteger();

    private ThreadManager() {
    }

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return the task's order number, which its PriorityFutureTask hands back to onTaskDone
     */
    public int execute(Runnable task, ThreadType type) {
        int order = nextOrder.getAndIncrement();
        PriorityFutureTask<?> future;
        if (task instanceof PriorityFutureTask) {
            future = (PriorityFutureTask<?>) task;
        } else {
            ThreadPriority priority = task instanceof Prioritized ? ((Prioritized) task).getPriority() : ThreadPriority.NORMAL;
            future = new PriorityFutureTask<>(task, null, priority);
        }
        future.setOrder(order);
        getExecutor(type).execute(future);
        return order;
    }

    public ExecutorService getExecutor(ThreadType type) {
        return ThreadPoolFactory.getPool(type);
    }

    /**
     * Called by each PriorityFutureTask when it ends; no task waits on another here.
     */
    public void onTaskDone(int order) {
    }
}
