/*
 * Supplies one fragment per title to a fragment pager: getCount and getPageTitle read the titles
 * list, and getItem packs TITLE and POSITION into a Bundle for the FragmentCreator.
 */
package com.lannovel.aqi.index.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import name.sydalia.base.BaseFragment;

public class CityPagerAdapter extends FragmentStatePagerAdapter {
    List<String> titles;
    private FragmentCreator creator;
    /**
     * When equal to "cityType", POSITION comes from the title text rather than the page index.
     */
    String type;

    public <T extends BaseFragment> CityPagerAdapter(FragmentManager fm, List<String> titles, String type, FragmentCreator<T> creator) {
        super(fm);
        this.titles = titles;
        this.creator = creator;
        this.type = type;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putString("TITLE", titles.get(position));
        // Six fixed titles map to 0–5 whatever their tab order; titles ["今日", "本月"] give page 0
        // POSITION 1 and page 1 POSITION 3, and an unlisted title gets no POSITION key.
        if(type.equals("cityType")){
            if(titles.get(position).equals("实时")){
                args.putInt("POSITION", 0);
            }else if(titles.get(position).equals("今日")){
                args.putInt("POSITION", 1);
            }else if(titles.get(position).equals("昨日")){
                args.putInt("POSITION", 2);
            }else if(titles.get(position).equals("本月")){
                args.putInt("POSITION", 3);
            }else if(titles.get(position).equals("今年")){
                args.putInt("POSITION", 4);
            }else if(titles.get(position).equals("去年")){
                args.putInt("POSITION", 5);
            }
        }else {
            args.putInt("POSITION", position);
        }
        return creator.create(args);
    }

    /**
     * getItem calls this with the prepared Bundle, and whatever it returns becomes that page's
     * fragment.
     */
    public interface FragmentCreator<T extends BaseFragment> {
        T create(Bundle arg);
    }
}
