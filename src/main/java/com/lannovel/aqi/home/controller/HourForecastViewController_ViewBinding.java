/*
 * Butter Knife binding that assigns the hourly controller's RecyclerView from the recyclerview id,
 * throwing if it is missing or of another type. unbind clears that field once, and calling unbind
 * again throws IllegalStateException.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

public class HourForecastViewController_ViewBinding implements Unbinder {
  private HourForecastViewController target;

  public HourForecastViewController_ViewBinding(HourForecastViewController target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HourForecastViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
