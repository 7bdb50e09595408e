/*
 * Requests trend data for one station and passes it to a StationTrendDetailView through
 * StationTrendCallback. fetchPage and reloadTrend both go through requestTrend. requestTrend
 * records the page index in dayCount, resolves the current city's code, and calls the API with the
 * static stationId and the selected aqiType.
 */
package com.lannovel.aqi.home.presenter;

import android.text.SpannableString;

import com.lannovel.aqi.home.view.StationTrendDetailView;
import com.lannovel.aqi.index.entity.AqiType;
import com.dradenix.model.api.AqiApi;
import com.dradenix.tool.log.LogUtils;

import name.sydalia.base.presenter.BasePagePresenter;

public final class StationTrendDetailItemPresenter extends BasePagePresenter<StationTrendDetailView> {
    /**
     * Static, so every instance requests the same station; set it before fetching.
     */
    public static int stationId;
    public static String defaultText = "";
    /**
     * The last page index requested, which reloadTrend repeats.
     */
    private int dayCount = 0;
    AqiType aqiType = new AqiType(new SpannableString("AQI"), "综合指数", 1);
    private int pageIndex = 0;


    public StationTrendDetailItemPresenter(AqiApi aqiApi) {
        this.modelCache = aqiApi;
    }

    @Override
    public void fetchPage(int pageIndex) {
        // 30天数据
        if (pageIndex == 1) {
            LogUtils.logWarn("StationTrendDetailItemPresenter", "请求30日的数据");
        }
        this.requestTrend(pageIndex);
    }

    public void reloadTrend() {
        this.requestTrend(this.dayCount);
    }

    public void setAqiType(AqiType aqiType) {
        this.aqiType = aqiType;
    }

    private void requestTrend(int pageIndex) {
        // The page index is kept only in dayCount. The request itself depends on the station, the
        // type value and the city code.
        this.dayCount = pageIndex;
        int cityId;
        // When there is no current city, -1 is sent as the city code.
        if (getCityManager().getCurrentCity() != null) {
            cityId = getCityManager().getCurrentCity().fcountryaqicode;
        } else {
            cityId = -1;
        }
        this.modelCache.getStationTrendList(stationId, aqiType.value, cityId,
                new StationTrendCallback(this, this, getView()));
    }


}
