package com.lannovel.aqi.util;

import android.app.Activity;

import com.gxz.PagerSlidingTabStrip;

/**
 * Applies one fixed look to a PagerSlidingTabStrip.
 */
public class TabStripStyler {

    /***
     * 初始化tab样式
     *
     * @param tabStrip tabStrip
     */
    public static void applyTabStyle(Activity context, PagerSlidingTabStrip tabStrip) {
        // Tabs expand to share the strip's width.
        tabStrip.setShouldExpand(true);
        // The indicator and the selected text use the same color resource. The underline and the
        // tab background share another.
        tabStrip.setIndicatorColor(context.getResources().getColor(2131034188));
        tabStrip.setUnderlineColor(context.getResources().getColor(2131034161));
        tabStrip.setTextSize(15);
        tabStrip.setSelectedTextColor(context.getResources().getColor(2131034188));
        tabStrip.setTextColor(context.getResources().getColor(2131034158));
        tabStrip.setTabBackground(2131034161);
        tabStrip.setFadeEnabled(false);
        tabStrip.setZoomMax(0);
        tabStrip.setSmoothScrollWhenClickTab(false);
    }
}
