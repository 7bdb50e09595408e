/*
 * Click listener the binding attaches to tv_aqi_desc; clicks that the debouncing base lets through
 * reach TabSettingFragment.onClick, which logs CLICK_ABOUT_AQINOTES and opens content_aqi.txt.
 */
package com.lannovel.aqi.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AqiDescClickListener extends DebouncingOnClickListener {
  final TabSettingFragment_ViewBinding binding;

  final TabSettingFragment fragment;

  AqiDescClickListener(TabSettingFragment_ViewBinding binding, TabSettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
