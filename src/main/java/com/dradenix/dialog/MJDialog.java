/*
 * Wraps an Android dialog whose view, buttons and callbacks come from a helper chosen by the
 * builder's type: DEFAULT gets a basic view and LOADING gets a loading view. The constructor hands
 * the dialog to that helper, which inflates the layout and calls back into the final content-view
 * and show-listener methods here. show and dismiss skip the platform call when the builder's
 * context is an Activity that is finishing. dismiss tells the helper first, so the dismiss
 * listener runs before the window closes.
 */
package com.dradenix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.dradenix.dialog.view.BasicDialogView;
import com.dradenix.dialog.view.DialogViewHelper;
import com.dradenix.dialog.view.LoadingDialogView;

public class MJDialog<B extends BasicDialogView.BasicDialogBuilder> extends Dialog implements DialogInterface.OnShowListener {
  private DialogViewHelper contentHelper;

  public MJDialog(B builder) {
    super(builder.context, R$style.MJ_Dialog_Light);
    switch (builder.type){
      case DEFAULT:
          contentHelper = new BasicDialogView(builder);
        break;
      case LOADING:
          // The builder must really be a LoadingDialogBuilder for this type, or the cast throws.
          contentHelper = new LoadingDialogView((LoadingDialogView.LoadingDialogBuilder)builder);
        break;
    }

    // Attaching inflates and binds the whole view now, so a created dialog is ready to show.
    contentHelper.attachTo(this);
  }

  private void notifyDismiss() {
    if (contentHelper != null) {
      contentHelper.onDismiss(this);
    }
  }

  /**
   * 注册show监听
   */
  public final void registerShowListener() {
    super.setOnShowListener(this);
  }

  /**
   * 设置布局
   *
   * @param view 布局view
   */
  public final void applyContentView(View view) {
    super.setContentView(view);
  }

  /**
   * 设置布局
   *
   * @param view   布局view
   * @param params 布局参数
   */
  public final void applyContentViewWithParams(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
  }

  @Override public void dismiss() {
    Context context = contentHelper.getBuilder().context;
    if (context != null && context instanceof Activity) {
      if (((Activity) context).isFinishing()) {
        // A finishing Activity skips both the helper's dismiss callback and the platform dismiss.
        return;
      }
      notifyDismiss();
      if (isShowing()) {
        super.dismiss();
      }
    } else {
      notifyDismiss();
      if (isShowing()) {
        super.dismiss();
      }
    }
  }

  @Override public void onShow(DialogInterface dialog) {
    if (contentHelper != null)
      contentHelper.onShow();
  }

  @Override public void show() {
    Context context = contentHelper.getBuilder().context;
    // With no context, show does nothing.
    if (context == null) {
      return;
    }
    if (context instanceof Activity) {
      if (((Activity) context).isFinishing()) {
        return;
      }
      super.show();
    } else {
      super.show();
    }
  }
}
