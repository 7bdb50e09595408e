/*
 * Click listener the binding attaches to tv_wechat. For each click the debouncing base lets
 * through, it runs both fragment handlers in order, starting with the id switch that logs
 * CLICK_ABOUT_WECHATPUBLICACCOUNTS and calls AppRouter.openWeChat.
 */
package com.lannovel.aqi.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WechatClickListener extends DebouncingOnClickListener {
  final TabSettingFragment_ViewBinding binding;

  final TabSettingFragment fragment;

  WechatClickListener(TabSettingFragment_ViewBinding binding, TabSettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
    fragment.onClick();
  }
}
