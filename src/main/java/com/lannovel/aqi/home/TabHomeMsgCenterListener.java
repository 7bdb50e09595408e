/*
 * When the message icon is clicked, opens the message list from the home fragment's activity. The
 * fragment binds this listener in onViewCreated.
 */
package com.lannovel.aqi.home;

import android.view.View;

import com.lannovel.aqi.AppRouter;

class TabHomeMsgCenterListener implements View.OnClickListener {
  final TabHomeFragment fragment;

  TabHomeMsgCenterListener(TabHomeFragment reference) {
    fragment = reference;
  }

  @Override public void onClick(View view) {
    AppRouter.openMessageList(fragment.getMainActivity());
  }
}
