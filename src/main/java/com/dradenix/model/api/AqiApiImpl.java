/*
 * Sends each air-quality request through the same steps: a new ApiRequest.Builder takes its
 * endpoint from ApiUrl, the arguments are added as named parameters, often under different server
 * names, and build then execute hands the request and the caller's callback to the request layer.
 * Each method makes its own builder, so parameters from one call cannot reach another. Optional
 * values such as coordinates or a timestamp are added only when usable, and getAqiPointMap returns
 * without sending anything on bad input. Besides the interface methods, four public methods,
 * getCityList, getHeadBanner, getHomePage and getIndex, are reachable only through this class
 * type.
 */
package com.dradenix.model.api;

import android.text.TextUtils;

import com.dradenix.model.api.ApiRequest.Builder;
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
import com.dradenix.model.entity.IndexPageEntity;
import com.dradenix.model.entity.MeServiceEntity;
import com.dradenix.model.entity.MsgInfoEntity;
import com.dradenix.model.entity.MsgListInfoEntity;
import com.dradenix.model.entity.TrendDetailEntity;
import com.dradenix.model.entity.UpgradeEntity;
import com.dradenix.requestcore.entity.RcResponse;

import com.dradenix.requestcallback.RequestCallback;

public class AqiApiImpl implements AqiApi {
    @Override
    public void bindDevicetoken(int cityid, String token, RequestCallback<RcResponse> callback) {
        // Primitive ids are boxed with valueOf because addParam takes an Object; the builder's
        // list keeps insertion order, so cityid precedes token.
        Builder builder = new Builder();
        builder.setUrl(ApiUrl.getBindTokenUrl());
        builder.addParam("cityid", Integer.valueOf(cityid));
        builder.addParam("token", token);
        // configure only returns the builder, so it adds nothing; here and in the other methods it
        // can sit before or after addParam without changing the request.
        builder.configure();
        builder.build().execute(callback);
    }

    @Override
    public void getAqiPointMap(int cityId, double latitude, double longitude, float measureLevel, RequestCallback<AqiPointMapEntity> callback) {
        // All three must be strictly positive, so zero or negative values are rejected; for
        // example latitude 39.9, longitude 116.4 and measureLevel 0 print "param error" and
        // return, and the callback is never invoked.
        if (!(latitude > 0.0d && longitude > 0.0d && measureLevel > 0.0f)) {
            System.out.print("param error");
            return;
        }
        Builder builder = new Builder();
        // Point-map data is requested from the stationList endpoint.
        builder.setUrl(ApiUrl.getStationListUrl());
        builder.addParam("cityId", Integer.valueOf(cityId));
        builder.addParam("latitude", Double.valueOf(latitude));
        builder.addParam("longitude", Double.valueOf(longitude));
        builder.addParam("measureLevel", Float.valueOf(measureLevel));
        builder.build().execute(callback);
    }

    @Override
    public void getCalanderAqiData(String cityId, String startTime, String endTime, RequestCallback<CalendarAqiData> callback) {
        Builder builder = new Builder();
        builder.setUrl(ApiUrl.getCalendarAqiUrl());
        builder.addParam("cityId", cityId);
        builder.addParam("startTime", startTime);
        builder.addParam("endTime", endTime);
        builder.configure();
        builder.build().execute(callback);
    }

    @Override
    public void getCityAqiList(String cityidList, RequestCallback<CityAqiListEntity> callback) {
        Builder builder = new Builder();
        builder.setUrl(ApiUrl.getCityAqiListUrl());
        // The Java name cityidList goes out as "cityList" and is passed through unchanged, so the
        // caller builds the list string itself.
        builder.addParam("cityList", cityidList);
        builder.build().execute(callback);
    }

    /**
     * Not declared in AqiApi; it targets the older /json/epa/cityList path with a single timeRange
     * parameter.
     */
    public void getCityList(String timeRange, RequestCallback<CityListEntity> callback) {
        Builder builder = new Builder();
        builder.setUrl(ApiUrl.getCityListUrl());
        builder.addParam("timeRange", timeRange);
        builder.build().execute(callback);
    }

    @Override
    public void getCityListNew(String type, int version, RequestCallback<CityListEntity> callback) {
        Builder builder = new Builder();
        builder.setUrl(ApiUrl.getCityListNewUrl());
        builder.addParam("type", type);
        // The version argument travels under the key "sort"; getCityListNew("x", 3, cb) sends
        // type=x and sort=3.
        builder.addParam("sort", Integer.valueOf(version));
        builder.build().execute(callback);
    }

    @Override
    public void getCityRank(String datetime, long timeStamp, RequestCallback<CityRankEntity> callback) {
        Builder builder = new Builder();
        builder.setUrl(ApiUrl.getCityRankUrl());
        // The datetime string is sent as "type", not as a date field.
        builder.addParam("type", datetime);
        builder.configure();
        // Only a positive timestamp is sent as dataTime; 0 or a negative value leaves the request
        // with type alone.
        if (timeStamp > 0) {
            builder.addParam("dataTime", Long.valueOf(timeStamp));
        }
        builder.build().execute(callback);
    }

    @Override
    public void getCityStationList(String cityId, String latitude, String longitude, RequestCallback<CityStationListEntity> callback) {
        Builder cityStationListBuilder = new Builder();
        cityStationListBuilder.setUrl(ApiUrl.getCityStationListUrl());
        cityStationListBuilder.addParam("cityId", cityId);
        cityStationListBuilder.configure();
        // TextUtils.isEmpty counts both null and "" as empty, so the coordinates go out together
        // or not at all; a latitude with an empty longitude sends cityId alone.
        if (!(TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude))) {
            cityStationListBuilder.addParam("latitude", latitude);
            cityStationListBuilder.addParam("longitude", longitude);
        }
        ApiRequest apiRequest = cityStationListBuilder.build();
        apiRequest.execute(callback);
    }

    @Override
    public void getCountryStationList(RequestCallback<CityStationList> callback) {
        Builder countryStationListBuilder = new Builder();
        countryStationListBuilder.setUrl(ApiUrl.getCountryStationListUrl());
        countryStationListBuilder.configure();
        countryStationListBuilder.build().execute(callback);
    }

    @Override
    public void getEpaCityList(RequestCallback<EpaCityListEntity> callback) {
        Builder indexBuilder = new Builder();
        indexBuilder.setUrl(ApiUrl.getEpaCityListUrl());
        indexBuilder.build().execute(callback);
    }

    @Override
    public void getFeedback(String content, RequestCallback<RcResponse> callback) {
        Builder builder = new Builder();
        builder.setUrl(ApiUrl.getFeedbackUrl());
        // The feedback text is sent unchanged under "content".
        builder.addParam("content", content);
        builder.build().execute(callback);
    }

    /**
     * Targets the fixed http entrance-list URL from ApiUrl, which ignores the debug flag, and
     * renames the arguments on the way: cityId to city_id, longitude to page_no, latitude to
     * region_no and type to aqi_level.
     */
    public void getHeadBanner(String cityId, String longitude, String latitude, String type, RequestCallback<MeServiceEntity> callback) {
        Builder rainCoatBuilder = new Builder();
        rainCoatBuilder.setUrl(ApiUrl.getEntranceListUrl());
        rainCoatBuilder.addParam("city_id", cityId);
        rainCoatBuilder.addParam("page_no", longitude);
        rainCoatBuilder.addParam("region_no", latitude);
        rainCoatBuilder.addParam("aqi_level", type);
        rainCoatBuilder.configure();
        rainCoatBuilder.build().execute(callback);
    }

    /**
     * Same shape as getHomePageNew but aimed at the older /json/epa/homePage path; not part of
     * AqiApi.
     */
    public void getHomePage(String cityId, double latitude, double longitude, RequestCallback<HomePageEntity> callback) {
        Builder pageBuilder = new Builder();
        pageBuilder.setUrl(ApiUrl.getHomePageUrl());
        pageBuilder.addParam("cityId", cityId);
        pageBuilder.configure();
        // Coordinates are sent only when both are strictly positive, so (39.9, 0.0) sends cityId
        // alone.
        if (latitude > 0.0d && longitude > 0.0d) {
            pageBuilder.addParam("latitude", Double.valueOf(latitude));
            pageBuilder.addParam("longitude", Double.valueOf(longitude));
        }
        pageBuilder.build().execute(callback);
    }

    @Override
    public void getHomePageNew(String cityId, double latitude, double longitude, RequestCallback<HomePageEntity> callback) {
        Builder pageBuilder = new Builder();
        pageBuilder.setUrl(ApiUrl.getHomePageNewUrl());
        pageBuilder.addParam("cityId", cityId);
        pageBuilder.configure();
        // Same rule as getHomePage: both values above zero or neither is sent.
        if (latitude > 0.0d && longitude > 0.0d) {
            pageBuilder.addParam("latitude", Double.valueOf(latitude));
            pageBuilder.addParam("longitude", Double.valueOf(longitude));
        }
        pageBuilder.build().execute(callback);
    }

    public void getIndex(String currentCityId, String manualCityls, RequestCallback<IndexPageEntity> callback) {
        Builder indexBuilder = new Builder();
        indexBuilder.setUrl(ApiUrl.getIndexUrl());
        indexBuilder.addParam("currentCityId", currentCityId);
        // manualCityls is passed through as one string under "manualCityIdList", so joining the
        // ids is the caller's job.
        indexBuilder.addParam("manualCityIdList", manualCityls);
        indexBuilder.build().execute(callback);
    }

    @Override
    public void getIndexCompare(String cityIds, String timeRange, String aqiType, RequestCallback<IndexCompareEntity> callback) {
        Builder comparisonBuilder = new Builder();
        comparisonBuilder.setUrl(ApiUrl.getIndexCompareUrl());
        // All three strings go out unchanged; unlike getStationTrendList, aqiType here is a
        // String.
        comparisonBuilder.addParam("cityIds", cityIds);
        comparisonBuilder.addParam("timeRange", timeRange);
        comparisonBuilder.addParam("aqiType", aqiType);
        comparisonBuilder.build().execute(callback);
    }

    @Override
    public void getIndexTrend(String cityId, String timeRange, String aqiType, RequestCallback<TrendDetailEntity> callback) {
        Builder indexTrendBuilder = new Builder();
        indexTrendBuilder.setUrl(ApiUrl.getIndexTrendUrl());
        indexTrendBuilder.addParam("cityId", cityId);
        indexTrendBuilder.addParam("timeRange", timeRange);
        indexTrendBuilder.addParam("aqiType", aqiType);
        indexTrendBuilder.build().execute(callback);
    }

    @Override
    public void getNewMsgCount(int cityid, long timestamp, RequestCallback<MsgInfoEntity> callback) {
        Builder pushBuilder = new Builder();
        pushBuilder.setUrl(ApiUrl.getNewMsgCountUrl());
        pushBuilder.addParam("cityId", Integer.valueOf(cityid));
        pushBuilder.addParam("timestamp", Long.valueOf(timestamp));
        pushBuilder.configure();
        pushBuilder.build().execute(callback);
    }

    @Override
    public void getNewMsgs(int cityid, long timestamp, RequestCallback<MsgListInfoEntity> callback) {
        Builder pushBuilder = new Builder();
        pushBuilder.setUrl(ApiUrl.getNewMsgsUrl());
        pushBuilder.addParam("cityId", Integer.valueOf(cityid));
        pushBuilder.addParam("timestamp", Long.valueOf(timestamp));
        pushBuilder.configure();
        pushBuilder.build().execute(callback);
    }

    @Override
    public void getStationImage(RequestCallback<GraphPicEntity> callback) {
        Builder builder = new Builder();
        builder.setUrl(ApiUrl.getStationImageUrl());
        builder.configure();
        builder.build().execute(callback);
    }

    @Override
    public void getStationTrendList(int stationId, int aqiType, int cityId, RequestCallback<TrendDetailEntity> callback) {
        Builder stationTrendBuilder = new Builder();
        stationTrendBuilder.setUrl(ApiUrl.getStationTrendListUrl());
        // The three ints are boxed, so aqiType is numeric here while getIndexTrend sends it as
        // text.
        stationTrendBuilder.addParam("stationId", Integer.valueOf(stationId));
        stationTrendBuilder.addParam("aqiType", Integer.valueOf(aqiType));
        stationTrendBuilder.addParam("cityId", Integer.valueOf(cityId));
        stationTrendBuilder.configure();
        stationTrendBuilder.build().execute(callback);
    }

    @Override
    public void getUpgrade(RequestCallback<UpgradeEntity> callback) {
        Builder indexBuilder = new Builder();
        // No parameters are added; the upgrade endpoint is called with none.
        indexBuilder.setUrl(ApiUrl.getUpgradeUrl());
        indexBuilder.build().execute(callback);
    }
}
