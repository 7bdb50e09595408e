/*
 * Turns a tap in the search result list into a city selection: the item at the tapped position is
 * read from the list's adapter and passed to HotCityActivity.selectCity.
 */
package com.lannovel.aqi.main.activity;

import android.view.View;
import android.widget.AdapterView;

import com.lannovel.aqi.main.adapter.CitySearchResultAdapter;

import name.sydalia.base.provider.CityBean;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    final HotCityActivity activity;

    SearchResultItemClickListener(HotCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast holds because HotCityActivity sets a CitySearchResultAdapter on this list.
        CitySearchResultAdapter adapter = (CitySearchResultAdapter) parent.getAdapter();
        CityBean cityBean = adapter.getItem(position);
        this.activity.selectCity(cityBean);
    }
}
