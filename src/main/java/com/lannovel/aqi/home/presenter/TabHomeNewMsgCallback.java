/*
 * Handles the new-message reply for the home tab presenter. It may show a message badge, broadcast
 * the message body and show a rating badge, and each step runs independently of the others.
 */
package com.lannovel.aqi.home.presenter;

import com.dradenix.model.entity.MsgInfoEntity;
import com.dradenix.mjbuscenter.EventBusCenter;
import com.dradenix.requestcore.MJException;

import com.dradenix.requestcallback.CallbackOwner;
import com.dradenix.requestcallback.RequestCallback;

class TabHomeNewMsgCallback extends RequestCallback<MsgInfoEntity> {
    final TabHomePresenter presenter;

    TabHomeNewMsgCallback(TabHomePresenter presenter, CallbackOwner requestOwner,
                    boolean isShowLoading) {
        super(requestOwner, isShowLoading);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestSuccess(MsgInfoEntity msgInfoEntity) {
        // A null reply ends handling with no badge and no post.
        if (msgInfoEntity == null) {
            return;
        }
        // Each badge step checks getView() for null on its own, while the post goes ahead without
        // needing a view.
        if (msgInfoEntity.data.hasNewCount && presenter.getView() != null) {
            presenter.getView().showNewMsgBadge();
        }
        if (msgInfoEntity.data.msg != null) {
            EventBusCenter.getInstance().post(msgInfoEntity.data.msg);
        }
        if (msgInfoEntity.data.favourable == 1 && presenter.getView() != null) {
            presenter.getView().showFavourableBadge();
        }
    }

    @Override
    protected void onFailure(MJException mje) {
        super.onFailure(mje);
    }
}
