/*
 * Opens the detail screen for a tapped message: the tapped position indexes the list given at
 * construction, and the entry found there is cast to MsgInfoEntity.Msg and passed with the
 * activity's view context to AppRouter.openMessageDetail.
 */
package com.lannovel.aqi.main.activity;

import android.view.View;
import android.widget.AdapterView;

import com.lannovel.aqi.AppRouter;
import com.dradenix.model.entity.MsgInfoEntity;

import java.util.List;

class MessageListActivityItemClickListener implements AdapterView.OnItemClickListener {

    final MessageListActivity activity;

    final List msgList;

    MessageListActivityItemClickListener(MessageListActivity act, List list) {
        activity = act;
        msgList = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MsgInfoEntity.Msg msg = (MsgInfoEntity.Msg) msgList.get(position);
        AppRouter.openMessageDetail(activity.getViewContext(), msg);
    }
}
