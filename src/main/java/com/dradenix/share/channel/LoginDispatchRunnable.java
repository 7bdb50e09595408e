/*
 * Posted to the UI thread by LoginCallback; it calls the presenter's dispatchResult with the
 * callback's code and info and the supplied login.
 */
package com.dradenix.share.channel;

import com.dradenix.share.IAPILogin;

class LoginDispatchRunnable implements Runnable {
	final LoginCallback callback;
	final IAPILogin login;

	LoginDispatchRunnable(LoginCallback callback, IAPILogin login) {
		this.callback = callback;
		this.login = login;
	}

	@Override
	public void run() {
		this.callback.presenter.dispatchResult(this.callback.code,
				this.callback.info, this.login);
	}
}
