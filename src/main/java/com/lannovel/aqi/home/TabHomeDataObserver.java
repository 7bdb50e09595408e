/*
 * Watches the city pager adapter. It hides the page indicator when there is at most one page and
 * shows it otherwise. The fragment registers it on every adapter it creates.
 */
package com.lannovel.aqi.home;

import android.database.DataSetObserver;
import android.view.View;

class TabHomeDataObserver extends DataSetObserver {
  final TabHomeFragment fragment;

  TabHomeDataObserver(TabHomeFragment weakReference) {
    fragment = weakReference;
  }

  @Override public void onChanged() {
    super.onChanged();
    // The adapter exists from onCreate but the indicator only exists while views are bound. For
    // example, a count of 1 hides the dots and a count of 2 shows them.
    if (fragment.pagerAdapter != null) {
      if (fragment.indicatorPage != null) {// 视图解绑后 indicatorPage 为 null
        if (fragment.pagerAdapter.getCount() <= 1) {
          fragment.indicatorPage.setVisibility(View.GONE);
        } else {
          fragment.indicatorPage.setVisibility(View.VISIBLE);
        }
      }
    }

  }

  @Override public void onInvalidated() {
    super.onInvalidated();

  }
}
