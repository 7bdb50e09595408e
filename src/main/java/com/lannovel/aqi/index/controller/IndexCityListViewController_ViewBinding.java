/*
 * Fills IndexCityListViewController's four TextView fields from the source view by id and clears
 * them in unbind. Each lookup goes through ButterKnife's Utils, which fails with the quoted field
 * name when a view is absent or not a TextView.
 */
package com.lannovel.aqi.index.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;

public class IndexCityListViewController_ViewBinding implements Unbinder {
  private IndexCityListViewController target;

  public IndexCityListViewController_ViewBinding(IndexCityListViewController target, View source) {
    this.target = target;

    target.tvLineOne = Utils.findRequiredViewAsType(source, R.id.tv_line_one, "field 'tvLineOne'", TextView.class);
    target.tvLineTwo = Utils.findRequiredViewAsType(source, R.id.tv_line_two, "field 'tvLineTwo'", TextView.class);
    // The title and link use the _list ids, so this layout differs from the comparison card.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_list, "field 'tvTitle'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link_list, "field 'tvLink'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexCityListViewController target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLineOne = null;
    target.tvLineTwo = null;
    target.tvTitle = null;
    target.tvLink = null;
  }
}
