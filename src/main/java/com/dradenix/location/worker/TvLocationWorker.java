/*
 * Combines an AMap fix with a server lookup that adds a city id and a city name. doStart runs an
 * inner AmapLocationWorker whose results go to a ProviderLocationListener. requestServerLocation
 * builds a query from the coordinates, or from province and city, and sends it.
 * handleServerResponse fills in the city and hands the location to the ResultCallback. The
 * cancelled and finished flags drop late results and keep reportResult from logging twice.
 */
package com.dradenix.location.worker;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dradenix.location.MJLocationSource;
import com.dradenix.location.entity.DefaultLocationParser;
import com.dradenix.location.entity.ILocationParser;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.location.options.MJLocationOptions;
import com.dradenix.location.options.OptionsParser;
import com.dradenix.location.options.PassThroughOptionsParser;
import com.dradenix.location.provider.HistoryLocationHelper;
import com.dradenix.location.request.ServerLocationRequest;
import com.dradenix.location.request.ServerLocationResp;
import com.dradenix.tool.log.FileLogger;
import com.dradenix.tool.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TvLocationWorker extends LocationWorker<MJLocationOptions, MJLocation> {
	/**
	 * The inner worker of the current request, cancelled together with this one.
	 */
	private LocationWorker activeWorker;

	/**
	 * Volatile, so flags set in one callback are seen by callbacks running on other threads.
	 */
	volatile boolean cancelled = false; //是否取消了定位
	volatile boolean finished = false; //是否已经标记完成过定位，防止重复标记

	private long startTime = 0;

    /**
     * Cancelled along with this worker whenever it is non-null.
     */
    IpLocationWorker ipWorker;
	@Override
	protected ILocationParser<MJLocation> createLocationParser() {
		return new DefaultLocationParser();
	}

	@Override
	protected OptionsParser<MJLocationOptions> createOptionParser() {
		return new PassThroughOptionsParser();
	}

	@Override
	public void doStart(final Context context, final ResultCallback<MJLocation> callback, MJLocationOptions options) {
		// A new AMap worker is created per start; its own timeout uses the same options.
		activeWorker = new AmapLocationWorker();

		// Duration logging in reportResult measures from this point; 0 means doStart never ran.
		startTime = SystemClock.uptimeMillis();
		activeWorker.start(context, new ProviderLocationListener(
				this, context, callback, options), options);
	}

	void requestServerLocation(Context context,
	                                   ResultCallback<MJLocation> callback,
	                                   MJLocation location) {
		if (cancelled) {
			return;
		}
		// Resets the window so the server call gets the full httpTimeOut on top of the time the
		// AMap fix took.
		restartTimeout();
		try {
			Map<String, Object> query = new HashMap<>();
			// Coordinates need a non-zero latitude and longitude plus a street. With lat 39.9, lon
			// 116.4 and no street, the address branch is tried instead. That branch needs error
			// code 0, a city and a province, and sends them joined, for example province "A" and
			// city "B" give "AB".
			if (hasValidCoordinate(location)) {
				query.put("latitude", location.getLatitude());
				query.put("longitude", location.getLongitude());
				query.put("location", location.getAddress());
				query.put("coordinate_system", 2);
			} else if (hasValidAddress(location)) {
				query.put("location", location.getProvince() + location.getCity());
				query.put("is_fuzzy", 1);
			} else {
				// With no usable data, error code 6 is set and the result is delivered directly,
				// without any request.
				location.setErrorCode(6);
				finished = true;
				callback.onResult(location);
                reportResult(false,false,"can get IP location data");
				return;
			}

			new ServerLocationRequest(query).execute(new ServerLocationCallback(this, context, callback, location));
		} catch (Exception e) {
			LogUtils.logException("server Location failed", e);
			reportResult(false, false, "exception occurred:"+e.getMessage());
		}
	}

	final void handleServerResponse(Context context, ServerLocationResp data,
	                                       ResultCallback<MJLocation> callback,
	                                       MJLocation location){
		// Covers a response that arrives after the request has been cancelled.
		if(cancelled) {   //预防服务器请求返回时已经被取消的情况
			return;
		}
		// A null location is still delivered, so the parser in WorkerResultAdapter receives null.
		if (location == null) {
			finished = true;
			callback.onResult(location);
			return;
		}

		// With no callback, the method returns before finished is set.
		if (callback == null) {
			return;
		}
		if (data != null && data.OK()) {
			ServerLocationResp.CityEntity city = data.result;
			if (city != null) {
				// Accepts a city only when city_id is at least 0 and city_name is non-empty.
				// Saving under MOJI_LOCATION lets a later MOJI_LOCATION request in
				// MJLocationManager reuse it from the cache.
				if (city.city_id >= 0 && !TextUtils.isEmpty(city.city_name)) {
					location.setMJCityID(city.city_id);
					location.setMJCityName(city.city_name);
					finished = true;
					callback.onResult(location);
					HistoryLocationHelper.saveLocation(context, MJLocationSource.MOJI_LOCATION, location);
					reportResult(true, false, "");
					return;
				}
				// A rejected city, for example city_id -1, still returns the location with its
				// earlier fields and error code.
				LogUtils.logDebug("TVLocationWorker", " server Location error cityID: " + city.city_id + " city_name:" + city.city_name);
				finished = true;
				callback.onResult(location);
				reportResult(false, false, " server return Location info error cityID: " + city.city_id + " city_name:" + city.city_name);
				return;
			}
		}

		// Reached when data is null, when data.OK() is false, or when its result is null; each
		// case reports failure and still delivers the location.
		String cause;
		if (data != null) {
			LogUtils.logDebug("TVLocationWorker"," server Location error rc:" + (data.getResult() == null ? "null" : " c:" + data.getCode() + " p:" + data.getDesc()));
			cause = " server Location error rc:" + (data.getResult() == null ? "null" : " c:" + data.getCode() + " p:" + data.getDesc());
		} else {
			cause = " server Location error resp: null";
			LogUtils.logDebug("TVLocationWorker", " server Location error resp: null");
		}
		reportResult(false, false, cause);
		finished = true;
		callback.onResult(location);
	}

	/**
	 * 在定位/取消定位时报告定位结果
	 * @param success 是否成功
	 * @param cancel   是否是取消定位  true 取消定位  false 不取消定位
	 * @param cause  不成功的原因
	 */
	void reportResult(boolean success,boolean cancel,String cause){
		try {
			JSONObject properties = new JSONObject();
			properties.put("property1", success ? "0" : "1");
			if(!success) {
			    properties.put("property2", cancel ? "location canceled": cause);
			}

			// A startTime of 0 means doStart never ran, so no duration is logged.
			if (startTime <= 0) {
				FileLogger.writeInfo("TVLocationWorker" , "TVLocation success:"+success+"  cancel:"+cancel+"  reason:"+cause);
			} else {
				long duration = SystemClock.uptimeMillis()-startTime;
				FileLogger.writeInfo("TVLocationWorker" , "TVLocation success:"+success+"  cancel:"+cancel+"  reason:"+cause + "  duration:"+duration);
			}

		} catch (Exception e) {
			LogUtils.logException("TVLocationWorker", e);
		}
	}

	final boolean hasValidCoordinate(MJLocation location) {
		boolean isLatLng = false;
		try {
			double lat = location.getLatitude();
			double lon = location.getLongitude();
			boolean hasStreet = !TextUtils.isEmpty(location.getStreet());
			// Uses the same zero-text test as LocationUtil and also requires a non-empty street.
			isLatLng = !("0.0".equals(String.valueOf(lat)) || "0.0".equals(String.valueOf(lon))) && hasStreet;
		} catch (Exception e) {
			LogUtils.logJson("TVLocationWorker", e.getMessage());
		}

		return isLatLng;
	}

	final boolean hasValidAddress(MJLocation location) {

		if(location == null) {
			return false;
		}

		// A location that already carries an error is never used for the address query.
		return location.getErrorCode() == 0
		&& !TextUtils.isEmpty(location.getCity())
		&& !TextUtils.isEmpty(location.getProvince());
	}

	@Override
	public void cancel() {
		// The timeout is removed and cancelled is set before the inner workers stop, so their late
		// callbacks see the flag. A cancelled result is only logged when no result was recorded.
		this.cancelTimeout();
		this.cancelled = true;
		if (this.activeWorker != null) {
			activeWorker.cancel();
		}

		if (ipWorker != null) {
			ipWorker.cancel();
		}

		if(!finished) {
			reportResult(false, true, "");
		}
	}
}
