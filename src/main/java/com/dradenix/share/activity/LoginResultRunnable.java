/*
 * Runs on the UI thread to give a QQ login outcome to the login API. Code 1 passes the stored
 * login info to onSuccess, 2 calls onError, 3 calls onCancel, and any other code does nothing. The
 * code and info are read from the QQLoginCallback that posted it.
 */
package com.dradenix.share.activity;

import com.dradenix.share.IAPILogin;

class LoginResultRunnable implements Runnable {

    final QQLoginCallback callback;
    final IAPILogin loginApi;

    LoginResultRunnable(QQLoginCallback callback, IAPILogin loginApi) {
        this.callback = callback;
        this.loginApi = loginApi;
    }

    @Override
    public void run() {
        switch (callback.resultCode) {
            case 1:
                loginApi.onSuccess(callback.loginInfo);
                break;

            case 2:
                loginApi.onError();
                break;

            case 3:
                loginApi.onCancel();
                break;
        }
    }

}
