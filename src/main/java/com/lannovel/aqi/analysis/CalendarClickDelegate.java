/*
 * Forwards a click on the calendar button to the fragment's shared onClick handler, through
 * ButterKnife's debouncing listener, which drops repeat taps that arrive in quick succession.
 */
package com.lannovel.aqi.analysis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalendarClickDelegate extends DebouncingOnClickListener {
    final TabAnalysisFragment_ViewBinding binding;
    final TabAnalysisFragment fragment;

    CalendarClickDelegate(TabAnalysisFragment_ViewBinding binding, TabAnalysisFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
