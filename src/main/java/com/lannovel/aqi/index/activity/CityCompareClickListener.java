/*
 * Click handler for one city view in the comparison row: it opens the comparison screen through
 * AppRouter with mode 1, this view's index and the city codes read when the click happens.
 */
package com.lannovel.aqi.index.activity;

import android.view.View;

import com.lannovel.aqi.AppRouter;

class CityCompareClickListener implements View.OnClickListener {

    final CityCompareFragment fragment;
    final int cityIndex;

    CityCompareClickListener(CityCompareFragment fragment, int cityIndex) {
        this.fragment = fragment;
        this.cityIndex = cityIndex;
    }
    @Override
    public void onClick(View v) {
        AppRouter.openHotCityCompare(fragment.getActivity(), 1, cityIndex, fragment.getCityCodes());
    }
}
