/*
 * Binds the map control's views by id from a source view and attaches click listeners to five of
 * them. unbind clears every binding. The constructor fills the target's view fields and keeps each
 * clickable view in a field of its own, so unbind can later detach its listener. unbind may be
 * called only once per binding.
 */
package com.lannovel.aqi.home.controller.map;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lannovel.aqi.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AQIMapViewControl_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind. A null value marks that the bindings have already
   * been cleared.
   */
  private AQIMapViewControl target;

  /**
   * The five view fields hold the views that got click listeners. This lets unbind remove those
   * listeners after the target's own fields have been nulled.
   */
  private View viewZoomBig;

  private View viewZoomSmall;

  private View viewHotMap;

  private View viewChange;

  private View viewCurrentCity;

  public AQIMapViewControl_ViewBinding(AQIMapViewControl target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source, and the description string
    // names the field and method in that error. castView fails as well if the view is not of the
    // given class.
    view = Utils.findRequiredView(source, R.id.iv_zoom_big, "field 'ivZoomBig' and method 'onClick'");
    target.ivZoomBig = Utils.castView(view, R.id.iv_zoom_big, "field 'ivZoomBig'", ImageView.class);
    viewZoomBig = view;
    // Every clickable view gets its own listener object that holds this binding and the target.
    // The four image views each use a different listener class.
    view.setOnClickListener(new ButterClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.iv_zoom_small, "field 'ivZoomSmall' and method 'onClick'");
    target.ivZoomSmall = Utils.castView(view, R.id.iv_zoom_small, "field 'ivZoomSmall'", ImageView.class);
    viewZoomSmall = view;
    view.setOnClickListener(new ButterClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.iv_hot_map, "field 'ivHotMap' and method 'onClick'");
    target.ivHotMap = Utils.castView(view, R.id.iv_hot_map, "field 'ivHotMap'", ImageView.class);
    viewHotMap = view;
    view.setOnClickListener(new ButterClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'ivChange' and method 'onClick'");
    target.ivChange = Utils.castView(view, R.id.iv_change, "field 'ivChange'", ImageView.class);
    viewChange = view;
    view.setOnClickListener(new ButterClickListenerD(this, target));
    // Views that get no listener are found and cast in a single call, and no extra field keeps
    // them.
    target.llPanel = Utils.findRequiredViewAsType(source, R.id.ll_panel, "field 'llPanel'", LinearLayout.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    // The current-city radio button is bound to the handler named onViewClicked, unlike the four
    // image views, which are bound to onClick.
    view = Utils.findRequiredView(source, R.id.rb_current_city, "field 'rbCurrentCity' and method 'onViewClicked'");
    target.rbCurrentCity = Utils.castView(view, R.id.rb_current_city, "field 'rbCurrentCity'", RadioButton.class);
    viewCurrentCity = view;
    view.setOnClickListener(new ButterViewClickListener(this, target));
    // The remaining radio buttons, their group and the other views below are bound without
    // listeners.
    target.rbJjj = Utils.findRequiredViewAsType(source, R.id.rb_jjj, "field 'rbJjj'", RadioButton.class);
    target.rbCsj = Utils.findRequiredViewAsType(source, R.id.rb_csj, "field 'rbCsj'", RadioButton.class);
    target.rbZsj = Utils.findRequiredViewAsType(source, R.id.rb_zsj, "field 'rbZsj'", RadioButton.class);
    target.rb226 = Utils.findRequiredViewAsType(source, R.id.rb_226, "field 'rb226'", RadioButton.class);
    target.rbChina = Utils.findRequiredViewAsType(source, R.id.rb_china, "field 'rbChina'", RadioButton.class);
    target.rbFwpy = Utils.findRequiredViewAsType(source, R.id.rb_fwpy, "field 'rbFwpy'", RadioButton.class);
    target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rg_filter, "field 'rgFilter'", RadioGroup.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.tvMapInfo = Utils.findRequiredViewAsType(source, R.id.tv_map_info, "field 'tvMapInfo'", TextView.class);
    target.ivMyLocation = Utils.findRequiredViewAsType(source, R.id.iv_my_location, "field 'ivMyLocation'", ImageView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AQIMapViewControl target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first marks the binding as cleared before the fields are released.
    this.target = null;

    // Every field the constructor set on the target is nulled, so the control no longer holds
    // those views.
    target.ivZoomBig = null;
    target.ivZoomSmall = null;
    target.ivHotMap = null;
    target.ivChange = null;
    target.llPanel = null;
    target.tvSelect = null;
    target.rbCurrentCity = null;
    target.rbJjj = null;
    target.rbCsj = null;
    target.rbZsj = null;
    target.rb226 = null;
    target.rbChina = null;
    target.rbFwpy = null;
    target.rgFilter = null;
    target.llFilter = null;
    target.tvMapInfo = null;
    target.ivMyLocation = null;
    target.flContainer = null;

    // Listeners are removed through the saved views rather than the target's fields, which are
    // already null by this point.
    viewZoomBig.setOnClickListener(null);
    viewZoomBig = null;
    viewZoomSmall.setOnClickListener(null);
    viewZoomSmall = null;
    viewHotMap.setOnClickListener(null);
    viewHotMap = null;
    viewChange.setOnClickListener(null);
    viewChange = null;
    viewCurrentCity.setOnClickListener(null);
    viewCurrentCity = null;
  }
}
