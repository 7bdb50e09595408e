/*
 * Handles the answer to a new-message request for MessagePresenter. New messages are stored
 * through its message manager, and then the first page is read back from storage and shown. The
 * callback sets the presenter's paging offset, saves the server's last timestamp and posts the
 * NO_MESSAGE event only when that page is not empty. A failure or a non-zero code shows the
 * load-failed state.
 */
package com.lannovel.aqi.main.presenter;

import com.dradenix.model.entity.MsgInfoEntity;
import com.dradenix.model.entity.MsgListInfoEntity;
import com.dradenix.mjbuscenter.EventBusCenter;
import com.dradenix.requestcore.MJException;
import com.dradenix.tool.preferences.ProcessPrefer;

import java.util.List;


import com.dradenix.requestcallback.CallbackOwner;
import com.dradenix.requestcallback.RequestCallback;

class MessageLoadCallback extends RequestCallback<MsgListInfoEntity> {
  final MessagePresenter presenter;
  final ProcessPrefer prefer;

  MessageLoadCallback(MessagePresenter presenter, CallbackOwner owner,ProcessPrefer prefer) {
    super(owner);
    this.presenter = presenter;
    this.prefer = prefer;
  }

  @Override
  protected void onSuccess(MsgListInfoEntity response) {
    if (response != null && response.getCode() == 0) {
      if (response.data != null && response.data.msgs != null && response.data.msgs.size() > 0) {
        presenter.messageManager.addMessage(response.data.msgs);
      }
      // The page is read from storage, not from the response, so stored messages still show when
      // the server sent none.
      List<MsgInfoEntity.Msg> msgs = presenter.messageManager.getMsgs(0, presenter.pageSize);
      if (msgs == null || msgs.isEmpty()) {
        if (presenter.getView() != null) presenter.getView().showEmptyMessages();
        return;
      }
      if (presenter.getView() != null) presenter.getView().showMessages(msgs);
      // The next loadLocalMessages call starts after this first page, for example at 10 with a
      // page size of 10.
      presenter.offset = presenter.pageSize;

      // The timestamp is saved only after a non-empty page; an empty result returns earlier and
      // keeps the old timestamp.
      if (response.data != null) prefer.setTimestamp(response.data.lastTimestamp);
      EventBusCenter.getInstance().post(presenter.NO_MESSAGE);
    } else {
      if (presenter.getView() != null) presenter.getView().showLoadFailed();
    }
  }

  @Override
  protected void onFailed(MJException e) {
    super.onFailed(e);
    if (presenter.getView() != null) presenter.getView().showLoadFailed();
  }
}
