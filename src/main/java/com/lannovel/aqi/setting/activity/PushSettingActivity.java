/*
 * Shows and toggles push notifications. onCreate reads the current state from PushManager into
 * isPushEnabled and the switch. Each click on the switch turns push off or on and flips the cached
 * flag to match. Clicks reach onClick through a listener set by the binding.
 */
package com.lannovel.aqi.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import com.lannovel.aqi.R;
import com.lannovel.aqi.setting.contract.ShareView;
import com.lannovel.aqi.setting.injection.DaggerPushSettingActivityComponent;
import com.lannovel.aqi.setting.presenter.ContactPresenter;
import com.igexin.sdk.PushManager;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public class PushSettingActivity extends BaseActivity<ContactPresenter> implements ShareView {
    Switch switchButton;

    /**
     * This cached flag decides which way the next click goes. It is read only in onCreate, so a
     * change made elsewhere is not picked up until the activity is recreated.
     */
    private boolean isPushEnabled;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_setting;
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule module) {
        DaggerPushSettingActivityComponent
                .builder()
                .setAppModule(module)
                .setNetworkModule(appComponent)
                .build()
                .inject(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_push:
                // The switch toggles its own checked state on click. The code never reads that
                // state and relies on this flag staying in step with it.
                if (isPushEnabled) {
                    //关闭推送
                    PushManager.getInstance().turnOffPush(this);
                    isPushEnabled = false;
                } else {
                    //开启推送
                    PushManager.getInstance().turnOnPush(this);
                    isPushEnabled = true;
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // switchButton must already be bound here, so this line has to follow super.onCreate.
        isPushEnabled = PushManager.getInstance().isPushTurnedOn(this);
        switchButton.setChecked(isPushEnabled);

    }

}
