package com.dradenix.location;

import com.dradenix.location.entity.MJLocation;

/**
 * On failure, the location passed in may be null, so check it before use.
 */
public interface LocationCallback {
	/**
	 * 定位成功的回调
	 * @param location
	 */
	void onLocationSuccess(MJLocation location);

	/**
	 * 定位失败的回调
	 * @param location
	 */
	void onLocationFailed(MJLocation location);
}
