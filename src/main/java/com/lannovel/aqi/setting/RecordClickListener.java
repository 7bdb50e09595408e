/*
 * Click listener the binding attaches to tv_record; clicks that the debouncing base lets through
 * reach TabSettingFragment.onClick, which calls LinkHelper.openIcpRecord with the fragment's
 * activity.
 */
package com.lannovel.aqi.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordClickListener extends DebouncingOnClickListener {
  final TabSettingFragment_ViewBinding binding;

  final TabSettingFragment fragment;

  RecordClickListener(TabSettingFragment_ViewBinding binding, TabSettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
