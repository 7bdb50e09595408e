/*
 * Click handler that makes the owning MessageListActivity's presenter fetch new messages; the
 * presenter field is read on each click, not when the listener is built.
 */
package com.lannovel.aqi.main.activity;

import android.view.View;


class MessageListActivityFirstClickListener implements View.OnClickListener {

    final MessageListActivity activity;

    MessageListActivityFirstClickListener(MessageListActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.fetchNewMessages();
    }
}
