/*
 * Holds a QQ login result code and login info. Once APIManager supplies the login API, it posts a
 * LoginResultRunnable onto the activity's UI thread. onError does nothing, so no result is
 * delivered if the API cannot be obtained.
 */
package com.dradenix.share.activity;

import com.dradenix.api.ApiCallback;
import com.dradenix.share.IAPILogin;
import com.dradenix.share.entity.ThirdLoginInfo;

class QQLoginCallback implements ApiCallback<IAPILogin> {

    final QQLoginActivity activity;
    final int resultCode;
    final ThirdLoginInfo loginInfo;

    QQLoginCallback(QQLoginActivity activity, int resultCode, ThirdLoginInfo loginInfo) {
        this.activity = activity;
        this.resultCode = resultCode;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onResult(IAPILogin loginApi) {
        activity.runOnUiThread(new LoginResultRunnable(this, loginApi));
    }

    @Override
    public void onError(int errorCode) {
    }

}
