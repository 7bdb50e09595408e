/*
 * Looks up the three widget fields of AqiForecastViewController under a source view and assigns
 * them at construction, then clears them in unbind. Each required view must exist under its id
 * with the stated type, and unbind may run only once.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

public class AqiForecastViewController_ViewBinding implements Unbinder {
  private AqiForecastViewController target;

  public AqiForecastViewController_ViewBinding(AqiForecastViewController target, View source) {
    this.target = target;

    target.tvTitleAqiForecast = Utils.findRequiredViewAsType(source, R.id.tv_title_aqi_forecast, "field 'tvTitleAqiForecast'", TextView.class);
    target.tvAqiForecastTime = Utils.findRequiredViewAsType(source, R.id.tv_aqi_forecast_time, "field 'tvAqiForecastTime'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AqiForecastViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference before nulling the fields means any second unbind hits the check
    // above and throws.
    this.target = null;

    target.tvTitleAqiForecast = null;
    target.tvAqiForecastTime = null;
    target.llContainer = null;
  }
}
