/*
 * Passes debounced clicks on the edit/finish button to the controller's onClick, where the tv_edit
 * case toggles edit mode and, on finish, saves deletions and order.
 */
package com.lannovel.aqi.main.controller;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditClickListener extends DebouncingOnClickListener {
  final CityManageViewController_ViewBinding binding;
  final CityManageViewController controller;

  EditClickListener(CityManageViewController_ViewBinding binding,
      CityManageViewController controller) {
    this.binding = binding;
    this.controller = controller;
  }

  @Override
  public void doClick(View p0) {
    controller.onClick(p0);
  }
}
