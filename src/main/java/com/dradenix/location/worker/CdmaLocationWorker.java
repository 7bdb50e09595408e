/*
 * Reads the device's CDMA cell location synchronously inside doStart, converts the base station
 * coordinates to degrees, saves a successful reading to history and hands the MJLocation to the
 * callback unless cancel has already run. reportResult writes a file log line and, with a SIM card
 * and network present, a statistics event; its reported flag lets only the first call through.
 * cancel reports a timed-out failure when no result was delivered yet.
 */
package com.dradenix.location.worker;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;

import com.dradenix.location.MJLocationSource;
import com.dradenix.location.util.LocationUtil;
import com.dradenix.location.entity.DefaultLocationParser;
import com.dradenix.location.entity.ILocationParser;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.location.options.MJLocationOptions;
import com.dradenix.location.options.OptionsParser;
import com.dradenix.location.options.PassThroughOptionsParser;
import com.dradenix.location.provider.HistoryLocationHelper;
import com.dradenix.statistics.EVENT_TAG;
import com.dradenix.statistics.EventManager;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.FileLogger;
import com.dradenix.tool.log.LogUtils;

import org.json.JSONObject;

public class CdmaLocationWorker extends LocationWorker<MJLocationOptions, MJLocation> {
    /**
     * Reset at each doStart and set by cancel; when true, the result is still built but not passed
     * to the callback.
     */
    private volatile boolean stopped = false;
    /**
     * Set when the callback is called or cancel has reported, so a later cancel does not report
     * again.
     */
    private volatile boolean resultDelivered = false;
    private volatile boolean reported = false;
    private long startTime = 0;

    @Override
    public void doStart(Context context, ResultCallback<MJLocation> callback, MJLocationOptions options) {
        startTime = SystemClock.uptimeMillis();
        stopped = false;
        MJLocation location = new MJLocation("CDMALocationWorker");
        location.setLocationType(102);

        try {
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            boolean available = LocationUtil.isCdmaLocatable(context);
            // When CDMA location is not possible, error code 1 is delivered without querying the
            // cell.
            if (!available) {
                location.setErrorCode(1);
            } else {
                CdmaCellLocation cdma;
                cdma = (CdmaCellLocation) telManager.getCellLocation();
                if (cdma != null) {
                    double CDMALNG, CDMALAT;
                    // base station coordinates are given in units of 0.25 seconds
                    CDMALAT = (double) cdma.getBaseStationLatitude() / 1296000.0 * 90.0;
                    // Quarter-second units: a latitude of 648000 gives 648000 / 1296000 * 90 =
                    // 45.0 degrees, and a longitude of -1296000 gives -1296000 / 2592000 * 180 =
                    // -90.0.
                    CDMALNG = (double) cdma.getBaseStationLongitude() / 2592000.0 * 180.0;
                    location.setCDMALAT(CDMALAT);
                    location.setCDMALNG(CDMALNG);
                    location.setErrorCode(0);
                    LogUtils.logJson("CDMALocationWorker", "get cell location from CDMA network");
                    HistoryLocationHelper.saveLocation(context, MJLocationSource.CDMA_NETWORK, location);
                } else {
                    // A null cell location yields error code 11, the same code used for
                    // non-security exceptions below.
                    location.setErrorCode(11);
                }
            }
        } catch (Exception ex) {
            LogUtils.logException("tryCDMALocation failed", ex);
            // A SecurityException gets its own code, 12, so it can be told apart from other
            // failures.
            if (ex instanceof SecurityException) {
                location.setErrorCode(12);
            } else {
                location.setErrorCode(11);
            }
            // This failure report runs first, so the reportResult call after delivery is ignored
            // through the reported flag.
            reportResult(false, false, "tryCDMALocation failed:" + ex.getMessage());
        }
        if (!stopped) {
            resultDelivered = true;
            callback.onResult(location);
        }
        // Passes ok=true for every reading, including error codes, so property2 is not added on
        // this path and the error info only reaches the file log.
        reportResult(true, false, (location.getErrorCode() == 0 ? "" : location.getErrorInfo()));
    }

    private void reportResult(boolean ok, boolean timeout, String errorInfo) {
        if (reported) {
            return;
        }
        reported = true;
        long duration = SystemClock.uptimeMillis() - startTime;
        boolean hasSimCard = LocationUtil.hasSimCard(ContextHolder.getContext());
        boolean netConnected = DeviceTool.isNetworkAvailable();
        FileLogger.writeInfo("CDMALocationWorker", "CDMALocation success:" + ok + ", cancel:" + timeout + ", reason:" + errorInfo + ", duration:" + duration + ", hasSimCard:" + hasSimCard + ", netConnected:" + netConnected);
        // The statistics event is skipped without a SIM card or network, but the file log line
        // above is always written.
        if (!hasSimCard || !netConnected) return;
        try {
            JSONObject params = new JSONObject();
            params.put("property1", "1");

            if (!ok) {
                if (timeout) errorInfo = "location timeout over:" + timeoutMillis;
                params.put("property2", errorInfo);
            }
            params.put("property3", DeviceTool.isScreenOn() ? "0" : "1");
            // startTime is 0 only when cancel runs before doStart; the event is then logged
            // without a duration.
            if (startTime <= 0) {
                EventManager.getInstance().logWithJson(EVENT_TAG.CELL_LOCATION_UPDATE, ok ? "0" : "1", params);
            } else {
                EventManager.getInstance().logWithDuration(EVENT_TAG.CELL_LOCATION_UPDATE, ok ? "0" : "1", duration, params);
            }
        } catch (Exception e) {
            LogUtils.logException("CDMALocationWorker", e);
        }
    }

    @Override
    protected OptionsParser<MJLocationOptions> createOptionParser() {
        return new PassThroughOptionsParser();
    }

    @Override
    protected ILocationParser<MJLocation> createLocationParser() {
        return new DefaultLocationParser();
    }

    @Override
    public void cancel() {
        cancelTimeout();
        stopped = true;
        // Only an undelivered result is reported, as a timeout; marking it delivered keeps a
        // repeated cancel from reporting again.
        if (!resultDelivered) {
            reportResult(false, true, "");
            resultDelivered = true;
        }
    }

}
