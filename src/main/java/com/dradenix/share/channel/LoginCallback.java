/*
 * Carries a login result code and info until the IAPILogin implementation is supplied, then
 * dispatches them on the main thread.
 */
package com.dradenix.share.channel;

import android.os.Looper;

import com.dradenix.api.ApiCallback;
import com.dradenix.share.IAPILogin;
import com.dradenix.share.entity.ThirdLoginInfo;

class LoginCallback implements ApiCallback<IAPILogin> {
	final LoginPresenter presenter;
	final int code;
	final ThirdLoginInfo info;

	LoginCallback(LoginPresenter presenter, int code, ThirdLoginInfo info) {
		this.presenter = presenter;
		this.code = code;
		this.info = info;
	}

	@Override
	public void onError(int result) {
	}

	@Override
	public void onResult(IAPILogin login) {
		// On the main looper the result is dispatched directly. Otherwise it is posted through the
		// presenter's activity, and if that activity is null the result is dropped.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			this.presenter.dispatchResult(this.code, this.info, login);
		} else if (this.presenter.activity != null){
			this.presenter.activity.runOnUiThread(new LoginDispatchRunnable(
					this, login));
		}
	}
}
