/*
 * A title bar action carrying a text label; clicking it calls AppRouter.openCityRank with the
 * container activity it was built with, which setupRankPage supplies.
 */
package com.lannovel.aqi.index.activity;

import android.view.View;

import com.lannovel.aqi.AppRouter;
import com.dradenix.titlebar.MJTitleBar;

class ActionClickListener extends MJTitleBar.BaseAction {
    final FragmentContainerActivity activity;

    ActionClickListener(FragmentContainerActivity activity, String text) {
        super(text);
        this.activity = activity;
    }

    @Override
    public void onActionClick(View view) {
        AppRouter.openCityRank(activity);
    }
}
