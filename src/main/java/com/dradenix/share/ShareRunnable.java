/*
 * Carries one share request onto the UI thread, holding the manager, activity, channel, content
 * and listener captured when it was posted.
 */
package com.dradenix.share;

import android.app.Activity;

import com.dradenix.share.entity.ShareChannelType;
import com.dradenix.share.entity.ShareRealContent;
import com.dradenix.share.listener.ShareChannelListener;

class ShareRunnable implements Runnable {
    final ShareManager manager;
    final Activity activity;
    final ShareChannelType channelType;
    final ShareRealContent content;
    final ShareChannelListener listener;

    ShareRunnable(ShareManager manager,
                  Activity activity, ShareChannelType channelType,
                  ShareRealContent content, ShareChannelListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.channelType = channelType;
        this.content = content;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Channel, content and listener are the values captured at construction, while the
        // manager's fromType is read only when this runs.
        manager.dispatchShare(activity, channelType, content, listener);
    }
}
