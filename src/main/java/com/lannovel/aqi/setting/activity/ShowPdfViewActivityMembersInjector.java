/*
 * Dagger members injector for ShowPdfViewActivity. It stores a LicensePresenter provider, and each
 * injectMembers call passes the activity and that provider to the shared base-activity helper
 * after rejecting null.
 */
package com.lannovel.aqi.setting.activity;

import com.lannovel.aqi.setting.presenter.LicensePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import name.sydalia.base.BaseActivityMembersInjector;

public final class ShowPdfViewActivityMembersInjector implements MembersInjector<ShowPdfViewActivity> {
    private final Provider<LicensePresenter> presenterProvider;

    public ShowPdfViewActivityMembersInjector(Provider<LicensePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShowPdfViewActivity> create(Provider<LicensePresenter> presenterProvider) {
        // Static factory with the same effect as the constructor, typed as the MembersInjector
        // interface.
        return new ShowPdfViewActivityMembersInjector(presenterProvider);
    }

    @Override public void injectMembers(ShowPdfViewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.<LicensePresenter>injectPresenter(instance, presenterProvider);
    }
}
