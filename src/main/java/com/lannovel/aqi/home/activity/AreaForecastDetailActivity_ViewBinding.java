/*
 * Assigns the activity's four view fields from a source view and clears them again. The
 * constructor looks each one up by id, and unbind nulls them so the views are no longer held
 * through the activity.
 */
package com.lannovel.aqi.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.dradenix.titlebar.MJTitleBar;

public final class AreaForecastDetailActivity_ViewBinding implements Unbinder {
  private AreaForecastDetailActivity target;

  public AreaForecastDetailActivity_ViewBinding(AreaForecastDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", MJTitleBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AreaForecastDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tvTime = null;
    target.tvContent = null;
    target.llRoot = null;
  }
}
