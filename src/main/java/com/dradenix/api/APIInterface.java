package com.dradenix.api;

/**
 * 所有跨进程接口类需继承此接口
 */
public interface APIInterface {
}
