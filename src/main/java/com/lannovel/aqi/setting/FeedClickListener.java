/*
 * Click listener the binding attaches to tv_feed; clicks that the debouncing base lets through
 * reach TabSettingFragment.onClick, which logs CLICK_ABOUT_FEEDBACK and then calls
 * AppRouter.openFeedBack.
 */
package com.lannovel.aqi.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedClickListener extends DebouncingOnClickListener {
  final TabSettingFragment_ViewBinding binding;

  final TabSettingFragment fragment;

  FeedClickListener(TabSettingFragment_ViewBinding binding, TabSettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
