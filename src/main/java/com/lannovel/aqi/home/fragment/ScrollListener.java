/*
 * Fades the parent tab's title bar as the page scrolls. Each scroll turns the vertical offset into
 * an alpha from 0 to 255, asks the presenter for the AQI color at that alpha, and stores it on the
 * fragment and the title bar.
 */
package com.lannovel.aqi.home.fragment;

import com.lannovel.aqi.ui.view.AqiScrollView;
import com.dradenix.tool.log.LogUtils;

import java.util.Locale;

class ScrollListener implements AqiScrollView.ScrollListener {
    final AqiWeatherFragment fragment;
    /**
     * Starts at -1 and is read from parentTab on scroll, while it is still 0 or less.
     */
    int titleHeight;

    ScrollListener(AqiWeatherFragment aqiWeatherFragment) {
        this.fragment = aqiWeatherFragment;
        this.titleHeight = -1;
    }

    @Override
    public void onTouchDown() {
    }

    @Override
    public void onChildVisible(int pos) {
    }

    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
        if (this.titleHeight <= 0) {
            this.titleHeight = this.fragment.parentTab.getTitleBarHeight();
        }
        // Locale-independent formatting so parseFloat always gets a '.' decimal separator
        float scale = Float.parseFloat(String.format(Locale.ROOT, "%.2f", new Object[]{Float.valueOf(((float) t) / ((float) (this.titleHeight / 2)))}));
        // Full opacity comes at half the title height. With titleHeight 100 the divisor is 50, so
        // t 20 gives 0.40 and alpha 102, while t 60 gives 306, which is clamped to 255.
        this.fragment.titleAlpha = (int) (255.0f * scale);
        // The log runs before clamping, so the logged alpha can be negative or above 255.
        LogUtils.logWarn("AqiWeatherFragment", "y is " + t + " oldy " + oldt + " scale is" + scale + " alpha " + this.fragment.titleAlpha + " titleHeight " + this.titleHeight);
        if (this.fragment.titleAlpha >= 255) {
            this.fragment.titleAlpha = 255;
        }
        if (this.fragment.titleAlpha <= 0) {
            this.fragment.titleAlpha = 0;
        }
        this.fragment.titleColor = this.fragment.presenter.getAqiColor(this.fragment.titleAlpha);
        this.fragment.parentTab.setTitleBarColor(this.fragment.titleColor);
    }

    @Override
    public void onChildHidden(int pos) {
    }
}
