/*
 * Forwards a click on a city name to the adapter's OnCityClickListener with the CityBean bound to
 * that row; the listener is read at click time, and the click is ignored while none is set.
 */
package com.lannovel.aqi.main.adapter;

import android.view.View;

import name.sydalia.base.provider.CityBean;

class CityItemClickListener implements View.OnClickListener {

    final CityListAdapter adapter;

    final CityBean bean;

    CityItemClickListener(CityListAdapter adapter, CityBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onCityClick(bean);
        }
    }
}
