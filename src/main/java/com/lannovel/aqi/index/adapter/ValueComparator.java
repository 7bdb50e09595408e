/*
 * Orders rows by the number parsed from value(); sortByValue uses it for every listType.
 */
package com.lannovel.aqi.index.adapter;

import com.dradenix.model.entity.adapter.ICityList;

import java.util.Comparator;

class ValueComparator implements Comparator<ICityList> {
    final CityListAdapter adapter;
    final boolean descending;

    ValueComparator(CityListAdapter adapter, boolean descending) {
        this.adapter = adapter;
        this.descending = descending;
    }

    @Override
    public int compare(ICityList o1, ICityList o2) {
        double v1 = Double.parseDouble(o1.value());
        double v2 = Double.parseDouble(o2.value());
        // getView shows an empty value() as a dash, but here empty text makes parseDouble throw;
        // descending true puts smaller values first.
        return v1 == v2 ? 0 : (v1 > v2 ? (descending ? 1 : -1) : (descending ? -1 : 1));
    }
}
