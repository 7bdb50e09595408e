/*
 * Connects TabIndexFragment to its layout: the constructor finds each view by id under the source
 * view and writes it into the fragment's package-private fields, and unbind clears them again. The
 * station-switch view also gets a SwitchStationClickListener, and that view is kept in a field so
 * unbind can remove the listener. One instance binds one fragment, and after unbind it holds none.
 */
package com.lannovel.aqi.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.lannovel.aqi.ui.widget.MJRadioGroup;

public final class TabIndexFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, which makes a second unbind throw
   * IllegalStateException.
   */
  private TabIndexFragment fragment;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View switchStationView;

  public TabIndexFragment_ViewBinding(final TabIndexFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredView throws if the id is absent under source; the description string names the
    // field in that error.
    fragment.mStatusView = Utils.findRequiredView(source, R.id.status_view, "field 'mStatusView'");
    fragment.iconLoop = Utils.findRequiredViewAsType(source, R.id.icon_loop, "field 'iconLoop'", ImageView.class);
    View view;
    // Looked up as a plain View first so the same object can be cast for the field, stored for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_switch_station, "field 'switchStation' and method 'onViewClicked'");
    fragment.switchStation = Utils.castView(view, R.id.tv_switch_station, "field 'switchStation'", TextView.class);
    switchStationView = view;
    // Clicks reach fragment.onViewClicked through this listener once its debouncing base class
    // lets them through.
    view.setOnClickListener(new SwitchStationClickListener(this, fragment));
    fragment.rbAqi = Utils.findRequiredViewAsType(source, R.id.radio_aqi, "field 'rbAqi'", RadioButton.class);
    fragment.rbPm25 = Utils.findRequiredViewAsType(source, R.id.radio_pm2_5, "field 'rbPm25'", RadioButton.class);
    fragment.rbPm10 = Utils.findRequiredViewAsType(source, R.id.radio_pm10, "field 'rbPm10'", RadioButton.class);
    fragment.rbSo2 = Utils.findRequiredViewAsType(source, R.id.radio_so2, "field 'rbSo2'", RadioButton.class);
    fragment.rbNo2 = Utils.findRequiredViewAsType(source, R.id.radio_no2, "field 'rbNo2'", RadioButton.class);
    fragment.rbO3 = Utils.findRequiredViewAsType(source, R.id.radio_o3, "field 'rbO3'", RadioButton.class);
    fragment.rbCo = Utils.findRequiredViewAsType(source, R.id.radio_co, "field 'rbCo'", RadioButton.class);
    fragment.rgRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'rgRadioGroup'", MJRadioGroup.class);
    fragment.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    fragment.rbAqiView = Utils.findRequiredView(source, R.id.radio_aqi_view, "field 'rbAqiView'");
    fragment.rbPm25View = Utils.findRequiredView(source, R.id.radio_pm2_5_view, "field 'rbPm25View'");
    fragment.rbPm10View = Utils.findRequiredView(source, R.id.radio_pm10_view, "field 'rbPm10View'");
    fragment.rbSo2View = Utils.findRequiredView(source, R.id.radio_so2_view, "field 'rbSo2View'");
    fragment.rbNo2View = Utils.findRequiredView(source, R.id.radio_no2_view, "field 'rbNo2View'");
    fragment.rbO3View = Utils.findRequiredView(source, R.id.radio_o3_view, "field 'rbO3View'");
    fragment.rbCoView = Utils.findRequiredView(source, R.id.radio_co_view, "field 'rbCoView'");
  }

  @Override
  public void unbind() {
    TabIndexFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.mStatusView = null;
    fragment.iconLoop = null;
    fragment.switchStation = null;
    fragment.rbAqi = null;
    fragment.rbPm25 = null;
    fragment.rbPm10 = null;
    fragment.rbSo2 = null;
    fragment.rbNo2 = null;
    fragment.rbO3 = null;
    fragment.rbCo = null;
    fragment.rgRadioGroup = null;
    fragment.llRoot = null;
    fragment.rbAqiView = null;
    fragment.rbPm25View = null;
    fragment.rbPm10View = null;
    fragment.rbSo2View = null;
    fragment.rbNo2View = null;
    fragment.rbO3View = null;
    fragment.rbCoView = null;

    // Removing the listener means the view no longer reaches the fragment through
    // SwitchStationClickListener after unbind.
    switchStationView.setOnClickListener(null);
    switchStationView = null;
  }
}
