/*
 * Response holding map points in two lists of the same ResultBean type; each point has
 * coordinates, a state, AQI values and an optional nested AqiBean detail.
 */
package com.dradenix.model.entity;

import androidx.annotation.Keep;

import com.dradenix.requestcore.entity.RcResponse;

import java.io.Serializable;
import java.util.List;

@Keep
public class AqiPointMapEntity extends RcResponse {
    public List<ResultBean> list;
    public List<ResultBean> nonStateList;

    /**
     * Repeats AqiBean's pollutant values and sub-indices at top level, but spells the sub-indices
     * coIaqi rather than coIAqi, so the two classes do not share field names.
     */
    public static class ResultBean implements Serializable {

        /** 站点名 */
        public String name;
        public int stateType;
        public String stateName;
        public double latitude;
        public double longitude;
        public int colour_level;

        public String city_name;
        public AqiBean detail;
        public int aqi;
        public int aqiLevel;
        public String dataTime;

        /** Co值 */
        public double co;
        public double no2;
        public double o3;
        public double pm10;
        public double pm25;
        public double so2;

        /** 颜色级别：iAqi */
        public int coIaqi;
        public int no2Iaqi;
        public int o3Iaqi;
        public int pm10Iaqi;
        public int pm25Iaqi;
        public int so2Iaqi;

        public int environment;
    }
}
