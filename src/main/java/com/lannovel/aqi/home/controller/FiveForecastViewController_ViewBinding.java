/*
 * Butter Knife binding that looks up the single card container by id for the five-day forecast
 * controller, throwing if it is missing or is not a LinearLayout. unbind nulls the container
 * again, and a second unbind throws.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

public class FiveForecastViewController_ViewBinding implements Unbinder {
  private FiveForecastViewController target;

  public FiveForecastViewController_ViewBinding(FiveForecastViewController target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FiveForecastViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
  }
}
