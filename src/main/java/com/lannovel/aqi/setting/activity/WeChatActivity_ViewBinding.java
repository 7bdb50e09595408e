/*
 * Butter Knife binding that sets WeChatActivity's title bar field from the source view by id and
 * clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.lannovel.aqi.setting.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.dradenix.titlebar.MJTitleBar;

public final class WeChatActivity_ViewBinding implements Unbinder {
  private WeChatActivity target;

  public WeChatActivity_ViewBinding(WeChatActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an MJTitleBar.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.lannovel_titlebar, "field 'mTitleBar'", MJTitleBar.class);
  }

  @Override public void unbind() {
    WeChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
  }
}
