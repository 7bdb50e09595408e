/*
 * Builds a WeChat send request from the share content and channel and hands it to the OpenSDK.
 * When no request can be built, it reports code 2 on the UI thread and closes the activity.
 */
package com.dradenix.share.activity;

import android.content.Context;

import com.dradenix.share.channel.WXMessageBuilder;
import com.dradenix.share.entity.ShareChannelType;
import com.dradenix.share.entity.ShareRealContent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

class WXSendRunnable implements Runnable {
	final WXLoginAndShareActivity activity;
	final ShareRealContent content;
	final ShareChannelType type;
	final Context context;
	final String appId;

	WXSendRunnable(WXLoginAndShareActivity activity, ShareRealContent content,
			ShareChannelType type, Context context, String appId) {
		this.activity = activity;
		this.content = content;
		this.type = type;
		this.context = context;
		this.appId = appId;
	}

	@Override
	public void run() {

		WXMessageBuilder wxm = new WXMessageBuilder();
		SendMessageToWX.Req req = wxm.buildRequest(content, type);
		// buildRequest returns null only when no valid media object could be made, so only that
		// case takes the error path.
		if (req != null) {
			IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId, true);
			wxapi.registerApp(appId);
			wxapi.sendReq(req);
		} else {
			activity.runOnUiThread(new ErrorReportRunnable(this));
			activity.finish();
		}
	}
}
