/*
 * Butter Knife binding for the today/tomorrow weather panel. The constructor assigns ten TextView
 * fields by id: weather, level, value, pollutant and temperature for each day. Any missing or
 * non-TextView view makes it throw. unbind nulls all ten fields so the controller drops its
 * references to the views.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

public class WeatherParamViewController_ViewBinding implements Unbinder {
  private WeatherParamViewController target;

  public WeatherParamViewController_ViewBinding(WeatherParamViewController target, View source) {
    this.target = target;

    // Each lookup passes a field description, which the library puts in its error message when the
    // id is not found.
    target.tvTodayWeather = Utils.findRequiredViewAsType(source, R.id.tv_today_weather, "field 'tvTodayWeather'", TextView.class);
    target.tvTodayLevel = Utils.findRequiredViewAsType(source, R.id.tv_today_level, "field 'tvTodayLevel'", TextView.class);
    target.tvTodayValue = Utils.findRequiredViewAsType(source, R.id.tv_today_value, "field 'tvTodayValue'", TextView.class);
    target.tvTodayContaminant = Utils.findRequiredViewAsType(source, R.id.tv_today_contaminant, "field 'tvTodayContaminant'", TextView.class);
    target.tvTomorrowWeather = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_weather, "field 'tvTomorrowWeather'", TextView.class);
    target.tvTomorrowLevel = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_level, "field 'tvTomorrowLevel'", TextView.class);
    target.tvTomorrowValue = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_value, "field 'tvTomorrowValue'", TextView.class);
    target.tvTomorrowContaminant = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_contaminant, "field 'tvTomorrowContaminant'", TextView.class);
    target.tvTodayTemp = Utils.findRequiredViewAsType(source, R.id.tv_today_temp, "field 'tvTodayTemp'", TextView.class);
    target.tvTomorrowTemp = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_temp, "field 'tvTomorrowTemp'", TextView.class);
  }

  @Override
  public void unbind() {
    WeatherParamViewController target = this.target;
    // Clearing target before the fields makes unbind single-use; a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTodayWeather = null;
    target.tvTodayLevel = null;
    target.tvTodayValue = null;
    target.tvTodayContaminant = null;
    target.tvTomorrowWeather = null;
    target.tvTomorrowLevel = null;
    target.tvTomorrowValue = null;
    target.tvTomorrowContaminant = null;
    target.tvTodayTemp = null;
    target.tvTomorrowTemp = null;
  }
}
