/*
 * Wires FeedBackActivity's title bar, feedback input and commit button to views in the layout.
 * Clicks on the input and the button are sent to the activity's onClick through debouncing
 * listeners. The constructor fails if any required id is missing or has the wrong view type.
 * unbind undoes every field and listener and can run only once.
 */
package com.lannovel.aqi.setting.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovel.aqi.R;
import com.dradenix.titlebar.MJTitleBar;

public final class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * These references are kept only so unbind can detach the click listeners it set.
   */
  private View etFeedBackView;
  private View commitView;

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", MJTitleBar.class);
    view = Utils.findRequiredView(source, R.id.et_feed_back, "field 'etFeedBack' and method 'onClick'");
    target.etFeedBack = Utils.castView(view, R.id.et_feed_back, "field 'etFeedBack'", EditText.class);
    etFeedBackView = view;
    // DebouncingOnClickListener swallows a second click that arrives before the first one is
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_feed_back, "field 'tv_commit_feed_back' and method 'onClick'");
    target.tv_commit_feed_back = Utils.castView(view, R.id.tv_commit_feed_back, "field 'tv_commit_feed_back'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.etFeedBack = null;
    target.tv_commit_feed_back = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which lets it be
    // collected after unbinding.
    etFeedBackView.setOnClickListener(null);
    etFeedBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
