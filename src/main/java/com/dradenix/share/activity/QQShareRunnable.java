/*
 * Runs off the main thread to build the QQ share bundle and pass it to the Tencent SDK with the
 * activity's listener. The SDK instance is given a file provider authority derived from the
 * package name. When no bundle can be built, it posts a failure report to the UI thread and
 * finishes the activity.
 */
package com.dradenix.share.activity;

import android.os.Bundle;

import com.dradenix.share.channel.QQShareBundleBuilder;
import com.dradenix.share.entity.ShareRealContent;
import com.dradenix.tool.ContextHolder;
import com.tencent.tauth.Tencent;

class QQShareRunnable implements Runnable {

    final QQShareActivity activity;
    final String appId;
    final ShareRealContent content;

    QQShareRunnable(QQShareActivity activity, String appId, ShareRealContent content) {
        this.activity = activity;
        this.appId = appId;
        this.content = content;
    }

    @Override
    public void run() {
        // For example, package com.example.app gives com.example.app.storage.fileprovider. The
        // authority has to match a provider declared in the manifest.
        String authorities = ContextHolder.getContext().getPackageName() + ".storage.fileprovider";
        Tencent tencent = Tencent.createInstance(appId, ContextHolder.getContext(), authorities);
        Bundle params = new QQShareBundleBuilder().buildQQBundle(content);

        if(params != null){
            // shareListener is set in onCreate before this runnable is started.
            tencent.shareToQQ(activity, params, activity.shareListener);
        } else {
            activity.runOnUiThread(new ShareFailRunnable(this));
            activity.finish();
        }
    }

}
