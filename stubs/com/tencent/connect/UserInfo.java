/*
 * Stand-in for the QQ open SDK's UserInfo (com.tencent.connect), which no registry serves: the
 * user-info request of a QQ sign-in; it cannot reach QQ's server, so it answers with an error.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ SDK stand-in: no user info"));
    }
}
