/*
 * Base for deferred calls, tagged with an integer type that drainPendingCalls switches on.
 */
package com.dradenix.api.queue;

/**
 * 待执行的对象基类
 */
public abstract class QueueItem {

  private int type;

  public QueueItem(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }


}
