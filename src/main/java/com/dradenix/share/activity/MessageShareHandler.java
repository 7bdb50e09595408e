package com.dradenix.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dradenix.share.entity.ShareFromType;
import com.dradenix.share.entity.ShareRealContent;

/**
 * Shares by SMS: opens the messaging app with the content as the message body. Nothing happens
 * when no app handles SMS.
 */
public class MessageShareHandler {

    public void share(Activity activity, ShareRealContent content, ShareFromType fromType) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", content.content);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
