/*
 * Drives the home weather screen for one city. fetchHomePage picks coordinates and the comparison
 * city list, then requests the home page data. WeatherResponseCallback writes the returned AQI
 * back into city and sets loaded. getAqiColor and showAreaInfo read that shared city state, and
 * fetchNewMsgCount requests a message count for the location city. city must be set, by
 * restoreFromBundle or directly, before any method that reads it.
 */
package com.lannovel.aqi.home.presenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lannovel.aqi.home.data.AreaInfo;
import com.lannovel.aqi.home.view.HomeView;
import com.lannovel.aqi.util.CityRecommender;
import com.dradenix.location.MJLocationSource;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.location.provider.HistoryLocationHelper;
import com.dradenix.model.api.AqiApi;
import com.dradenix.tool.preferences.DefaultPrefer;
import com.dradenix.tool.preferences.ProcessPrefer;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.mvp.BasePresenter;
import name.sydalia.base.provider.AqiValueProvider;
import name.sydalia.base.provider.CityBean;

public final class AqiWeatherPresenter extends BasePresenter<HomeView> {
  private final DefaultPrefer prefs;
  CityBean city;
  /**
   * Starts true. WeatherResponseCallback sets it true on success and false on error while not
   * detached. When it is false, getAqiColor falls back to the colors for level -1.
   */
  boolean loaded = true;
  /**
   * Set only by detach; it stops a late error from resetting loaded.
   */
  boolean detached = false;
  private List<CityBean> cityList = new ArrayList<>();
  /**
   * Id string of the comparison cities, taken from the saved preference or formatted from
   * cityList.
   */
  private String cityIds = "";

  public AqiWeatherPresenter(AqiApi model) {
    super();
    modelCache = model;
    prefs = new DefaultPrefer();
  }

  /**
   * Returns the second entry of the level's background color list with its alpha replaced. For
   * example, alpha 128 keeps that color's red, green and blue and makes it about half transparent.
   */
  public int getAqiColor(int alpha) {
    int color;
    if (loaded) {
      color = AqiValueProvider.getAqiBkColorList(city.aqiLevel)[1];
    } else {
      color = AqiValueProvider.getAqiBkColorList(-1)[1];
    }
    int red = Color.red(color);
    int green = Color.green(color);
    int blue = Color.blue(color);
    return Color.argb(alpha, red, green, blue);
  }

  public void restoreFromBundle(Bundle bundle) {
    city = (CityBean) bundle.getSerializable("city");
  }

  public void showAreaInfo() {
    AreaInfo areaInfo = new AreaInfo();
    areaInfo.cityId = city.fcountryaqicode;
    areaInfo.isLocation = city.isLocationCity;
    areaInfo.cityName = city.fcityname;
    areaInfo.cityBean = city;
    getView().setAreaInfo(areaInfo);
  }

  public CityBean getCity() {
    return city;
  }

  public void fetchNewMsgCount() {
    // No request is made without a location city.
    if (getCityManager().getLocationCity() == null) {
      return;
    }
    int cityId = getCityManager().getLocationCity().fcountryaqicode;
    ProcessPrefer prefer = new ProcessPrefer();
    long timestamp = prefer.getTimestamp();
    modelCache.getNewMsgCount(cityId, timestamp, new NewMsgCallback(this, this, true));
  }

  public void fetchHomePage() {
    getView().showRefreshing();
    // Both coordinates stay -1 when the city is not a location city or no history location exists.
    double latitude = -1;
    double longitude = -1;
    if (city.isLocationCity) {
      MJLocation location = HistoryLocationHelper.getHistoryLocation(
          getContext(), MJLocationSource.EPA_LOCATION);
      if (location != null) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
      }
    }

    cityList = CityRecommender.getTopCities(getCityManager());
    cityIds = getCityManager().formatCityIds(cityList);
    String save = prefs.getCompareCityIds();
    // With no saved ids, the recommended top cities are saved and used. Saved ids take precedence
    // and are resolved back to cities.
    if (TextUtils.isEmpty(save)) {
      prefs.setCompareCityIds(cityIds);
      Log.d("AqiWeatherPresenter", "local : " + cityList);
    } else {
      cityIds = save;
      cityList = getCityManager().getCityListByIds(cityIds);
      Log.d("AqiWeatherPresenter", "save: " + cityList);
    }
    // If the saved ids resolve to null, the recommended cities are used, while cityIds keeps the
    // saved string.
    if (cityList == null) {
      cityList = CityRecommender.getTopCities(getCityManager());
    }
    // The city code is sent as a string. WeatherResponseCallback handles the response, with this
    // presenter as owner.
    modelCache.getHomePageNew(city.fcountryaqicode + "", latitude, longitude,
        new WeatherResponseCallback(this, this, true));
  }

  public void detach() {
    detached = true;
  }
}
