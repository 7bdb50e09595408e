/*
 * ButterKnife binding for SplashActivity: the constructor looks up ivBk by view id as optional, so
 * a layout without it leaves the field null; unbind clears it.
 */
package com.lannovel.aqi.splash.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.ivBk = Utils.findOptionalViewAsType(source, 2131230908, "field 'ivBk'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, since the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBk = null;
  }
}
