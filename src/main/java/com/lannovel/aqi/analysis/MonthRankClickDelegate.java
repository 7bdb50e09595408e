/*
 * Forwards a click on the month rank button to the fragment's shared onClick handler, through
 * ButterKnife's debouncing listener, which drops repeat taps that arrive in quick succession.
 */
package com.lannovel.aqi.analysis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MonthRankClickDelegate extends DebouncingOnClickListener {
    final TabAnalysisFragment_ViewBinding binding;
    final TabAnalysisFragment fragment;

    MonthRankClickDelegate(TabAnalysisFragment_ViewBinding binding, TabAnalysisFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
