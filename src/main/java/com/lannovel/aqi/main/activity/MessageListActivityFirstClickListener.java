package com.lannovel.aqi.main.activity;

import android.view.View;

import com.lannovel.aqi.main.presenter.MessagePresenter;

class MessageListActivityFirstClickListener implements View.OnClickListener {

    final MessageListActivity activity;

    MessageListActivityFirstClickListener(MessageListActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        ((MessagePresenter) activity.presenter).fetchNewMessages();
    }
}
