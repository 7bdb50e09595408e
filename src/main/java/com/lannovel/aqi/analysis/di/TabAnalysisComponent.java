/*
 * Declares the Dagger component that injects a TabAnalysisFragment.
 */
package com.lannovel.aqi.analysis.di;

import com.lannovel.aqi.analysis.TabAnalysisFragment;

public interface TabAnalysisComponent {
    void inject(TabAnalysisFragment tabAnalysisFragment);
}
