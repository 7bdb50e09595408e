/*
 * Builds the rows of the city search result list: each CityBean item becomes one row from
 * item_name_list, with the bean's fcitynameShi shown in its tv_name view, while the item list,
 * getItem and the inflater come from BaseListAdapter.
 */
package com.lannovel.aqi.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovel.aqi.R;

import name.sydalia.base.BaseListAdapter;
import name.sydalia.base.provider.CityBean;

/**
 * Search results of the city picker: one row per city with its name.
 */
public class CitySearchResultAdapter extends BaseListAdapter<CityBean> {

    public CitySearchResultAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only gets new text; a fresh row is inflated with
        // attachToRoot false because the list adds it itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_name_list, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(getItem(position).fcitynameShi);
        return convertView;
    }
}
