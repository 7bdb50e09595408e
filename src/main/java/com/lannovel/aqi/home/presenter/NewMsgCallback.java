package com.lannovel.aqi.home.presenter;

import com.dradenix.model.entity.MsgInfoEntity;
import com.dradenix.requestcore.MJException;

import com.dradenix.requestcallback.CallbackOwner;
import com.dradenix.requestcallback.RequestCallback;

/**
 * Shows message info on the home view. A null result, or one after the view is gone, is ignored.
 */
class NewMsgCallback extends RequestCallback<MsgInfoEntity> {
  final AqiWeatherPresenter presenter;

  NewMsgCallback(AqiWeatherPresenter presenter, CallbackOwner requestContext,
      boolean isFirstRequest) {
    super(requestContext, isFirstRequest);
    this.presenter = presenter;
  }

  @Override protected void onRequestSuccess(MsgInfoEntity result) {
    if (result == null) {
      return;
    }
    // showMsg is called only when result.data.msg is non-null and the view is still there.
    if (result.data.msg != null && presenter.getView() != null) {
      presenter.getView().showMsg(result.data.msg);
    }
  }

  @Override protected void onError(MJException e) {
    super.onError(e);
  }
}
