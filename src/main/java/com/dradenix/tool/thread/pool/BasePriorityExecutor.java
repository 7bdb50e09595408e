/*
 * Shared ThreadPoolExecutor base in which waiting work sits in a PriorityBlockingQueue and
 * submitted Runnables and Callables become PriorityFutureTasks. Before each task runs, the worker
 * thread takes an OS priority from it, and afterwards any Looper bound to the thread is removed.
 * Subclasses supply the thread factory and rejection handler through hooks that the constructor
 * calls.
 */
package com.dradenix.tool.thread.pool;

import android.os.Looper;
import android.os.Process;

import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.factory.BaseThreadFactory;
import com.dradenix.tool.thread.future.PriorityFutureTask;
import com.dradenix.tool.thread.future.Prioritized;
import com.dradenix.tool.thread.model.ThreadCounts;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BasePriorityExecutor extends ThreadPoolExecutor {

    public BasePriorityExecutor(ThreadCounts config) {
        // The fields map as follows: poolSize is the core size, activeCount the maximum, queueSize
        // the keep-alive in seconds, and maxSize only the queue's initial capacity. The queue is
        // unbounded, so offers never fail and no thread beyond the core count starts. Queued
        // elements must be Comparable.
        super(config.poolSize, config.activeCount, config.queueSize, TimeUnit.SECONDS, new PriorityBlockingQueue<>(config.maxSize),
                new BaseThreadFactory(), new DiscardOldestPolicy());
        // Defaults satisfy the super call and are then replaced by the subclass's objects. The
        // hooks run before subclass fields are initialised, so they must not rely on them.
        setThreadFactory(createThreadFactory());
        setRejectedExecutionHandler(createRejectionHandler());
    }

    /**
     * create thread factory
     */
    abstract BaseThreadFactory createThreadFactory();

    /**
     * create rejected execution handler
     */
    abstract RejectedExecutionHandler createRejectionHandler();

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        try {
            // Runs on the worker thread. Clearing Looper's static ThreadLocal for this thread
            // stops a Looper prepared by one task from staying bound to the pooled thread for the
            // next task. Reflection failures are only logged.
            Field field = Looper.class.getDeclaredField("sThreadLocal");
            if (field != null) {
                field.setAccessible(true);
                Object threadLocal = field.get(null);
                if (threadLocal != null && threadLocal instanceof ThreadLocal) {
                    ((ThreadLocal) threadLocal).remove();
                }
            }
        } catch (Exception e) {
            LogUtils.logException("looperQuit", e);
        }
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        if (r == null) {
            return;
        }
        // Only Prioritized tasks set the nice value, chosen by enum constant: REAL_TIME 0, HIGH 1,
        // NORMAL 5, LOW 10, BACKGROUND 11. Other tasks keep whatever the previous task set, for
        // example 10 after a LOW task.
        ThreadPriority priority = null;
        if (r instanceof Prioritized) {
            priority = ((Prioritized) r).getPriority();
        }
        if (priority != null) {
            int currentThreadid;
            switch (priority) {
                case REAL_TIME:
                    currentThreadid = Process.myTid();
                    Process.setThreadPriority(currentThreadid, 0);
                    break;
                case HIGH:
                    currentThreadid = Process.myTid();
                    Process.setThreadPriority(currentThreadid, 1);
                    break;
                case LOW:
                    currentThreadid = Process.myTid();
                    Process.setThreadPriority(currentThreadid, 10);
                    break;
                case BACKGROUND:
                    currentThreadid = Process.myTid();
                    Process.setThreadPriority(currentThreadid, 11);
                    break;
                default:
                    Process.setThreadPriority(Process.myTid(), 5);
                    break;
            }
        }
    }

    @Override
    public Future<?> submit(Runnable task) {
        if (task == null)
            throw new NullPointerException();
        // A PriorityFutureTask keeps its own priority and is itself the returned Future; any other
        // Runnable is wrapped at NORMAL.
        if (task instanceof PriorityFutureTask) {
            execute(task);
            return (PriorityFutureTask<?>) task;
        }
        PriorityFutureTask<?> ftask = new PriorityFutureTask<>(task, null, ThreadPriority.NORMAL);
        execute(ftask);
        return ftask;
    }

    /**
     * Callables, as submit(Callable) and invokeAll wrap them, also run at NORMAL, since the
     * priority queue only orders Prioritized tasks.
     */
    @Override
    protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new PriorityFutureTask<>(callable, ThreadPriority.NORMAL);
    }
}
