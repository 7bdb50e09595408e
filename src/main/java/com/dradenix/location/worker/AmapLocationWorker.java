/*
 * Runs one AMap SDK location request and hands the fix back on the thread whose looper was current
 * when the worker was built. doStart creates the client, attaches an AmapLocationCallback listener
 * holding this worker and the caller's callback, and starts locating. handleLocation saves usable
 * fixes to history, posts the fix through ResultHandler and reports the outcome. cancel stops and
 * destroys the client and, if no result was handed over yet, reports a failure. The volatile flags
 * completed, cancelled and reported are shared across these paths, so a fix is dropped after
 * cancel and at most one report is sent per worker.
 */
package com.dradenix.location.worker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dradenix.location.MJLocationSource;
import com.dradenix.location.util.LocationUtil;
import com.dradenix.location.entity.AmapLocationParser;
import com.dradenix.location.entity.ILocationParser;
import com.dradenix.location.options.AmapOptionsParser;
import com.dradenix.location.options.OptionsParser;
import com.dradenix.location.provider.HistoryLocationHelper;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.ThreadType;
import com.dradenix.tool.thread.ThreadUtils;

import org.json.JSONObject;

public class AmapLocationWorker extends LocationWorker<AMapLocationClientOption, AMapLocation> {

    AMapLocationClient aMapClient;
    AMapLocationListener aMapListener;
    /**
     * Set once a result has been posted or cancel has logged a failure; cancel reads it to decide
     * whether it still has to report.
     */
    private volatile boolean completed = false;
    /**
     * Guards reportResult so only the first call logs; nothing here clears it, so a worker
     * instance reports once.
     */
    private volatile boolean reported = false;
    /**
     * Package-visible; once true, handleLocation stops before posting and ResultHandler drops
     * results that are already queued.
     */
    volatile boolean cancelled = false;
    /**
     * Uptime in milliseconds taken at doStart; it stays 0 if cancel runs first, and reportResult
     * then logs without a duration.
     */
    long startTime = 0;
    private ResultCallback<AMapLocation> resultCallback;
    private Handler resultHandler;

    private class ResultHandler extends Handler {
        ResultHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    // Checked again at delivery because a message posted just before cancel may
                    // still be waiting in the queue.
                    if (cancelled) {
                        return;
                    }
                    resultCallback.onResult((AMapLocation) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }
    public AmapLocationWorker() {
        // Uses the constructing thread's looper when it has one, else the main looper, so results
        // arrive on that thread.
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.resultHandler = new ResultHandler(looper);
    }
    @Override
    public void doStart(final Context context, final ResultCallback<AMapLocation> callback, AMapLocationClientOption options) {

        startTime = SystemClock.uptimeMillis();
        resultCallback = callback;
        try {
            // If the client cannot be built, doStart returns with no listener attached and the
            // callback is never called from this method.
            aMapClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        aMapListener = new AmapLocationCallback(this,context,callback);
        aMapClient.setLocationListener(aMapListener);
        // 设置网络请求超时
        options.setHttpTimeOut(8000L);
        // The timeout is written into the caller's options object before it is handed to the
        // client, so it applies to this request.
        aMapClient.setLocationOption(options);
        aMapClient.startLocation();
    }

    @Override
    protected OptionsParser<AMapLocationClientOption> createOptionParser() {
        return new AmapOptionsParser();
    }

    @Override
    protected ILocationParser<AMapLocation> createLocationParser() {
        return new AmapLocationParser();
    }

    @Override
    public void cancel() {
        cancelTimeout();
        // cancelled is set before the client is stopped, so any fix arriving during shutdown is
        // dropped by handleLocation.
        cancelled = true;
        if (aMapClient != null) {
            if (aMapListener != null) {
                aMapClient.unRegisterLocationListener(aMapListener);
            }
            aMapClient.stopLocation();
            aMapClient.onDestroy();
        }

        // Only reports when no result was posted; timeout=true makes reportResult replace the
        // empty text with the timeoutMillis message.
        if (!completed) {
            reportResult(false, true, "");
            EventManager.getInstance().logWithParams(EVENT_TAG.AMAP_LOCATION_RESULT, "fail");
            completed = true;
        }
    }

    void handleLocation(final Context context, final AMapLocation location, final ResultCallback<AMapLocation> callback) {
        // A null fix or one with a zero latitude or longitude is not saved to history; saving
        // happens even when the worker was already cancelled.
        if (location != null && !LocationUtil.isZero(location.getLatitude()) && !LocationUtil.isZero(location.getLongitude())) {
            final ILocationParser<AMapLocation> amapParser = new AmapLocationParser();
            HistoryLocationHelper.saveLocation(context, MJLocationSource.AMAP_LOCATION, amapParser.parseLocation(location));
        }
        if (cancelled) {
            return;
        }
        // completed is set before posting so a cancel racing with delivery does not also report a
        // failure.
        completed = true;
        Message message = resultHandler.obtainMessage();
        message.what = 11;
        message.obj = location;
        resultHandler.sendMessage(message);

        // On a connection failure the fix is still delivered, but only AmapFailureLogger records
        // it and reportResult is not called.
        if (location != null && location.getErrorCode() == AMapLocation.ERROR_CODE_FAILURE_CONNECTION) {
            ThreadUtils.execute(new AmapFailureLogger(this,location), ThreadType.IO_THREAD, ThreadPriority.LOW);
            return;
        }
        if (location != null) {
            boolean ok = location.getErrorCode() == AMapLocation.LOCATION_SUCCESS;
            boolean timeout = false;
            reportResult(ok, timeout, "ErrorCode:" + location.getErrorCode() + "  ,ErrorInfo:" + location.getErrorInfo());
            EventManager.getInstance().logWithParams(EVENT_TAG.AMAP_LOCATION_RESULT, ok ? "success" : "fail");
        } else {
            boolean ok = false;
            boolean timeout = false;
            reportResult(ok, timeout, "location result null");
            EventManager.getInstance().logWithParams(EVENT_TAG.AMAP_LOCATION_RESULT, "fail");
        }
    }

    private void reportResult(boolean ok, boolean timeout, String errorInfo) {
        if (reported) {
            return;
        }
        reported = true;
        // Example: a startTime of 1000 and a current uptime of 3500 give a duration of 2500 ms.
        long duration = SystemClock.uptimeMillis() - startTime;
        boolean netConnected = DeviceTool.isNetworkAvailable();
        ThreadUtils.execute(new AmapResultLogger(this,ok,timeout,errorInfo,duration,netConnected), ThreadType.IO_THREAD, ThreadPriority.LOW);
        // The file log task is always queued; the statistics event is sent only when the network
        // is available.
        if (!netConnected) return;
        try {
            JSONObject params = new JSONObject();
            params.put("property1", netConnected ? "0" : "1");

            if (!ok) {
                if (timeout) errorInfo = "location timeout over:" + timeoutMillis;
                params.put("property2", errorInfo);
            }
            params.put("property3", DeviceTool.isScreenOn() ? "0" : "1");
            // startTime is 0 when cancel ran before doStart, so the event is logged without a
            // duration.
            if (startTime <= 0) {
                EventManager.getInstance().logWithJson(EVENT_TAG.AMAP_LOCATION_UPDATE, ok ? "0" : "1", params);
            } else {
                EventManager.getInstance().logWithDuration(EVENT_TAG.AMAP_LOCATION_UPDATE, ok ? "0" : "1", duration, params);
            }
        } catch (Exception e) {
            LogUtils.logException("AmapLocationWorker", e);
        }
    }

}
