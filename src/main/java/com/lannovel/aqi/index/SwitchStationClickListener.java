/*
 * Forwards clicks on the station-switch view to TabIndexFragment.onViewClicked, which picks its
 * branch by view id; the debouncing base class decides which clicks reach doClick.
 */
package com.lannovel.aqi.index;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SwitchStationClickListener extends DebouncingOnClickListener {
  final TabIndexFragment_ViewBinding binding;

  final TabIndexFragment fragment;

  SwitchStationClickListener(TabIndexFragment_ViewBinding binding, TabIndexFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
