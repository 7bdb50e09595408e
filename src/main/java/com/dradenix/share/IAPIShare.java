/*
 * Callback contract that reports whether a share succeeded, failed or was cancelled.
 */
package com.dradenix.share;

import com.dradenix.api.APIInterface;

public interface IAPIShare extends APIInterface {
    /**
     * 分享成功
     */
    void onSuccess();

    /**
     * 分享失败
     */
    void onError();

    /**
     * 分享被取消
     */
    void onCancel();
}
