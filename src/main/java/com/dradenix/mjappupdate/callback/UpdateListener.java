/*
 * Download progress, as an int or as byte counts, and its final outcome.
 */
package com.dradenix.mjappupdate.callback;

public interface UpdateListener {
	void onSuccess();

	void onFailure();

	void onProgress(int i);

	void onProgressBytes(long current, long total);
}
