/*
 * Resolves location from the device's IP address. doStart captures the callback and a handler
 * bound to the current looper, or the main looper, then runs IpLocationTask on an IO thread; the
 * task's result message comes back to MainHandler and on to the callback. parseLocation turns the
 * service's rectangle text into one point, and cancel cuts the open connection.
 */
package com.dradenix.location.worker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.dradenix.location.util.LocationUtil;
import com.dradenix.location.geo.GeoPoint;
import com.dradenix.location.entity.DefaultLocationParser;
import com.dradenix.location.entity.ILocationParser;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.location.options.MJLocationOptions;
import com.dradenix.location.options.OptionsParser;
import com.dradenix.location.options.PassThroughOptionsParser;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.thread.ThreadPriority;
import com.dradenix.tool.thread.ThreadType;
import com.dradenix.tool.thread.ThreadUtils;

import java.net.HttpURLConnection;

public class IpLocationWorker extends
        LocationWorker<MJLocationOptions, MJLocation> {
    /**
     * Created in doStart before the task is queued; IpLocationTask posts its result here.
     */
    Handler resultHandler;
    private ResultCallback<MJLocation> resultCallback;

    /**
     * Written by IpLocationTask on the IO thread and read by cancel, which disconnects whatever
     * connection is current.
     */
    HttpURLConnection connection;

    @Override
    public void doStart(Context context, ResultCallback<MJLocation> callback,
                      MJLocationOptions options) {

        // A thread without a looper gets its results on the main thread instead.
        resultHandler = Looper.myLooper() == null ? new MainHandler(
                Looper.getMainLooper()) : new MainHandler(Looper.myLooper());
        resultCallback = callback;
        // 查询
        ThreadUtils.execute(new IpLocationTask(this), ThreadType.IO_THREAD, ThreadPriority.HIGH);
    }

    @Override
    public void cancel() {
        cancelTimeout();
        // Copied to a local so a concurrent change cannot null it between the check and the
        // disconnect.
        HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    @Override
    protected ILocationParser<MJLocation> createLocationParser() {
        return new DefaultLocationParser();
    }

    @Override
    protected OptionsParser<MJLocationOptions> createOptionParser() {
        return new PassThroughOptionsParser();
    }

    /**
     * Takes "lon,lat;lon,lat" and returns the centre as GeoPoint(lat, lon). E.g.
     * "116.0,39.0;117.0,40.0" gives (39.5, 116.5). Returns null when the text lacks ';' or ',' or
     * when any parsed value is zero.
     */
    final GeoPoint parseLocation(String rect) {
        if (TextUtils.isEmpty(rect) || !rect.contains(";") || !rect.contains(",")) {
            return null;
        }
        String[] vals = rect.split(";");
        double leftLon = 0;
        double leftLAT = 0;
        double rightLon = 0;
        double rightLAT = 0;
        // Only the first two ';' parts are read. A parse error or a missing comma part is caught
        // and leaves that value at 0, which the zero check below turns into null; for example
        // ";116.0,39.0" fails on the empty first part.
        if (vals.length > 1) {
            String left = vals[0];
            String right = vals[1];
            String[] lefts = left.split(",");
            String[] rights = right.split(",");
            try {
                leftLon = Double.parseDouble(lefts[0]);
                leftLAT = Double.parseDouble(lefts[1]);
                rightLon = Double.parseDouble(rights[0]);
                rightLAT = Double.parseDouble(rights[1]);
            } catch (Exception e) {
                LogUtils.logException("IPLocationWorker", e);
            }
            if (LocationUtil.isZero(leftLon) || LocationUtil.isZero(leftLAT) || LocationUtil.isZero(rightLon)
                    || LocationUtil.isZero(rightLAT)) {
                return null;
            }
            double x = (leftLon + rightLon) / 2;
            double y = (leftLAT + rightLAT) / 2;
            return new GeoPoint(y, x);
        } else if (vals.length > 0) {
            String left = vals[0];
            String[] lefts = left.split(",");
            try {
                leftLon = Double.parseDouble(lefts[0]);
                leftLAT = Double.parseDouble(lefts[1]);
            } catch (Exception e) {
                LogUtils.logException("IPLocationWorker", e);
            }
            if (LocationUtil.isZero(leftLon) || LocationUtil.isZero(leftLAT)) {
                return null;
            }

            return new GeoPoint(leftLAT, leftLon);
        }
        // Reached only when the split is empty, as for ";" on its own.
        return null;
    }

    private class MainHandler extends Handler {
        public MainHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on the handler's looper; messages whose obj is not an MJLocation are ignored,
            // and a null callback drops the result.
            super.handleMessage(msg);
            if (resultCallback == null) {
                return;
            }

            if (msg.obj != null && msg.obj instanceof MJLocation) {
                MJLocation obj = (MJLocation) msg.obj;

                resultCallback.onResult(obj);
            }
        }
    }
}
