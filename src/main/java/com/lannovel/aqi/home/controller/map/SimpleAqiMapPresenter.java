/*
 * Lighter presenter for an AqiPointView. It keeps only point loading, JSON conversion of result
 * beans through its own Gson, and the guide flag.
 */
package com.lannovel.aqi.home.controller.map;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.dradenix.model.api.AqiApiImpl;
import com.dradenix.model.entity.AqiPointMapEntity;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.preferences.DefaultPrefer;

import name.sydalia.base.mvp.BasePresenter;

public class SimpleAqiMapPresenter extends BasePresenter<AqiPointView> {
    private static final String TAG = "M";
    /**
     * Read by PresenterPointMapCallback after each successful load.
     */
    LatLng center;
    private boolean guideShown = false;
    Gson gson;

    public SimpleAqiMapPresenter() {
        super();
        this.modelCache = new AqiApiImpl();
        gson = new Gson();
        DefaultPrefer defaultPrefer = new DefaultPrefer();
        // This uses the same counter preference as AQIMapPresenter. Values 0 to 5 are incremented,
        // and 6 resets it to 0 and sets guideShown, so constructing either presenter counts toward
        // the next guide.
        int count = defaultPrefer.getNumberAqiMapInit();
        if (count <= 5) {
            defaultPrefer.setNumberAqiMapInit(++count);
        } else {
            defaultPrefer.setNumberAqiMapInit(0);
            guideShown = true;
        }
    }
    public AqiPointMapEntity.ResultBean parseResultBean(String content) {
        return gson.fromJson(content, AqiPointMapEntity.ResultBean.class);
    }

    public String toJson(AqiPointMapEntity.ResultBean resultBean) {
        return gson.toJson(resultBean);
    }



    public void loadAqiPoints(int type, double lat, double lng, float zoomLevel) {
        LogUtils.logWarn(TAG, "zoom is " + zoomLevel + " latitude " + lat + " longitude " + lng);
        // The view hears back only through PresenterPointMapCallback, and failures produce no call
        // at all.
        modelCache.getAqiPointMap(type, lat, lng, zoomLevel, new PresenterPointMapCallback(this));
    }


    public boolean isGuideShown() {
        return guideShown;
    }
}
