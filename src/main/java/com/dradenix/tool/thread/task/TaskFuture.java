/*
 * Future for an MJAsyncTask that posts the result when the task completes. It posts a normal
 * result, or null after cancellation, only if the worker never started.
 */
package com.dradenix.tool.thread.task;

import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.future.PriorityFutureTask;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

//原始请求
class TaskFuture<Result> extends PriorityFutureTask<Result> {

    final MJAsyncTask<?, ?, Result> task;

    TaskFuture(MJAsyncTask<?, ?, Result> task, Callable<Result> callable, ThreadPriority priority) {
        super(callable, priority);
        this.task = task;
    }



    /**
     * Replaces PriorityFutureTask.done without calling it, so no onTaskDone report is made from
     * here.
     */
    @Override
    protected void done() {
        try {
            task.postResultIfNotCancelled(get());
        } catch (InterruptedException e) {
            LogUtils.logException("MJAsyncTask", e);
        } catch (ExecutionException e) {
            // A failure in doInBackground leaves done() as an unchecked exception.
            throw new RuntimeException("An error occurred while executing doInBackground()",
                    e.getCause());
        } catch (CancellationException e) {//任务取消后，走这条回调
            task.postResultIfNotCancelled(null);
        }
    }
}
