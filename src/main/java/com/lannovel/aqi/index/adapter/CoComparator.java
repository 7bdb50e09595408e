/*
 * Orders city rows by the number parsed from coValue(); sortByPollutant uses it when
 * pollutantIndex is 6.
 */
package com.lannovel.aqi.index.adapter;

import com.dradenix.model.entity.adapter.ICityList;

import java.util.Comparator;

class CoComparator implements Comparator<ICityList> {
    final CityListAdapter adapter;
    final boolean descending;

    CoComparator(CityListAdapter adapter, boolean descending) {
        this.adapter = adapter;
        this.descending = descending;
    }

    @Override
    public int compare(ICityList o1, ICityList o2) {
        double v1 = Double.parseDouble(o1.coValue());
        double v2 = Double.parseDouble(o2.coValue());
        // Equal values return 0; with descending true the larger value goes later, so 1.2 precedes
        // 3.5.
        return v1 == v2 ? 0 : (v1 > v2 ? (descending ? 1 : -1) : (descending ? -1 : 1));
    }
}
