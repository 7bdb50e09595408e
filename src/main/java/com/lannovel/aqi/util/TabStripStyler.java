/*
 * Applies one tab-strip style: expanded tabs, primary-colored indicator and selected text, white
 * underline and background, dark-shadow unselected text at size 15. Fading, zoom and smooth
 * scrolling on tab click are turned off.
 */
package com.lannovel.aqi.util;

import android.app.Activity;

import com.gxz.PagerSlidingTabStrip;
import com.lannovel.aqi.R;

public class TabStripStyler {

    /***
     * 初始化tab样式
     *
     * @param tabStrip tabStrip
     */
    public static void applyTabStyle(Activity context, PagerSlidingTabStrip tabStrip) {
        tabStrip.setShouldExpand(true);
        tabStrip.setIndicatorColor(context.getResources().getColor(R.color.colorPrimaryAqi));
        tabStrip.setUnderlineColor(context.getResources().getColor(R.color.base_white_normal));
        // Plain number passed to the strip; its unit is defined by PagerSlidingTabStrip.
        tabStrip.setTextSize(15);
        tabStrip.setSelectedTextColor(context.getResources().getColor(R.color.colorPrimaryAqi));
        tabStrip.setTextColor(context.getResources().getColor(R.color.base_dark_shadow_normal));
        tabStrip.setTabBackground(R.color.base_white_normal);
        tabStrip.setFadeEnabled(false);
        // A zoom maximum of 0 keeps the selected tab's text the same size as the others.
        tabStrip.setZoomMax(0);
        tabStrip.setSmoothScrollWhenClickTab(false);
    }
}
