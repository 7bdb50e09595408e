/*
 * Defines the two kinds of event log: server requests and permission logs.
 */
package com.dradenix.statistics;

public enum EVENT_LOG_TYPE {
    /**
     * 用于请求服务器
     */
    SERVER,
    /**
     * 权限相关的log
     */
    PERMISSION_SERVER;
}
