/*
 * Keeps the rank type from the fragment arguments and turns the store's rank titles into their
 * time strings, keeping at most the last three.
 */
package com.lannovel.aqi.rank.presenter;

import android.os.Bundle;

import com.lannovel.aqi.rank.view.TimeRankView;
import com.dradenix.model.api.AqiApi;
import com.dradenix.model.entity.rank.RankTitle;

import java.util.ArrayList;
import java.util.List;

import name.sydalia.base.mvp.BasePresenter;

public final class TimeRankPresenter extends BasePresenter<TimeRankView> {
    private String rankType = "1";

    public TimeRankPresenter(AqiApi model) {
        super();
        modelCache = model;
    }

    public void loadArguments(Bundle bundle) {
        // A null bundle keeps the current type, which starts as "1"; a bundle without the key also
        // yields "1".
        if (bundle != null) {
            rankType = bundle.getString("rank_type", "1");
        }
    }

    // Time strings of the rank titles, limited to the last three.
    public List<String> getRecentTimeStrings() {
        List<RankTitle> rankTitles = getModelStore().getRankTitles();
        List<String> timeStrings = new ArrayList<>();
        for (RankTitle title : rankTitles) {
            timeStrings.add(title.timeString);
        }
        int size = timeStrings.size();
        if (size > 3) {
            // For five titles this returns the view over indexes 2, 3 and 4 of the new list.
            return timeStrings.subList(size - 3, size);
        } else {
            return timeStrings;
        }
    }
}
