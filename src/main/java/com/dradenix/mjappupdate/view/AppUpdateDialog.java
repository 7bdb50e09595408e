/*
 * Builds the optional update prompt. The Builder collects the title, warning, notes, install-now
 * flag and two click listeners. create() inflates the layout and fills only the views whose values
 * are non-empty, so the layout's defaults stay otherwise. It wires the close and later buttons to
 * the cancel listener and the update button to the update listener, through small listener classes
 * that call back and then dismiss.
 */
package com.dradenix.mjappupdate.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradenix.mjappupdate.R;
import com.dradenix.tool.ContextHolder;

public class AppUpdateDialog extends Dialog {

	public AppUpdateDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		private String title;
		private String warning;
		private String content;
		private boolean installNow;

		/**
		 * These are package-private because the click listener classes read them from the builder.
		 */
		OnClickListener updateListener;
		OnClickListener cancelListener;

		public Builder(Context context) {
			this.context = context;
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

		public AppUpdateDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final AppUpdateDialog dialog = new AppUpdateDialog(context, R.style.AppUpdate_Dialog_Light);
			View layout = inflater.inflate(R.layout.mj_dialog_appupdate, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			ImageView close = (ImageView) layout
					.findViewById(R.id.iv_update_close);
			TextView title = (TextView) layout.findViewById(R.id.tv_update_title);
			AppUpdateContent content = (AppUpdateContent) layout.findViewById(R.id.ll_update_content);
			TextView warning = (TextView) layout.findViewById(R.id.tv_update_warn);
			TextView update = (TextView) layout.findViewById(R.id.btn_update);
			TextView later = (TextView) layout.findViewById(R.id.btn_later);

			if (!TextUtils.isEmpty(this.title))
				title.setText(this.title);

			if (!TextUtils.isEmpty(this.warning)) {
				warning.setVisibility(View.VISIBLE);
				warning.setText(this.warning);
				// A warning equal to the no-network string is drawn in a translucent gray to set
				// it apart from other warnings.
				if(this.warning.equals(ContextHolder.getContext().getString(R.string.apk_update_no_network))){
					warning.setTextColor(Color.parseColor("#80666666"));
				}
			}

			if (!TextUtils.isEmpty(this.content))
				content.setText(this.content);
			// installNow only picks the button label, install_now instead of update_now.
			update.setText(installNow ? R.string.install_now
					: R.string.update_now);

			// A null listener leaves its button unwired, so tapping it does nothing.
			if (cancelListener != null)
				close.setOnClickListener(new CancelClickListener(Builder.this, dialog));
			if (updateListener != null)
				update.setOnClickListener(new PositiveClickListener(Builder.this, dialog));
			if (cancelListener != null)
				later.setOnClickListener(new NegativeClickListener(Builder.this, dialog));
			dialog.setOnDismissListener(new DialogDismissListener(Builder.this));
			// Touching outside is ignored, but the dialog stays cancelable, so the back key can
			// still dismiss it without calling either listener.
			dialog.setCanceledOnTouchOutside(false);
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

	}
}
