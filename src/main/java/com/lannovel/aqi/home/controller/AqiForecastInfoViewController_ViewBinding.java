/*
 * Binds the widget fields of AqiForecastInfoViewController to views found under a root view,
 * following ButterKnife's Unbinder contract. The constructor looks up each id and writes the
 * matching field on the target. unbind later nulls the same six fields so the controller no longer
 * holds the views. Binding happens at construction, and unbind succeeds only once.
 */
package com.lannovel.aqi.home.controller;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class AqiForecastInfoViewController_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; a null value marks the binding as cleared.
   */
  private AqiForecastInfoViewController target;

  public AqiForecastInfoViewController_ViewBinding(AqiForecastInfoViewController target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted field name identifies the field in that error.
    target.tvTitleTrend = Utils.findRequiredViewAsType(source, R.id.tv_title_trend, "field 'tvTitleTrend'", TextView.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    target.etChangeLog = Utils.findRequiredViewAsType(source, R.id.et_change_log, "field 'etChangeLog'", ExpandableTextView.class);
    target.ibExpandCollapse = Utils.findRequiredViewAsType(source, R.id.ib_expand_collapse, "field 'ibExpandCollapse'", ImageButton.class);
    target.flExpandCollapse = Utils.findRequiredViewAsType(source, R.id.fl_expand_collapse, "field 'flExpandCollapse'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AqiForecastInfoViewController target = this.target;
    // A repeated unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTrend = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.etChangeLog = null;
    target.ibExpandCollapse = null;
    target.flExpandCollapse = null;
  }
}
