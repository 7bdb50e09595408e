/*
 * Preference listener that sets the global ApiUrl.debug flag to the new value and shows a toast
 * saying which address set is now in use.
 */
package com.lannovel.aqi.setting.activity;

import android.preference.Preference;
import android.widget.Toast;

import com.dradenix.model.api.ApiUrl;

class SettingPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
  final SettingActivity.SettingsFragment settingsFragment;

  SettingPreferenceChangeListener(SettingActivity.SettingsFragment settingsFragment) {
    this.settingsFragment = settingsFragment;
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    // Unchecked cast: newValue must be a Boolean, otherwise a ClassCastException is thrown.
    ApiUrl.debug = (boolean) newValue;
    Toast.makeText(settingsFragment.getActivity(), "使用" + (ApiUrl.debug ? "测试" : "正式") + "地址", Toast.LENGTH_SHORT)
        .show();
    // Returning true lets the preference store the new value.
    return true;
  }
}
