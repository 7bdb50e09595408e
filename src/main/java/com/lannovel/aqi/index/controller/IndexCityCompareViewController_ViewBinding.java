/*
 * Fills the six view fields of IndexCityCompareViewController by id from the source view. Each
 * lookup goes through ButterKnife's Utils, which fails with a message naming the field when a view
 * is missing or of the wrong type. unbind drops the target and nulls every field, so the
 * controller no longer holds views from that layout.
 */
package com.lannovel.aqi.index.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.lannovel.aqi.index.view.RadarView;

public class IndexCityCompareViewController_ViewBinding implements Unbinder {
  private IndexCityCompareViewController target;

  public IndexCityCompareViewController_ViewBinding(IndexCityCompareViewController target,
      View source) {
    this.target = target;

    target.tvCityOne = Utils.findRequiredViewAsType(source, R.id.city_one, "field 'tvCityOne'", TextView.class);
    target.tvCityTwo = Utils.findRequiredViewAsType(source, R.id.city_two, "field 'tvCityTwo'", TextView.class);
    target.tvCityThree = Utils.findRequiredViewAsType(source, R.id.city_three, "field 'tvCityThree'", TextView.class);
    // The radar_view id must resolve to a RadarView, or the cast check fails.
    target.radarView = Utils.findRequiredViewAsType(source, R.id.radar_view, "field 'radarView'", RadarView.class);
    // tv_title and tv_link here are different ids from tv_title_list and tv_link_list used by the
    // list binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexCityCompareViewController target = this.target;
    // Calling unbind twice throws; the first call clears target before the fields, so later calls
    // hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityOne = null;
    target.tvCityTwo = null;
    target.tvCityThree = null;
    target.radarView = null;
    target.tvTitle = null;
    target.tvLink = null;
  }
}
