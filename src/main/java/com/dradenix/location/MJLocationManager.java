/*
 * Serves as the entry point for location requests. Each request first tries a recent cached
 * location from HistoryLocationHelper and delivers it at once. Otherwise it builds the worker that
 * matches the chosen source and starts it with the caller's options, or with the defaults. Every
 * result comes back through the caller's LocationCallback.
 */
package com.dradenix.location;

import android.content.Context;

import com.dradenix.location.entity.MJLocation;
import com.dradenix.location.options.MJLocationOptions;
import com.dradenix.location.provider.HistoryLocationHelper;
import com.dradenix.location.worker.AmapLocationWorker;
import com.dradenix.location.worker.CdmaLocationWorker;
import com.dradenix.location.worker.EpaLocationWorker;
import com.dradenix.location.worker.GsmLocationWorker;
import com.dradenix.location.worker.IpLocationWorker;
import com.dradenix.location.worker.LocationWorker;
import com.dradenix.location.worker.ServerLocationWorker;
import com.dradenix.location.worker.TvLocationWorker;
import com.dradenix.tool.log.LogUtils;

/**
 * EN: Location related Management
 * CN: 定位的管理类
 */
public class MJLocationManager {

	/**
	 * 默认使用的定位源
	 */
	public static final MJLocationSource DEFAULT_SOURCE = MJLocationSource.AMAP_LOCATION;

	/**
	 * Public and mutable, so a change here affects every later requestLocation call and every
	 * request made with null options.
	 */
	public MJLocationOptions defaultOptions = new MJLocationOptions();

	/**
	 * Replaced by a new worker on each request that is not served from the cache; the field only
	 * holds the last one started.
	 */
	private LocationWorker worker;

	{
		// The instance initializer runs before any constructor body. The 15000 ms httpTimeOut is
		// above the 5000 ms threshold in LocationWorker.scheduleTimeout, so requests that use
		// these defaults get a timeout.
		defaultOptions.mockEnable = false;
		defaultOptions.wifiActiveScan = false;
		defaultOptions.onceLocation = true;
		defaultOptions.needAddress = true;
		defaultOptions.httpTimeOut = 15 * 1000L;
		defaultOptions.interval = 2 * 1000;
		defaultOptions.killProcess = false;
		defaultOptions.mode = MJLocationOptions.MJLocationMode.Battery_Saving;
	}

	/**
	 * 使用指定的来源进行定位
	 *
	 * @param context        Context
	 * @param source         location source to use
	 * @param locationResult location result callback
	 */
	public void requestLocation(Context context, MJLocationSource source, LocationCallback locationResult) {
		requestLocationWithOptions(context, source, defaultOptions, locationResult);
	}

	/**
	 * 根据指定的参数配置定位
	 *
	 * @param context Context
	 * @param source  location source to use
	 */
	public void requestLocationWithOptions(Context context, MJLocationSource source, MJLocationOptions options,
										   LocationCallback locationResult) {
		// Both checks throw before the cache is read, so a bad call never delivers a cached
		// result.
		if (locationResult == null) {
			throw new IllegalArgumentException("MJLocationListener should not be null");
		}
		if (context == null) {
			throw new IllegalArgumentException("Context is needed for location should not be null");
		}

		if (options == null) {
			options = defaultOptions;
		}

		// Only when the helper says no fresh fix is needed and a stored location exists is
		// onLocationSuccess called on the calling thread, and no worker is created. If the stored
		// location is null, a normal location request follows.
		if (!HistoryLocationHelper.isLocationNeeded(context, source)) {
			MJLocation lastLocation = HistoryLocationHelper.getHistoryLocation(context, source);
			if (lastLocation != null) {
				locationResult.onLocationSuccess(lastLocation);
				LogUtils.logWarn("MJLocationManager", " no need to locate for just located, return cached location");
				return;
			}
		}

		// The seven listed cases cover every constant of MJLocationSource, so the default branch
		// only matters if a constant is added later.
		switch (source) {
			case MOJI_LOCATION:
				worker = new ServerLocationWorker();
				break;
			case EPA_LOCATION:
				worker = new EpaLocationWorker();
				break;
			case AMAP_LOCATION:
				worker = new AmapLocationWorker();
				break;
			case GSM_NETWORK:
				worker = new GsmLocationWorker();
				break;
			case CDMA_NETWORK:
				worker = new CdmaLocationWorker();
				break;
			case IP_LOCATION:
				worker = new IpLocationWorker();
				break;
			case TV_LOCATION:
				worker = new TvLocationWorker();
				break;
			default:
				worker = new AmapLocationWorker();
		}

		// start may throw IllegalStateException when the worker's parser factories return null.
		// The options passed here are never null.
		worker.start(context, locationResult, options);
	}

	/**
	 * 使用默认定位
	 *
	 * @param context
	 * @param locationResult
	 */
	public void requestDefaultLocation(Context context, LocationCallback locationResult) {
		requestLocation(context, DEFAULT_SOURCE, locationResult);
	}

}
