package com.dradenix.model.entity.wrap;

/**
 * Read-only view of a managed city entry: its id, location flags, air readings and update time.
 */
public interface ICityListManage {

    /**
     * 获取cityId
     *
     * @return
     */
    int id();

    /**
     * 获取CityName
     * @return
     */
    String address();

    /**
     * 获取ProvinceName
     * @return
     */
    String province();

    /**
     * 获取Distince
     * @return
     */
    float distance();

    /**
     * 获取AQI
     * @return
     */
    int aqi();

    /**
     * 获取AQI等级
     * @return
     */
    int aqiLevel();

    /**
     * 获取首要污染物
     * @return
     */
    String maxPollution();

    /**
     * 获取PM25
     * @return
     */
    double pm25();

    /**
     * 获取PM10值
     */
    double pm10();
    /**
     * 获取CO值
     */
    double co();

    /**
     * 获取No2值
     */
    double no2();

    /**
     * 获取SO2值
     */
    double so2();

    /**
     * 获取O3值
     */
    double o3();

    /**
     * Declared as a double, like the readings.
     */
    double stationId();

    /**
     * 获取时间
     * @return
     */
    String time();

    /**
     * 新数据字符串
     */
    String newDataTime();

    /**
     * 获取是否为当前定位
     * @return
     */
    boolean isCurrentCity();

    /**
     * 获取更新的时间戳
     * @return
     */
    long updateTime();

    /**
     * 获取是否为定位
     * @return
     */
    boolean isLocationCity();

    /**
     * 获取是否编辑状态
     * @return
     */
    boolean isEdit();

}
