package com.lannovel.aqi.home.fragment;

import com.lannovel.aqi.ui.view.AqiScrollView;
import com.dradenix.tool.log.LogUtils;

import java.util.Locale;

class ScrollListener implements AqiScrollView.ScrollListener {
    final AqiWeatherFragment fragment;
    /**
     * Cached title height. A value of -1 means it has not been read yet.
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
        // Read again on every scroll while the height is still zero or less.
        if (this.titleHeight <= 0) {
            this.titleHeight = this.fragment.parentTab.getTitleBarHeight();
        }
        // Locale-independent formatting so parseFloat always gets a '.' decimal separator
        float scale = Float.parseFloat(String.format(Locale.ROOT, "%.2f", new Object[]{Float.valueOf(((float) t) / ((float) (this.titleHeight / 2)))}));
        this.fragment.shareHeight = (int) (255.0f * scale);
        LogUtils.logWarn("AqiWeatherFragment", "y is " + t + " oldy " + oldt + " scale is" + scale + " alpha " + this.fragment.shareHeight + " titleHeight " + this.titleHeight);
        AqiWeatherFragment aqiWeatherFragment = this.fragment;
        // Clamped to 0..255 before it is used for the colour lookup.
        if (aqiWeatherFragment.shareHeight >= 255) {
            aqiWeatherFragment.shareHeight = 255;
        }
        aqiWeatherFragment = this.fragment;
        if (aqiWeatherFragment.shareHeight <= 0) {
            aqiWeatherFragment.shareHeight = 0;
        }
        AqiWeatherFragment aqiWeatherFragment2 = this.fragment;
        // shareWidth holds the colour for the clamped alpha, not a width.
        aqiWeatherFragment2.shareWidth = aqiWeatherFragment2.presenter.getAqiColor(this.fragment.shareHeight);
        aqiWeatherFragment = this.fragment;
        aqiWeatherFragment.parentTab.setTitleBarColor(aqiWeatherFragment.shareWidth);
    }

    @Override
    public void onChildHidden(int pos) {
    }
}
