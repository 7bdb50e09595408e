/*
 * Gives a share outcome to the share API on the UI thread. Code 1 calls onSuccess, 2 calls
 * onError, 3 calls onCancel, and any other code is ignored. The code is read from the
 * ShareCallback that posted it.
 */
package com.dradenix.share.activity;

import com.dradenix.share.IAPIShare;

class ShareResultRunnable implements Runnable {

    final ShareCallback callback;
    final IAPIShare shareApi;

    ShareResultRunnable(ShareCallback callback, IAPIShare shareApi) {
        this.callback = callback;
        this.shareApi = shareApi;
    }

    @Override
    public void run() {
        switch (callback.resultCode) {
            case 1:
                shareApi.onSuccess();
                break;

            case 2:
                shareApi.onError();
                break;

            case 3:
                shareApi.onCancel();
                break;
        }
    }

}
