/*
 * Decides from the upgrade response whether to show an update prompt. Missing data or an empty url
 * dismisses it. Otherwise the prompt shows at most once per calendar day, unless force equals 1,
 * and each time it is shown the current time is stored as the last check time. Result failures
 * also dismiss. Each branch skips the view when UpgradePresenter has none.
 */
package com.lannovel.aqi.main.presenter;

import android.text.TextUtils;

import com.dradenix.mjappupdate.UpdatePreferce;
import com.dradenix.model.entity.UpgradeEntity;
import com.dradenix.requestcore.entity.BaseResult;

import java.util.Date;

import com.dradenix.requestcallback.CallbackOwner;
import com.dradenix.requestcallback.RequestCallback;

class UpgradeCallback extends RequestCallback<UpgradeEntity> {

    final UpgradePresenter presenter;

    UpgradeCallback(UpgradePresenter presenter, CallbackOwner uiLifeCycle) {
        super(uiLifeCycle);
        this.presenter = presenter;
    }

    @Override protected void onSuccess(UpgradeEntity upgradeEntity) {
        if (upgradeEntity == null
                || upgradeEntity.data == null
                || TextUtils.isEmpty(upgradeEntity.data.url)) {
            if (presenter.getView() == null) return;
            presenter.getView().dismissUpgrade();
            return;
        } else {
            // The last check time comes from update preferences and is compared with today by
            // isSameDay. Shown earlier today with force 0 gives a dismiss; shown yesterday gives
            // the prompt.
            Date date = new Date(new UpdatePreferce().getCheckUpdateTime());
            if (!presenter.isSameDay(date) || upgradeEntity.data.force == 1) {

                if (presenter.getView() != null) {
                    presenter.getView().showUpgrade(upgradeEntity, false);
                    // The time is saved only together with showing the prompt. With no view
                    // nothing is stored, so the next response tries again the same day.
                    new UpdatePreferce().setCheckUpdateTime(System.currentTimeMillis());
                }
            } else {
                if (presenter.getView() == null) return;
                presenter.getView().dismissUpgrade();
            }
        }
    }

    @Override protected void onResultFailed(BaseResult e) {
        super.onResultFailed(e);
        if (presenter.getView() != null) presenter.getView().dismissUpgrade();
    }
}
