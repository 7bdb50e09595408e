/*
 * Settings screen with entries for checking for an update, opening push settings, rating the app
 * in a market and opening the system app settings. Taps reach onClick through listeners from the
 * binding. Update results arrive over EventBus. NoUpdateEvent shows a toast, UpdateEvent opens the
 * updater's dialog, and String status posts swap the update entry's click listener. showUpgrade is
 * the UpgradeView callback that hands an UpgradeEntity to an UpdateChecker.
 */
package com.lannovel.aqi.setting.activity;

import android.view.View;
import android.widget.TextView;

import com.lannovel.aqi.AppRouter;
import com.lannovel.aqi.R;
import com.lannovel.aqi.setting.contract.UpgradeView;
import com.lannovel.aqi.setting.injection.DaggerFunctionSettingActivityComponent;
import com.lannovel.aqi.setting.presenter.UpgradePresenter;
import com.lannovel.aqi.util2.MarketInstallChecker;
import com.dradenix.model.entity.UpgradeEntity;
import com.dradenix.mjappupdate.NoUpdateEvent;
import com.dradenix.mjappupdate.UpdateChecker;
import com.dradenix.mjappupdate.UpdateEvent;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import name.sydalia.base.BaseActivity;
import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.module.ActivityModule;

public class FunctionSettingActivity extends BaseActivity<UpgradePresenter> implements UpgradeView {
    TextView tvUpdate;
    TextView tvPush;
    TextView tvGiveMark;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_function_setting;
    }

    @Override
    protected boolean useEventBus() {
        // The @Subscribe methods below only receive events if this returns true.
        return true;
    }

    @Override
    public void showUpgrade(UpgradeEntity entity, boolean isAutoUpgrade) {
        // The check starts from the entity the presenter supplied, and isAutoUpgrade is not
        // consulted here.
        new UpdateChecker(entity).startUpdate(true);
    }

    @Override
    protected void setupComponent(AppComponent appComponent, ActivityModule module) {
        DaggerFunctionSettingActivityComponent
                .builder()
                .setAppModule(module)
                .setNetworkModule(appComponent)
                .build()
                .inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpgradeDialog(NoUpdateEvent noUpdateEvent) {
        // Shows a fixed up-to-date toast when the update check finds nothing new.
        ToastUtils.showToast("已经是最新版本");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpgradeDialog(UpdateEvent updateEvent) {
        // If the event or its updater is null, nothing is shown.
        if (updateEvent != null && updateEvent.updater != null) {
            updateEvent.updater.showDialog(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDownLoadStatus(String status) {

        if (null != status && !status.equals("")) {
            if (status.equals("download")) {
                tvUpdate.setOnClickListener(new FunctionSettingUpdateClickListener(this));
            } else if (status.equals("downloadfinish")) {
                tvUpdate.setOnClickListener(new FunctionSettingPresenterClickListener(this));
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change_cities:
                // When the network is unavailable a tap does nothing and shows no message.
                if (DeviceTool.isNetworkAvailable()) {
                    presenter.showUpgradeDialog();
                }
                break;
            case R.id.tv_push:
                AppRouter.openPushSetting(this);
                break;
            case R.id.tv_give_mark:
                if (MarketInstallChecker.isAnyMarketInstalled(this)) {
                    MarketInstallChecker.openMarket(this);
                } else {
                    // The toast tells the user that no app market is installed.
                    ToastUtils.showToast("您尚未安装任何应用市场！");
                }
                break;
            case R.id.tv_app_settings:
                AppRouter.openAppSettings(this,101);
                break;
            default:
                break;
        }
    }
}
