/*
 * Click handler for the share icon: logs the share click, then has the home fragment build and
 * start the home page share.
 */
package com.lannovel.aqi.home;

import android.view.View;

import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;

class TabHomeShareListener implements View.OnClickListener {
  final TabHomeFragment fragment;

  TabHomeShareListener(TabHomeFragment reference) {
    fragment = reference;
  }

  @Override public void onClick(View v) {
    EventManager.getInstance().log(EVENT_TAG.CLICK_HOMEPAGE_SHARE);
    fragment.shareHomePage();
  }
}
