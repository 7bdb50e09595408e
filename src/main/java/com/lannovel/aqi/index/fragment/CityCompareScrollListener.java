/*
 * Toggles the compare fragment's header of city names by vertical scroll offset, writing directly
 * to the fragment's package-private headerView; the other scroll callbacks do nothing.
 */
package com.lannovel.aqi.index.fragment;

import android.view.View;

import com.lannovel.aqi.ui.view.AqiScrollView;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.LogUtils;

class CityCompareScrollListener implements AqiScrollView.ScrollListener {
    final CityCompareFragment fragment;

    CityCompareScrollListener(CityCompareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(int x, int y, int oldx, int oldy) {
        LogUtils.logWarn("IndexCityCompareFragment","bowen == y is " + y + " oldy " + oldy);
        // Offsets are in pixels, so the dp thresholds are converted for the device. At or beyond
        // 310dp the header is shown.
        if (y >= DeviceTool.dpToPx(310.0F)) {
            this.fragment.headerView.setVisibility(View.VISIBLE);
        }
        // The header hides only while scrolling up and at or below 345dp. Example at 2px per dp:
        // y=650 after oldy=660 is first shown (650≥620), then hidden (650≤690 and 650<660), so it
        // ends GONE.
        if (y <= DeviceTool.dpToPx(345.0F) && y < oldy) {
            this.fragment.headerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChildVisible(int curVisiblePosition) {
    }

    @Override
    public void onChildHidden(int curHiddenPosition) {
    }

    @Override
    public void onTouchDown() {
    }
}
