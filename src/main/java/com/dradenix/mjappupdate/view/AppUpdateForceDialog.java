/*
 * Builds the mandatory update prompt, which has only an update button and cannot be closed by the
 * back key or an outside touch. Its Builder subscribes to string events on the default EventBus so
 * a running download can drive the button. It registers in its constructor, registers again when
 * the dialog is shown and unregisters on dismiss. create() must run before any event arrives,
 * since the button reference the handler uses is assigned there. Tapping update calls the update
 * listener without dismissing.
 */
package com.dradenix.mjappupdate.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradenix.mjappupdate.R;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.log.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppUpdateForceDialog extends Dialog {
    public AppUpdateForceDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String content;
        private String warning;
        private boolean installNow;
        /**
         * Kept as a field, unlike the other views, so eventUpgradeDialog can change it after
         * create().
         */
        private TextView update;
        OnClickListener updateListener;
        private OnClickListener cancelListener;

        public Builder(Context context) {
            this.context = context;
            // Registering here lets events reach the builder even before the dialog is shown.
            EventBus.getDefault().register(this);
        }

        public Builder setCancelListener(OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setInstallNow(boolean b) {
            this.installNow = b;
            return this;
        }

        public AppUpdateForceDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final AppUpdateForceDialog dialog = new AppUpdateForceDialog(context, R.style.AppUpdate_Dialog_Light);
            View layout = inflater.inflate(R.layout.mj_dialog_appupdate_force, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView title = (TextView) layout.findViewById(R.id.tv_update_title);
            AppUpdateContent content = (AppUpdateContent) layout.findViewById(R.id.ll_update_content);
            TextView warning = (TextView) layout.findViewById(R.id.tv_update_warn);
            update = (TextView) layout.findViewById(R.id.btn_update);

            if (!TextUtils.isEmpty(this.title))
                title.setText(this.title);

            if (!TextUtils.isEmpty(this.warning)) {
                warning.setVisibility(View.VISIBLE);
                warning.setText(this.warning);
                if (this.warning.equals(ContextHolder.getContext().getString(R.string.apk_update_no_network))) {
                    warning.setTextColor(Color.parseColor("#80666666"));
                }
            }

            if (!TextUtils.isEmpty(this.content))
                content.setText(this.content);
            update.setText(installNow ? R.string.install_now
                    : R.string.update_now);

            // No dismiss follows the click, so the dialog stays up while the download runs and its
            // events toggle this button.
            if (updateListener != null)
                update.setOnClickListener(new ForceUpdateClickListener(this, dialog));
            // The empty ForceDismissListener is wrapped so that dismissal also unregisters the
            // builder and the bus stops delivering events to it.
            final DialogInterface.OnDismissListener forceDismissListener = new ForceDismissListener(this);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    forceDismissListener.onDismiss(d);
                    if (EventBus.getDefault().isRegistered(Builder.this))
                        EventBus.getDefault().unregister(Builder.this);
                }
            });
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    // The isRegistered checks prevent a second registration, which EventBus
                    // rejects. That case arises when the dialog is shown again after a dismissal,
                    // or right after the constructor's registration.
                    if (!EventBus.getDefault().isRegistered(Builder.this))
                        EventBus.getDefault().register(Builder.this);
                }
            });
            dialog.setCanceledOnTouchOutside(false);
            // With both cancel routes off, only code that calls dismiss can close the dialog.
            dialog.setCancelable(false);
            return dialog;
        }

        public Builder setUpdateListener(OnClickListener listener) {
            this.updateListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setWarning(String warning) {
            this.warning = warning;
            return this;
        }


        @Subscribe(threadMode = ThreadMode.MAIN)
        public void eventUpgradeDialog(String message) {
            LogUtils.logDebug("downloadfinish", message);
            if (message.equals("downloadfinish")) {
                update.setEnabled(true);
                update.setText(R.string.install_now);
            } else if (message.equals("download")) {
                update.setEnabled(false);
                update.setText(R.string.update_now);
            } else if (message.equals("downloadfail")) {
                update.setEnabled(true);
                update.setText(R.string.update_now);
            }
        }
    }


}
