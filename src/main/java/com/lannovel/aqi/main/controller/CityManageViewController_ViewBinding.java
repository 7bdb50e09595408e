/*
 * Wires CityManageViewController's view fields and click handlers from the inflated layout, in
 * ButterKnife's style. Each required view is looked up by id and cast, failing with the named
 * field if it is absent. tv_edit and tv_add both get debouncing listeners that call the same
 * controller onClick. unbind nulls the fields and click listeners again.
 */
package com.lannovel.aqi.main.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.dradenix.dragsort.DragSortListView;

public class CityManageViewController_ViewBinding implements Unbinder {
  private CityManageViewController target;

  private View tvEditView;
  private View tvAddView;

  /**
   * ButterKnife.bind in initView runs this constructor, so all four fields are set before the
   * adapter and listeners are attached.
   */
  public CityManageViewController_ViewBinding(CityManageViewController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new EditClickListener(this, target));
    target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", ImageView.class);
    tvAddView = view;
    view.setOnClickListener(new AddClickListener(this, target));
    target.dragSortCityList = Utils.findRequiredViewAsType(source, R.id.drag_sort_city_list, "field 'dragSortCityList'", DragSortListView.class);
  }

  @Override
  public void unbind() {
    CityManageViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails the null check and throws instead of
    // touching views again.
    this.target = null;

    target.tvEdit = null;
    target.title = null;
    target.tvAdd = null;
    target.dragSortCityList = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
