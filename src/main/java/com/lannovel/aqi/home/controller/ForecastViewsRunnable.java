/*
 * Fills the forecast container with one item view per forecast entry, each given an equal share of
 * the container's width. The width is read when the runnable runs, so it is non-zero only once the
 * container has been laid out.
 */
package com.lannovel.aqi.home.controller;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dradenix.model.entity.HomePageEntity;

import java.util.List;

class ForecastViewsRunnable implements Runnable {
    final FiveForecastViewController controller;
    final int count;
    final List items;
    ForecastViewsRunnable(FiveForecastViewController controller, int count, List items) {
        this.controller = controller;
        this.count = count;
        this.items = items;
    }

    @Override
    public void run() {
        int width = controller.llContainer.getWidth();
        // One params object is shared by every child. Its width uses integer division, so a 1000
        // px container with 3 items gives each 333 px and leaves 1 px unused. count must be above
        // zero, and items must hold at least count ForecastWeatherData entries.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(width / count, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < count; i++) {
            HomePageEntity.ForecastWeatherData item = (HomePageEntity.ForecastWeatherData) items.get(i);
            // Only the final item, where i equals count - 1, is created with the last flag set to
            // true.
            controller.llContainer.addView(
                    controller.createItemView(
                            item, controller.llContainer, i == count - 1),
                    params);
        }
    }
}
