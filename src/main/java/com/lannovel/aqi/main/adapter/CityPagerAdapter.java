/*
 * Pages one AqiWeatherFragment per CityBean, with each page titled by the city's fcityname.
 */
package com.lannovel.aqi.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.lannovel.aqi.home.fragment.AqiWeatherFragment;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.provider.CityBean;

public class CityPagerAdapter extends FragmentPagerAdapter {

    public CityPagerAdapter(FragmentManager fm, List<CityBean> cities) {
        super(fm);
        // The caller's list is kept without copying; it replaces the empty list from the field
        // initializer, which runs before this assignment.
        this.cities = cities;
    }

    List<CityBean> cities = new ArrayList<>();

    @Override
    public int getCount() {
        return cities.size();
    }

    // Forces every page to be recreated when the city list changes
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return cities.get(position).fcityname;
    }

    @Override
    public Fragment getItem(int position) {
        CityBean cityBean = cities.get(position);
        return AqiWeatherFragment.newInstance(cityBean);
    }

    public void setCities(List<CityBean> cities) {
        // The list is changed in place, so the list first given to the constructor changes with
        // it.
        this.cities.clear();
        this.cities.addAll(cities);
        notifyDataSetChanged();
    }
}
