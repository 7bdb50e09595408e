/*
 * ButterKnife view binding for AqiWeatherFragment. The constructor looks up the container, swipe
 * layout and scroll view by id in the source view and assigns them to the fragment's fields, and
 * unbind sets those fields back to null.
 */
package com.lannovel.aqi.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.lannovel.aqi.ui.view.AqiScrollView;
import com.lannovel.aqi.ui.view.MJSwipeRefreshLayout;

public final class AqiWeatherFragment_ViewBinding implements Unbinder {
  private AqiWeatherFragment target;

  public AqiWeatherFragment_ViewBinding(AqiWeatherFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // uses the field description in its error message.
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.mLlContainer, "field 'mLlContainer'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", MJSwipeRefreshLayout.class);
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.svRoot, "field 'svRoot'", AqiScrollView.class);
  }

  @Override
  public void unbind() {
    AqiWeatherFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlContainer = null;
    target.swipeRefreshLayout = null;
    target.svRoot = null;
  }
}
