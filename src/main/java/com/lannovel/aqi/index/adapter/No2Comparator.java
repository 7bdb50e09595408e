/*
 * Orders city rows by the number parsed from no2Value(); sortByPollutant uses it when
 * pollutantIndex is 3.
 */
package com.lannovel.aqi.index.adapter;

import com.dradenix.model.entity.adapter.ICityList;

import java.util.Comparator;

class No2Comparator implements Comparator<ICityList> {
    final CityListAdapter adapter;
    final boolean descending;

    No2Comparator(CityListAdapter adapter, boolean descending) {
        this.adapter = adapter;
        this.descending = descending;
    }

    @Override
    public int compare(ICityList o1, ICityList o2) {
        double v1 = Double.parseDouble(o1.no2Value());
        double v2 = Double.parseDouble(o2.no2Value());
        // Empty or non-numeric text makes parseDouble throw NumberFormatException and ends the
        // whole sort; descending true puts smaller values first.
        return v1 == v2 ? 0 : (v1 > v2 ? (descending ? 1 : -1) : (descending ? -1 : 1));
    }
}
