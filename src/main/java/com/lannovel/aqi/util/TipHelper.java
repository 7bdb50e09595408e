/*
 * Shows a short MJTipView message in either fail or success mode, building a new tip from the
 * given context on every call.
 */
package com.lannovel.aqi.util;

import android.content.Context;

import com.dradenix.tip.MJTipView;

public class TipHelper {

    /**
     * 提示错误消息
     *
     * @param context 上下文
     * @param message 消息
     */
    public static void showFailTip(Context context, String message) {
        MJTipView.Builder builder = new MJTipView.Builder(context);
        builder.setMessage(message);
        builder.setMode(MJTipView.TipMode.FAIL);
        // show is called last so the message and mode are set before the tip appears.
        builder.show();
    }

    /**
     * 提示成功
     *
     * @param context 上下文
     * @param message 成功消息
     */
    public static void showSuccessTip(Context context, String message) {
        MJTipView.Builder builder = new MJTipView.Builder(context);
        builder.setMessage(message);
        builder.setMode(MJTipView.TipMode.SUCCESS);
        builder.show();
    }
}
