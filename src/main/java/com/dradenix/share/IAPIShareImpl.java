/*
 * Handles one share attempt's outcome. Each callback records a result event through
 * ShareStatistics, then forwards it with the channel to the caller's listener if that listener is
 * still reachable. Error and cancel also show a toast. Channel and source are fixed at
 * construction, so each attempt needs a new instance.
 */
package com.dradenix.share;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import com.dradenix.share.entity.ShareChannelType;
import com.dradenix.share.entity.ShareFromType;
import com.dradenix.share.listener.ShareChannelListener;
import com.dradenix.tool.ContextHolder;

import java.lang.ref.WeakReference;

public class IAPIShareImpl implements IAPIShare {

    /**
     * Held weakly so this registered handler does not keep the caller's listener alive; each
     * callback checks that it has not been collected.
     */
    private WeakReference<ShareChannelListener> mShareListener;
    private Context mContext;
    private ShareChannelType mShareChannelType;
    private ShareFromType mShareFromType;
    private ShareStatistics mShareRecordManager;


    public IAPIShareImpl(WeakReference<ShareChannelListener> shareListener, ShareChannelType shareChannelType, ShareFromType shareFromType) {
        mShareListener = shareListener;
        mShareChannelType = shareChannelType;
        mShareFromType = shareFromType;
        mContext = ContextHolder.getContext();
        mShareRecordManager = new ShareStatistics();

    }

    @Override
    public void onSuccess() {
        Looper.myLooper();
        // Status 1 marks success; onError and onCancel record 2 and 3.
        mShareRecordManager.recordShareResult(1, mShareChannelType, mShareFromType);
        if (mShareListener != null && mShareListener.get() != null) {
            mShareListener.get().onShareSuccess(mShareChannelType);
        }
    }

    @Override
    public void onError() {
        // Toast needs a Looper on the current thread, so the message is skipped when this is
        // called from a thread without one.
        if (Looper.myLooper() != null) {
            Toast.makeText(mContext, mContext.getText(R.string.share_content_failed), Toast.LENGTH_SHORT).show();
        }
        mShareRecordManager.recordShareResult(2, mShareChannelType, mShareFromType);
        if (mShareListener != null && mShareListener.get() != null) {
            mShareListener.get().onShareError(mShareChannelType);
        }
    }


    @Override
    public void onCancel() {
        if (Looper.myLooper() != null) {
            Toast.makeText(mContext, mContext.getText(R.string.share_content_cancel), Toast.LENGTH_SHORT).show();
        }
        mShareRecordManager.recordShareResult(3, mShareChannelType, mShareFromType);
        if (mShareListener != null && mShareListener.get() != null) {
            mShareListener.get().onShareCancel(mShareChannelType);
        }
    }
}
