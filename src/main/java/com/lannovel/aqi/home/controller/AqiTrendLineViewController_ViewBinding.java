/*
 * Butter Knife binding that fills the trend-line controller's title text, link text, 24-hour curve
 * view and title row from a source view, then clears them on unbind. The constructor looks up each
 * view by id and throws if a view is missing or has the wrong type.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.lannovel.aqi.ui.widget.curve24.Hour24View;

public class AqiTrendLineViewController_ViewBinding implements Unbinder {
  private AqiTrendLineViewController target;

  public AqiTrendLineViewController_ViewBinding(AqiTrendLineViewController target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    target.hour24View = Utils.findRequiredViewAsType(source, R.id.hour24_view, "field 'hour24View'", Hour24View.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AqiTrendLineViewController target = this.target;
    // A second unbind finds target already null and throws, so unbind can run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLink = null;
    target.hour24View = null;
    target.rlTitle = null;
  }
}
