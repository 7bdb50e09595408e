/*
 * View contract that receives upgrade data, plus a flag saying whether to toast the result.
 */
package com.lannovel.aqi.setting.contract;

import com.dradenix.model.entity.UpgradeEntity;

import name.sydalia.base.mvp.MvpView;

public interface UpgradeView extends MvpView {

  void showUpgrade(UpgradeEntity upgradeEntity, boolean showResultToast);

}
