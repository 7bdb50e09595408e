/*
 * Builds a rating dialog from an inflated layout with a close icon and two text buttons, each
 * wired to a DialogInterface listener supplied through the Builder. The setters only store
 * listeners, and create() reads them once to decide which views get click handlers, so they must
 * be set before create(). A click passes the dialog and a button code to its listener and then
 * dismisses. Every dismissal, however it happens, also reports -1 to the close listener.
 */
package com.lannovel.aqi.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannovel.aqi.R;

public class AppScoreDialog extends Dialog {
    public AppScoreDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        private Context context;
        /**
         * Null means the matching view gets no click handler at all; the check happens only inside
         * create().
         */
        OnClickListener firstButtonListener;
        OnClickListener secondButtonListener;
        /**
         * Also read when the dialog is dismissed, so it is called for button taps, the close icon
         * and back-key dismissals alike.
         */
        OnClickListener closeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCloseListener(OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }


        public AppScoreDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final AppScoreDialog dialog = new AppScoreDialog(context,
                    R.style.AppScore_Dialog);
            // Inflated with no parent, so the root's XML layout params are dropped; the params
            // given to addContentView supply full width and content height instead.
            View layout = inflater.inflate(R.layout.mj_dialog_score, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView mIvClose = (ImageView) layout
                    .findViewById(R.id.iv_close);
            TextView mBtnFirst = (TextView) layout
                    .findViewById(R.id.tv_good);
            TextView mBtnSecong = (TextView) layout
                    .findViewById(R.id.tv_bad);
            // set the close button
            if (closeListener != null) {
                mIvClose.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The close listener gets BUTTON_NEUTRAL here and is then called again
                        // with -1 by the dismiss listener, so one close tap makes two calls.
                        closeListener.onClick(dialog,
                                DialogInterface.BUTTON_NEUTRAL);
                         dialog.dismiss();

                    }
                });
            }
            // set the first button
            if (firstButtonListener != null) {
                mBtnFirst.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before dismiss, so the dialog is still showing while
                        // the callback executes.
                        firstButtonListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                        dialog.dismiss();

                    }
                });
            }

            // set the second button
            if (secondButtonListener != null) {
                mBtnSecong.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        secondButtonListener.onClick(dialog,
                                DialogInterface.BUTTON_NEGATIVE);
                        dialog.dismiss();

                    }
                });
            }
            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (closeListener != null) {
                        // -1 has the same value as DialogInterface.BUTTON_POSITIVE. The dialog
                        // passed here is the callback's parameter, which shadows the local
                        // variable.
                        closeListener.onClick(dialog, -1);
                    }
                }
            });
            // This blocks only outside touches. The back key can still cancel, which dismisses and
            // so still reaches the close listener with -1.
            dialog.setCanceledOnTouchOutside(false);
            // create the dialog
            return dialog;
        }

        /**
         * Set the listener of the second button
         *
         * @param listener
         * @return
         */
        public Builder setSecondButtonListener(OnClickListener listener) {
            this.secondButtonListener = listener;
            return this;
        }

        /**
         * Set the listener of the first button
         *
         * @param listener
         * @return
         */
        public Builder setFirstButtonListener(OnClickListener listener) {
            this.firstButtonListener = listener;
            return this;
        }

    }
}
