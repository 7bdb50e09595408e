/*
 * Assigns FunctionIntroductionActivity's ViewPager and CirclePageIndicator from the layout, and
 * throws if either id is missing or has another view type. unbind nulls both fields and throws if
 * it is called a second time. No click listeners are bound.
 */
package com.lannovel.aqi.setting.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.lannovel.aqi.splash.view.viewpagerindicator.CirclePageIndicator;

public class FunctionIntroductionActivity_ViewBinding implements Unbinder {
  private FunctionIntroductionActivity target;

  public FunctionIntroductionActivity_ViewBinding(FunctionIntroductionActivity target,
      View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.view_page_indicator, "field 'mIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    FunctionIntroductionActivity target = this.target;
    // The target is cleared before the fields, so a repeated call always hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
  }
}
