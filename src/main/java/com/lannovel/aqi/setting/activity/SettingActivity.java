/*
 * Developer settings screen. It is a plain Activity that binds its own title bar with ButterKnife,
 * sets the title and hosts a PreferenceFragment loaded from pref_general. The fragment attaches a
 * change listener to the pref_key_debug preference.
 */
package com.lannovel.aqi.setting.activity;

import android.app.Activity;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import butterknife.ButterKnife;

import com.lannovel.aqi.R;
import com.dradenix.titlebar.MJTitleBar;

/**
 * 设置界面
 */
public final class SettingActivity extends Activity {
    MJTitleBar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must come before mTitleBar is used on the next line.
        ButterKnife.bind(this);

        mTitleBar.setTitleText("开发者");

        // replace keeps a single settings fragment in frame_layout instead of stacking a new one
        // on top.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_layout, new SettingsFragment())
                .commit();
    }

    public static class SettingsFragment extends PreferenceFragment {
        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.pref_general);

            // The key must exist in pref_general, otherwise findPreference returns null and the
            // next line throws NullPointerException.
            Preference button = findPreference("pref_key_debug");
            button.setOnPreferenceChangeListener(new SettingPreferenceChangeListener(this));
        }
    }
}
