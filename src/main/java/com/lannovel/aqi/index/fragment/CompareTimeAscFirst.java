/*
 * Orders time entries ascending by their time strings read as long values; it sorts the first
 * city's series in CityCompareFragment.showCompareData.
 */
package com.lannovel.aqi.index.fragment;

import com.dradenix.model.entity.IndexCompareEntity;

class CompareTimeAscFirst implements java.util.Comparator<IndexCompareEntity.ListBean.ItemByTimeCityListBean> {
    final CityCompareFragment fragment;

    CompareTimeAscFirst(CityCompareFragment fragment) {
        this.fragment = fragment;
    }

        @Override
        public int compare(IndexCompareEntity.ListBean.ItemByTimeCityListBean item1, IndexCompareEntity.ListBean.ItemByTimeCityListBean item2) {
            // Numeric parsing puts "9" before "10", the reverse of string order. A null or
            // non-numeric time throws NumberFormatException and aborts the sort.
            return Long.compare(Long.parseLong(item1.time), Long.parseLong(item2.time));
        }
}
