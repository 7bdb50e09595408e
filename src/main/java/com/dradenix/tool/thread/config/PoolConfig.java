/*
 * Pool sizes derived from the processor count, with a floor of three.
 */
package com.dradenix.tool.thread.config;

import java.util.concurrent.TimeUnit;

public class PoolConfig {
    private final static int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 2 processors the floor gives 3, so CORE_THREAD_COUNT is 4, MAX_THREAD_COUNT 7 and
     * IO_MAX_POOL_SIZE 6; with 8 processors they are 9, 17 and 16.
     */
    private final static int CORE_POOL_SIZE = CPU_COUNT >= 3 ? CPU_COUNT : 3;
    public final static int CORE_THREAD_COUNT = CORE_POOL_SIZE + 1;
    public final static int MAX_THREAD_COUNT = CORE_POOL_SIZE * 2 + 1;

    public final static int CPU_POOL_SIZE = CORE_POOL_SIZE;
    public final static int IO_CORE_POOL_SIZE = CPU_POOL_SIZE;
    public final static int IO_MAX_POOL_SIZE = IO_CORE_POOL_SIZE * 2;

    public final static TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
}
