/*
 * View contract through which a presenter shows upgrade information along with the isWifiForceShow
 * flag, and dismisses it again.
 */
package com.lannovel.aqi.main.view;

import com.dradenix.model.entity.UpgradeEntity;

import name.sydalia.base.mvp.MvpView;

public interface UpgradeView extends MvpView {
    /**
     * 显示升级
     *
     * @param upgradeInfo     升级信息
     */
    void showUpgrade(UpgradeEntity upgradeInfo, boolean isWifiForceShow);

    void dismissUpgrade();
}
