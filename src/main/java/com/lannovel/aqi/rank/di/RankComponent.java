/*
 * Declares the single injection entry point for CityRankFragment.
 */
package com.lannovel.aqi.rank.di;

import com.lannovel.aqi.rank.ui.CityRankFragment;

public interface RankComponent {
    void inject(CityRankFragment fragment);
}
