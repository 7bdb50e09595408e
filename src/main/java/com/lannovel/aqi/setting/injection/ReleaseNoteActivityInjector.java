/*
 * Injection contract for ReleaseNoteActivity, implemented by DaggerReleaseNoteActivityComponent.
 */
package com.lannovel.aqi.setting.injection;

import com.lannovel.aqi.setting.activity.ReleaseNoteActivity;

public interface ReleaseNoteActivityInjector {

    void inject(ReleaseNoteActivity target);
}
