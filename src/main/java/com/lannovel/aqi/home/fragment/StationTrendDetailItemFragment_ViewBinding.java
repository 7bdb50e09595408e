/*
 * Binds a StationTrendDetailItemFragment's views from a root view and later releases them. The
 * constructor looks up each numeric id in source and stores the view in a field of the fragment.
 * unbind sets those same 23 fields back to null and drops the fragment.
 */
package com.lannovel.aqi.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.ui.widget.MJRadioGroup;
import com.dradenix.titlebar.MJTitleBar;

public class StationTrendDetailItemFragment_ViewBinding implements Unbinder {
  /**
   * This stays non-null while the views are bound. unbind nulls it, which is how a second unbind
   * is detected.
   */
  private StationTrendDetailItemFragment target;

  /**
   * Every lookup is required. A missing id or a view of the wrong type throws, and any fields
   * assigned before it stay set.
   */
  public StationTrendDetailItemFragment_ViewBinding(StationTrendDetailItemFragment target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error message if the lookup fails.
    target.titleBarInner = Utils.findRequiredViewAsType(source, 2131231169, "field 'titleBarInner'", MJTitleBar.class);
    // Each pollutant has a RadioButton, and every one except the AQI button has a description
    // TextView beside it.
    target.rbAqi = Utils.findRequiredViewAsType(source, 2131231042, "field 'rbAqi'", RadioButton.class);
    target.rbPm25 = Utils.findRequiredViewAsType(source, 2131231058, "field 'rbPm25'", RadioButton.class);
    target.tvAqiDescPm25 = Utils.findRequiredViewAsType(source, 2131231188, "field 'tvAqiDescPm25'", TextView.class);
    target.rbPm10 = Utils.findRequiredViewAsType(source, 2131231056, "field 'rbPm10'", RadioButton.class);
    target.tvAqiDescPm10 = Utils.findRequiredViewAsType(source, 2131231187, "field 'tvAqiDescPm10'", TextView.class);
    target.rbSo2 = Utils.findRequiredViewAsType(source, 2131231061, "field 'rbSo2'", RadioButton.class);
    target.tvAqiDescSo2 = Utils.findRequiredViewAsType(source, 2131231189, "field 'tvAqiDescSo2'", TextView.class);
    target.rbNo2 = Utils.findRequiredViewAsType(source, 2131231052, "field 'rbNo2'", RadioButton.class);
    target.tvAqiDescNo2 = Utils.findRequiredViewAsType(source, 2131231185, "field 'tvAqiDescNo2'", TextView.class);
    target.rbO3 = Utils.findRequiredViewAsType(source, 2131231054, "field 'rbO3'", RadioButton.class);
    target.tvAqiDescO3 = Utils.findRequiredViewAsType(source, 2131231186, "field 'tvAqiDescO3'", TextView.class);
    target.rbCo = Utils.findRequiredViewAsType(source, 2131231045, "field 'rbCo'", RadioButton.class);
    target.tvAqiDescCo = Utils.findRequiredViewAsType(source, 2131231184, "field 'tvAqiDescCo'", TextView.class);
    // rgAqiType is typed as MJRadioGroup, so the view under its id must be of that class.
    target.rgAqiType = Utils.findRequiredViewAsType(source, 2131231067, "field 'rgAqiType'", MJRadioGroup.class);
    target.llRoot = Utils.findRequiredViewAsType(source, 2131230976, "field 'llRoot'", LinearLayout.class);
    // These seven are fetched as plain View, so only their presence is checked.
    target.rbAqiView = Utils.findRequiredView(source, 2131231043, "field 'rbAqiView'");
    target.rbPm25View = Utils.findRequiredView(source, 2131231059, "field 'rbPm25View'");
    target.rbPm10View = Utils.findRequiredView(source, 2131231057, "field 'rbPm10View'");
    target.rbSo2View = Utils.findRequiredView(source, 2131231062, "field 'rbSo2View'");
    target.rbNo2View = Utils.findRequiredView(source, 2131231053, "field 'rbNo2View'");
    target.rbO3View = Utils.findRequiredView(source, 2131231055, "field 'rbO3View'");
    target.rbCoView = Utils.findRequiredView(source, 2131231046, "field 'rbCoView'");
  }

  @Override
  public void unbind() {
    StationTrendDetailItemFragment target = this.target;
    // Guards against a second call. The fragment reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, so the fragment no longer holds the bound
    // views.
    target.titleBarInner = null;
    target.rbAqi = null;
    target.rbPm25 = null;
    target.tvAqiDescPm25 = null;
    target.rbPm10 = null;
    target.tvAqiDescPm10 = null;
    target.rbSo2 = null;
    target.tvAqiDescSo2 = null;
    target.rbNo2 = null;
    target.tvAqiDescNo2 = null;
    target.rbO3 = null;
    target.tvAqiDescO3 = null;
    target.rbCo = null;
    target.tvAqiDescCo = null;
    target.rgAqiType = null;
    target.llRoot = null;
    target.rbAqiView = null;
    target.rbPm25View = null;
    target.rbPm10View = null;
    target.rbSo2View = null;
    target.rbNo2View = null;
    target.rbO3View = null;
    target.rbCoView = null;
  }
}
