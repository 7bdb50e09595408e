/*
 * Builds threads named by a prefix and a counter; subclasses only swap the prefix.
 */
package com.dradenix.tool.thread.factory;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseThreadFactory implements ThreadFactory {
    protected final AtomicInteger threadCount = new AtomicInteger(1);
    protected String namePrefix = "BaseThread";


    @Override
    public Thread newThread(final Runnable r) {
        // The counter starts at 1, so names run "BaseThread #1", "#2", and so on.
        return new Thread(r, namePrefix + " #" + threadCount.getAndIncrement());
    }
}
