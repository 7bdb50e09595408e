/*
 * ButterKnife binding for TutorialActivity: the constructor fills mViewPager and mIndicator by
 * view id, and unbind clears both. TutorialActivity.setupViewPager relies on both being set.
 */
package com.lannovel.aqi.splash.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.splash.view.viewpagerindicator.CirclePageIndicator;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  public TutorialActivity_ViewBinding(TutorialActivity target, View source) {
    this.target = target;

    // Required lookups throw if the layout lacks the view, instead of leaving the field null.
    target.mViewPager = Utils.findRequiredViewAsType(source, 2131231361, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, 2131230899, "field 'mIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    TutorialActivity target = this.target;
    // A second unbind throws, since the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
  }
}
