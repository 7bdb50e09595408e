/*
 * Butter Knife binding for ShowInfoActivity. The constructor looks up the title bar, content text
 * and image by id in the source view and writes them into the activity's fields; unbind sets them
 * back to null.
 */
package com.lannovel.aqi.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.dradenix.titlebar.MJTitleBar;

public final class ShowInfoActivity_ViewBinding implements Unbinder {
  private ShowInfoActivity target;

  public ShowInfoActivity_ViewBinding(ShowInfoActivity target, View source) {
    this.target = target;

    // Throws if a required id is missing or the view is of another type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.lannovel_titlebar, "field 'mTitleBar'", MJTitleBar.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.lannovel_tv_info_cotent, "field 'mTvContent'", TextView.class);
    target.mIvImage=Utils.findRequiredViewAsType(source, R.id.lannovel_iv_image, "field 'mIvImage'", ImageView.class);
  }

  @Override public void unbind() {
    ShowInfoActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvContent = null;
    target.mIvImage = null;

  }
}
