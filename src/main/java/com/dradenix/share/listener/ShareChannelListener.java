/*
 * Callbacks for a share on one channel: its start and its success, error or cancel.
 */
package com.dradenix.share.listener;

import com.dradenix.share.entity.ShareChannelType;

public interface ShareChannelListener {
    void onShareStart(ShareChannelType type);

    void onShareSuccess(ShareChannelType type);

    void onShareError(ShareChannelType type);

    void onShareCancel(ShareChannelType type);
}
