/*
 * Chooses the range for an AqiScale from the pollutant type's numeric value. Value 1 gives 10 to
 * 500, or 10 to 20 when isNoon is set. Value 7 gives 7 to 7, and any other value gives 7 to 700.
 */
package com.lannovel.aqi.util;

import com.lannovel.aqi.index.entity.AqiType;
import com.lannovel.aqi.util.range.AqiScale;

public class ScaleFactory {

    /**
     * 根据污染物类型构建空气质量刻度
     *
     * @param type   污染物类型
     * @param isNoon 是否使用较小的上限
     * @return 标尺过程数据
     */
    public static AqiScale createScale(AqiType type, boolean isNoon) {
        int aqiMaxValue;
        int minValue;
        if (type.value == 1) {
            minValue = 10;
            aqiMaxValue = 500;
            if (isNoon) {
                minValue = 10;
                aqiMaxValue = 20;
            }
        } else if (type.value == 7) {
            minValue = 7;
            aqiMaxValue = 7;
        } else {
            minValue = 7;
            aqiMaxValue = 700;
        }
        // The constructor takes max before min, so type 1 gives a ratio of 500 / 10 = 50.
        return new AqiScale(aqiMaxValue, minValue);
    }
}
