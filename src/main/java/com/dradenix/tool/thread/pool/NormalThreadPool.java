/*
 * Priority executor for the normal and real-time work that ThreadPoolFactory routes to it,
 * creating threads through NormalThreadFactory.
 */
package com.dradenix.tool.thread.pool;

import com.dradenix.tool.thread.factory.BaseThreadFactory;
import com.dradenix.tool.thread.factory.NormalThreadFactory;
import com.dradenix.tool.thread.model.ThreadCounts;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class NormalThreadPool extends BasePriorityExecutor {

    protected NormalThreadPool(ThreadCounts config) {
        super(config);
    }

    @Override
    BaseThreadFactory createThreadFactory() {
        return new NormalThreadFactory();
    }

    @Override
    RejectedExecutionHandler createRejectionHandler() {
        // Rejection handling matches the other pools: the queue head is dropped and execution is
        // retried. After shutdown the task is silently discarded.
        return new ThreadPoolExecutor.DiscardOldestPolicy();
    }

}
