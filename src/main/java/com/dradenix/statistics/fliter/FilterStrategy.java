package com.dradenix.statistics.fliter;

/**
 * 过滤策略
 */
interface FilterStrategy {

}
