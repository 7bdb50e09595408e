/*
 * Orders city rows by the number parsed from pm10Value(); sortByPollutant uses it when
 * pollutantIndex is 2.
 */
package com.lannovel.aqi.index.adapter;

import com.dradenix.model.entity.adapter.ICityList;

import java.util.Comparator;

class Pm10Comparator implements Comparator<ICityList> {
    final CityListAdapter adapter;
    final boolean descending;

    Pm10Comparator(CityListAdapter adapter, boolean descending) {
        this.adapter = adapter;
        this.descending = descending;
    }

    @Override
    public int compare(ICityList o1, ICityList o2) {
        double v1 = Double.parseDouble(o1.pm10Value());
        double v2 = Double.parseDouble(o2.pm10Value());
        // descending true returns 1 when v1 is larger, so 35 sorts ahead of 120; false reverses
        // that.
        return v1 == v2 ? 0 : (v1 > v2 ? (descending ? 1 : -1) : (descending ? -1 : 1));
    }
}
