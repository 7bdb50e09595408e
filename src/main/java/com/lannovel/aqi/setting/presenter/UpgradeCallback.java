/*
 * Receives the result of an upgrade check started by UpgradePresenter and closes the loading
 * dialog on every outcome. A success with a non-empty download url shows the upgrade prompt
 * through the view, and any other success shows an up-to-date toast.
 */
package com.lannovel.aqi.setting.presenter;

import android.text.TextUtils;

import com.dradenix.dialog.MJDialog;
import com.dradenix.model.entity.Data;
import com.dradenix.model.entity.UpgradeEntity;
import com.dradenix.requestcore.MJException;
import com.dradenix.tool.ToastUtils;

import com.dradenix.requestcallback.CallbackOwner;
import com.dradenix.requestcallback.RequestCallback;

class UpgradeCallback extends RequestCallback<UpgradeEntity> {
    final UpgradePresenter presenter;
    final MJDialog dialog;

    UpgradeCallback(UpgradePresenter presenter, CallbackOwner host, MJDialog dialog) {
        super(host);
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    protected void onSuccess(UpgradeEntity upgradeEntity) {
        if (upgradeEntity != null) {
            Data data = upgradeEntity.data;
            // A response, its data and a non-empty url are all needed; if any of them is missing,
            // control falls through to the up-to-date toast.
            if (data != null && !TextUtils.isEmpty(data.url)) {
                // Dismissing first closes the loading dialog before the upgrade prompt appears.
                dialog.dismiss();
                presenter.getView().showUpgrade(upgradeEntity, false);
                return;
            }
        }
        dialog.dismiss();
        // 弹出Toast,提示已经是最新版本
        ToastUtils.showToast("已经是最新版本");
    }

    @Override
    protected void onFailed(MJException e) {
        // The owner toasts the failure; the loading dialog closes here as well.
        dialog.dismiss();
    }
}
