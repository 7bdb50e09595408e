/*
 * The constructor fills the home fragment's view fields from an inflated root by view id and fails
 * if a required view is missing or of the wrong type. It also puts TabHomeAddClickListener on the
 * add icon. unbind reverses this: it nulls every field, detaches that click listener, and throws
 * if called a second time. Fragment code running after unbind must therefore expect null views, as
 * TabHomeDataObserver does for indicatorPage.
 */
package com.lannovel.aqi.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

public class TabHomeFragment_ViewBinding implements Unbinder {
  private TabHomeFragment target;

  /**
   * Kept so unbind can clear the listener on the same view even though it nulls the fragment's
   * ivAdd field.
   */
  private View ivAddView;

  public TabHomeFragment_ViewBinding(final TabHomeFragment target, View source) {
    this.target = target;

    View view;
    target.mRoot = Utils.findRequiredView(source, 2131230934, "field 'mRoot'");
    target.mTvCity = Utils.findRequiredViewAsType(source, 2131231224, "field 'mTvCity'", TextView.class);
    target.tvAqiValue = Utils.findRequiredViewAsType(source, 2131231196, "field 'tvAqiValue'", TextView.class);
    target.ivAqiShare = Utils.findRequiredViewAsType(source, 2131230907, "field 'ivAqiShare'", ImageView.class);
    target.ivMsgCenter = Utils.findRequiredViewAsType(source, 2131230919, "field 'ivMsgCenter'", ImageView.class);
    target.llHomeTitleBar = Utils.findRequiredViewAsType(source, 2131230980, "field 'llHomeTitleBar'", LinearLayout.class);
    target.viewStatusBar = Utils.findRequiredView(source, 2131231362, "field 'viewStatusBar'");
    // The add view is looked up once and then cast, so the same view fills ivAdd and receives the
    // click listener.
    view = Utils.findRequiredView(source, 2131230904, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, 2131230904, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new TabHomeAddClickListener(this, target));
    target.indicatorPage = Utils.findRequiredViewAsType(source, 2131231027, "field 'indicatorPage'", PageIndicatorView.class);
    target.pager = Utils.findRequiredViewAsType(source, 2131231028, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TabHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind throws instead of running again.
    this.target = null;

    target.mRoot = null;
    target.mTvCity = null;
    target.tvAqiValue = null;
    target.ivAqiShare = null;
    target.ivMsgCenter = null;
    target.llHomeTitleBar = null;
    target.viewStatusBar = null;
    target.ivAdd = null;
    target.indicatorPage = null;
    target.pager = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
