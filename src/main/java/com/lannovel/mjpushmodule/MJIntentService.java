/*
 * Receives the Getui push SDK callbacks for this app. When a client id arrives, it is registered
 * against the stored location city's code and kept in ProcessPrefer, so outside debug mode a
 * repeated id is not sent again. A transmitted message is acknowledged with a feedback receipt.
 * Its UTF-8 JSON payload is then parsed into PushData with Gson, and a high-priority notification
 * on the "push" channel is posted that opens the main activity of the com.lannovel.aqi package.
 * Command results are routed by action code to helpers that map result codes to string resources
 * for logging; the remaining callbacks only log.
 */
package com.lannovel.mjpushmodule;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lannovel.mjpushmodule.request.CityClientRegistrar;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.dradenix.model.api.ApiUrl;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.preferences.ProcessPrefer;

import java.nio.charset.Charset;

import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.provider.CityManager;

public class MJIntentService extends GTIntentService {
    /**
     * Shared by channel creation and the notification builder, so the two must match; from Android
     * 8 a notification posted to a channel id that was never created is not shown.
     */
    static final String PUSH_CHANNEL_ID = "push";

    @Override
    public void onReceiveServicePid(Context context, int i) {
        Log.d("GetuiSdkDemo", "onReceiveServicePid -> " + i);
    }

    /**
     * Compares Build.BRAND case-sensitively with "vivo", so a brand reported as "VIVO" yields
     * false; the result only decides whether a large icon is added.
     */
    protected boolean isVivoDevice() {
        boolean rommap = false;
        String manufacturer = Build.BRAND;
        if ("vivo".equals(manufacturer)) {
            rommap = true;
        }
        return rommap;
    }

    /**
     * Registers a new client id with the server under the current location city and saves it; the
     * saved id is what the release branch compares against on the next callback.
     */
    @Override
    public void onReceiveClientId(Context context, String s) {
        Log.e("GetuiSdkDemo", "onReceiveClientId -> " + "clientid = " + s);

        ProcessPrefer processPrefer = new ProcessPrefer();
        String oldClientId = processPrefer.getClientId();

        CityManager manager = CityManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm());
        // Without a stored location city there is no code to register under, so the method returns
        // without saving the id; the stored id stays unchanged and a later callback tries again.
        if (manager.getLocationCity() == null) {
            return;
        }
        // In debug mode every non-empty id is registered again, while in release an id equal to
        // the stored one is skipped. Example: with "abc" stored and "abc" received, debug
        // registers it and release returns early.
        if (ApiUrl.debug) {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            CityClientRegistrar cityClientRegistrar = new CityClientRegistrar();
            cityClientRegistrar.register(manager.getLocationCity().fcountryaqicode, s);
            // Saved after the register call so the next comparison against oldClientId sees this
            // id.
            processPrefer.setClientId(s);
        } else {
            if (TextUtils.isEmpty(s) || s.equals(oldClientId)) {
                return;
            }
            CityClientRegistrar cityClientRegistrar = new CityClientRegistrar();
            cityClientRegistrar.register(manager.getLocationCity().fcountryaqicode, s);
            processPrefer.setClientId(s);
        }
    }

    /**
     * Acknowledges a transmitted message and turns its JSON payload into a local notification; a
     * null, empty or malformed payload is only logged and produces no notification.
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkgName = msg.getPkgName();
        String clientId = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Log.d("GetuiSdkDemo", "call sendFeedbackMessage = " + (result ? "success" : "failed"));
        Log.d("GetuiSdkDemo", "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkgName
                + "\ncid = " + clientId);
        // A null payload ends handling here with only a log entry, although the receipt above has
        // already been sent.
        if (payload == null) {
            Log.e("GetuiSdkDemo", "receiver payload = null");
        } else {
            String data = new String(payload);
            // Decoded explicitly as UTF-8 so that non-ASCII text does not depend on the device's
            // default charset.
            String PushData = new String(payload, Charset.forName("UTF-8"));
            final PushData pushData;
            try {
                // Malformed JSON makes Gson throw JsonSyntaxException, a subclass of
                // JsonParseException, which is caught and logged.
                pushData = new Gson().fromJson(PushData, PushData.class);
            } catch (JsonParseException e) {
                Log.e("GetuiSdkDemo", "receiver payload could not be parsed", e);
                return;
            }
            // Gson returns null rather than throwing when the payload string is empty, so this
            // check covers a zero-length payload.
            if (pushData == null) {
                Log.e("GetuiSdkDemo", "receiver payload is empty");
                return;
            }
            // The target activity is named explicitly by package and class, and the intent carries
            // a "push" extra for it.
            Intent intent = new Intent();
            intent.putExtra("push", "push");
            intent.setClassName("com.lannovel.aqi", "com.lannovel.aqi.main.MainActivity");
            // The current milliseconds, truncated to int, serve as both the notification id and
            // the PendingIntent request code. Each message therefore gets its own notification and
            // pending intent instead of replacing the last one; two messages in the same
            // millisecond would share them.
            int NOTIFY_ID = (int) System.currentTimeMillis();
            // From Android 8 a notification shows only on a channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager channelManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Runs for every message; creating a channel whose id already exists keeps that
                // channel, and later calls do not override its importance.
                channelManager.createNotificationChannel(new NotificationChannel(PUSH_CHANNEL_ID, "空气质量发布", NotificationManager.IMPORTANCE_HIGH));
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, PUSH_CHANNEL_ID);
            builder.setTicker("空气质量发布");
            // The activity is started from outside an activity, so it needs a new task; Android 12
            // and later require the PendingIntent to say it is immutable.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(PendingIntent.getActivity(ContextHolder.getContext(), NOTIFY_ID, intent, PendingIntent.FLAG_IMMUTABLE));
            String content = pushData.getDesc();
            builder.setContentText(content);
            String title = "";
            // TextUtils.isEmpty already covers null and "", so a missing or empty title falls back
            // to the fixed default title.
            if (TextUtils.isEmpty(pushData.getTitle()) || pushData.getTitle() == null || pushData.getTitle().equals("")) {
                title = "空气质量发布";
            } else {
                title = pushData.getTitle();
            }
            builder.setContentTitle(title);
            builder.setWhen(System.currentTimeMillis());
            int currentApiVersion = Build.VERSION.SDK_INT;
            builder.setSmallIcon(R.drawable.push_small);
            // vivo 机型额外设置大图标
            if (isVivoDevice()) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // A sample size of 8 decodes the image at one eighth of its width and height; for
                // example, a 512x512 image becomes 64x64 before any density scaling, which keeps
                // the large-icon bitmap small.
                opts.inSampleSize = 8;
                opts.inJustDecodeBounds = false;
                Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.push, opts);
                builder.setLargeIcon(bm);
            }
            builder.setDefaults(Notification.DEFAULT_SOUND);
            Notification notification = builder.build();
            // The assignment replaces every flag that build() set with auto-cancel alone, so
            // tapping the notification dismisses it.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            // The priority field governs heads-up display before Android 8; from Android 8 the
            // channel's IMPORTANCE_HIGH does this instead.
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                notification.priority = Notification.PRIORITY_HIGH;
            }
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.iconLevel = notification.icon = R.drawable.push_small;
            ContextHolder.getContext();
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(NOTIFY_ID, notification);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d("GetuiSdkDemo", "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    /**
     * Routes a command result by action code to the helper for its message type. Each cast must
     * match the type the SDK sends for that action, or a ClassCastException is thrown; other
     * actions are only logged above.
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d("GetuiSdkDemo", "onReceiveCommandResult -> " + cmdMessage);

        int action = cmdMessage.getAction();

        if (action == 10009) {
            showSetTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            showBindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            showUnBindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            logFeedbackResult((FeedbackCmdMessage) cmdMessage);
        }

    }

    /**
     * Only logs; unlike onReceiveMessageData, nothing is posted here.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkgName = msg.getPkgName();
        String clientId = msg.getClientId();
        String title = msg.getTitle();
        String content = msg.getContent();

        Log.d("GetuiSdkDemo", "onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkgName
                + "\ncid = " + clientId + "\ntitle = " + title + "\ncontent = " + content);
    }

    /**
     * Only logs the click; this method starts no activity.
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkgName = msg.getPkgName();
        String clientId = msg.getClientId();
        String title = msg.getTitle();
        String content = msg.getContent();

        Log.d("GetuiSdkDemo", "onNotificationMessageClicked -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkgName
                + "\ncid = " + clientId
                + "\ntitle = " + title + "\ncontent = " + content);
    }

    /**
     * 设置标签回调
     */
    private void showSetTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        // Starts from the unknown-exception text so that a code missing from the switch, for
        // example 20007, keeps it.
        int text = R.string.add_tag_unknown_exception;
        // The code arrives as a string; Integer.valueOf throws NumberFormatException on null or
        // non-numeric text, which ends this callback.
        switch (Integer.valueOf(code)) {
            case 0:
                text = (R.string.add_tag_success);
                break;

            case 20001:
                text = (R.string.add_tag_error_count);
                break;

            case 20002:
                text = (R.string.add_tag_error_frequency);
                break;

            case 20003:
                text = (R.string.add_tag_error_repeat);
                break;

            case 20004:
                text = (R.string.add_tag_error_unbind);
                break;

            case 20005:
                text = (R.string.add_tag_unknown_exception);
                break;

            case 20008:
                text = (R.string.add_tag_error_not_online);
                break;

            case 20009:
                text = (R.string.add_tag_error_black_list);
                break;

            case 20010:
                text = (R.string.add_tag_error_exceed);
                break;

            case 20006:
                text = (R.string.add_tag_error_null);
                break;
            default:
                break;
        }

        // The resource is resolved only to build the log line; nothing is shown to the user.
        Log.d("GetuiSdkDemo", "settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }


    /**
     * 别名回调
     */
    private void showBindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        // With no default branch, unlisted codes such as 30009 keep this initial unknown-exception
        // text.
        int text = R.string.bind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = (R.string.bind_alias_success);
                break;
            case 30001:
                text = (R.string.bind_alias_error_frequency);
                break;
            case 30002:
                text = (R.string.bind_alias_error_param_error);
                break;
            case 30003:
                text = (R.string.bind_alias_error_request_filter);
                break;
            case 30004:
                text = (R.string.bind_alias_unknown_exception);
                break;
            case 30005:
                text = (R.string.bind_alias_error_cid_lost);
                break;
            case 30006:
                text = (R.string.bind_alias_error_connect_lost);
                break;
            case 30007:
                text = (R.string.bind_alias_error_alias_invalid);
                break;
            case 30008:
                text = (R.string.bind_alias_error_sn_invalid);
                break;
        }

        Log.d("GetuiSdkDemo", "bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * 解绑回调
     */
    private void showUnBindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();

        // Unbind results use the same codes 30001 to 30008 as bind results but map to the unbind
        // strings; unlisted codes keep this initial text.
        int text = R.string.unbind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = (R.string.unbind_alias_success);
                break;
            case 30001:
                text = (R.string.unbind_alias_error_frequency);
                break;
            case 30002:
                text = (R.string.unbind_alias_error_param_error);
                break;
            case 30003:
                text = (R.string.unbind_alias_error_request_filter);
                break;
            case 30004:
                text = (R.string.unbind_alias_unknown_exception);
                break;
            case 30005:
                text = (R.string.unbind_alias_error_cid_lost);
                break;
            case 30006:
                text = (R.string.unbind_alias_error_connect_lost);
                break;
            case 30007:
                text = (R.string.unbind_alias_error_alias_invalid);
                break;
            case 30008:
                text = (R.string.unbind_alias_error_sn_invalid);
                break;
        }

        Log.d("GetuiSdkDemo", "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * 回执结果
     */
    private void logFeedbackResult(FeedbackCmdMessage cmdMsg) {
        // Reads the fields of the feedback receipt only to log them; the long timestamp is printed
        // as a raw number.
        String appid = cmdMsg.getAppid();
        String taskId = cmdMsg.getTaskId();
        String actionId = cmdMsg.getActionId();
        String result = cmdMsg.getResult();
        long timestamp = cmdMsg.getTimeStamp();
        String cid = cmdMsg.getClientId();

        Log.d("GetuiSdkDemo", "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskId + "\nactionid = " + actionId + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }
}
