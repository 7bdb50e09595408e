/*
 * Orders city rows by the number parsed from so2Value(); sortByPollutant uses it when
 * pollutantIndex is 4.
 */
package com.lannovel.aqi.index.adapter;

import com.dradenix.model.entity.adapter.ICityList;

import java.util.Comparator;

class So2Comparator implements Comparator<ICityList> {
    final CityListAdapter adapter;
    final boolean descending;

    So2Comparator(CityListAdapter adapter, boolean descending) {
        this.adapter = adapter;
        this.descending = descending;
    }

    @Override
    public int compare(ICityList o1, ICityList o2) {
        double v1 = Double.parseDouble(o1.so2Value());
        double v2 = Double.parseDouble(o2.so2Value());
        // With descending false, larger readings come first; an empty so2Value() makes parseDouble
        // throw.
        return v1 == v2 ? 0 : (v1 > v2 ? (descending ? 1 : -1) : (descending ? -1 : 1));
    }
}
