/*
 * Runnable base class that carries a ThreadPriority, LOW unless the constructor sets one, and
 * compares by it the same way PriorityFutureTask does.
 */
package com.dradenix.tool.thread.future;

import com.dradenix.tool.thread.ThreadPriority;

public abstract class PriorityRunnable implements Runnable, Prioritized {
    private ThreadPriority priority = ThreadPriority.LOW;

    public PriorityRunnable(ThreadPriority priority) {
        this.priority = priority;
    }

    @Override
    public int compareTo(Prioritized another) {
        if (another == null) {
            return 1;
        }
        // The result is positive when this priority number is higher, negative when lower and zero
        // when equal; a null other counts as lower.
        return getPriority().getPriority() - another.getPriority().getPriority();
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof Prioritized)
                && (((Prioritized) obj).getPriority() == getPriority()) && super.equals(obj);
    }


    @Override
    public ThreadPriority getPriority() {
        return priority;
    }

    public void setPriority(ThreadPriority priority) {
        this.priority = priority;
    }


}
