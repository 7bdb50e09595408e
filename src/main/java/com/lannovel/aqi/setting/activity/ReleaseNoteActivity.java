/*
 * Displays release notes from a fixed layout. Apart from Dagger injection of a PrivacyPresenter,
 * its only behaviour is logging a view event every time it resumes.
 */
package com.lannovel.aqi.setting.activity;

import com.lannovel.aqi.R;
import com.lannovel.aqi.setting.contract.LanguageView;
import com.lannovel.aqi.setting.injection.DaggerReleaseNoteActivityComponent;
import com.lannovel.aqi.setting.presenter.PrivacyPresenter;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public class ReleaseNoteActivity extends BaseActivity<PrivacyPresenter> implements LanguageView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_note;
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule module) {
        // The module and the AppComponent are passed to the builder in the same crossed order as
        // the other setting screens, and the built component injects this activity.
        DaggerReleaseNoteActivityComponent
                .builder()
                .setAppModule(module)
                .setNetworkModule(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This fires on each resume, so returning to the screen is counted again.
        EventManager.getInstance().log(EVENT_TAG.SHOW_ABOUT_RELEASENOTES);
    }
}
