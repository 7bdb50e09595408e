/*
 * Holds a value range and the integer ratio of its maximum to its minimum.
 */
package com.lannovel.aqi.util.range;

public class AqiScale {

    /* 数据范围的最小值 */
    public int minValue;

    /* 数据范围的最大值 */
    public int maxValue;

    /* 数据的比例 */
    public int ratio;

    public AqiScale(int maxValue, int min) {
        this.maxValue = maxValue;
        this.minValue = min;
        // Integer division: 700 / 7 = 100. A min of 0 throws ArithmeticException.
        this.ratio = (maxValue / min);
    }
}
