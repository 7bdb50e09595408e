/*
 * Pairs a registered implementation with its registering pid; getApi and ConnectTask return it
 * only when that pid matches their own.
 */
package com.dradenix.api.bundle;

/**
 * API的信息
 */
public class APIBundle {

  /**
   * API的实现类
   */
  public Object implementation;

  /**
   * 该API实现类所在进程
   */
  public int pid;

  public APIBundle(Object implementation, int pid) {
    this.implementation = implementation;
    this.pid = pid;
  }

  @Override
  public String toString() {
    return "APIBundle pid:" + pid + ", apiIMPL:" + implementation;
  }
}
