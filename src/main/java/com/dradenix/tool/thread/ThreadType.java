/*
 * Five task kinds, which ThreadPoolFactory sends to one of three shared pools.
 */
package com.dradenix.tool.thread;

public enum  ThreadType {
    CPU_THREAD,
    IO_THREAD,
    NORMAL_THREAD,
    SERIAL_THREAD,
    REAL_TIME_THREAD,
}
