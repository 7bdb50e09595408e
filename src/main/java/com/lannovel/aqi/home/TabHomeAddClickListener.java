/*
 * Debounced click handler that the view binding puts on the add icon. Rapid repeat clicks are
 * dropped, and each accepted click goes to the fragment's onClick.
 */
package com.lannovel.aqi.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabHomeAddClickListener extends DebouncingOnClickListener {
  final TabHomeFragment_ViewBinding binding;

  final TabHomeFragment fragment;

  TabHomeAddClickListener(TabHomeFragment_ViewBinding binding, TabHomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick();
  }
}
