/*
 * Stand-in for the QQ open SDK's IUiListener (com.tencent.tauth), which no registry serves: the
 * result callback of a QQ sign-in, share or user-info call.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
