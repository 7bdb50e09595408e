/*
 * Passes a subclass's raw result to the worker's parser, then forwards the parsed MJLocation to
 * the worker's LocationCallback as a success or a failure.
 */
package com.dradenix.location.worker;

import com.dradenix.location.entity.MJLocation;

class WorkerResultAdapter implements LocationWorker.ResultCallback {
	final LocationWorker worker;

	WorkerResultAdapter(LocationWorker worker) {
		this.worker = worker;
	}

	@Override
	public void onResult(Object result) {
		// Removing the timeout before the callback runs keeps the timeout from also reporting a
		// failure.
		if (worker.handler != null) {
			worker.handler.removeMessages(LocationWorker.TimeoutHandler.TIMEOUT_HANDLER_MESSAGE_CODE);
		}

		MJLocation location = worker.parser.parseLocation(result);

		if (worker.callback != null) {
			// Success requires a non-null location with error code 0. A null location is passed to
			// onLocationFailed as null.
			if (location != null && location.getErrorCode() == 0) {
				worker.callback.onLocationSuccess(location);
			} else {
				worker.callback.onLocationFailed(location);
			}
		}

		if (worker.handler != null) {
			// Clears every remaining message so nothing fires after the result.
			worker.handler.removeCallbacksAndMessages(null);
		}

	}
}
