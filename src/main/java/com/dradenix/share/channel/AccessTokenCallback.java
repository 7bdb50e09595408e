/*
 * Handles the token response in the login chain by parsing access_token and openid from the JSON
 * body and passing them to LoginPresenter.fetchUserInfo. A failed request, or a body lacking
 * either key, ends the login with code 2 and no info.
 */
package com.dradenix.share.channel;

import com.dradenix.requestcore.MJException;
import com.dradenix.requestcore.MainThreadCallback;
import com.dradenix.tool.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class AccessTokenCallback extends MainThreadCallback<String> {
	final LoginPresenter presenter;

	AccessTokenCallback(LoginPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	protected void onError(MJException exception) {
		this.presenter.deliverLoginResult(2, null);
	}

	@Override
	protected void onSuccess(String result) {
		LogUtils.logWarn("WXLoginPresenter", "wx result---  received");
		try {
			JSONObject oResult = new JSONObject(result);
			String accessToken = oResult.getString("access_token");
			String openid = oResult.getString("openid");

			this.presenter.fetchUserInfo(accessToken, openid);
		} catch (JSONException e) {
			LogUtils.logException("WXLoginPresenter", e);
			this.presenter.deliverLoginResult(2, null);
		}
	}
}
