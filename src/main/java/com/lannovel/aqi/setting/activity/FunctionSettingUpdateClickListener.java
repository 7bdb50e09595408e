/*
 * Non-debounced click listener that shows a fixed download-in-progress toast through ToastUtils on
 * every click, whatever view was clicked.
 */
package com.lannovel.aqi.setting.activity;

import android.view.View;

import com.dradenix.tool.ToastUtils;

class FunctionSettingUpdateClickListener implements View.OnClickListener {
  final FunctionSettingActivity activity;

  FunctionSettingUpdateClickListener(FunctionSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ToastUtils.showToast("正在下载更新，请稍后！");
  }
}
