/*
 * Does the network half of IpLocationWorker. It shares the worker's connection field so cancel can
 * disconnect it, and it posts one MJLocation whether the lookup worked or not.
 */
package com.dradenix.location.worker;

import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dradenix.location.geo.GeoPoint;
import com.dradenix.location.entity.IPLocation;
import com.dradenix.location.entity.MJLocation;
import com.dradenix.tool.log.LogUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs on an IO thread. It queries the AMap IP-location service, maps the reply into an MJLocation
 * and posts it to the worker's resultHandler, so the callback runs on that handler's looper.
 */
class IpLocationTask implements Runnable {
    final IpLocationWorker worker;

    IpLocationTask(IpLocationWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        IPLocation result = null;
        InputStream conn = null;
        HttpURLConnection connection = null;
        try {
            URL urlObj = new URL(
                    "http://restapi.amap.com/v3/ip?key=YOUR_AMAP_KEY&output=JSON");
            // Stored on the worker first so IpLocationWorker.cancel can disconnect it mid-request;
            // the local copy lets finally disconnect it even if the field changes.
            worker.connection = (HttpURLConnection) urlObj.openConnection();
            connection = worker.connection;
            worker.connection.setConnectTimeout(5000);
            worker.connection.setUseCaches(false);
            worker.connection.setRequestMethod("GET");
            conn = worker.connection.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(conn,
                    "UTF-8");
            Gson gson = new GsonBuilder().create();
            // Any failure to connect, read or parse leaves result null, which becomes error code
            // 10 below.
            result = gson.fromJson(inputStreamReader, IPLocation.class);
        } catch (Exception e) {
            LogUtils.logException("IPLocationWorker", e);
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (Exception ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        MJLocation finalResult = new MJLocation("IPLocationWorker");
        // Status 1 is taken as success, and the rectangle's centre supplies the coordinates. When
        // the rectangle cannot be parsed, the city fields are still filled but the error code
        // stays as constructed.
        if (result != null && result.status == 1) {
            finalResult.setAdCode(result.adcode);
            finalResult.setCity(result.city);
            finalResult.setProvince(result.province);
            GeoPoint point = worker.parseLocation(result.rectangle);
            if (point != null) {
                finalResult.setLatitude(point.getLatitude());
                finalResult.setLongitude(point.getLongitude());
                finalResult.setErrorCode(0);
            }
        } else {
            // Error code 10 covers both a missing reply and a status other than 1; the service's
            // info text is copied only when a reply was parsed.
            finalResult.setErrorCode(10);
            if (result != null) {
                finalResult.setErrorInfo(result.info);
            }
        }

        // Posting through the handler moves delivery onto the looper chosen in doStart.
        Message msg = worker.resultHandler.obtainMessage();
        msg.obj = finalResult;
        worker.resultHandler.sendMessage(msg);
    }
}
