/*
 * Connects a BaseIndexFragment's view fields to the views under a given root. The constructor
 * looks up each field's view by id through ButterKnife's Utils and assigns it, and unbind sets the
 * same fields back to null. The required lookups fail at binding time when an id is absent, rather
 * than leaving a null field for onViewCreated to hit. The binder keeps the target until unbind,
 * which may run only once.
 */
package com.lannovel.aqi.index.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.lannovel.aqi.ui.widget.MJRadioGroup;
import com.gxz.PagerSlidingTabStrip;
import com.dradenix.titlebar.MJTitleBar;

public class BaseIndexFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private BaseIndexFragment target;

  /**
   * Must run before the fragment's onViewCreated, which uses the pager, tab strip, radio buttons
   * and indicator views straight away.
   */
  public BaseIndexFragment_ViewBinding(BaseIndexFragment target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the view is not found.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'titleBar'", MJTitleBar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // Binds the stub itself; after the fragment inflates it, this field still refers to the stub
    // object.
    target.vsRadioSelect = Utils.findRequiredViewAsType(source, R.id.vs_radio_select, "field 'vsRadioSelect'", ViewStub.class);
    target.llCompareRoot = Utils.findRequiredViewAsType(source, R.id.ll_compare_root, "field 'llCompareRoot'", LinearLayout.class);
    target.llBottomLine = Utils.findRequiredView(source, R.id.ll_bottom_line, "field 'llBottomLine'");
    target.rlAqiSelectContainer = Utils.findRequiredView(source, R.id.rl_aqi_select_container, "field 'rlAqiSelectContainer'");
    // findRequiredViewAsType also casts, so a view of another class at this id fails here.
    target.rbAqi = Utils.findRequiredViewAsType(source, R.id.rb_aqi, "field 'rbAqi'", RadioButton.class);
    target.rbPm25 = Utils.findRequiredViewAsType(source, R.id.rb_pm25, "field 'rbPm25'", RadioButton.class);
    target.rbPm10 = Utils.findRequiredViewAsType(source, R.id.rb_pm10, "field 'rbPm10'", RadioButton.class);
    target.rbSo2 = Utils.findRequiredViewAsType(source, R.id.rb_so2, "field 'rbSo2'", RadioButton.class);
    target.rbNo2 = Utils.findRequiredViewAsType(source, R.id.rb_no2, "field 'rbNo2'", RadioButton.class);
    target.rbO3 = Utils.findRequiredViewAsType(source, R.id.rb_o3, "field 'rbO3'", RadioButton.class);
    target.rbCo = Utils.findRequiredViewAsType(source, R.id.rb_co, "field 'rbCo'", RadioButton.class);
    // rg_aqi must be the MJRadioGroup class, because the fragment calls setOnCheckedChangeListener
    // and setCheckWithoutNotif on it.
    target.aqiRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_aqi, "field 'aqiRadioGroup'", MJRadioGroup.class);
    target.tvAqiDescPm25 = Utils.findRequiredViewAsType(source, R.id.tv_aqi_desc_pm25, "field 'tvAqiDescPm25'", TextView.class);
    target.tvAqiDescPm10 = Utils.findRequiredViewAsType(source, R.id.tv_aqi_desc_pm10, "field 'tvAqiDescPm10'", TextView.class);
    target.tvAqiDescSo2 = Utils.findRequiredViewAsType(source, R.id.tv_aqi_desc_so2, "field 'tvAqiDescSo2'", TextView.class);
    target.tvAqiDescNo2 = Utils.findRequiredViewAsType(source, R.id.tv_aqi_desc_no2, "field 'tvAqiDescNo2'", TextView.class);
    target.tvAqiDescO3 = Utils.findRequiredViewAsType(source, R.id.tv_aqi_desc_o3, "field 'tvAqiDescO3'", TextView.class);
    target.tvAqiDescCo = Utils.findRequiredViewAsType(source, R.id.tv_aqi_desc_co, "field 'tvAqiDescCo'", TextView.class);
    // Indicator views are kept as plain View, since the fragment only toggles their visibility.
    target.rbAqiView = Utils.findRequiredView(source, R.id.rb_aqi_view, "field 'rbAqiView'");
    target.rbPm25View = Utils.findRequiredView(source, R.id.rb_pm25_view, "field 'rbPm25View'");
    target.rbPm10View = Utils.findRequiredView(source, R.id.rb_pm10_view, "field 'rbPm10View'");
    target.rbSo2View = Utils.findRequiredView(source, R.id.rb_so2_view, "field 'rbSo2View'");
    target.rbNo2View = Utils.findRequiredView(source, R.id.rb_no2_view, "field 'rbNo2View'");
    target.rbO3View = Utils.findRequiredView(source, R.id.rb_o3_view, "field 'rbO3View'");
    target.rbCoView = Utils.findRequiredView(source, R.id.rb_co_view, "field 'rbCoView'");
  }

  @Override
  public void unbind() {
    // Clears target before nulling the fields, so a second unbind throws IllegalStateException
    // instead of running again.
    BaseIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the view tree, so the fragment must
    // not touch these views afterwards.
    target.titleBar = null;
    target.tabs = null;
    target.pager = null;
    target.vsRadioSelect = null;
    target.llCompareRoot = null;
    target.llBottomLine = null;
    target.rlAqiSelectContainer = null;
    target.rbAqi = null;
    target.rbPm25 = null;
    target.rbPm10 = null;
    target.rbSo2 = null;
    target.rbNo2 = null;
    target.rbO3 = null;
    target.rbCo = null;
    target.aqiRadioGroup = null;
    target.tvAqiDescPm25 = null;
    target.tvAqiDescPm10 = null;
    target.tvAqiDescSo2 = null;
    target.tvAqiDescNo2 = null;
    target.tvAqiDescO3 = null;
    target.tvAqiDescCo = null;
    target.rbAqiView = null;
    target.rbPm25View = null;
    target.rbPm10View = null;
    target.rbSo2View = null;
    target.rbNo2View = null;
    target.rbO3View = null;
    target.rbCoView = null;
  }
}
