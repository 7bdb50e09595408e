/*
 * Callable that runs the task's doInBackground at background thread priority and posts its result
 * to the main thread.
 */
package com.dradenix.tool.thread.task;

import android.os.Binder;
import android.os.Process;

//调用doInBackground

class TaskWorkerCallable<Params, Result> extends MJAsyncTask.WorkerCallable<Params, Result> {

    final MJAsyncTask<Params, ?, Result> task;

    TaskWorkerCallable(MJAsyncTask<Params, ?, Result> task) {
        this.task = task;
    }

    @Override
    public Result call() {
        // This is set first so that TaskFuture.done does not post a second result.
        task.taskInvoked.set(true);

        int priority = Process.getThreadPriority(Process.myTid());
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        Result result;
        try {
            result = task.doInBackground(params);
        } finally {
            // Restores the pool thread's earlier priority even if doInBackground throws.
            Process.setThreadPriority(priority);
        }
        Binder.flushPendingCommands();

        return task.postResult(result);
    }
}
