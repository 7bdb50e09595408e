/*
 * Orders city rows by the number parsed from o3Value(); sortByPollutant uses it when
 * pollutantIndex is 5.
 */
package com.lannovel.aqi.index.adapter;

import com.dradenix.model.entity.adapter.ICityList;

import java.util.Comparator;

class O3Comparator implements Comparator<ICityList> {
    final CityListAdapter adapter;
    final boolean descending;

    O3Comparator(CityListAdapter adapter, boolean descending) {
        this.adapter = adapter;
        this.descending = descending;
    }

    @Override
    public int compare(ICityList o1, ICityList o2) {
        double v1 = Double.parseDouble(o1.o3Value());
        double v2 = Double.parseDouble(o2.o3Value());
        // With descending false, compare(90, 40) returns -1, so the higher reading is listed
        // first.
        return v1 == v2 ? 0 : (v1 > v2 ? (descending ? 1 : -1) : (descending ? -1 : 1));
    }
}
