/*
 * Runs a two-step lookup: an AmapLocationWorker delegate first supplies a position, then
 * requestEpaLocation sends latitude/longitude, GSM cell or CDMA data through
 * ServerEpaLocationRequest, and onServerResponse adds the city before the result goes to the
 * caller. Each ending sets completed and calls the callback, and failures prefer lastLocation over
 * the request's location. Two one-shot reporters log the server step (reportEpaResult) and the
 * whole flow (reportLbsResult). cancel stops the delegate, any cell workers and the request, and
 * reports a cancellation only when no result was delivered.
 */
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
import com.dradenix.location.request.ServerEpaLocationRequest;
import com.dradenix.location.request.ServerLocationResp;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.ThreadType;
import com.dradenix.tool.thread.ThreadUtils;
import com.dradenix.location.util.LocationUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EpaLocationWorker extends LocationWorker<MJLocationOptions, MJLocation> {
    /**
     * The AmapLocationWorker started by doStart, held so cancel can stop it.
     */
    private LocationWorker delegate;
    /**
     * Set when the request is sent; cancel uses it to stop a request that is still in flight.
     */
    private ServerEpaLocationRequest epaRequest;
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
        // Clears any pending timeout before the new run; startTime then marks the start of the
        // whole flow for reportLbsResult.
        cancelTimeout();
        startTime = SystemClock.uptimeMillis();
        final AmapLocationWorker worker = new AmapLocationWorker();
        // Stored before start is called, so a cancel can already reach the delegate; its outcome
        // comes back through LocationFallbackCallback, which holds this worker, the caller's
        // callback and the options.
        delegate = worker;

        // 先获取经纬度
        worker.start(context,new LocationFallbackCallback(this, context, callback, options), options);
    }

    /**
     * Sources are tried in order: a valid latitude/longitude, then GSM cell data, then CDMA
     * coordinates. When none is present, the location is returned with error code 6 and no request
     * is made.
     */
    private void requestEpaLocation(Context context, ResultCallback<MJLocation> callback, MJLocation location) {
        if (cancelled) {
            return;
        }
        // The timeout restarts for the server step, and serverStartTime starts the clock that
        // reportEpaResult measures.
        restartTimeout();
        serverStartTime = SystemClock.uptimeMillis();
        try {

            Map<String, Object> param = new HashMap<>();
            if (LocationUtil.isValidLatLng(location)) {
                param.put("latitude", location.getLatitude());
                param.put("longitude", location.getLongitude());
                param.put("location", location.getAddress());
                param.put("coordinate_system", 2);
            } else if (LocationUtil.hasGsmCellInfo(location)) {
                param.put("mcc", location.getGsmMCC());
                param.put("mnc", location.getGsmMNC());
                param.put("cid", location.getGsmCID());
                // 用 lac 填充 cdma_latitude 字段
                param.put("cdma_latitude", location.getGsmLAC());
            } else if (LocationUtil.isValidCdmaLatLng(location)) {
                param.put("cdma_latitude", location.getCDMALAT());
                param.put("cdma_longitude", location.getCDMALNG());
                param.put("coordinate_system", 5);
            } else {
                location.setErrorCode(6);

                // Only the whole-flow report is made here, since no server request was sent.
                completed = true;
                callback.onResult(location);

                reportLbsResult(false, false, "CELL location failed");
                return;
            }

            // Must be set before execute: reportEpaResult returns early while it is false, so
            // without it the server step would never be reported.
            requestSent = true;
            epaRequest = new ServerEpaLocationRequest(param);
            epaRequest.execute(new EpaServerLocationCallback(this, context, callback, location));
        } catch (Exception e) {
            // An exception while building or sending the request still delivers one result, the
            // cached lastLocation if there is one. Both steps are reported as failed, but the
            // server step only if requestSent was already set.
            completed = true;
            MJLocation result = (this.lastLocation != null ? this.lastLocation
                    : location);
            callback.onResult(result);

            LogUtils.logException("server Location failed", e);
            reportEpaResult(false, false, "exception occurred: "
                    + e.getMessage());
            reportLbsResult(false, false, "LBS location failed");

            EventManager.getInstance().logWithParams(EVENT_TAG.EPA_LOCATION_RESULT, "fail");
        }
    }

    /**
     * Read by callbacks on other threads: cancelled stops late callbacks from acting, and
     * completed tells cancel that a result was already delivered.
     */
    volatile boolean cancelled = false;
    volatile boolean completed = false;

    // 缓存的定位结果，请求失败时回传给上层
    MJLocation lastLocation;
    /**
     * Cell workers that may be started during the flow; cancel stops and clears both.
     */
    GsmLocationWorker gsmWorker;
    CdmaLocationWorker primaryWorker;

    /**
     * Checks run in order: cancelled, missing location, missing callback, a failed or empty
     * response, then a negative city_id or empty city_name. Only a response that passes all of
     * them succeeds. For example, city_id -1 with any name takes the failure branch and returns
     * lastLocation if it is set.
     */
    final void onServerResponse(Context context, ServerLocationResp epaResult, ResultCallback<MJLocation> callback, MJLocation location) {
        if (cancelled) {
            return;
        }

        // With no location, lastLocation is delivered if set, otherwise null is passed on; no
        // statistics are reported on this path.
        if (location == null) {
            completed = true;
            if (lastLocation != null) {
                // 当执行失败的时候，通知 上层 上次的定位结果
                callback.onResult(lastLocation);
            } else {
                callback.onResult(location);
            }
            return;
        }
        if (callback == null) {
            return;
        }
        // A null response, a non-OK status or a null result counts as failure; the logged text
        // shows which response fields were missing.
        if (epaResult == null || !epaResult.OK()
                || epaResult.result == null) {
            completed = true;
            MJLocation result = (lastLocation != null ? lastLocation
                    : location);
            callback.onResult(result);

            if (epaResult != null) {
                LogUtils.logDebug(
                        "EpaLocationWorker1",
                        " server Location error "
                                + (epaResult.getResult() == null ? "null"
                                : (" c:" + epaResult.getCode() + " p:" + epaResult
                                .getDesc())));

                EventManager.getInstance().logWithParams(EVENT_TAG.EPA_LOCATION_RESULT, "fail");
            } else {
                LogUtils.logObject("EpaLocationWorker2", " server Location error " + " resp: null");

                EventManager.getInstance().logWithParams(EVENT_TAG.EPA_LOCATION_RESULT, "fail");
            }

            // errorInfo mirrors the debug text above and becomes the reason given for the
            // server-step failure.
            String errorInfo = epaResult == null ? " server Location error  resp: null"
                    : " server Location error "
                    + (" rc:" + (epaResult.getResult() == null ? "null" : (" c:"
                    + epaResult.getCode() + " p:" + epaResult
                    .getDesc())));

            reportEpaResult(false, false, errorInfo);
            reportLbsResult(false, false, "LBS location failed");

            return;
        }
        if (epaResult.result.city_id < 0
                || LocationUtil.isNullOrEmpty(epaResult.result.city_name)) {
            LogUtils.logObject("EpaLocationWorker3", " server Location error " + " cityID: " + epaResult.result.city_id + " city_name:" + epaResult.result.city_name);

            completed = true;
            MJLocation result = (lastLocation != null ? lastLocation
                    : location);
            callback.onResult(result);

            reportEpaResult(
                    false,
                    false,
                    " server return Location info error "
                            + " cityID: "
                            + epaResult.result.city_id
                            + " city_name:"
                            + epaResult.result.city_name
            );
            reportLbsResult(false, false, "LBS location failed");

            EventManager.getInstance().logWithParams(EVENT_TAG.EPA_LOCATION_RESULT, "fail");

            return;
        }

        // The response's city is written onto the same location object that is delivered and
        // saved, after error code 0 is set.
        location.setErrorCode(0);
        location.setEpaCityID(epaResult.result.city_id);
        location.setEpaCityName(epaResult.result.city_name);

        completed = true;
        callback.onResult(location);

        // Only successful lookups reach history, stored under the EPA source.
        HistoryLocationHelper.saveLocation(context,
                MJLocationSource.EPA_LOCATION, location);

        reportEpaResult(true, false, "");
        reportLbsResult(true, false, "");

        EventManager.getInstance().logWithParams(EVENT_TAG.EPA_LOCATION_RESULT, "success");
    }

    // 供同包的回调类调用
    static void requestEpaLocation(EpaLocationWorker worker, Context context, ResultCallback callback, MJLocation location) {
        worker.requestEpaLocation(context, callback, location);
    }

    static void reportEpaResult(EpaLocationWorker worker, boolean success, boolean cancel, String reason) {
        worker.reportEpaResult(success, cancel, reason);
    }

    /************
     * 整个定位流程开始的时间
     **************/
    long startTime = 0;
    /************* epa 请求的时间 *************/
    long serverStartTime = 0;
    /**
     * requestSent gates reportEpaResult, finished makes it run once, and reported does the same
     * for reportLbsResult.
     */
    private volatile boolean requestSent = false;
    private volatile boolean finished = false;
    private volatile boolean reported = false;

    /**
     * Logs the server step once, and only after a request was sent. A file-log task is posted to a
     * low-priority IO thread with values captured now, and when the network is up an
     * LBS_LOCATION_UPDATE event follows.
     */
    private void reportEpaResult(final boolean success, final boolean cancel, final String reason) {
        if (!requestSent) {
            return;
        }
        // 只汇报一次
        if (finished) {
            return;
        }
        finished = true;
        // Measured from serverStartTime, which is set in requestEpaLocation, so it covers only the
        // server step.
        final long duration = (SystemClock.uptimeMillis() - serverStartTime);
        final boolean screenOn = DeviceTool.isScreenOn();
        final boolean netConnected = DeviceTool.isNetworkAvailable();

        ThreadUtils.execute(new LbsResultLogTask(this, success, cancel, reason, screenOn, duration, netConnected), ThreadType.IO_THREAD, ThreadPriority.LOW);

        // No event is sent while offline, so the property1 written below is always "0".
        if (!netConnected) {
            return;
        }

        try {
            JSONObject object = new JSONObject();
            //第一个属性(property1)：0为联网定位，1为离线定位
            object.put("property1", netConnected ? "0" : "1");

            // 失败原因(property2)：超时或错误信息
            if (!success) {
                // On failure property2 holds the timeout text with timeoutMillis for a cancel, and
                // the given reason otherwise.
                object.put("property2", cancel ? "location timeout over:"
                        + timeoutMillis : reason);
            }

            //第三个属性(property3)：0为屏亮，1为屏灭
            object.put("property3", screenOn ? "0" : "1");

            // 有开始时间时带上耗时
            if (serverStartTime > 0) {
                // Uses the duration form when serverStartTime was set; event value "0" means
                // success and "1" means failure.
                EventManager.getInstance().logWithDuration(EVENT_TAG.LBS_LOCATION_UPDATE, (success ? "0" : "1"), duration, object);
            } else {
                EventManager.getInstance().logWithJson(EVENT_TAG.LBS_LOCATION_UPDATE, (success ? "0" : "1"), object);
            }
        } catch (Exception e) {
            LogUtils.logException("EpaLocationWorker", e);
        }
    }

    /**
     * Follows the pattern of reportEpaResult for the whole flow: it runs once, times from
     * startTime, posts TotalResultLogTask and sends a LOCATION_UPDATE event when online. It needs
     * no sent request, so every ending can call it.
     */
    final void reportLbsResult(final boolean success, final boolean cancel, final String reason) {
        if (reported) {
            return;
        }
        reported = true;

        final long duration = (SystemClock.uptimeMillis() - startTime);
        final boolean screenOn = DeviceTool.isScreenOn();
        final boolean netConnected = DeviceTool.isNetworkAvailable();

        ThreadUtils.execute(new TotalResultLogTask(this, success, cancel, reason, screenOn, duration, netConnected), ThreadType.IO_THREAD, ThreadPriority.LOW);

        if (!netConnected) {
            return;
        }

        try {
            JSONObject object = new JSONObject();
            //第一个属性(property1)：0为联网定位，1为离线定位
            object.put("property1", netConnected ? "0" : "1");

            // 失败原因(property2)：超时或错误信息
            if (!success) {
                object.put("property2", cancel ? "location timeout over:"
                        + timeoutMillis : reason);
            }

            //第三个属性(property3)：0为屏亮，1为屏灭
            object.put("property3", screenOn ? "0" : "1");

            // 有开始时间时带上耗时
            if (startTime > 0) {
                EventManager.getInstance().logWithDuration(EVENT_TAG.LOCATION_UPDATE, (success ? "0" : "1"), duration, object);
            } else {
                EventManager.getInstance().logWithJson(EVENT_TAG.LOCATION_UPDATE, (success ? "0" : "1"), object);
            }
        } catch (Exception e) {
            LogUtils.logException("EpaLocationWorker", e);
        }
    }

    /**
     * The timeout is cleared and cancelled is set before the delegate, cell workers and request
     * are stopped, so callbacks that arrive meanwhile return early.
     */
    @Override
    public void cancel() {
        cancelTimeout();
        cancelled = true;
        if (delegate != null) {
            delegate.cancel();
        }
        delegate = null;

        if (gsmWorker != null) {
            gsmWorker.cancel();
        }
        gsmWorker = null;

        if (primaryWorker != null) {
            primaryWorker.cancel();
        }
        primaryWorker = null;
        if (epaRequest != null) {
            epaRequest.cancelRequest();
        }
        // Only a flow that delivered nothing is reported as cancelled. The server step is reported
        // only if its request was sent, and completed keeps a second cancel from reporting again.
        if (!completed) {
            // 打印 Epa取消日志
            if (requestSent) {
                reportEpaResult(false, true, "");
                EventManager.getInstance().logWithParams(EVENT_TAG.EPA_LOCATION_RESULT, "fail");
            }
            reportLbsResult(false, true, "");
            completed = true;
        }
    }

}
