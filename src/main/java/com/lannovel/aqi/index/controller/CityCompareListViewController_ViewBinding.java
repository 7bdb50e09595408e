/*
 * Finds the ll_root LinearLayout for CityCompareListViewController and clears that field on
 * unbind. ButterKnife throws if the id is missing from source, and a second unbind throws
 * IllegalStateException.
 */
package com.lannovel.aqi.index.controller;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.lannovel.aqi.R;

public class CityCompareListViewController_ViewBinding implements Unbinder {
  private CityCompareListViewController target;

  public CityCompareListViewController_ViewBinding(CityCompareListViewController target,
      View source) {
    this.target = target;

    target.llRoot = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CityCompareListViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
  }
}
