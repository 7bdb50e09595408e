package com.lannovel.aqi.main.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Searches the city table for the typed text after each change and shows the result list, also
 * when no soft keyboard opened it; an empty box searches nothing.
 */
class SearchTextWatcher implements TextWatcher {
    final HotCityActivity activity;

    SearchTextWatcher(HotCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String key = s.toString().trim();
        if (!TextUtils.isEmpty(key)) {
            activity.presenter.searchCities(key);
            activity.lvHotSearchResultList.setVisibility(View.VISIBLE);
        }
    }
}
