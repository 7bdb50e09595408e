package com.dradenix.model.api;

import com.dradenix.model.entity.AqiPointMapEntity;
import com.dradenix.model.entity.CalendarAqiData;
import com.dradenix.model.entity.CityAqiListEntity;
import com.dradenix.model.entity.CityListEntity;
import com.dradenix.model.entity.CityRankEntity;
import com.dradenix.model.entity.CityStationList;
import com.dradenix.model.entity.CityStationListEntity;
import com.dradenix.model.entity.EpaCityListEntity;
import com.dradenix.model.entity.GraphPicEntity;
import com.dradenix.model.entity.HomePageEntity;
import com.dradenix.model.entity.IndexCompareEntity;
import com.dradenix.model.entity.MsgInfoEntity;
import com.dradenix.model.entity.MsgListInfoEntity;
import com.dradenix.model.entity.TrendDetailEntity;
import com.dradenix.model.entity.UpgradeEntity;
import com.dradenix.requestcore.entity.RcResponse;

import lib.net.callback.Callback;
import lib.net.callback.ListCallback;

public interface AqiApi {
    void bindDevicetoken(int cityid, String token, Callback<RcResponse> callback);

    /**
     * AqiApiImpl sends nothing and never calls the callback unless latitude, longitude and
     * measureLevel are all above zero.
     */
    void getAqiPointMap(int cityId, double latitude, double longitude, float measureLevel, Callback<AqiPointMapEntity> callback);

    void getCalanderAqiData(String cityId, String startTime, String endTime, ListCallback<CalendarAqiData> listCallback);

    void getCityAqiList(String cityidList, Callback<CityAqiListEntity> callback);

    /**
     * version goes out under the key "sort".
     */
    void getCityListNew(String type, int version, Callback<CityListEntity> callback);

    /**
     * timeStamp is sent as dataTime only when above zero; datetime goes out under the key "type".
     */
    void getCityRank(String datetime, long timeStamp, Callback<CityRankEntity> callback);

    void getCityStationList(String cityId, String latitude, String longitude, ListCallback<CityStationListEntity> listCallback);

    void getCountryStationList(ListCallback<CityStationList> listCallback);

    void getEpaCityList(Callback<EpaCityListEntity> callback);

    void getFeedback(String content, Callback<RcResponse> callback);

    void getHomePageNew(String cityId, double latitude, double longitude, Callback<HomePageEntity> callback);

    void getIndexCompare(String cityIds, String timeRange, String aqiType, Callback<IndexCompareEntity> callback);

    void getIndexTrend(String cityId, String timeRange, String aqiType, Callback<TrendDetailEntity> callback);

    void getNewMsgCount(int cityid, long timestamp, ListCallback<MsgInfoEntity> listCallback);

    void getNewMsgs(int cityid, long timestamp, ListCallback<MsgListInfoEntity> listCallback);

    void getStationImage(Callback<GraphPicEntity> callback);

    /**
     * Arguments are sent in order as stationId, aqiType and cityId; AqiApiImpl names them
     * differently but keeps that order.
     */
    void getStationTrendList(int stationId, int aqiType, int cityId, ListCallback<TrendDetailEntity> listCallback);

    void getUpgrade(Callback<UpgradeEntity> callback);
}
