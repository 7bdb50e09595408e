/*
 * Runs the app upgrade check behind a dialog-styled screen. onCreate asks the injected
 * UpgradePresenter to check, and the presenter answers through showUpgrade or dismissUpgrade.
 * showUpgrade hands the UpgradeEntity to a new UpdateChecker. Two main-thread EventBus subscribers
 * finish the flow: an UpdateAvailableEvent carrying an updater shows that updater's dialog on this
 * activity, and a String event equal to OptionalUpdater.finishEvent closes the screen.
 */
package com.lannovel.aqi.main.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.lannovel.aqi.R;
import com.lannovel.aqi.main.injector.DaggerDialogActivityInjector;
import com.lannovel.aqi.main.presenter.UpgradePresenter;
import com.lannovel.aqi.main.view.UpgradeView;
import com.dradenix.model.entity.UpgradeEntity;
import com.dradenix.mjappupdate.AppUpdater;
import com.dradenix.mjappupdate.OptionalUpdater;
import com.dradenix.mjappupdate.UpdateAvailableEvent;
import com.dradenix.mjappupdate.UpdateChecker;
import com.dradenix.tool.log.LogUtils;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogActivity extends BaseActivity<UpgradePresenter> implements UpgradeView {
    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity1;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void showUpgrade(UpgradeEntity upgradeEntity, boolean forceUpgrade) {
        new UpdateChecker(upgradeEntity).startUpdate(false);
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule activityModule) {
        DaggerDialogActivityInjector.builder().baseModule(appComponent).dataModule(activityModule)
                .build().inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpgradeDialog(UpdateAvailableEvent event) {
        // Both the event and its updater are checked, so an event without an updater is dropped
        // without showing anything.
        if (event != null && event.updater != null) {
            AppUpdater appUpdater = event.updater;
            appUpdater.showDialog(DialogActivity.this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(String event) {
        if (!TextUtils.isEmpty(event)) {
            if (OptionalUpdater.finishEvent.equals(event)) {
                // Resolves to the no-argument Activity.finish, not back to this subscriber, so
                // there is no recursion.
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.logDebug("DialogActivity", "onCreate");
        // Touches outside the dialog window don't close it, so the screen ends only through
        // finish.
        setFinishOnTouchOutside(false);
        // The presenter is used here, so this call has to stay after super.onCreate.
        presenter.checkUpgrade();
        setTitle(null);
    }

    @Override
    public void dismissUpgrade() {
        finish();
    }
}
