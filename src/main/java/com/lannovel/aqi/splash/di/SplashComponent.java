/*
 * Declares the single injection entry point for SplashActivity, implemented by
 * DaggerSplashComponent.
 */
package com.lannovel.aqi.splash.di;

import com.lannovel.aqi.splash.activity.SplashActivity;

public interface SplashComponent {
    void inject(SplashActivity activity);
}
