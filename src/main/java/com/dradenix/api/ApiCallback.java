/*
 * Receives the asynchronous outcome of getApi: the implementation or proxy, or an integer error
 * code.
 */
package com.dradenix.api;

/**
 * API回调函数
 */
public interface ApiCallback<T> {

  void onResult(T obj);

  void onError(int errorCode);
}
