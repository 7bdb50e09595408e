/*
 * Supplies the plain dialog view. It relies on the shared binding in DialogViewHelper, does
 * nothing extra after inflation and names the basic layout. Its nested builder carries every
 * option the helpers read, and create passes it to a new MJDialog, whose constructor picks the
 * helper from the builder's type. The two listener interfaces are what button clicks and dismissal
 * call back.
 */
package com.dradenix.dialog.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dradenix.dialog.MJDialog;
import com.dradenix.dialog.R$layout;
import com.dradenix.dialog.type.ETypeAction;
import com.dradenix.dialog.type.ETypeDialog;

public class BasicDialogView extends DialogViewHelper {

  public BasicDialogView(BasicDialogBuilder builder) {
    super(builder);
  }

  @Override public void onViewCreated(MJDialog dialog, View view) {

  }

  @Override public int getLayoutId() {
    return R$layout.mj_dialog_basic;
  }

  public static class BasicDialogBuilder {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /**
     * When true, a button click dismisses the dialog after that button's listener has run.
     */
    public boolean autoDismiss = true;

    public final Context context;
    public OnButtonClickListener positiveListener, negativeListener;
    public CharSequence title, message, positiveText, negativeText;
    public OnDismissListener dismissListener;
    public int positiveTextColor = -1;
    public int negativeTextColor = -1;
    public ViewGroup.LayoutParams contentLayoutParams;
    /**
     * Must be set, because MJDialog switches on it to choose the helper.
     */
    public ETypeDialog type;

    public BasicDialogBuilder(Context context, ETypeDialog type) {
      this.type = type;
      this.context = context;
    }

    /**
     * Each call builds a new dialog whose view is inflated and bound at once, so options set on
     * the builder afterwards are not picked up by it.
     */
    public MJDialog create() {
      return new MJDialog<>(this);
    }

    public BasicDialogBuilder setContentLayoutParams(ViewGroup.LayoutParams params) {
      this.contentLayoutParams = params;
      return this;
    }

    public BasicDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
      this.canceledOnTouchOutside = canceledOnTouchOutside;
      return this;
    }

  }
  public interface OnButtonClickListener {
    void onClick(MJDialog dialog, ETypeAction type);
  }

  public interface OnDismissListener {
    void onDismiss(MJDialog dialog);
  }
}
