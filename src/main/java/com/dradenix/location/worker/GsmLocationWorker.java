/*
 * Reads the serving GSM cell from TelephonyManager synchronously inside doStart and returns it as
 * an MJLocation of type 101 carrying MCC, MNC, LAC and CID. Successful reads are saved to location
 * history. The result is delivered on the calling thread unless cancel ran first. Each worker
 * instance sends at most one report, whether from a failure, the end of doStart or cancel, guarded
 * by the reported flag.
 */
package com.dradenix.location.worker;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.dradenix.location.util.LocationUtil;
import com.dradenix.location.MJLocationSource;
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

public class GsmLocationWorker extends LocationWorker<MJLocationOptions, MJLocation> {
    /**
     * cancelled suppresses the callback, callbackSent tells cancel whether a result already went
     * out, and reported makes reportGsmResult run only once.
     */
    private volatile boolean cancelled = false;
    private volatile boolean callbackSent = false;
    private volatile boolean reported = false;
    private long startTime = 0;

    @Override
    protected ILocationParser<MJLocation> createLocationParser() {
        return new DefaultLocationParser();
    }

    @Override
    protected OptionsParser<MJLocationOptions> createOptionParser() {
        return new PassThroughOptionsParser();
    }

    @Override
    public void doStart(Context context, ResultCallback<MJLocation> callback, MJLocationOptions options) {
        startTime = SystemClock.uptimeMillis();
        // Cleared on each start so that an earlier cancel does not suppress this run's callback.
        cancelled = false;
        MJLocation result = new MJLocation("GSMLocationWorker");
        result.setLocationType(101);
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // The cast assumes a GSM cell. A ClassCastException here, or a null operator string
            // below, lands in the catch and gives error code 11.
            GsmCellLocation gsmCellLocation = (GsmCellLocation) telephonyManager
                    .getCellLocation();
            String networkOperator = telephonyManager.getNetworkOperator();
            // Rejects a CID of -1, and the operator string must be exactly five characters to be
            // split; for example "12345" gives MCC "123" and MNC "45".
            if (gsmCellLocation != null && gsmCellLocation.getCid() != -1 && networkOperator.length() == 5) {
                result.setGsmMCC(networkOperator.substring(0, 3));
                result.setGsmMNC(networkOperator.substring(3, 5));
                result.setGsmLAC(String.valueOf(gsmCellLocation.getLac()));
                result.setGsmCID(String.valueOf(gsmCellLocation.getCid()));
                result.setErrorCode(0);
                LogUtils.logInfo("GSMLocationWorker", "get cell location from GSM network");
                HistoryLocationHelper
                        .saveLocation(context, MJLocationSource.GSM_NETWORK, result);
            } else {
                // When the cell is missing or the operator length is unexpected, error code 11 is
                // set and the result is still delivered to the caller.
                result.setErrorCode(11);
            }
        } catch (Exception e) {
            LogUtils.logException("tryGSMLocation failed", e);
            // A SecurityException is told apart with code 12; every other exception maps to 11.
            if (e instanceof SecurityException) {
                result.setErrorCode(12);
            } else {
                result.setErrorCode(11);
            }
            // This failure report sets reported, so the report at the end of doStart does nothing
            // for this run.
            reportGsmResult(false, false, "tryGSMLocation failed:" + e.getMessage());
        }
        // 如果已经调用了cancel方法的话 不给外部回调了
        if (!cancelled) {
            callbackSent = true;
            callback.onResult(result);
        }
        // This call passes success true even when the error code is non-zero. The reason is empty
        // only when the cell was read, and otherwise is the location's own error info.
        reportGsmResult(true, false, result.getErrorCode() == 0 ?
                "" : result.getErrorInfo());
    }

    @Override
    public void cancel() {
        cancelTimeout();
        cancelled = true;
        // Reports a cancellation only if no result was sent; setting callbackSent afterwards keeps
        // a second cancel out of this branch.
        if (!callbackSent) {
            reportGsmResult(false, true, "");
            callbackSent = true;
        }
    }

    /**
     * Writes a file-log line on the first call, then sends a CELL_LOCATION_UPDATE event only when
     * a SIM card is present and the network is reachable.
     */
    private void reportGsmResult(final boolean success, final boolean cancel, final String reason) {
        if (reported) {
            return;
        }
        reported = true;
        final long duration = (SystemClock.uptimeMillis() - startTime);
        final boolean hasSimCard = LocationUtil.hasSimCard(ContextHolder.getContext());
        final boolean netConnected = DeviceTool.isNetworkAvailable();
        FileLogger.writeInfo("GSMLocationWorker",
                "GMSLocation success:" + success + ", cancel:" + cancel + ", reason:" + reason + ", duration:" + duration + ", hasSimCard:" + hasSimCard + ", netConnected:" + netConnected);
        if (!hasSimCard) {
            // 没有sim卡 直接返回
            return;
        }
        if (!netConnected) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            //第一个属性(property1)：0为联网定位，1为离线定位
            object.put("property1", netConnected ? "0" : "1");

            // 失败原因(property2)：超时或错误信息
            if (!success) {
                // property2 holds the timeout text with timeoutMillis for a cancel, otherwise the
                // given reason; it is left out on success.
                object.put("property2", cancel ? "location timeout over:"
                        + timeoutMillis : reason);
            }

            //第三个属性(property3)：0为屏亮，1为屏灭
            object.put("property3", DeviceTool.isScreenOn() ? "0" : "1");

            // 有开始时间时带上耗时
            if (startTime > 0) {
                // The duration form is used whenever startTime was set, which is every case except
                // a cancel before doStart ran.
                EventManager.getInstance().logWithDuration(EVENT_TAG.CELL_LOCATION_UPDATE, (success ? "0" : "1"), duration, object);
            } else {
                EventManager.getInstance().logWithJson(EVENT_TAG.CELL_LOCATION_UPDATE, (success ? "0" : "1"), object);
            }
        } catch (Exception e) {
            LogUtils.logException("GSMLocationWorker", e);
        }
    }
}
