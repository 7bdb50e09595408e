package com.lannovel.aqi.splash.view.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Listener for page changes of the indicated ViewPager.
 */
public interface IndicatorPageListener extends ViewPager.OnPageChangeListener {
}
