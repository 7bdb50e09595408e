/*
 * Declares the single injection entry point for SortFragment, implemented by
 * DaggerRankListComponent.
 */
package com.lannovel.aqi.rank.di;

import com.lannovel.aqi.sort.SortFragment;

public interface RankListComponent {
    void inject(SortFragment fragment);
}
