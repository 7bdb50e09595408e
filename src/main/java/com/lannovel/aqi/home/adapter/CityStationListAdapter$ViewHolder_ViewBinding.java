/*
 * Binds the nineteen views of one station list row to the fields of a
 * CityStationListAdapter.ViewHolder, and later clears them. The constructor looks up each view by
 * resource id in the inflated row and assigns it to the holder. unbind nulls every one of those
 * fields and drops the held target, so it can succeed only once after construction.
 */
package com.lannovel.aqi.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

public class CityStationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CityStationListAdapter.ViewHolder target;

  public CityStationListAdapter$ViewHolder_ViewBinding(CityStationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks the id up under source and casts the view to the given
    // class. The quoted field name goes into the exception it raises when the view is missing or
    // of another type, so the row layout must contain every id below.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvStationDistance = Utils.findRequiredViewAsType(source, R.id.tv_station_distance, "field 'tvStationDistance'", TextView.class);
    target.aqiValueLayout = Utils.findRequiredViewAsType(source, R.id.aqi_value_layout, "field 'aqiValueLayout'", LinearLayout.class);
    target.imgAqiLevel = Utils.findRequiredViewAsType(source, R.id.img_aqi_level, "field 'imgAqiLevel'", ImageView.class);
    target.tvAqiValue = Utils.findRequiredViewAsType(source, R.id.tv_aqi_value, "field 'tvAqiValue'", TextView.class);
    target.tvValuePM25 = Utils.findRequiredViewAsType(source, R.id.tv_value_pm25, "field 'tvValuePM25'", TextView.class);
    target.tvValuePM10 = Utils.findRequiredViewAsType(source, R.id.tv_value_pm10, "field 'tvValuePM10'", TextView.class);
    target.tvValueSO2 = Utils.findRequiredViewAsType(source, R.id.tv_value_so2, "field 'tvValueSO2'", TextView.class);
    target.tvValueNO2 = Utils.findRequiredViewAsType(source, R.id.tv_value_no2, "field 'tvValueNO2'", TextView.class);
    target.tvValueO3 = Utils.findRequiredViewAsType(source, R.id.tv_value_o3, "field 'tvValueO3'", TextView.class);
    target.tvDescriptionPM25 = Utils.findRequiredViewAsType(source, R.id.tv_description_pm25, "field 'tvDescriptionPM25'", TextView.class);
    target.tvDescriptionPM10 = Utils.findRequiredViewAsType(source, R.id.tv_description_pm10, "field 'tvDescriptionPM10'", TextView.class);
    target.tvDescriptionSO2 = Utils.findRequiredViewAsType(source, R.id.tv_description_so2, "field 'tvDescriptionSO2'", TextView.class);
    target.tvDescriptionNO2 = Utils.findRequiredViewAsType(source, R.id.tv_description_no2, "field 'tvDescriptionNO2'", TextView.class);
    target.tvDescriptionO3 = Utils.findRequiredViewAsType(source, R.id.tv_description_o3, "field 'tvDescriptionO3'", TextView.class);
    target.tvValueCO = Utils.findRequiredViewAsType(source, R.id.tv_value_co, "field 'tvValueCO'", TextView.class);
    target.tvMaxPollution = Utils.findRequiredViewAsType(source, R.id.tv_max_pollution, "field 'tvMaxPollution'", TextView.class);
  }

  @Override
  public void unbind() {
    CityStationListAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so the lines below work on the local
    // copy.
    this.target = null;

    // Each field set in the constructor is nulled, so the holder keeps no reference to the row's
    // views.
    target.tvAddress = null;
    target.tvUpdateTime = null;
    target.tvValue = null;
    target.tvStationDistance = null;
    target.aqiValueLayout = null;
    target.imgAqiLevel = null;
    target.tvAqiValue = null;
    target.tvValuePM25 = null;
    target.tvValuePM10 = null;
    target.tvValueSO2 = null;
    target.tvValueNO2 = null;
    target.tvValueO3 = null;
    target.tvDescriptionPM25 = null;
    target.tvDescriptionPM10 = null;
    target.tvDescriptionSO2 = null;
    target.tvDescriptionNO2 = null;
    target.tvDescriptionO3 = null;
    target.tvValueCO = null;
    target.tvMaxPollution = null;
  }
}
