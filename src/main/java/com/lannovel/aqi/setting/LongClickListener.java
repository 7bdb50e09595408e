/*
 * Long click listener the binding attaches to home_header_tag; it has no debouncing and returns
 * longClickMoji's result, which is true, so the press is consumed.
 */
package com.lannovel.aqi.setting;

import android.view.View;

class LongClickListener implements View.OnLongClickListener {
  final TabSettingFragment_ViewBinding binding;

  final TabSettingFragment fragment;

  LongClickListener(TabSettingFragment_ViewBinding binding, TabSettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public boolean onLongClick(View view) {
    return fragment.longClickMoji();
  }
}
