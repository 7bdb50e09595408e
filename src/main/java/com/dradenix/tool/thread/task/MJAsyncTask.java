/*
 * Runs doInBackground on a pool chosen by ThreadType and delivers the outcome on the Android main
 * thread. The constructor ties a TaskWorkerCallable and a TaskFuture to this task, and execute
 * submits the future. The worker calls doInBackground and posts the result through a shared
 * main-looper handler, which calls finish and so onPostExecute or onCancelled. Status moves once
 * from PENDING to RUNNING to FINISHED, and the cancelled and taskInvoked flags decide which
 * callback runs.
 */
package com.dradenix.tool.thread.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dradenix.tool.thread.ThreadManager;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.ThreadType;
import com.dradenix.tool.thread.future.PriorityFutureTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AsyncTask
 *
 */
public abstract class MJAsyncTask<Params, Progress, Result> {
    private static final ThreadManager threadManager = ThreadManager.getInstance();
    private static InternalHandler mainHandler;

    private final WorkerCallable<Params, Result> worker;
    private final PriorityFutureTask<Result> future;//原始future
    private volatile Status status = Status.PENDING;
    private final AtomicBoolean cancelled = new AtomicBoolean();
    /**
     * The worker sets this as its first step; while it is false, TaskFuture.done may still post a
     * result, for example for a task cancelled before it ran.
     */
    final AtomicBoolean taskInvoked = new AtomicBoolean();

    /**
     *
     * @param priority 任务优先级
     */
    public MJAsyncTask(ThreadPriority priority) {
        if (priority == null) {
            priority = ThreadPriority.NORMAL;
        }
        worker = new TaskWorkerCallable<Params, Result>(this);
        future = new TaskFuture<Result>(this, worker, priority);
    }

    /**
     * 执行后自动放入线程池执行
     * @param type 线程池类型
     * @param params 执行参数
     */
    public final MJAsyncTask<Params, Progress, Result> execute(ThreadType type, Params... params) {
        if (type == null) {
            type = ThreadType.NORMAL_THREAD;
        }
        // If the manager has no executor for the type, nothing is submitted and the status stays
        // PENDING.
        ExecutorService executor = threadManager.getExecutor(type);
        if (executor != null) {
            executeOnExecutor(executor, params);
        }
        return this;
    }

    private MJAsyncTask<Params, Progress, Result> executeOnExecutor(Executor exec, Params... params) {
        // Only a PENDING task may start; a second execute throws whether the first run is still
        // going or already finished.
        if (status != Status.PENDING) {
            switch (status) {
                case RUNNING: {
                    throw new IllegalStateException("Cannot execute task: the task is already " +
                                    "running.");
                }
                case FINISHED: {
                    throw new IllegalStateException("Cannot execute task: the task has already " +
                                    "been executed " +
                                    "(a task can be executed only once)"
                    );
                }
                default:
                    break;
            }
        }
        // The task is marked RUNNING before onPreExecute, so an execute called from that callback
        // is rejected.
        status = Status.RUNNING;
        onPreExecute();
        // The params must be in place before the future reaches the executor, because the worker
        // reads them when it runs.
        worker.params = params;//设置请求参数
        exec.execute(future);//请求
        return this;
    }

    protected void onPreExecute() {
    }

    protected abstract Result doInBackground(Params... params);

    protected void onProgressUpdate(Progress... values) {
    }

    protected void onPostExecute(Result result) {
    }

    /**
     * The default delegates to onFinished; an override that skips super leaves onFinished
     * uncalled.
     */
    protected void onCancelled(Result result) {
        onFinished();
    }

    protected void onFinished() {

    }


    @SuppressWarnings({"FieldCanBeLocal", "UnusedDeclaration"})
    private void finish(Result result) {
        if (isCancelled()) {
            onCancelled(result);
        } else {
            onPostExecute(result);
        }
        status = Status.FINISHED;
    }

    public final boolean isCancelled() {
        return cancelled.get();
    }


    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The flag is set before the future is cancelled, so a later finish picks onCancelled.
        cancelled.set(true);
        return future.cancel(mayInterruptIfRunning);
    }

    private static Handler getMainHandler() {
        // The handler is created lazily under the class lock, so all tasks share one handler bound
        // to the main looper.
        synchronized (MJAsyncTask.class) {
            if (mainHandler == null) {
                mainHandler = new InternalHandler();
            }
            return mainHandler;
        }
    }

    final Result postResult(Result result) {
        // Code 1 carries the task and its single result to the main thread; the result is returned
        // so the worker can hand it to the future.
        getMainHandler()
                .obtainMessage(1, new TaskResult<Result>(this, result))
                .sendToTarget();
        return result;
    }

    final void postResultIfNotCancelled(Result result) {
        // This checks only taskInvoked: once the worker has started, posting is left to it.
        if (!taskInvoked.get()) {
            postResult(result);
        }
    }

    public enum Status {
        PENDING,
        RUNNING,
        FINISHED,
    }

    private static class InternalHandler extends Handler {
        @SuppressWarnings("unchecked")
        public InternalHandler() {
            super(Looper.getMainLooper());
        }

        @SuppressWarnings({"unchecked"})
        @Override
        public void handleMessage(Message msg) {
            TaskResult result = (TaskResult) msg.obj;
            // Code 2 passes the whole data array to onProgressUpdate; other codes are ignored.
            switch (msg.what) {
                case 1:
                    // There is only one result
                    result.task.finish(result.data[0]);
                    break;
                case 2:
                    result.task.onProgressUpdate(result.data);
                    break;
            }
        }
    }

    private static class TaskResult<Data> {
        final MJAsyncTask task;
        final Data[] data;

        TaskResult(MJAsyncTask task, Data... data) {
            this.task = task;
            this.data = data;
        }
    }

    static abstract class WorkerCallable<Params, Result>
            implements Callable<Result> {
        Params[] params;
    }
}
