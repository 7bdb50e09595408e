/*
 * Five priority levels, each holding an int; from Thread.NORM_PRIORITY (5), HIGH is 0, NORMAL 5
 * and LOW 10, beside REAL_TIME -99 and BACKGROUND 99.
 */
package com.dradenix.tool.thread;

public enum  ThreadPriority {
    REAL_TIME(-99),
    HIGH(Thread.NORM_PRIORITY - 5),
    NORMAL(Thread.NORM_PRIORITY),
    LOW(Thread.NORM_PRIORITY + 5),
    BACKGROUND(99);

    private int mPriority;

    ThreadPriority(int priority) {
        mPriority = priority;
    }

    public int getPriority() {
        return mPriority;
    }
}
