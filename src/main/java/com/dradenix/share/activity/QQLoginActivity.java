/*
 * Runs QQ login inside a translucent activity. onCreate starts the Tencent login with
 * LoginListener. After the SDK returns through onActivityResult, that listener stores the token
 * and openid on the shared Tencent instance and then requests the user profile. UserInfoListener
 * turns the profile into a ThirdLoginInfo. Every outcome goes through notifyLoginResult, which
 * obtains the login API asynchronously and posts the result to the UI thread. Both listeners
 * depend on the tencent field, so the profile request must come after the token and openid are set
 * on it.
 */
package com.dradenix.share.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dradenix.api.APIManager;
import com.dradenix.share.IAPILogin;
import com.dradenix.share.entity.ShareKeyConfig;
import com.dradenix.share.entity.ThirdLoginInfo;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.LogUtils;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

public class QQLoginActivity extends FragmentActivity {

    /**
     * Set by startQqLogin and read by both listeners; if createInstance returns null, login never
     * starts.
     */
    private Tencent tencent;
    /**
     * Created only on a fresh start, so after a restore from saved state it stays null and
     * onActivityResult skips the SDK result.
     */
    private LoginListener loginListener;

    // Internal util methods **************************************************

    private ThirdLoginInfo buildLoginInfo(final JSONObject json) {
        // Token and openid come from the Tencent instance filled in by LoginListener.onComplete,
        // not from the profile JSON. Only nickname and avatar are read from the profile, and
        // optString does not throw on a missing key.
        ThirdLoginInfo loginEntity = new ThirdLoginInfo();
        String nickname = json.optString("nickname");
        String headImgUrl = json.optString("figureurl_qq_1");
        final String token = tencent.getAccessToken();
        final String openId = tencent.getOpenId();
        loginEntity.accessToken = token;
        loginEntity.openId = openId;
        loginEntity.description = "moji";
        loginEntity.loginType = 2;
        loginEntity.nickname = nickname;
        loginEntity.avatarUrl = headImgUrl;
        return loginEntity;
    }

    // resultCode: 1 success, 2 failure, 3 cancel
    private void notifyLoginResult(int resultCode, ThirdLoginInfo loginInfo) {
        // The API arrives through a callback, so the result is delivered later on this activity's
        // UI thread by LoginResultRunnable.
        APIManager.getApi(IAPILogin.class, new QQLoginCallback(this, resultCode, loginInfo));
    }

    // main methods ***********************************************************

    /**
     * start QQ login
     */
    private void startQqLogin(Activity activity, String appId) {
        // If the instance is null, no login starts and no result is ever reported.
        tencent = Tencent.createInstance(appId, ContextHolder.getContext());
        if (tencent != null)
            tencent.login(activity, "all", loginListener);
    }

    private void requestUserInfo(Context context, UserInfoListener loginListener) {
        // Depends on the token and openid that LoginListener.onComplete sets just before this
        // call.
        UserInfo loginInfo = new UserInfo(context, tencent.getQQToken());
        loginInfo.getUserInfo(loginListener);
    }

    // listener ***************************************************************
    private static class LoginListener implements IUiListener {
        /**
         * The SDK holds this listener, and a soft reference keeps that from pinning the activity;
         * every callback checks for a cleared reference first.
         */
        private SoftReference<QQLoginActivity> activityRef;

        public LoginListener(QQLoginActivity activity) {
            activityRef = new SoftReference<QQLoginActivity>(activity);
        }

        @Override
        public void onWarning(int warning) {
            LogUtils.logObject("QQLoginActivity", "onWarning code:" + warning);
        }

        @Override
        public void onComplete(Object response) {
            QQLoginActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                JSONObject json = (JSONObject) response;
                try {
                    // getString throws on any missing field; the catch below turns that into a
                    // failure report.
                    String token = json.getString("access_token");
                    String openId = json.getString("openid");
                    String expires = json.getString("expires_in");
                    activity.tencent.setAccessToken(token, expires);
                    activity.tencent.setOpenId(openId);
                    activity.requestUserInfo(ContextHolder.getContext(), activity.new UserInfoListener());
                    // Returning here skips the failure report; success or failure is reported
                    // later by UserInfoListener.
                    return;
                } catch (Exception e) {
                    // falls through to report the failure
                }
            }
            // Reached on a parse error or when the activity is already finishing. A finishing
            // activity still reports failure, but a collected one reports nothing.
            if (activity != null) {
                activity.notifyLoginResult(2, null);
            }
        }

        @Override
        public void onError(UiError uiError) {
            QQLoginActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing())
                return;
            activity.notifyLoginResult(2, null);
        }

        @Override
        public void onCancel() {
            QQLoginActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing())
                return;
            activity.notifyLoginResult(3, null);
        }
    }

    /**
     * Non-static so it can call buildLoginInfo and notifyLoginResult on the enclosing activity
     * directly.
     */
    private class UserInfoListener implements IUiListener {
        @Override
        public void onWarning(int warning) {
            LogUtils.logObject("QQLoginActivity", "onWarning code:" + warning);
        }

        @Override
        public void onComplete(Object response) {
            try {
                // A null or non-JSON profile counts as failure, code 2.
                if (null == response || !(response instanceof JSONObject)) {
                    notifyLoginResult(2, null);
                } else {
                    JSONObject json = (JSONObject) response;
                    ThirdLoginInfo loginEntity = buildLoginInfo(json);
                    notifyLoginResult(1, loginEntity);
                }
            } catch (Exception e) {
                // An exception while building or reporting is only logged, so in that case no
                // result reaches the login API.
                LogUtils.logException("QQLoginActivity", e);
            }
        }

        @Override
        public void onError(UiError uiError) {
            notifyLoginResult(2, null);
        }

        @Override
        public void onCancel() {
            notifyLoginResult(3, null);
        }

    }

    // system methods *********************************************************

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (loginListener != null)
            Tencent.handleResultData(data, loginListener);

        // Finishes whatever the result; the remaining work happens in the listeners.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DeviceTool.setTranslucent(getWindow());

        // Login starts only on a fresh start. A recreated activity neither restarts login nor gets
        // a listener.
        if (savedInstanceState == null) {
            loginListener = new LoginListener(this);
            startQqLogin(QQLoginActivity.this, ShareKeyConfig.getQqAppId());
        }
    }
}
