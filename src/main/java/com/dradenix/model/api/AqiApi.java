/*
 * Declares the air-quality server calls; every method returns void and hands its typed response
 * entity to a RequestCallback, so results come through the callback rather than a return value.
 */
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

import com.dradenix.requestcallback.RequestCallback;

public interface AqiApi {
    void bindDevicetoken(int cityid, String token, RequestCallback<RcResponse> callback);

    /**
     * In AqiApiImpl nothing is sent unless latitude, longitude and measureLevel are all above
     * zero.
     */
    void getAqiPointMap(int cityId, double latitude, double longitude, float measureLevel, RequestCallback<AqiPointMapEntity> callback);

    void getCalanderAqiData(String cityId, String startTime, String endTime, RequestCallback<CalendarAqiData> listCallback);

    void getCityAqiList(String cityidList, RequestCallback<CityAqiListEntity> callback);

    /**
     * version is sent to the server under the name "sort".
     */
    void getCityListNew(String type, int version, RequestCallback<CityListEntity> callback);

    /**
     * datetime is sent as "type", and timeStamp is added only when it is positive.
     */
    void getCityRank(String datetime, long timeStamp, RequestCallback<CityRankEntity> callback);

    /**
     * Coordinates are strings here and are sent only when both are non-empty.
     */
    void getCityStationList(String cityId, String latitude, String longitude, RequestCallback<CityStationListEntity> listCallback);

    void getCountryStationList(RequestCallback<CityStationList> listCallback);

    void getEpaCityList(RequestCallback<EpaCityListEntity> callback);

    void getFeedback(String content, RequestCallback<RcResponse> callback);

    /**
     * Coordinates are sent only when both are strictly positive.
     */
    void getHomePageNew(String cityId, double latitude, double longitude, RequestCallback<HomePageEntity> callback);

    void getIndexCompare(String cityIds, String timeRange, String aqiType, RequestCallback<IndexCompareEntity> callback);

    void getIndexTrend(String cityId, String timeRange, String aqiType, RequestCallback<TrendDetailEntity> callback);

    /**
     * Shares its cityid and timestamp parameters with getNewMsgs; only the endpoint and result
     * type differ.
     */
    void getNewMsgCount(int cityid, long timestamp, RequestCallback<MsgInfoEntity> listCallback);

    void getNewMsgs(int cityid, long timestamp, RequestCallback<MsgListInfoEntity> listCallback);

    void getStationImage(RequestCallback<GraphPicEntity> callback);

    /**
     * Takes numeric ids and a numeric aqiType, unlike getIndexTrend, which takes strings.
     */
    void getStationTrendList(int stationId, int aqiType, int cityId, RequestCallback<TrendDetailEntity> listCallback);

    void getUpgrade(RequestCallback<UpgradeEntity> callback);
}
