/*
 * Click listener the binding attaches to tv_know_more; clicks that the debouncing base lets
 * through reach TabSettingFragment.onClick, which logs an event and opens content_publish.txt.
 */
package com.lannovel.aqi.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KnowMoreClickListener extends DebouncingOnClickListener {
  final TabSettingFragment_ViewBinding binding;

  final TabSettingFragment fragment;

  KnowMoreClickListener(TabSettingFragment_ViewBinding binding, TabSettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
