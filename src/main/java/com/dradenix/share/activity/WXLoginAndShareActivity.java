/*
 * Handles outgoing WeChat shares and the WeChat SDK's callbacks in one short-lived activity. When
 * the intent carries share content, it picks friend or timeline and starts WXSendRunnable on a
 * worker thread. Otherwise it hands the intent to the WeChat API, which calls back onReq or
 * onResp. Share responses map to 1 success, 3 cancel or 2 failure and are reported through the
 * share API. Login responses go to LoginPresenter, which either exchanges the code for a token or
 * reports the failure. Every entry point calls finish right after dispatching.
 */
package com.dradenix.share.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dradenix.api.APIManager;
import com.dradenix.share.IAPIShare;
import com.dradenix.share.channel.LoginPresenter;
import com.dradenix.share.entity.ShareChannelType;
import com.dradenix.share.entity.ShareKeyConfig;
import com.dradenix.share.entity.ShareRealContent;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.thread.ThreadUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXLoginAndShareActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created only on the callback path in onCreate. onNewIntent reuses it and skips handling if
     * it was never created.
     */
    private IWXAPI wxApi;
    /**
     * Created in onCreate; the null checks elsewhere recreate it if needed.
     */
    private LoginPresenter authHandler;
    private ShareRealContent shareContent;
    private ShareChannelType shareChannel;

    // resultCode: 1 success, 2 failure, 3 cancel
    void notifyResult(int resultCode) {
        // Reported asynchronously once APIManager supplies the share API.
        APIManager.getApi(IAPIShare.class, new ShareResultCallback(this, resultCode));
    }

    private void startShare(Context context, ShareRealContent content, ShareChannelType channel) {
        String appId = ShareKeyConfig.getWeixinAppId();
        // Missing content or an empty configured app id fails at once with code 2, and no thread
        // is started.
        if (content != null && !TextUtils.isEmpty(appId)) {
            ThreadUtils.execute(new WXSendRunnable(this, content, channel, context, appId));
        } else {
            notifyResult(2);
        }
    }

    private void handleWxResponse(BaseResp resp) { // 分享结果的处理

        // Only success and user cancel are told apart; every other code, including unlisted ones,
        // is treated as failure.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK: // 分享成功
            {
                notifyResult(1);
                break;
            }
            case BaseResp.ErrCode.ERR_USER_CANCEL: // 用户取消
            {
                notifyResult(3);
                break;
            }

            //以下错误情况不作区分
            case BaseResp.ErrCode.ERR_SENT_FAILED: // 发送失败
            case BaseResp.ErrCode.ERR_AUTH_DENIED: // 授权被拒绝
            case BaseResp.ErrCode.ERR_UNSUPPORT:// 当前微信版本不支持分享
            case BaseResp.ErrCode.ERR_COMM:// 一般错误
            default:
                notifyResult(2);
                break;
        }
    }

    /**
     * Sets shareContent and shareChannel as side effects. A missing shareType defaults to 0 and
     * means friends; 1 or any other value means timeline. Returns true only when the intent
     * carries share content, so WeChat callback intents take the SDK path.
     */
    private boolean parseShareIntent(){
        boolean isShare=false;
        Intent intent = getIntent();
        if (intent != null) {
            shareContent = (ShareRealContent) intent.getSerializableExtra("shareContent");
            int type = intent.getIntExtra("shareType", 0);
            switch (type) {
                case 0: // 好友
                    shareChannel = ShareChannelType.WX_FRIEND;
                    break;

                case 1: // 朋友圈
                default:
                    shareChannel = ShareChannelType.WX_TIMELINE;
                    break;
            }
            isShare = shareContent != null;
        }
        return isShare;
    }

    /**
     * Success passes the returned code to the presenter, cancel reports 3, and every other code,
     * listed or not, reports 2.
     */
    protected void handleAuthResponse(SendAuth.Resp resp) {
        if (authHandler == null) {
            authHandler = new LoginPresenter(this);
        }

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // 这里拿到了code，用它换取access_token
                authHandler.requestAccessToken(resp.code);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED: // 授权失败
            case BaseResp.ErrCode.ERR_COMM: // 一般错误
                authHandler.deliverLoginResult(2, null);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL: // 用户取消
                authHandler.deliverLoginResult(3, null);
                break;
            default:
                authHandler.deliverLoginResult(2, null);
                break;
        }
    }

    // android **************************************************************************************
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before parsing so the auth path always has a presenter.
        authHandler = new LoginPresenter(this);
        // 如果是分享功能，则直接去分享；
        if (parseShareIntent()) {
            startShare(ContextHolder.getContext(), shareContent, shareChannel);
        } else {
            wxApi = WXAPIFactory.createWXAPI(this, ShareKeyConfig.getWeixinAppId(), true);
            wxApi.handleIntent(getIntent(), this);
        }
        // Finishes on both paths without waiting for the share thread or any SDK callback.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // parseShareIntent and handleIntent both read getIntent, so without setIntent they would
        // see the old intent.
        setIntent(intent);
        if (parseShareIntent()) { // 分享微信
            startShare(ContextHolder.getContext(), shareContent, shareChannel);
        } else if (wxApi != null) { // 微信回调
            wxApi.handleIntent(getIntent(), this);
        }
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp != null) {
            if (resp instanceof SendAuth.Resp) {
                // 处理微信登录结果
                handleAuthResponse((SendAuth.Resp) resp);
            } else {
                handleWxResponse(resp);
            }
        } else {
            // A null response is reported to both flows: to login as cancel, code 3, and to share
            // as failure, code 2.
            if (authHandler == null) {
                authHandler = new LoginPresenter(this);
            }
            authHandler.deliverLoginResult(3, null);

            notifyResult(2);
        }

        finish();
    }

}
