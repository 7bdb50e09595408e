/*
 * Runnable that the home fragment posts 100 ms after onCreate; it makes the presenter load the
 * city list.
 */
package com.lannovel.aqi.home;

class TabHomeRefreshTask implements Runnable {
  final TabHomeFragment fragment;

  TabHomeRefreshTask(TabHomeFragment weakRef) {
    fragment = weakRef;
  }

  @Override public void run() {
    fragment.presenter.loadCityList();
  }
}
