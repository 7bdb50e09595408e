/*
 * Supplies rows to an indexable city list: title rows show an index heading and content rows show
 * a city's name, each inflated from its own layout into a ViewHolder whose views ButterKnife
 * binds. Clicks on a name go through CityItemClickListener to the OnCityClickListener set with
 * setListener, which is read when the click happens, so it can be set or replaced after rows are
 * bound.
 */
package com.lannovel.aqi.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lannovel.aqi.R;

import me.yokeyword.indexablerv.IndexableAdapter;

import name.sydalia.base.provider.CityBean;

public class CityListAdapter extends IndexableAdapter<CityBean> {

    private LayoutInflater inflater;
    /**
     * Package-private so CityItemClickListener can read it; while it is null, taps on a name do
     * nothing.
     */
    CityListAdapter.OnCityClickListener listener;

    public CityListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CityListAdapter.ViewHolderContent onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_name_list, parent, false);
        return new CityListAdapter.ViewHolderContent(view);
    }

    @Override
    public ViewHolderTitle onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_name_title_list, parent, false);
        return new CityListAdapter.ViewHolderTitle(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        CityListAdapter.ViewHolderTitle vh = (CityListAdapter.ViewHolderTitle) holder;
        vh.tvTitle.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final CityBean entity) {
        CityListAdapter.ViewHolderContent vh = (CityListAdapter.ViewHolderContent) holder;
        // A null or empty fcitynameShi shows as an empty string, so setText never receives null.
        vh.tvName.setText(
                TextUtils.isEmpty(entity.fcitynameShi) ? ""
                        : entity.fcitynameShi
        );

        // A new listener is attached on every bind, so a recycled row always reports the city it
        // now shows.
        vh.tvName.setOnClickListener(new CityItemClickListener(this, entity));
    }

    public void setListener(CityListAdapter.OnCityClickListener listener) {
        this.listener = listener;
    }

    public interface OnCityClickListener {
        void onCityClick(CityBean bean);
    }

    static class ViewHolderTitle extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public ViewHolderTitle(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolderContent extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolderContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
