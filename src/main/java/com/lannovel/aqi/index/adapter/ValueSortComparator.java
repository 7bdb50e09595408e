/*
 * Orders rows by the number parsed from value(); sortByPollutant uses it when listType is not 0.
 */
package com.lannovel.aqi.index.adapter;

import com.dradenix.model.entity.adapter.ICityList;

import java.util.Comparator;

class ValueSortComparator implements Comparator<ICityList> {
    final CityListAdapter adapter;
    final boolean descending;

    ValueSortComparator(CityListAdapter adapter, boolean descending) {
        this.adapter = adapter;
        this.descending = descending;
    }

    @Override
    public int compare(ICityList o1, ICityList o2) {
        double v1 = Double.parseDouble(o1.value());
        double v2 = Double.parseDouble(o2.value());
        // descending true returns 1 when v1 is larger, so 20 precedes 80; false lists 80 first.
        return v1 == v2 ? 0 : (v1 > v2 ? (descending ? 1 : -1) : (descending ? -1 : 1));
    }
}
