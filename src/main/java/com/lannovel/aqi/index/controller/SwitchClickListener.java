/*
 * Attached by TimeUpdateViewController_ViewBinding to the switch view. ButterKnife's debouncing
 * base collapses rapid repeat clicks before forwarding each click to the controller's onClick.
 */
package com.lannovel.aqi.index.controller;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SwitchClickListener extends DebouncingOnClickListener {
  final TimeUpdateViewController_ViewBinding binding;


  final TimeUpdateViewController controller;

  SwitchClickListener(TimeUpdateViewController_ViewBinding binding, TimeUpdateViewController target) {
    this.binding = binding;

    this.controller = target;
  }

  @Override public void doClick(View view) {
    // The controller checks the view id, so only the switch's id has an effect.
    controller.onClick(view);
  }

  
}
