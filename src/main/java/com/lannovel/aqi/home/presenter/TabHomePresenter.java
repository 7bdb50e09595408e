/*
 * Presenter for the home tab. It owns the city list and selected index that CityListLoadTask reads
 * and writes. loadCityList starts that task, which fills the list and drives the view. selectCity
 * shows a chosen city and marks it through the city manager. Other methods look up cities, derive
 * a color from an AQI value, and request the new message count.
 */
package com.lannovel.aqi.home.presenter;

import android.graphics.Color;

import com.lannovel.aqi.home.view.TabHomeView;
import com.dradenix.model.api.AqiApi;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.preferences.ProcessPrefer;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.mvp.BasePresenter;
import name.sydalia.base.provider.AqiValueProvider;
import name.sydalia.base.provider.CityBean;

public class TabHomePresenter extends BasePresenter<TabHomeView> {
    /**
     * CityListLoadTask replaces this list directly, and setCityList stores the caller's list
     * itself.
     */
    List<CityBean> cityList = new ArrayList<>();
    int selectedIndex = 0;

    public TabHomePresenter(AqiApi aqiApi) {
        this.modelCache = aqiApi;
    }

    // 当前城市的下标,没有则为0
    int findCurrentCityIndex(List<CityBean> sourceList) {
        final int size = sourceList.size();
        for (int i = 0; i < size; i++) {
            final CityBean cityBean = sourceList.get(i);
            if (cityBean.isCurrentCity) {
                return i;
            }
        }
        return 0;
    }


    public int getAqiBackgroundColor(int aqiValue) {
        final int[] values = AqiValueProvider.getAqiBkColorList(aqiValue);
        // Takes the second entry of the provider's color array and keeps its RGB with alpha 0,
        // which makes the result transparent: 0xFF336699 becomes 0x00336699.
        final int color = values[1];
        return Color.argb(0, Color.red(color), Color.green(color), Color.blue(color));
    }

    public int indexOfCity(CityBean cityBean) {
        int index = -1;
        if (cityBean != null && !cityList.isEmpty()) {
            for (int i = 0; i < cityList.size(); i++) {
                CityBean city = cityList.get(i);
                // Cities match by id alone. A null argument, an empty list or no match gives -1.
                if (city.id == cityBean.id) {
                    return i;
                }
            }
        }
        return index;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    public CityBean getCity(int cityIndex) {
        // An empty list yields a new CityBean(1); a non-empty list still needs a valid index.
        return !cityList.isEmpty()? cityList.get(cityIndex):new CityBean(1);
    }

    public boolean selectCity(int cityIndex) {
        if(cityList.isEmpty()){
            return false;
        }
        // The index is stored even when it is out of range. Only an in-range index updates the
        // view and marks the city, and the result is whether that marking succeeded.
        selectedIndex = cityIndex;
        if (selectedIndex < cityList.size()) {
            CityBean cityBean = cityList.get(selectedIndex);
            this.getView().showCurrentCity(cityBean);
            this.getView().showAqiLevel(cityBean.aqiLevel);
            boolean markCurrentCityFlag = getCityManager().markCurrentCityFlag(cityBean);
            if (markCurrentCityFlag) {
                LogUtils.logWarn("TabHomePresenter", "标记成功");
                return true;
            }
        }
        return false;
    }

    public void loadCityList() {
        CityListLoadTask listLoadTask = new CityListLoadTask(TabHomePresenter.this);
        listLoadTask.execute();
    }

    public int getCityCount() {
        return cityList.size();
    }


    public void fetchNewMsgCount() {
        int client = 0;
        if (getCityManager().getLocationCity() != null) {
            // With no location city known, 0 is sent as the client code.
            client = getCityManager().getLocationCity().fcountryaqicode;
        }
        long lastUpdatedTime = new ProcessPrefer().getTimestamp();
        modelCache.getNewMsgCount(client, lastUpdatedTime, new TabHomeNewMsgCallback(this, this, true));
    }


}
