/*
 * Contract for tasks that expose a ThreadPriority and are ordered against each other by it.
 */
package com.dradenix.tool.thread.future;

import com.dradenix.tool.thread.ThreadPriority;

/**
 * 优先级接口
 *
 */
public interface Prioritized extends Comparable<Prioritized> {
    ThreadPriority getPriority();
}
