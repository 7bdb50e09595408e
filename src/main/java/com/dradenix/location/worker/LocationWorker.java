/*
 * Forms the base of every location worker. T is the options type that a subclass's OptionsParser
 * produces, and R is the raw result that its ILocationParser converts to MJLocation. start stores
 * the callback and options, validates both parsers, schedules a timeout, checks the network, and
 * then calls doStart. Subclasses report raw results to a WorkerResultAdapter, which clears the
 * timeout and calls success or failure. If the timeout message fires first, TimeoutHandler reports
 * failure and cancels the worker.
 */
package com.dradenix.location.worker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dradenix.location.LocationCallback;
import com.dradenix.location.entity.ILocationParser;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.location.options.MJLocationOptions;
import com.dradenix.location.options.OptionsParser;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.LogUtils;

import java.lang.ref.SoftReference;

public abstract class LocationWorker<T, R> {
	private MJLocationOptions options;
	LocationCallback callback;
	ILocationParser<R> parser;

	Handler handler = null;
	protected long timeoutMillis;

	/**
	 * The handler is only created when the constructing thread has a Looper. Without one, no
	 * timeout is ever scheduled and cancelTimeout does nothing.
	 */
	public LocationWorker() {
		if(Looper.myLooper() != null) {
			handler = new TimeoutHandler(this);
		}
	}

	/**
	 * Fields are set before anything else because WorkerResultAdapter and restartTimeout read
	 * callback, parser and options later.
	 */
	public void start(Context context, LocationCallback callback, MJLocationOptions options) {
		this.callback = callback;
		this.options = options;
		this.parser = createLocationParser();

		OptionsParser<T> optionsParser = createOptionParser();

		// Both factories are checked before a timeout is scheduled, so a throw leaves nothing
		// queued.
		if (optionsParser == null) {
			throw new IllegalStateException("getOptionParser() should not return null");
		}

		if (parser == null) {
			throw new IllegalStateException("getLocationParser() should not return null");
		}

		// Returns false only when the message could not be queued; the callback has already
		// received error code 9 in that case.
		if (!scheduleTimeout(this.callback, this.options)) {
			return;
		}

		// The timeout is already queued at this point, so it must be removed before failing with
		// error code 4; otherwise a second failure would follow.
		if (!DeviceTool.isNetworkAvailable()) {
			MJLocation location = new MJLocation("AbsLocationWorker");
			location.setErrorCode(4);
			cancelTimeout();
			callback.onLocationFailed(location);
			return;
		}

		doStart(context, new WorkerResultAdapter(this), optionsParser.parse(options));
	}

	protected abstract ILocationParser<R> createLocationParser();

	protected abstract OptionsParser<T> createOptionParser();

	public abstract void doStart(Context context, ResultCallback<R> callback, T options);

	/**
	 * schedule a timeout message for handler.
	 * this method should called when prepare to location.
	 * {@link #cancelTimeout()} should be called to remove timeout callback when location finished.
	 *
	 * @param callback location callback
	 * @param options  location option
	 * @return true if succeed, otherwise false
	 */
	protected boolean scheduleTimeout(LocationCallback callback, MJLocationOptions options) {
		// A timeout is scheduled only above 5000 ms. For example, the default of 15000 queues a
		// message for 15 s, while 5000 or less skips it and still returns true.
		if (handler != null && options != null && options.httpTimeOut > 5 * 1000) {
			Message msg = handler.obtainMessage();
			msg.what = TimeoutHandler.TIMEOUT_HANDLER_MESSAGE_CODE;
			// The callback travels inside the message, so the handler can report failure even if
			// the worker has been collected.
			msg.obj = callback;
			this.timeoutMillis = options.httpTimeOut;

			// Handler.sendMessageDelayed returns false when the looper is exiting.
			boolean result = handler.sendMessageDelayed(msg, timeoutMillis);
			if (!result) {
				LogUtils.logDebug("AbsLocationWorker", "Looper has quit, can not call back through handler");
				if (callback != null) {
					MJLocation location = new MJLocation("AbsLocationWorker");
					location.setErrorCode(9);
					callback.onLocationFailed(location);
				}

				return false;
			}
		}
		return true;
	}

	/**
	 * restart timeout, which is used when location start a request to server
	 */
	protected void restartTimeout() {
		if (handler != null && options != null) {
			// Removing the old message before rescheduling gives a fresh full window, for example
			// 15 s counted from this call.
			handler.removeMessages(TimeoutHandler.TIMEOUT_HANDLER_MESSAGE_CODE);
			scheduleTimeout(callback, options);
		}
	}

	/**
	 * cancel timeout. this method should be called after location finished
	 */
	protected void cancelTimeout() {
		if (handler != null) {
			handler.removeMessages(TimeoutHandler.TIMEOUT_HANDLER_MESSAGE_CODE);
		}
	}

	/**
	 * 取消定位
	 */
	public abstract void cancel();

	public interface ResultCallback<R> {
		public void onResult(R result);
	}

	/**
	 * The SoftReference lets the worker be reclaimed even while a timeout message is pending.
	 */
	static class TimeoutHandler extends Handler {
		static final int    TIMEOUT_HANDLER_MESSAGE_CODE = 11;

		private SoftReference<LocationWorker> workerRef;

		public TimeoutHandler(LocationWorker worker) {
			super();
			workerRef = new SoftReference<>(worker);
		}

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == TIMEOUT_HANDLER_MESSAGE_CODE) {
				// The failure with error code 99 is delivered first, then the worker is cancelled,
				// and then the queue is cleared.
				LocationCallback callback = (LocationCallback) msg.obj;
				if (callback != null) {
					MJLocation location = new MJLocation("MJLocation");
					location.setErrorCode(99);
					callback.onLocationFailed(location);
				}

				LocationWorker worker = workerRef.get();
				if (worker != null) {
					worker.cancel();
				}

				// Clears every pending message and callback on this handler, not only timeouts.
				removeCallbacksAndMessages(null);
			}
		}
	}

}
