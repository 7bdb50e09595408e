/*
 * Thread factory whose threads are named "NormalThread #1", "NormalThread #2", and so on.
 */
package com.dradenix.tool.thread.factory;

public class NormalThreadFactory extends BaseThreadFactory {

    public NormalThreadFactory() {
        namePrefix = "NormalThread";
    }

}
