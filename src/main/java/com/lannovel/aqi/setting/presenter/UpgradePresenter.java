/*
 * Presenter for UpgradeView that shows a loading dialog and then asks the AqiApi for upgrade info,
 * leaving both closing the dialog and handling the result to UpgradeCallback.
 */
package com.lannovel.aqi.setting.presenter;

import com.lannovel.aqi.R;
import com.lannovel.aqi.setting.contract.UpgradeView;
import com.dradenix.dialog.MJDialog;
import com.dradenix.dialog.view.LoadingDialogView.LoadingDialogBuilder;
import com.dradenix.model.api.AqiApi;
import com.dradenix.tool.CommonUtils;

import name.sydalia.base.mvp.BasePresenter;

public final class UpgradePresenter extends BasePresenter<UpgradeView> {
    public UpgradePresenter(AqiApi modelCache) {
        this.modelCache = modelCache;
    }

    public void showUpgradeDialog() {
        // The dialog is built from getContext(), so call this only while that context is usable.
        final LoadingDialogBuilder upgradeBuilder = new LoadingDialogBuilder(getContext());
        upgradeBuilder.setLoadingMessage(CommonUtils.getString(R.string.check_upgrade));
        MJDialog dialog = upgradeBuilder.create();
        dialog.show();
        // The presenter is passed twice: once so the callback can reach the view, and once as the
        // callback's owner.
        modelCache.getUpgrade(new UpgradeCallback(this, this, dialog));
    }
}
