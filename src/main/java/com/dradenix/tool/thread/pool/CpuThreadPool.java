/*
 * Priority executor for CPU-bound work that creates threads through CPUThreadFactory. Its
 * constructor is protected, so ThreadPoolFactory's holder builds the shared instance.
 */
package com.dradenix.tool.thread.pool;

import com.dradenix.tool.thread.factory.BaseThreadFactory;
import com.dradenix.tool.thread.factory.CPUThreadFactory;
import com.dradenix.tool.thread.model.ThreadCounts;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class CpuThreadPool extends BasePriorityExecutor {

    protected CpuThreadPool(ThreadCounts config) {
        super(config);
    }

    @Override
    BaseThreadFactory createThreadFactory() {
        return new CPUThreadFactory();
    }

    @Override
    RejectedExecutionHandler createRejectionHandler() {
        // Drops the queue head, which in a priority queue is not the earliest task, then retries.
        return new ThreadPoolExecutor.DiscardOldestPolicy();
    }

}
