/*
 * Response listing stations in two lists, list and nonStateList, with one environment value for
 * the whole response. Its ListBean implements ICityListManage the same way as
 * CityStationList.ListBean, returning its own fields plus an empty province and false flags; it
 * differs in keeping dataTime and newDataTime package-private.
 */
package com.dradenix.model.entity;

import com.dradenix.model.entity.wrap.ICityListManage;
import com.dradenix.requestcore.entity.RcResponse;

import java.util.List;

public class CityStationListEntity extends RcResponse {
    public List<ListBean> list;
    public List<ListBean> nonStateList;
    public int environment;

    public static class ListBean implements ICityListManage {
        public String stationName;
        public double latitude;
        public double longitude;
        /**
         * Defaults to -1 so an unassigned distance is distinguishable from a real zero.
         */
        public float distance = -1f;
        public int id;
        public int aqi;
        public int aqiLevel;
        /**
         * A double, returned unchanged by stationId().
         */
        public double stationId;
        public long updatetime;
        public double co;
        public double no2;
        public double o3;
        public double pm25;
        public double pm10;
        public double so2;
        public String maxPollution;
        /**
         * These two time fields are package-private, so code outside this package reads them only
         * through time() and newDataTime(); time() returns dataTime.
         */
        String newDataTime;
        String dataTime;

        @Override
        public long updateTime() {
            return updatetime;
        }

        @Override
        public String address() {
            return stationName;
        }

        @Override
        public int aqi() {
            return aqi;
        }

        @Override
        public int aqiLevel() {
            return aqiLevel;
        }

        @Override
        public String maxPollution() {
            return maxPollution;
        }

        @Override
        public double so2() {
            return so2;
        }

        @Override
        public double co() {
            return co;
        }

        @Override
        public double no2() {
            return no2;
        }

        @Override
        public double pm10() {
            return pm10;
        }

        @Override
        public double pm25() {
            return pm25;
        }

        @Override
        public double o3() {
            return o3;
        }

        @Override
        public int id() {
            return id;
        }

        @Override
        public String time() {
            return dataTime;
        }

        @Override
        public String newDataTime() {
            return newDataTime;
        }

        @Override
        public double stationId() {
            return stationId;
        }

        @Override
        public float distance() {
            return distance;
        }

        /**
         * Non-null empty string, as the entity has no province field.
         */
        @Override
        public String province() {
            return "";
        }

        /**
         * These three flags are constants, so every station reads as neither the located city nor
         * the current city, and never in edit mode.
         */
        @Override
        public boolean isLocationCity() {
            return false;
        }

        @Override
        public boolean isCurrentCity() {
            return false;
        }

        @Override
        public boolean isEdit() {
            return false;
        }
    }
}
