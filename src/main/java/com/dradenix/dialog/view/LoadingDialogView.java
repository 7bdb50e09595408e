/*
 * Shows a loading dialog with an optional message and a progress view that can be hidden. It
 * reuses the base attach flow and does its own setup in onViewCreated, after the view is
 * installed. There it turns off dimming behind the window, and it hides the message and its spacer
 * when the text is null or empty. On dismiss it runs the base listener first and then stops
 * progressAnimator if one is set. The builder fixes the type to LOADING, which makes MJDialog pick
 * this helper and its cast succeed.
 */
package com.dradenix.dialog.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dradenix.dialog.MJDialog;
import com.dradenix.dialog.R$id;
import com.dradenix.dialog.R$layout;
import com.dradenix.dialog.type.ETypeDialog;

public class LoadingDialogView extends DialogViewHelper<LoadingDialogView.LoadingDialogBuilder> {
  protected ObjectAnimator progressAnimator;
  protected TextView messageView;

  public LoadingDialogView(LoadingDialogBuilder builder) {
    super(builder);
  }

  @Override protected void onViewCreated(MJDialog dialog, View view) {
    // The window exists here because the content view was set before this call.
    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    messageView = view.findViewById(R$id.tv_loading_message);
    View progressView = view.findViewById(R$id.pb_progress);
    // TextUtils.isEmpty is true for both null and empty text.
    if (!TextUtils.isEmpty(getBuilder().loadingMessage)) {
      messageView.setText(getBuilder().loadingMessage);
    } else {
      messageView.setVisibility(View.GONE);
      view.findViewById(R$id.space).setVisibility(View.GONE);
    }
    if (getBuilder().hideProgress) {
      progressView.setVisibility(View.GONE);
    } else {
      progressView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 当前对话框消失
   *
   * @param dialog 对话框
   */
  @Override
  public void onDismiss(MJDialog dialog) {
    super.onDismiss(dialog);
    // Stopped only when some code has set the animator; repeat count zero, cancel and end leave it
    // stopped.
    if (progressAnimator != null) {
      progressAnimator.setRepeatCount(0);
      progressAnimator.cancel();
      progressAnimator.end();
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // Basic Methods
  ///////////////////////////////////////////////////////////////////////////

  @Override public int getLayoutId() {
    return R$layout.mj_dialog_loading;
  }

  public static class LoadingDialogBuilder extends BasicDialogView.BasicDialogBuilder {
    protected CharSequence loadingMessage;
    protected boolean hideProgress;
    public LoadingDialogBuilder(Context context) {
      super(context, ETypeDialog.LOADING);
    }

    public LoadingDialogBuilder setLoadingMessage(CharSequence loadingMessage) {
      this.loadingMessage = loadingMessage;
      return this;
    }

    public LoadingDialogBuilder setHideProgress(boolean hideProgress) {
      this.hideProgress = hideProgress;
      return this;
    }
  }
}
