package com.dradenix.tool.thread.model;

/**
 * A plain holder of pool counts; callers fill the public fields.
 */
public class ThreadCounts {
    public int poolSize;//线程池完成线程数
    public int activeCount;//当前活动线程数
    public int queueSize;//队列PENDING线程数
    public int maxSize;//最大线程数
}
