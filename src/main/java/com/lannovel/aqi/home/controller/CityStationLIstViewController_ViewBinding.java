/*
 * Butter Knife binding for the city station list controller. The constructor looks up the two
 * section titles, the two station lists, the scroll view and the no-station label by id and
 * assigns them to the controller's package-private fields, throwing on any missing or mistyped
 * view. unbind sets those same six fields to null so the controller no longer holds the views.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

public class CityStationLIstViewController_ViewBinding implements Unbinder {
  private CityStationLIstViewController target;

  public CityStationLIstViewController_ViewBinding(CityStationLIstViewController target,
      View source) {
    this.target = target;

    target.tvNationalStation = Utils.findRequiredViewAsType(source, R.id.tv_national_station, "field 'tvNationalStation'", TextView.class);
    target.nationalStationListView = Utils.findRequiredViewAsType(source, R.id.national_station_list, "field 'nationalStationListView'", ListView.class);
    target.tvNonNationalStation = Utils.findRequiredViewAsType(source, R.id.tv_non_national_station, "field 'tvNonNationalStation'", TextView.class);
    target.nonNationalStationListView = Utils.findRequiredViewAsType(source, R.id.non_national_station_list, "field 'nonNationalStationListView'", ListView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.tvNoStation = Utils.findRequiredViewAsType(source, R.id.tv_no_station, "field 'tvNoStation'", TextView.class);
  }

  @Override
  public void unbind() {
    CityStationLIstViewController target = this.target;
    // The target reference is cleared before the fields, so a second call to unbind throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNationalStation = null;
    target.nationalStationListView = null;
    target.tvNonNationalStation = null;
    target.nonNationalStationListView = null;
    target.scrollview = null;
    target.tvNoStation = null;
  }
}
