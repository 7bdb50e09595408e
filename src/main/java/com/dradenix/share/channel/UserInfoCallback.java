/*
 * Turns the user-info response into a ThirdLoginInfo and delivers it with code 1. The info
 * combines the token and openId carried from the token step with nickname, avatar URL and sex read
 * from the JSON. A failed request delivers code 2 with no info.
 */
package com.dradenix.share.channel;

import com.dradenix.requestcore.MJException;
import com.dradenix.requestcore.MainThreadCallback;
import com.dradenix.share.entity.ThirdLoginInfo;

class UserInfoCallback extends MainThreadCallback<String> {
	final LoginPresenter presenter;
	final String accessToken;
	final String openId;

	UserInfoCallback(LoginPresenter presenter, String accessToken,
			String openId) {
		this.presenter = presenter;
		this.accessToken = accessToken;
		this.openId = openId;
	}

	@Override
	protected void onError(MJException exception) {
		this.presenter.deliverLoginResult(2, null);
	}

	@Override
	protected void onSuccess(String result) {
		ThirdLoginInfo info = new ThirdLoginInfo();
		info.accessToken = this.accessToken;
		info.openId = this.openId;
		info.source = "moji";
		info.loginType = 6;
		// Missing or unparsable fields become empty strings, so a body lacking them is still
		// delivered as code 1.
		info.nickname = this.presenter.extractJsonField(result, "nickname");
		info.avatarUrl = this.presenter.extractJsonField(result, "headimgurl");
		info.gender = this.presenter.extractJsonField(result, "sex");
		this.presenter.deliverLoginResult(1, info);
	}
}
