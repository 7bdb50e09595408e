/*
 * Presenter for the full AQI map. It fetches point data, station lists and the station graph
 * through AqiApiImpl, and asks MJLocationManager for the device position. Results come back
 * through package-level callback classes, which write shared state here (center, stationList) and
 * drive the AqiMapView. One chain runs loadStationImage, then StationImageCallback, then
 * requestLocation, then HomeLocationListener, which stores center. AqiPointMapCallback later reads
 * center to show the position after points are drawn. Geocoding goes through GeocodeListener.
 */
package com.lannovel.aqi.home.controller.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.lannovel.aqi.home.data.AreaInfo;
import com.google.gson.Gson;
import com.dradenix.location.MJLocationManager;
import com.dradenix.model.api.AqiApiImpl;
import com.dradenix.model.entity.AqiPointMapEntity;
import com.dradenix.model.entity.CityStationList;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.preferences.DefaultPrefer;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.BaseApplication;
import name.sydalia.base.mvp.BasePresenter;

public class AQIMapPresenter extends BasePresenter<AqiMapView> {
    static final String TAG = "K";
    private boolean guideShown = false;
    /**
     * Last known device position. Location success callbacks and setCenter write it, and the point
     * and zoom callbacks read it.
     */
    LatLng center;
    Gson gson;
    /**
     * Stays null until the first country station request succeeds. CountryStationCallback then
     * caches the list here so loadStations can redraw it without another request.
     */
    CityStationList stationList;

    public AQIMapPresenter() {
        super();
        this.modelCache = new AqiApiImpl();
        gson = new Gson();
        DefaultPrefer defaultPrefer = new DefaultPrefer();
        // The counter is the same preference that SimpleAqiMapPresenter uses. Stored values 0 to 5
        // are incremented. A stored 6 resets it to 0 and sets guideShown. Starting from 0, the
        // seventh construction is the one that shows the guide.
        int count = defaultPrefer.getNumberAqiMapInit();
        if (count <= 5) {
            defaultPrefer.setNumberAqiMapInit(++count);
        } else {
            defaultPrefer.setNumberAqiMapInit(0);
            guideShown = true;
        }
    }

    void showStations(final CityStationList stationList) {
        final List<CityStationList.ListBean> plist = stationList.list;
        List<LatLng> latLngList = new ArrayList<>();
        // Every station becomes one vertex, and the whole list is drawn as a single boundary. An
        // empty list draws an empty boundary.
        for (CityStationList.ListBean bean : plist) {
            latLngList.add(new LatLng(bean.latitude, bean.longitude));
        }
        getView().drawBoundary(latLngList);
    }

    public AqiPointMapEntity.ResultBean parseResultBean(String content) {
        return gson.fromJson(content, AqiPointMapEntity.ResultBean.class);
    }

    public String toJson(AqiPointMapEntity.ResultBean resultBean) {
        return gson.toJson(resultBean);
    }

    public void locateCurrent(float zoomLevel) {
        final MJLocationManager mjLocationManager = new MJLocationManager();
        // The zoom level travels with the listener, so a successful fix zooms the view to that
        // level.
        mjLocationManager.requestDefaultLocation(BaseApplication.getInstance(), new ZoomLocationListener(this, zoomLevel));
    }

    public void loadAqiPoints(int type, double lat, double lng, float zoomLevel) {
        LogUtils.logWarn(TAG, "zoom is " + zoomLevel + " latitude " + lat + " longitude " + lng);
        modelCache.getAqiPointMap(type, lat, lng, zoomLevel, new AqiPointMapCallback(this));
    }

    public void setCenter(LatLng latLng) {
        this.center = latLng;
    }


    public interface LatLngCallback {
        public void accept(LatLng latLng);
    }

    public void geocodeArea(AreaInfo areaInfo, float zoomLevel, LatLngCallback callback) {
        try {
            // If this block throws AMapException, the exception is swallowed, no search runs, and
            // callback is never called.
            GeocodeSearch geocoderSearch = new GeocodeSearch(BaseApplication.getInstance());
            // The city name fills both the location-name and the city arguments of the query.
            final GeocodeQuery query = new GeocodeQuery(areaInfo.cityName, areaInfo.cityName);
            geocoderSearch.getFromLocationNameAsyn(query);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeListener(this,zoomLevel,callback));
        } catch (AMapException e) {
        }

    }

    public void loadStationImage() {
        modelCache.getStationImage(new StationImageCallback(this));
    }

    public void requestLocation() {
        MJLocationManager locationManager = new MJLocationManager();
        locationManager.requestDefaultLocation(BaseApplication.getInstance(),
                new HomeLocationListener(this));
    }

    public boolean isGuideShown() {
        return guideShown;
    }

    public void loadStations() {
        // The map is cleared on both paths, so stations are never drawn over old overlays.
        getView().clearMap();
        if (stationList != null) {
            showStations(stationList);
        } else {
            // The presenter is passed twice: once as the callback's target and once as its
            // CallbackOwner.
            modelCache.getCountryStationList(new CountryStationCallback(this, this));
        }
    }
}
