/*
 * Reacts to a channel pick in the share dialog. If content is ready, it shares at once and closes
 * the dialogs. Otherwise it keeps the channel and shows a loading dialog until
 * ShareManager.onContentLoaded finishes the share.
 */
package com.dradenix.share;

import com.dradenix.share.entity.ShareChannelType;
import com.dradenix.share.view.SharePlatform;

class PlatformClickHandler implements SharePlatform.ChannelSelectListener {
    final ShareManager manager;

    PlatformClickHandler(ShareManager manager) {
        this.manager = manager;
    }

    @Override
    public void onChannelSelected(ShareChannelType channelType) {
        manager.channelType = channelType;
        if (manager.dataReady) {
            manager.shareOnUiThread(manager.activity, channelType, manager.contentConfig.getContent(channelType),
                    manager.listener);
            manager.dismissDialogs();
        } else {
            manager.showCaptureDialog();
        }
    }
}
