/*
 * Fills CityListViewController's lvList and linearLayout from the inflated root by view id,
 * failing through ButterKnife's Utils when a view is absent or of the wrong type. unbind clears
 * both fields again.
 */
package com.lannovel.aqi.index.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

public class CityListViewController_ViewBinding implements Unbinder {
  private CityListViewController target;

  public CityListViewController_ViewBinding(CityListViewController target, View source) {
    this.target = target;

    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CityListViewController target = this.target;
    // A second unbind throws. target is nulled before the fields are cleared, so the binding keeps
    // no reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.linearLayout = null;
  }
}
