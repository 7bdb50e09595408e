/*
 * Routes each ThreadType to one of three shared executors, each built lazily by a static holder
 * class on first use. IO and SERIAL share the IO pool, NORMAL and REAL_TIME share the normal pool,
 * and CPU gets its own. The JVM initialises each holder once, so concurrent first calls still get
 * one instance per pool.
 */
package com.dradenix.tool.thread.pool;

import com.dradenix.tool.thread.ThreadType;
import com.dradenix.tool.thread.config.PoolConfig;
import com.dradenix.tool.thread.model.ThreadCounts;

import java.util.concurrent.atomic.AtomicBoolean;

public class ThreadPoolFactory {
    /**
     * While this is false, getPool returns null for every type, so callers must check the result.
     */
    private static AtomicBoolean enabled = new AtomicBoolean(true);

    public static BasePriorityExecutor getPool(ThreadType type) {
        if (!enabled.get()) {
            return null;
        }

        BasePriorityExecutor pool = null;
        // A null type throws NullPointerException from the enum switch.
        switch (type) {
            case IO_THREAD:
            case SERIAL_THREAD:
                pool = IoPoolHolder.getInstance();
                break;
            case NORMAL_THREAD:
            case REAL_TIME_THREAD:
                pool = NormalPoolHolder.getInstance();
                break;
            case CPU_THREAD:
                pool = CpuPoolHolder.getInstance();
                break;
            default:
                break;
        }
        // Catches any type with no case and sends it to the CPU pool; each current constant has a
        // case.
        if (pool == null) {
            pool = CpuPoolHolder.getInstance();
        }
        return pool;
    }

    /**
     * Cpu线程池
     */
    private static class CpuPoolHolder {
        /**
         * INSTANCE is created when the holder class is first initialised, at the first getInstance
         * call.
         */
        private static final CpuThreadPool INSTANCE = new CpuThreadPool(createConfig());

        public static CpuThreadPool getInstance() {
            return INSTANCE;
        }

        private static ThreadCounts createConfig() {
            ThreadCounts counts = new ThreadCounts();
            // Core and maximum CPU_POOL_SIZE, 3 s keep-alive, initial queue capacity 16.
            counts.poolSize = PoolConfig.CPU_POOL_SIZE;
            counts.queueSize = 3;
            counts.activeCount = PoolConfig.CPU_POOL_SIZE;
            counts.maxSize = 16;
            return counts;
        }
    }

    /**
     * Io线程池
     */
    private static class IoPoolHolder {
        private static final IoThreadPool INSTANCE = new IoThreadPool(createConfig());

        public static IoThreadPool getInstance() {
            return INSTANCE;
        }

        private static ThreadCounts createConfig() {
            ThreadCounts config = new ThreadCounts();
            // IO pool: core IO_CORE_POOL_SIZE, maximum IO_MAX_POOL_SIZE, 1 s keep-alive, initial
            // queue capacity 32. With 8 processors that gives 8 and 16 threads.
            config.poolSize = PoolConfig.IO_CORE_POOL_SIZE;
            config.queueSize = 1;
            config.activeCount = PoolConfig.IO_MAX_POOL_SIZE;
            config.maxSize = 32;
            return config;
        }
    }

    /**
     * 普通线程池
     */
    private static class NormalPoolHolder {
        private static final NormalThreadPool INSTANCE = new NormalThreadPool(createConfig());

        public static NormalThreadPool getInstance() {
            return INSTANCE;
        }

        private static ThreadCounts createConfig() {
            ThreadCounts config = new ThreadCounts();
            // Normal pool: core CORE_THREAD_COUNT, maximum MAX_THREAD_COUNT, 5 s keep-alive,
            // initial queue capacity 64. With 8 processors that gives 9 and 17 threads.
            config.poolSize = PoolConfig.CORE_THREAD_COUNT;
            config.queueSize = 5;
            config.activeCount = PoolConfig.MAX_THREAD_COUNT;
            config.maxSize = 64;
            return config;
        }
    }
}
