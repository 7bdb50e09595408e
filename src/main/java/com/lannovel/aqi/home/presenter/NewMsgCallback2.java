package com.lannovel.aqi.home.presenter;

import com.dradenix.model.entity.MsgInfoEntity;
import com.dradenix.mjbuscenter.EventBusCenter;
import com.dradenix.requestcore.MJException;

import common.request.callback.BaseRequestCallback;
import common.request.callback.RequestOwner;

class NewMsgCallback2 extends BaseRequestCallback<MsgInfoEntity> {
    final TabHomePresenter presenter;

    NewMsgCallback2(TabHomePresenter presenter, RequestOwner requestOwner,
                    boolean isShowLoading) {
        super(requestOwner, isShowLoading);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MsgInfoEntity msgInfoEntity) {
        if (msgInfoEntity == null) {
            return;
        }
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
