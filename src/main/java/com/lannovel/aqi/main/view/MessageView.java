/*
 * View contract through which a presenter shows or appends messages, shows the empty or failed
 * state, and hides the loading indicator.
 */
package com.lannovel.aqi.main.view;

import com.dradenix.model.entity.MsgInfoEntity;

import java.util.List;

import name.sydalia.base.mvp.MvpView;

public interface MessageView extends MvpView {

    void showMessages(List<MsgInfoEntity.Msg> messages);

    void appendMessages(List<MsgInfoEntity.Msg> messages);

    void showEmptyMessages();

    void showLoadFailed();

    void hideLoadingMessages();
}
