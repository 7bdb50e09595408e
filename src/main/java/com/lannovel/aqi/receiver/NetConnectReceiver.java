/*
 * Checks connectivity whenever a broadcast arrives. If DeviceTool reports the network as
 * available, it opens DialogActivity and posts the netconnect string on the shared event bus.
 */
package com.lannovel.aqi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lannovel.aqi.main.activity.DialogActivity;
import com.dradenix.mjbuscenter.EventBusCenter;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.LogUtils;

public class NetConnectReceiver extends BroadcastReceiver {
    public static String netConnectEvent = "netconnect";

    @Override
    public void onReceive(final Context context, Intent intent) {
        LogUtils.logDebug("111","111");

        if (DeviceTool.isNetworkAvailable()){
            LogUtils.logDebug("222","111");
            Intent i = new Intent(context, DialogActivity.class);
            // A receiver's context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK; without the flag, startActivity throws.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            EventBusCenter.getInstance().post(netConnectEvent);
        }

    }
}
