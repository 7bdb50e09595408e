package com.lannovel.aqi.analysis;

import com.lannovel.aqi.analysis.calendar.AnalysisPresenter;
import dagger.MembersInjector;
import name.sydalia.base.BaseFragmentMembersInjector;

/**
 * Sets only the presenter, through the base fragment's injector, using the provider given to
 * create.
 */
public final class TabAnalysisFragmentMembersInjector implements MembersInjector<TabAnalysisFragment> {
    private final d.a.a_2<AnalysisPresenter> presenterProvider;

    public TabAnalysisFragmentMembersInjector(d.a.a_2<AnalysisPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TabAnalysisFragment> create(d.a.a_2<AnalysisPresenter> presenterProvider) {
        return new TabAnalysisFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TabAnalysisFragment instance) {
        // A null instance is rejected before any injection is attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragmentMembersInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
