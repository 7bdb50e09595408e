/*
 * Shows the activity_know_more layout with the title_item_public string as its title bar text. The
 * activity gets its SettingPresenter through the setting dependency component and implements
 * SettingView.
 */
package com.lannovel.aqi.setting.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.lannovel.aqi.R;
import com.lannovel.aqi.setting.di.SettingComponent;
import com.lannovel.aqi.setting.presenter.SettingPresenter;
import com.lannovel.aqi.setting.view.SettingView;
import com.dradenix.titlebar.MJTitleBar;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public final class KnowMoreActivity extends BaseActivity<SettingPresenter> implements SettingView {

    @BindView(R.id.title_bar)
    MJTitleBar mTitleBar;

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule module) {
        // Builds the setting component from the app component and this activity's module, then
        // injects this activity.
        SettingComponent.builder().appComponent(appComponent).activityModule(module).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_know_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call comes after super.onCreate, and mTitleBar must already be bound here or it
        // throws a NullPointerException.
        mTitleBar.setTitleText(R.string.title_item_public);
    }
}
