/*
 * Declares the one injection entry point for TutorialActivity, implemented by
 * DaggerTutorialComponent.
 */
package com.lannovel.aqi.splash.di;

import com.lannovel.aqi.splash.activity.TutorialActivity;

public interface TutorialComponent {
    void inject(TutorialActivity activity);
}
