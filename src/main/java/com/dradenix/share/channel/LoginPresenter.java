/*
 * Drives the login chain. requestAccessToken exchanges an authorization code for a token, then
 * AccessTokenCallback calls fetchUserInfo and UserInfoCallback builds the login info.
 * deliverLoginResult then fetches the IAPILogin implementation so that dispatchResult can report
 * success, error or cancel.
 */
package com.dradenix.share.channel;

import android.app.Activity;

import com.dradenix.api.APIManager;
import com.dradenix.share.IAPILogin;
import com.dradenix.share.request.WXAccessTokenRequest;
import com.dradenix.share.request.WXUserInfoRequest;
import com.dradenix.share.entity.ShareKeyConfig;
import com.dradenix.share.entity.ThirdLoginInfo;
import com.dradenix.tool.log.LogUtils;

import org.json.JSONObject;

public class LoginPresenter {
	Activity activity;

	public LoginPresenter(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Returns "" when the JSON cannot be parsed or has no such field; the exception is only
	 * logged.
	 */
	String extractJsonField(String json, String name) {
		String result = "";
		try {
			JSONObject oResult = new JSONObject(json);
			result = oResult.getString(name);
		} catch (Exception e) {
			LogUtils.logException("WEIXIN", e);
		}
		return result;
	}

	final void dispatchResult(int code, ThirdLoginInfo info, IAPILogin login) {
		// Codes match the share flow: 1 is success with info, 2 is error and 3 is cancel, and any
		// other code is ignored.
		switch (code) {
		case 1:
			login.onSuccess(info);
			break;
		case 2:
			login.onError();
			break;
		case 3:
			login.onCancel();
		}
	}

	final void fetchUserInfo(String accessToken, String openId) {
		WXUserInfoRequest request = new WXUserInfoRequest(accessToken, openId);
		request.execute(new UserInfoCallback(this, accessToken, openId));
	}

	public void deliverLoginResult(int result, ThirdLoginInfo info) {
		APIManager.getApi(IAPILogin.class, new LoginCallback(this, result,
				info));
	}

	public void requestAccessToken(String code) {
		WXAccessTokenRequest request = new WXAccessTokenRequest(
				ShareKeyConfig.getWeixinAppId(),
				ShareKeyConfig.getWeixinSecret(), code, "authorization_code");
		request.execute(new AccessTokenCallback(this));
	}
}
