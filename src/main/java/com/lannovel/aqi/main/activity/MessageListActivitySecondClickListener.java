/*
 * A second click handler with the same effect as the first: each click makes the owning activity's
 * presenter fetch new messages.
 */
package com.lannovel.aqi.main.activity;

import android.view.View;


class MessageListActivitySecondClickListener implements View.OnClickListener {

    final MessageListActivity activity;

    MessageListActivitySecondClickListener(MessageListActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.fetchNewMessages();
    }
}
