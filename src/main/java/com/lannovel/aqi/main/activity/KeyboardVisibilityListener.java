package com.lannovel.aqi.main.activity;

import android.view.View;

class KeyboardVisibilityListener implements e.a.a.a.e_2 {
    final HotCityActivity activity;

    KeyboardVisibilityListener(HotCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        if (isOpen) {
            this.activity.lvHotSearchResultList.setVisibility(View.VISIBLE);
            this.activity.viewGap.setVisibility(View.VISIBLE);
            this.activity.searchCityBack.setVisibility(View.GONE);
            this.activity.tvCancel.setVisibility(View.VISIBLE);
        }
    }
}
