package com.dradenix.location.worker;

import android.content.Context;
import android.os.SystemClock;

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
import com.dradenix.location.util.LocationUtil;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.ThreadType;
import com.dradenix.tool.thread.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Runs a location attempt in two stages. An AmapLocationWorker delegate first gets a fix. That
 * fix, as coordinates, GSM cell data or CDMA coordinates, is then sent to a server that resolves
 * it to a city ID and name. Callbacks created here call back into requestServerLocation and
 * handleServerResponse; their success and failure paths deliver a location and set resultReported.
 * The volatile flags are shared with those callbacks and with cancel, which stops running work and
 * records a timeout if nothing was delivered. Two one-shot reporters log the server stage and the
 * whole attempt.
 */
public class ServerLocationWorker extends LocationWorker<MJLocationOptions, MJLocation> {

    private LocationWorker delegate;
    private ServerLocationRequest serverRequest;
    /**
     * Checked by requestServerLocation and handleServerResponse, so callbacks that arrive after
     * cancel do nothing.
     */
    volatile boolean cancelled = false;
    /**
     * Set whenever a location is delivered; cancel reads it to decide whether the attempt ended by
     * timeout.
     */
    volatile boolean resultReported = false;
    /**
     * Becomes true only once a server request is about to be sent; until then reportLbsResult does
     * nothing.
     */
    private volatile boolean serverRequested = false;
    /**
     * One-shot guards: the server-stage report and the overall report each fire at most once,
     * whichever path reaches them first.
     */
    private volatile boolean serverReported = false;
    private volatile boolean ipReported = false;
    /**
     * Uptime stamps for the whole attempt and for the server stage. The reporters subtract them
     * from the current uptime; for example, a start at 1000 ms and a report at 4500 ms gives a
     * duration of 3500 ms.
     */
    long startTime = 0;
    long serverStartTime = 0;
    GsmLocationWorker ipLocationWorker;
    CdmaLocationWorker fallbackProvider;
    /**
     * When non-null, the failure paths deliver this instead of the location being processed.
     */
    MJLocation lastLocation;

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
        // Clears any pending timeout before starting; the timeout is restarted once the server
        // stage begins.
        cancelTimeout();
        startTime = SystemClock.uptimeMillis();
        delegate = new AmapLocationWorker();
        delegate.start(context, new LocationDispatchCallback(this, context, callback, options), options);
    }

    void requestServerLocation(Context context, ResultCallback<MJLocation> callback, MJLocation location) {
        if (cancelled) {
            return;
        }
        // Restarts the timeout count for the server request.
        restartTimeout();
        serverStartTime = SystemClock.uptimeMillis();
        try {
            Map<String, Object> extend = new HashMap<>();
            // Only one kind of input is sent, chosen in this order: a valid lat/lng, then GSM cell
            // info, then CDMA coordinates. The lat/lng and CDMA cases also carry coordinate_system
            // 2 or 5.
            if (LocationUtil.isValidLatLng(location)) {
                extend.put("latitude", location.getLatitude());
                extend.put("longitude", location.getLongitude());
                extend.put("location", location.getAddress());
                extend.put("coordinate_system", 2);
            } else  if (LocationUtil.hasGsmCellInfo(location)) {
                extend.put("mcc", location.getGsmMCC());
                extend.put("mnc", location.getGsmMNC());
                extend.put("cid", location.getGsmCID());
                extend.put("cdma_latitude", location.getGsmLAC());
            } else if (LocationUtil.isValidCdmaLatLng(location)) {
                extend.put("cdma_latitude", location.getCDMALAT());
                extend.put("cdma_longitude", location.getCDMALNG());
                extend.put("coordinate_system", 5);
            } else {
                // With nothing usable to send, the location is delivered with error code 6.
                // serverRequested stays false, so no server-stage report is made.
                location.setErrorCode(6);
                resultReported = true;
                callback.onResult(location);
                reportLocationResult(false, false, "CELL location failed");
                return;
            }
            // Set before execute, so any report triggered by the response or by cancel counts the
            // server stage.
            serverRequested = true;
            serverRequest = new ServerLocationRequest(extend);
            serverRequest.execute(new EpaResponseCallback(this, context, callback, location));
        } catch (Exception e) {
            // An exception while building or sending the request ends the attempt here. It
            // delivers lastLocation if present, otherwise the input location.
            resultReported = true;
            callback.onResult(lastLocation != null ? lastLocation : location);
            LogUtils.logException("server Location failed", e);
            reportLbsResult(false, false, "exception occurred: " + e.getMessage());
            reportLocationResult(false, false, "LBS location failed");
            EventManager.getInstance().logWithParams(EVENT_TAG.MOJI_LOCATION_RESULT, "fail");
        }
    }

    /**
     * Handles the server reply, including the case where resp is null.
     */
    final void handleServerResponse(Context context, ServerLocationResp resp, ResultCallback<MJLocation> callback, MJLocation location) {
        if (cancelled) {
            return;
        }
        // A null location ends the attempt with no reports; the callback gets lastLocation, which
        // may itself be null.
        if (location == null) {
            resultReported = true;
            callback.onResult(lastLocation == null ? location : lastLocation);
            return;
        }
        // A null callback returns without setting resultReported, so a later cancel still records
        // a timeout.
        if (callback == null) {
            return;
        }
        if (resp != null && resp.OK() && resp.result != null) {
            ServerLocationResp.CityEntity city = resp.result;
            // A negative city_id or an empty city_name counts as failure even when the response is
            // OK; for example, city_id -1 takes this path.
            if (city.city_id < 0 || LocationUtil.isNullOrEmpty(city.city_name)) {
                LogUtils.logObject("MJServerLocationWorker", " server Location error  cityID: " + city.city_id + " city_name:" + city.city_name);
                resultReported = true;
                callback.onResult(lastLocation == null ? location : lastLocation);
                reportLbsResult(false, false, " server return Location info error  cityID: " + city.city_id
                    + " city_name:" + city.city_name);
                reportLocationResult(false, false, "LBS location failed");
                EventManager.getInstance().logWithParams(EVENT_TAG.MOJI_LOCATION_RESULT, "fail");
                return;
            }
            // On success the error code is cleared, the city is stamped onto the location, and the
            // location is saved to history after it is delivered.
            location.setErrorCode(0);
            location.setMJCityID(city.city_id);
            location.setMJCityName(city.city_name);
            resultReported = true;
            callback.onResult(location);
            HistoryLocationHelper.saveLocation(context, MJLocationSource.MOJI_LOCATION, location);
            reportLbsResult(true, false, "");
            reportLocationResult(true, false, "");
            EventManager.getInstance().logWithParams(EVENT_TAG.MOJI_LOCATION_RESULT, "success");
            return;
        }
        // Reached when resp is null, not OK, or has no result; all three cases get the same
        // fallback delivery.
        resultReported = true;
        callback.onResult(lastLocation == null ? location : lastLocation);
        String errorInfo;
        if (resp != null) {
            LogUtils.logDebug("MJServerLocationWorker", " server Location error " + (resp.getResult() == null ? "null" : " c:" + resp.getCode() + " p:" + resp.getDesc()));
            EventManager.getInstance().logWithParams(EVENT_TAG.MOJI_LOCATION_RESULT, "fail");
            errorInfo = " server Location error  rc:" + (resp.getResult() != null ? " c:" + resp.getCode() + " p:" + resp.getDesc() : "null");
        } else {
            errorInfo = " server Location error  resp: null";
            LogUtils.logObject("MJServerLocationWorker", " server Location error  resp: null");
            EventManager.getInstance().logWithParams(EVENT_TAG.MOJI_LOCATION_RESULT, "fail");
        }
        reportLbsResult(false, false, errorInfo);
        reportLocationResult(false, false, "LBS location failed");
    }

    void reportLbsResult(boolean success, boolean timeout, String errorInfo) {
        // Skips when no server request was made, as on the no-usable-input path.
        if (!serverRequested) {
            return;
        }
        if (serverReported) {
            return;
        }
        serverReported = true;
        // Values are captured now, so the log task that runs later on an IO thread records this
        // moment.
        final long duration = SystemClock.uptimeMillis() - serverStartTime;
        final boolean screenOn = DeviceTool.isScreenOn();
        final boolean netConnected = DeviceTool.isNetworkAvailable();
        ThreadUtils.execute(new LbsSuccessLogTask(this, success, timeout, errorInfo, screenOn, duration, netConnected), ThreadType.IO_THREAD, ThreadPriority.LOW);
        // The analytics event is sent only while the network is available; the file log above is
        // written either way.
        if (!netConnected) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("property1", netConnected ? "0" : "1"); //当前网络状态 NET_WORK_AVAILABLE 0:可用 1:不可用
            if (!success) {
                // For a timeout, the error text is replaced by the configured timeoutMillis.
                object.put("property2", timeout ? "location timeout over:" + timeoutMillis : errorInfo);
            }
            object.put("property3", screenOn ? "0" :"1");
            // A non-positive start stamp means no start was recorded, so the event is logged
            // without a duration.
            if (serverStartTime <= 0) {
                EventManager.getInstance().logWithJson(EVENT_TAG.LBS_LOCATION_UPDATE, success ? "0" : "1", object);
            } else {
                EventManager.getInstance().logWithDuration(EVENT_TAG.LBS_LOCATION_UPDATE, success ? "0" : "1", duration, object);
            }
        } catch (Exception e) {
            LogUtils.logException("MJServerLocationWorker", e);
        }
    }

    /**
     * Reports the whole attempt once, measured from startTime. It otherwise mirrors
     * reportLbsResult but logs LOCATION_UPDATE.
     */
    final void reportLocationResult(boolean success, boolean timeout, String errorInfo) {
        if (ipReported) {
            return;
        }
        ipReported = true;
        final long duration = SystemClock.uptimeMillis() - startTime;
        final boolean screenOn = DeviceTool.isScreenOn();
        final boolean netConnected = DeviceTool.isNetworkAvailable();
        ThreadUtils.execute(new LocationReportTask(this, success, timeout, errorInfo, screenOn, duration, netConnected), ThreadType.IO_THREAD, ThreadPriority.LOW);
        if (!netConnected) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("property1", netConnected ? "0" : "1"); //当前网络状态 NET_WORK_AVAILABLE 0:可用 1:不可用
            if (!success) {
                object.put("property2",  timeout ? "location timeout over:" + timeoutMillis : errorInfo);
            }
            object.put("property3", screenOn ? "0" :"1");
            if (startTime <= 0) {
                EventManager.getInstance().logWithJson(EVENT_TAG.LOCATION_UPDATE, success ? "0" : "1", object);
            } else {
                EventManager.getInstance().logWithDuration(EVENT_TAG.LOCATION_UPDATE, success ? "0" : "1", duration, object);
            }
        } catch (Exception e) {
            LogUtils.logException("MJServerLocationWorker", e);
        }
    }

    @Override
    public void cancel() {
        // The timeout is cancelled and the cancelled flag is set before teardown, so callbacks
        // that arrive during teardown return early.
        cancelTimeout();
        cancelled = true;
        if (delegate != null) {
            delegate.cancel();
        }
        delegate = null;
        if (ipLocationWorker != null) {
            ipLocationWorker.cancel();
        }
        ipLocationWorker = null;
        if (fallbackProvider != null) {
            fallbackProvider.cancel();
        }
        fallbackProvider = null;
        if (serverRequest != null) {
            serverRequest.cancelRequest();
        }
        // If no location was delivered, cancel counts as a timeout. The server stage is reported
        // only if it was started, then the overall result is reported, and setting resultReported
        // stops this from repeating.
        if (!resultReported) {
            if (serverRequested) {
                reportLbsResult(false, true, "");
                EventManager.getInstance().logWithParams(EVENT_TAG.MOJI_LOCATION_RESULT, "fail");
            }
            reportLocationResult(false, true, "");
            resultReported = true;
        }
    }
}
