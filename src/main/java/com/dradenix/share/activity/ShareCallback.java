/*
 * Holds a share result code for the QQ share activity. Once APIManager supplies the share API, it
 * posts a ShareResultRunnable on that activity's UI thread. onError ignores failures to obtain the
 * API.
 */
package com.dradenix.share.activity;

import com.dradenix.api.ApiCallback;
import com.dradenix.share.IAPIShare;

class ShareCallback implements ApiCallback<IAPIShare> {

    final QQShareActivity activity;
    final int resultCode;

    ShareCallback(QQShareActivity activity, int resultCode) {
        this.activity = activity;
        this.resultCode = resultCode;
    }

    @Override
    public void onResult(IAPIShare shareApi) {
        activity.runOnUiThread(new ShareResultRunnable(this, shareApi));
    }

    @Override
    public void onError(int errorCode) {
    }

}
