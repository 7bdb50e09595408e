/*
 * Runs the share flow for one activity. startShare stores the source and content config and shows
 * the channel picker. A pick goes through PlatformClickHandler, which either shares at once or
 * waits behind a loading dialog until onContentLoaded reports the content. dispatchShare runs on
 * the UI thread via ShareRunnable; it records statistics, registers an IAPIShareImpl for the
 * outcome, and opens the channel's share screen or reports an error. The package-visible fields
 * hold the state these helper classes share.
 */
package com.dradenix.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dradenix.api.APIManager;
import com.dradenix.dialog.MJDialog;
import com.dradenix.dialog.view.LoadingDialogView;
import com.dradenix.share.activity.MessageShareHandler;
import com.dradenix.share.activity.QQShareActivity;
import com.dradenix.share.activity.WBShareActivity;
import com.dradenix.share.activity.WXLoginAndShareActivity;
import com.dradenix.share.entity.ShareChannelType;
import com.dradenix.share.entity.ShareContentConfig;
import com.dradenix.share.entity.ShareFromType;
import com.dradenix.share.entity.ShareRealContent;
import com.dradenix.share.listener.ShareBaseListener;
import com.dradenix.share.listener.ShareChannelListener;
import com.dradenix.share.view.SharePlatform;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.ToastUtils;

import java.lang.ref.WeakReference;

public class ShareManager implements ShareBaseListener {

    @SuppressWarnings("WeakerAccess")
    Activity activity;
    @SuppressWarnings("WeakerAccess")
    ShareChannelListener listener;
    private ChannelAvailability session;
    private ShareStatistics statistics;
    @SuppressWarnings("WeakerAccess")
    boolean dataReady;
    @SuppressWarnings("WeakerAccess")
    ShareChannelType channelType;
    private ShareFromType fromType;
    @SuppressWarnings("WeakerAccess")
    ShareContentConfig contentConfig;

    public ShareManager(Activity activity, ShareChannelListener listener) {
        this.listener = listener;
        this.activity = activity;
        session = new ChannelAvailability();
        statistics = new ShareStatistics();
    }

    @SuppressWarnings("WeakerAccess"/*synthetic access*/)
    final void dismissDialogs() {
        // Each dialog is dismissed only if it exists and is showing; dismissing the picker also
        // triggers DismissListener, which nulls platform.
        if (platform != null && platform.isShowing()) {
            platform.dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private MJDialog dialog;
    @SuppressWarnings("WeakerAccess")
    SharePlatform platform;

    @SuppressWarnings("WeakerAccess"/*synthetic access*/)
    final void dispatchShare(Activity activity, ShareChannelType channelType, ShareRealContent content, ShareChannelListener listener) {
        // fromType must have been set by startShare before any dispatch, because it is
        // dereferenced here.
        com.orhanobut.logger.Logger.d("MJThirdShareManager", "ShareFromType:" + fromType.toString());
        this.channelType = channelType;
        statistics.recordShareStart(content, channelType, fromType);
        // The outcome handler gets the manager's own listener; the listener argument is used only
        // below, for the unavailable-channel error.
        APIManager.registerApi(IAPIShare.class, new IAPIShareImpl(new WeakReference<>(this.listener), channelType, fromType));
        // WB, QQ and both WX channels open their share activity with the content under
        // "shareContent", and WX passes "shareType" 0 for friend and 1 for timeline. MESSAGE is
        // handled in place, and other channels do nothing.
        if (session.isChannelAvailable(channelType, activity)) {
            Intent intent;
            switch (channelType) {
                case WB:
                    intent = new Intent(activity, WBShareActivity.class);
                    intent.putExtra("shareContent", content);
                    break;
                case QQ:
                    intent = new Intent(activity, QQShareActivity.class);
                    intent.putExtra("shareContent", content);
                    break;
                case WX_FRIEND:
                    intent = new Intent(activity, WXLoginAndShareActivity.class);
                    intent.putExtra("shareContent", content);
                    intent.putExtra("shareType", 0);
                    break;
                case WX_TIMELINE:
                    intent = new Intent(activity, WXLoginAndShareActivity.class);
                    intent.putExtra("shareContent", content);
                    intent.putExtra("shareType", 1);
                    break;
                case MESSAGE:
                    new MessageShareHandler().share(activity, content, fromType);
                    return;
                default:
                    return;

            }
            activity.startActivity(intent);

        } else {
            // Toast needs a Looper on the current thread, so none is shown from a thread without
            // one; the listener still gets the error.
            if (Looper.myLooper() != null) {
                Toast.makeText(ContextHolder.getContext(), ContextHolder.getContext().getText(R.string.share_app_failed),
                        Toast.LENGTH_SHORT).show();
            }
            if (listener != null) {
                listener.onShareError(channelType);
            }
        }

    }

    @SuppressWarnings("WeakerAccess"/*synthetic access*/)
    final void showCaptureDialog() {
        // Replaces the picker with a 120 dp loading dialog while the content is prepared.
        dismissDialogs();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DeviceTool.dpToPx(120.0F), DeviceTool.dpToPx(120.0F));
        LoadingDialogView.LoadingDialogBuilder builder = new LoadingDialogView.LoadingDialogBuilder(activity);
        builder.setLoadingMessage(activity.getString(R.string.capture_screen));
        builder.setContentLayoutParams(layoutParams);
        dialog = builder.create();
        dialog.show();
    }

    @SuppressWarnings("WeakerAccess"/*synthetic access*/)
    final void shareOnUiThread(Activity activity, ShareChannelType channelType, ShareRealContent content,
                               ShareChannelListener listener) {
        // runOnUiThread runs the share at once when already on the UI thread, and otherwise posts
        // it.
        activity.runOnUiThread(new ShareRunnable(this, activity, channelType, content, listener));
    }


    private void showPlatformDialog() {
        dismissDialogs();
        // No dialog is shown for a missing or finishing activity, or, above JELLY_BEAN_MR1, a
        // destroyed one; the listener then gets an error with a null channel.
        boolean can = (activity != null && !activity.isFinishing());
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity == null || activity.isDestroyed()) {
                can = false;
            }
        }
        if (can) {
            platform = new SharePlatform(activity, contentConfig.channelContentTypes, new PlatformClickHandler
                    (this));
            platform.setOnDismissListener(new DismissListener(this));
            platform.show();
        } else {
            if (listener != null) {
                listener.onShareError(null);
            }
        }
    }

    public void startShare(ShareFromType fromType, ShareContentConfig contentConfig, boolean isDataReadySync) {
        // Only isDataReadySync false sets dataReady here; with true the field is not reset, so a
        // value from an earlier session carries over until onContentLoaded runs.
        if (!isDataReadySync) {
            dataReady = true;
        }
        // Clearing the channel means a content load that finishes before the next pick starts no
        // share.
        channelType = null;
        this.fromType = fromType;
        this.contentConfig = contentConfig;
        showPlatformDialog();
        statistics.recordShareClick(fromType);
    }

    @Override
    public void onContentLoaded(boolean isSuccess) {
        // A load result triggers a share only when a channel was already picked; otherwise it just
        // updates dataReady for PlatformClickHandler.
        dataReady = isSuccess;
        if (channelType != null) {
            if (dataReady) {
                shareOnUiThread(activity, channelType, contentConfig.getContent(channelType),
                        listener);
            } else {
                // Called from the image task's IO thread, so the toast goes through ToastUtils.
                ToastUtils.showToast(activity.getString(R.string.share_data_failed), true);
            }
            dismissDialogs();
        }
    }

}
