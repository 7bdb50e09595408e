/*
 * Binds a builder's options to an inflated dialog layout and routes clicks, show and dismiss
 * events back to the builder's listeners. attachTo is the entry point: it inflates the subclass's
 * layout, applies the cancel flags, fills the title and message, sets up the buttons, installs the
 * view on the dialog and registers the show listener. Only after all that does it call
 * onViewCreated. Subclasses supply the layout id and can override onShow, onDismiss and
 * onPositiveClick.
 */
package com.dradenix.dialog.view;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dradenix.dialog.MJDialog;
import com.dradenix.dialog.R$id;
import com.dradenix.dialog.type.ETypeAction;

public abstract class DialogViewHelper<B extends BasicDialogView.BasicDialogBuilder> implements View.OnClickListener {

  private View titleContainer;
  private TextView titleView;
  private TextView contentTextView;
  private Button positiveButton, negativeButton;
  private View buttonBar, buttonDivider;
  private MJDialog dialog;
  /**
   * Kept for the helper's lifetime; all binding and click handling read options from it.
   */
  protected B builder;
  private View rootView;

  public DialogViewHelper(B builder) {
    this.builder = builder;
  }

  /**
   * 设置Title和内容
   */
  private void bindTitleAndContent(View rootView) {
    titleView = rootView.findViewById(R$id.title);
    contentTextView = rootView.findViewById(R$id.content);
    titleContainer = rootView.findViewById(R$id.titleFrame);
    if (titleView != null) {
      if (getBuilder().title == null) {
        // A null title hides the whole title frame, not only the text view.
        titleContainer.setVisibility(View.GONE);
      } else {
        titleView.setText(getBuilder().title);
        titleContainer.setVisibility(View.VISIBLE);
      }
    }
    if (contentTextView != null) {
      // Lets links in the message text be clicked.
      contentTextView.setMovementMethod(new LinkMovementMethod());
      if (getBuilder().message != null) {
        contentTextView.setText(getBuilder().message);
        contentTextView.setVisibility(View.VISIBLE);
      } else {
        contentTextView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * 设置buttons
   */
  private void bindButtons(MJDialog dialog, View rootView) {
    positiveButton = rootView.findViewById(R$id.buttonDefaultPositive);
    buttonDivider = rootView.findViewById(R$id.view_center_line);
    negativeButton = rootView.findViewById(R$id.buttonDefaultNegative);
    buttonBar = rootView.findViewById(R$id.ll_dialog_bottom);
    // Button setup runs only when the layout has both buttons; otherwise buttons, divider and bar
    // are left untouched.
    if (positiveButton != null && negativeButton != null) {
      positiveButton.setText(builder.positiveText);
      // A color is applied unless it is the default of -1, which keeps the layout's color.
      if (builder.positiveTextColor != -1) {
        positiveButton.setTextColor(builder.positiveTextColor);
      }
      positiveButton.setTag(ETypeAction.POSITIVE);
      positiveButton.setOnClickListener(this);
      // A button is shown only when its text is non-null, for example positiveText "OK" with
      // negativeText null shows only the positive button.
      positiveButton.setVisibility(builder.positiveText != null ? View.VISIBLE : View.GONE);
      negativeButton.setText(builder.negativeText);
      if (builder.negativeTextColor != -1) {
        negativeButton.setTextColor(builder.negativeTextColor);
      }
      negativeButton.setTag(ETypeAction.NEGATIVE);
      negativeButton.setOnClickListener(this);
      negativeButton.setVisibility(builder.negativeText != null ? View.VISIBLE : View.GONE);

      // 处理两个按钮间的分割线
      boolean visible = negativeButton.getVisibility() == View.VISIBLE &&
          positiveButton.getVisibility() == View.VISIBLE;
      // With just one button visible, as in that example, the divider between them is hidden.
      buttonDivider.setVisibility(visible ? View.VISIBLE : View.GONE);


      // 处理按钮栏
      boolean shouldGone = positiveButton.getVisibility() != View.VISIBLE &&
          negativeButton.getVisibility() != View.VISIBLE;
      // The bar stays visible if at least one button is, and disappears only when both texts are
      // null.
      buttonBar.setVisibility(shouldGone ? View.GONE : View.VISIBLE);
    }
  }

  /**
   * 获取构建参数
   *
   * @return 构建参数
   */
  public B getBuilder() {
    return builder;
  }

  /**
   * 开始设置对话框
   *
   * @param dialog 待显示的对话框
   */
  public void attachTo(MJDialog dialog) {
    this.dialog = dialog;
    // Inflating with no parent means the content view gets its size from contentLayoutParams, when
    // given, in the step below.
    this.rootView = LayoutInflater.from(builder.context).inflate(getLayoutId(), null);
    /* 设置是否能够触摸消失和点击外部消失 */
    dialog.setCancelable(builder.cancelable);
    dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    bindTitleAndContent(rootView);

    bindButtons(dialog, rootView);

    if (getBuilder().contentLayoutParams != null) {
      dialog.applyContentViewWithParams(getRootView(), getBuilder().contentLayoutParams);
    } else {
      dialog.applyContentView(getRootView());
    }
    /* 注册 OnShow 监听 */
    dialog.registerShowListener();

    // Runs last so subclasses see a view already bound and installed on the dialog.
    onViewCreated(dialog, rootView);
  }

  ///////////////////////////////////////////////////////////////////////////
  // Basic Methods
  ///////////////////////////////////////////////////////////////////////////

  /**
   * 对话框创建完成
   *
   * @param dialog 对话框
   * @param view   布局view
   */
  protected abstract void onViewCreated(MJDialog dialog, View view);

  /**
   * 当前对话框消失
   *
   * @param dialog 对话框
   */
  public void onDismiss(MJDialog dialog) {
    // MJDialog.dismiss calls this before closing, so the listener sees the dialog still showing.
    if (builder.dismissListener != null) {
      builder.dismissListener.onDismiss(dialog);
    }
  }

  public View getRootView() {
    return rootView;
  }

  /**
   * 设置LayoutId
   *
   * @return 布局Id
   */
  public abstract int getLayoutId();

  /**
   * 对话框即将显示
   */
  public void onShow() {

  }

  @Override
  public void onClick(View v) {
    // The tag set in bindButtons tells which button was clicked.
    ETypeAction type = (ETypeAction) v.getTag();
    switch (type) {
      case NEGATIVE:
        if (builder.negativeListener != null) {
          builder.negativeListener.onClick(dialog, type);
        }
        if (builder.autoDismiss) {
          // This goes through MJDialog.dismiss, so the dismiss listener fires too.
          dialog.dismiss();
        }
        break;
      case POSITIVE:
        if (builder.positiveListener != null) {
          builder.positiveListener.onClick(dialog, type);
        }
        // Runs only for the positive button, after its listener and before any auto-dismiss.
        onPositiveClick();
        if (builder.autoDismiss) {
          dialog.dismiss();
        }
        break;
    }
  }

  public void onPositiveClick() {

  }
}
