package com.lannovel.aqi.rank.presenter;

import android.os.Bundle;

import com.lannovel.aqi.rank.view.CityRankView;
import com.dradenix.model.api.AqiApiImpl;
import com.dradenix.model.entity.CityRankEntity;
import com.dradenix.model.entity.adapter.ICityList;
import com.dradenix.model.entity.rank.RankCityBean;
import com.dradenix.model.entity.rank.RankTitle;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.presenter.BasePagePresenter;

/**
 * Loads one page per rank title. The page position indexes rankTitles.
 */
public final class CityRankPresenter extends BasePagePresenter<CityRankView> {
    List<RankTitle> rankTitles = new ArrayList<>();
    /**
     * Stays "1" unless the arguments say otherwise; "2" selects two columns.
     */
    private String rankType = "1";

    public CityRankPresenter() {
        super();
        modelCache = new AqiApiImpl();
    }

    // Picks the cities of the result entry whose time matches the title at the given position.
    List<RankCityBean> findSubList(int position, CityRankEntity result) {
        // Throws IndexOutOfBoundsException when position is past rankTitles.
        RankTitle rankTitle = rankTitles.get(position);
        for (CityRankEntity.ListBean bean : result.list) {
            if (bean.timeString.equals(rankTitle.timeString)) {
                return bean.subList;
            }
        }
        return new ArrayList<>();
    }

    List<ICityList> toCityList(List<RankCityBean> rankCityBeen) {
        List<ICityList> cityLists = new ArrayList<>();
        for (ICityList bean : rankCityBeen) {
            cityLists.add(bean);
        }
        return cityLists;
    }

    public void loadArguments(Bundle bundle) {
        // Replaces rankTitles with the store's list, so this must run before fetchPage. Only the
        // last three are kept, the ones SortFragment shows as tabs, so positions match the tabs.
        rankTitles = getModelStore().getRankTitles();
        if (rankTitles.size() > 3) {
            rankTitles = rankTitles.subList(rankTitles.size() - 3, rankTitles.size());
        }
        if (bundle != null) {
            rankType = bundle.getString("rank_type", "1");
        }
    }

    @Override
    public void fetchPage(int position) {
        long time = -1;
        // Past the last title, -1 is sent as the time.
        if (position < rankTitles.size()) {
            time = rankTitles.get(position).timeLong;
        }
        modelCache.getCityRank(rankType, time, new CityRankCallback(this, this, getView(), position));
    }

    public boolean isTwoColumn() {
        return rankType.equals("2");
    }
}
