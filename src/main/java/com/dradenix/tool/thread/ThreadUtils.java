/*
 * Wraps a Runnable in a PriorityFutureTask that carries its priority. It hands that task, with a
 * task type, to the ThreadManager singleton and returns that call's int.
 */
package com.dradenix.tool.thread;

import com.dradenix.tool.thread.future.PriorityFutureTask;

public class ThreadUtils {

    /**
     * 执行线程,普通优先级默认类型
     * @param command 线程非空
     */
    public static int execute(Runnable command) {
        return execute(command, ThreadType.NORMAL_THREAD, ThreadPriority.NORMAL);
    }

    /**
     * 执行线程
     * @param command 线程非空
     * @param type 线程类型
     * @param priority 线程优先级
     */
    public static int execute(Runnable command, ThreadType type, ThreadPriority priority) {
        // A null command is not scheduled and yields -1.
        if (command == null) {
            return -1;
        }
        // A null type or priority falls back to NORMAL_THREAD and NORMAL, the same values the
        // one-argument overload passes.
        type = type == null ? ThreadType.NORMAL_THREAD : type;
        priority = priority == null ? ThreadPriority.NORMAL : priority;
        PriorityFutureTask runnable = new PriorityFutureTask(command, null, priority);
        return ThreadManager.getInstance().execute(runnable, type);
    }
}
