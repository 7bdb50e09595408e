/*
 * Queued registerApi request holding the API class and its implementation, tagged type 3.
 */
package com.dradenix.api.queue;

/**
 * 注册API的类
 */
public class CallItem extends QueueItem {

  public Class apiClass;

  public Object target;

  public CallItem(Class apiClass, Object target) {
    super(3);
    this.apiClass = apiClass;
    this.target = target;
  }
}
