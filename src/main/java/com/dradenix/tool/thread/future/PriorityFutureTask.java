/*
 * Wraps a Runnable or Callable in a FutureTask that carries a ThreadPriority for ordering and an
 * optional order number. When the task completes, done() reads the outcome and reports the order
 * number to the ThreadManager singleton.
 */
package com.dradenix.tool.thread.future;

import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.thread.ThreadManager;
import com.dradenix.tool.thread.ThreadPriority;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class PriorityFutureTask<V> extends FutureTask<V> implements Prioritized {
    /**
     * Stays -1 until setOrder gets a non-negative value; this number is what onTaskDone receives.
     */
    private int order = -1;
    private ThreadPriority priority = ThreadPriority.LOW;

    public PriorityFutureTask(Runnable runnable, V result, ThreadPriority priority) {
        super(runnable, result);
        this.priority = priority;
    }

    public PriorityFutureTask(Callable<V> callable, ThreadPriority priority) {
        super(callable);
        this.priority = priority;
    }

    @Override
    public int compareTo(Prioritized another) {
        if (another == null) {
            return 1;
        }
        // This is the difference of the numeric priorities: with 3 here and 1 there the result is
        // 2, so this task sorts after the other.
        return getPriority().getPriority() - another.getPriority().getPriority();
    }

    @Override
    public boolean equals(Object obj) {
        // FutureTask keeps Object's equals, so this holds only for the same instance.
        return obj != null && (obj instanceof Prioritized)
                && (((Prioritized) obj).getPriority() == getPriority()) && super.equals(obj);
    }

    public void setOrder(int order) {
        if (order >= 0) {
            this.order = order;
        }
    }

    @Override
    public ThreadPriority getPriority() {
        return priority;
    }

    public void setPriority(ThreadPriority priority) {
        this.priority = priority;
    }

    @Override
    protected void done() {
        try {
            get();
        } catch (InterruptedException | CancellationException e) {

            LogUtils.logException("MJFutureTask", e);
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occurred while executing MJFutureTask",
                    e.getCause());
        } finally {
            // This runs even when the ExecutionException is rethrown, so every completion reports
            // its order.
            ThreadManager.getInstance().onTaskDone(order);
        }
    }

}
