/*
 * Butter Knife binding that fills the five TextView fields of a CityListAdapter.ViewHolder from an
 * inflated row, and clears them again on unbind.
 */
package com.lannovel.aqi.index.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityListAdapter.ViewHolder holder;

  public CityListAdapter$ViewHolder_ViewBinding(CityListAdapter.ViewHolder holder,
      View paramView) {
    this.holder = holder;
    // Each id is looked up in paramView and cast to TextView; the quoted text names the field in
    // the failure message when a required view is absent.
    holder.tvNum = Utils.findRequiredViewAsType(paramView, 2131231286, "field 'tvNum'", TextView.class);
    holder.tvProvince = Utils.findRequiredViewAsType(paramView, 2131231295, "field 'tvProvince'", TextView.class);
    holder.tvCity = Utils.findRequiredViewAsType(paramView, 2131231224, "field 'tvCity'", TextView.class);
    holder.tvAqi = Utils.findRequiredViewAsType(paramView, 2131231182, "field 'tvAqi'", TextView.class);
    holder.tvImportant = Utils.findRequiredViewAsType(paramView, 2131231262, "field 'tvImportant'", TextView.class);
  }

  @Override
  public void unbind() {
    CityListAdapter.ViewHolder holder = this.holder;
    // A second unbind finds holder already null and throws rather than clearing twice.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The holder reference is dropped before its fields are nulled, so later calls take the
      // throwing branch.
      this.holder = null;
      holder.tvNum = null;
      holder.tvProvince = null;
      holder.tvCity = null;
      holder.tvAqi = null;
      holder.tvImportant = null;
    }
  }
}
