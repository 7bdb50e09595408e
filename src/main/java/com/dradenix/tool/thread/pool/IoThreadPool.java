/*
 * Priority executor for the IO and serial work that ThreadPoolFactory routes to it, creating
 * threads through IOThreadFactory.
 */
package com.dradenix.tool.thread.pool;

import com.dradenix.tool.thread.factory.BaseThreadFactory;
import com.dradenix.tool.thread.factory.IOThreadFactory;
import com.dradenix.tool.thread.model.ThreadCounts;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class IoThreadPool extends BasePriorityExecutor {

    protected IoThreadPool(ThreadCounts config) {
        super(config);
    }

    @Override
    BaseThreadFactory createThreadFactory() {
        return new IOThreadFactory();
    }

    @Override
    RejectedExecutionHandler createRejectionHandler() {
        // DiscardOldestPolicy polls the priority queue's head, not the oldest entry, before
        // retrying the rejected task.
        return new ThreadPoolExecutor.DiscardOldestPolicy();
    }

}
