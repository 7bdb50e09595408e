/*
 * Injects a TabAnalysisFragment for Dagger. It keeps the presenter provider it was created with
 * and passes that provider, together with each fragment, to
 * BaseFragmentMembersInjector.injectPresenter.
 */
package com.lannovel.aqi.analysis;

import com.lannovel.aqi.analysis.calendar.AnalysisPresenter;
import dagger.MembersInjector;
import name.sydalia.base.BaseFragmentMembersInjector;

public final class TabAnalysisFragmentMembersInjector implements MembersInjector<TabAnalysisFragment> {
    private final javax.inject.Provider<AnalysisPresenter> presenterProvider;

    public TabAnalysisFragmentMembersInjector(javax.inject.Provider<AnalysisPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TabAnalysisFragment> create(javax.inject.Provider<AnalysisPresenter> presenterProvider) {
        return new TabAnalysisFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TabAnalysisFragment instance) {
        // A null fragment fails at once with NullPointerException instead of being silently
        // skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragmentMembersInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
