/*
 * View contract for settings that can show a message and clear input.
 */
package com.lannovel.aqi.setting.contract;

import name.sydalia.base.mvp.MvpView;

public interface SettingView extends MvpView {

  void showMessage(String msg);

  void clearInput();
}
