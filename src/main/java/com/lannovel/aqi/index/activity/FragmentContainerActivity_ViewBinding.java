/*
 * Binds FragmentContainerActivity's title bar field to the view with id mTitleBar under a given
 * root; unbind clears it, and a second unbind throws IllegalStateException.
 */
package com.lannovel.aqi.index.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.dradenix.titlebar.MJTitleBar;

public final class FragmentContainerActivity_ViewBinding implements Unbinder {
  private FragmentContainerActivity target;

  public FragmentContainerActivity_ViewBinding(FragmentContainerActivity target, View source) {
    this.target = target;

    // A required lookup: a missing or wrongly typed view fails here.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", MJTitleBar.class);
  }

  @Override
  public void unbind() {
    FragmentContainerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
  }
}
