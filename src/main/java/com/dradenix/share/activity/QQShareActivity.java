/*
 * Shares content to QQ from a translucent activity. onCreate reads the ShareRealContent extra and
 * starts QQShareRunnable on a worker thread, which builds the bundle and calls the Tencent SDK
 * with shareListener. The SDK result returns through onActivityResult into ShareListener. Each
 * outcome goes through notifyShareResult, which finishes the activity and obtains the share API so
 * it can report 1 success, 2 failure or 3 cancel on the UI thread. The finishCalled flag lets only
 * the first finish call reach the framework.
 */
package com.dradenix.share.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dradenix.api.APIManager;
import com.dradenix.share.IAPIShare;
import com.dradenix.share.entity.ShareKeyConfig;
import com.dradenix.share.entity.ShareRealContent;
import com.dradenix.tool.DeviceTool;
import com.dradenix.tool.log.LogUtils;
import com.dradenix.tool.thread.ThreadUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.SoftReference;

public class QQShareActivity extends FragmentActivity {

    /**
     * Package-visible because QQShareRunnable passes it to the SDK; it is set only on a fresh
     * start with content.
     */
    ShareListener shareListener;
    private boolean finishCalled;

    // Internal util methods **********************************************************

    // resultCode: 1 success, 2 failure, 3 cancel
    void notifyShareResult(QQShareActivity activity, int resultCode) {
        // Callers that have already finished pass null here. The result is reported either way.
        if(activity != null){
            activity.finish();
        }

        // ShareCallback keeps this activity so the result can be posted onto its UI thread.
        APIManager.getApi(IAPIShare.class, new ShareCallback(this, resultCode));
    }

    // main methods *******************************************************************

    private void startShare(ShareRealContent shareContent, String appId) {
        ThreadUtils.execute(new QQShareRunnable(this, appId, shareContent));
    }

    // listener ***********************************************************************

    static class ShareListener implements IUiListener {

        private SoftReference<QQShareActivity> activityRef;

        public ShareListener(QQShareActivity activity) {
            this.activityRef = new SoftReference<QQShareActivity>(activity);
        }

        @Override
        public void onError(UiError uiError) {
            QQShareActivity activity = activityRef.get();
            // Callbacks for a collected or finishing activity are ignored, and no result is
            // reported for them.
            if(activity != null && !activity.isFinishing()){
                activity.notifyShareResult(activity, 2);
            }
        }

        @Override
        public void onCancel() {
            QQShareActivity activity = activityRef.get();
            if(activity != null && !activity.isFinishing()){
                activity.notifyShareResult(activity, 3);
            }
        }

        @Override
        public void onComplete(Object arg0) {
            QQShareActivity activity = activityRef.get();
            if(activity != null && !activity.isFinishing()){
                activity.notifyShareResult(activity, 1);
            }
        }

        @Override
        public void onWarning(int arg0) {
            LogUtils.logObject("QQShareActivity", "onWarning code:"+arg0);
        }

    }

    // android *************************************************************************

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent skips the listener, so no result is reported and the activity
        // simply finishes.
        if (shareListener != null && data != null)
            Tencent.handleResultData(data, shareListener);

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceTool.setTranslucent(getWindow());

        Intent intent = getIntent();
        // Only a fresh start reads the content; a recreated activity does nothing here.
        if (savedInstanceState == null) {

            ShareRealContent content = (ShareRealContent) intent.getSerializableExtra("shareContent");
            if (content != null) {
                shareListener = new ShareListener(this);
                startShare(content, ShareKeyConfig.getQqAppId());
            } else {
                // Finishes first and then reports failure with null, so notifyShareResult does not
                // call finish again.
                finish();
                notifyShareResult(null, 2);
            }
        }
    }

    @Override
    public void finish() {
        // notifyShareResult, onActivityResult, onCreate and QQShareRunnable can each call finish
        // for the same share, so only the first call goes through.
        if (!finishCalled) {
            finishCalled = true;
            super.finish();
        }
    }

}
