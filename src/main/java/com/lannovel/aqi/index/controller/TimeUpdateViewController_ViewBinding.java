/*
 * Injects TimeUpdateViewController's time label, switch and two side labels by id and routes
 * switch clicks to the controller through SwitchClickListener. It keeps the switch view so unbind
 * can detach that listener as well as null the fields.
 */
package com.lannovel.aqi.index.controller;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

public class TimeUpdateViewController_ViewBinding implements Unbinder {
  private TimeUpdateViewController target;

  private View switchClickView;

  public TimeUpdateViewController_ViewBinding(TimeUpdateViewController target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'tvTime'", TextView.class);
    // Looked up as a plain View first so the same view serves both the Switch cast and the click
    // listener; the description names both uses for the failure message.
    View view = Utils.findRequiredView(source, R.id.item_switch, "field 'switchButton' and method 'onClick'");
    target.switchButton = Utils.castView(view, R.id.item_switch, "field 'switchButton'", Switch.class);
    // Saved only so unbind can remove the listener later.
    switchClickView = view;
    view.setOnClickListener(new SwitchClickListener(this, target));
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeUpdateViewController target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.switchButton = null;
    target.tv1 = null;
    target.tv2 = null;

    // Removes the click listener so the switch no longer forwards clicks to the controller after
    // unbind.
    switchClickView.setOnClickListener(null);
    switchClickView = null;
  }
}
