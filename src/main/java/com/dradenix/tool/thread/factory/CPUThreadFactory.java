/*
 * Thread factory whose threads are named "CPUThread #1", "CPUThread #2", and so on.
 */
package com.dradenix.tool.thread.factory;

public class CPUThreadFactory extends BaseThreadFactory {
    public CPUThreadFactory() {
        namePrefix = "CPUThread";
    }
}
