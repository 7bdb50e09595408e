/*
 * Opens the app's screens through static calls, so callers need not know activity classes or
 * intent keys. Every method except openAppSettings returns silently when given a null Context. The
 * rest either build an explicit Intent with string-keyed extras and call startActivity, or pass a
 * page type to FragmentContainerActivity.start so that one container activity hosts several pages.
 * openAppSettings needs an Activity because it asks for a result back, and it catches a missing
 * settings screen.
 */
package com.lannovel.aqi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.lannovel.aqi.copyright.activity.CopyRightExplainActivity;
import com.lannovel.aqi.index.activity.FragmentContainerActivity;
import com.lannovel.aqi.main.MainActivity;
import com.lannovel.aqi.main.activity.HotCityActivity;
import com.lannovel.aqi.main.activity.MessageDetailActivity;
import com.lannovel.aqi.main.activity.MessageListActivity;
import com.lannovel.aqi.setting.activity.FeedBackActivity;
import com.lannovel.aqi.setting.activity.FunctionIntroductionActivity;
import com.lannovel.aqi.setting.activity.FunctionSettingActivity;
import com.lannovel.aqi.setting.activity.PushSettingActivity;
import com.lannovel.aqi.setting.activity.SettingActivity;
import com.lannovel.aqi.setting.activity.ShowInfoActivity;
import com.lannovel.aqi.setting.activity.ShowPdfViewActivity;
import com.lannovel.aqi.setting.activity.WeChatActivity;
import com.lannovel.aqi.type.EnumFragmentType;
import com.dradenix.model.entity.MsgInfoEntity;
import com.dradenix.tool.log.LogUtils;

import name.sydalia.base.provider.CityBean;

public class AppRouter {


    /**
     * Opens the system's app-details settings screen for this app; the outcome reaches the
     * caller's onActivityResult under the given request code.
     */
    public static void openAppSettings(Activity activity, int code) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" scheme with this app's own package name tells the settings screen
            // which app to show.
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            intent.setData(uri);
            activity.startActivityForResult(intent, code);
        } catch (ActivityNotFoundException e) {
            // A device without this settings screen throws ActivityNotFoundException, which is
            // logged and swallowed, so the call then shows nothing.
            LogUtils.logException("Router", e);
        }
    }

    public static void openCopyRight(Context context) {
        if (context == null){
            return;
        }
        Intent intent = new Intent(context,CopyRightExplainActivity.class);
        context.startActivity(intent);
    }

    /**
     * fromType is passed unchanged under the key "type", with no other extras.
     */
    public static void openHotCity(Context context, int fromType) {
        if (context == null){
            return;
        }
        Intent intent = new Intent(context,HotCityActivity.class);
        intent.putExtra("type",fromType);
        context.startActivity(intent);
    }

    public static void openHotCityCompare(Context context,int fromType,int compareType,int[] aqiInfo) {
        if (context == null){
            return;
        }
        Intent intent = new Intent(context,HotCityActivity.class);
        // The extras depend on fromType. A value of 1 sends type, compareIndex and cityIds, so (1,
        // 2, {5, 9}) yields type=1, compareIndex=2, cityIds={5, 9}. A value of 2 or 3 sends only
        // type. Any other value starts the screen with no extras, and compareType and aqiInfo go
        // unused.
        if (fromType == 1){
            intent.putExtra("type",fromType);
            intent.putExtra("compareIndex",compareType);
            intent.putExtra("cityIds",aqiInfo);
        }else if (fromType == 2
                || fromType == 3){
            intent.putExtra("type",fromType);
        }
        context.startActivity(intent);
    }

    public static void openMessageDetail(Context context, MsgInfoEntity.Msg id) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MessageDetailActivity.class);
        Bundle bundle = new Bundle();
        // The whole message object, not an id, travels as a Serializable under "msgInfo".
        bundle.putSerializable("msgInfo", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void openShowInfo(Context context,String title,String fileurl) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context,ShowInfoActivity.class);
        // fileurl is stored under the file-name key CONTENT_FILE_NAME, next to the title under
        // TITLE.
        intent.putExtra("TITLE",title);
        intent.putExtra("CONTENT_FILE_NAME",fileurl);
        context.startActivity(intent);
    }

    public static void openAllSite(Context context,CityBean cityBean) {
        if (context == null) {
            return;
        }
        // The intent is built by hand rather than through FragmentContainerActivity.start, which
        // takes only a page type, because this page also needs the city under "CITY".
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra("CITY", cityBean);
        intent.putExtra("BUNDLE_TYPE", EnumFragmentType.TYPE_FRAGMENT_ALL_SITE);
        context.startActivity(intent);
    }

    public static void openFeedBack(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context,FeedBackActivity.class);
        context.startActivity(intent);
    }

    public static void openPdfView(Context context,String title,String fileName) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ShowPdfViewActivity.class);
        intent.putExtra("TITLE", title);
        // The PDF screen gets its file under FILE_NAME, not under openShowInfo's CONTENT_FILE_NAME
        // key, so keep each key matched to its screen.
        intent.putExtra("FILE_NAME", fileName);
        context.startActivity(intent);
    }

    public static void openFunctionIntroduction(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context,FunctionIntroductionActivity.class);
        context.startActivity(intent);
    }

    public static void openPushSetting(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context,PushSettingActivity.class);
        context.startActivity(intent);
    }

    public static void openFunctionSetting(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context,FunctionSettingActivity.class);
        context.startActivity(intent);
    }

    public static void openCityList(Context context) {
        if (context == null) {
            return;
        }
        // Only the page type is passed; the container activity is left to choose what to show,
        // with no further extras.
        FragmentContainerActivity.start(context, EnumFragmentType.TYPE_FRAGMENT_INDEX_CITYLIST);
    }


    public static void openCityCompare(Context context) {
        if (context == null) {
            return;
        }
        FragmentContainerActivity.start(context, EnumFragmentType.TYPE_FRAGMENT_INDEX_COMPARE);
    }

    public static void openTrend(Context context) {
        if (context == null) {
            return;
        }
        FragmentContainerActivity.start(context, EnumFragmentType.TYPE_FRAGMENT_INDEX_TREND);
    }

    /**
     * A plain intent with no flags starts a new MainActivity on top of the stack unless its
     * manifest launch mode says otherwise.
     */
    public static void openMain(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context,MainActivity.class);
        context.startActivity(intent);
    }

    public static void openMessageList(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MessageListActivity.class);
        context.startActivity(intent);
    }

    public static void openCityRank(Context context) {
        if (context == null) {
            return;
        }
        FragmentContainerActivity.start(context, EnumFragmentType.TYPE_FRAGMENT_INDEX_CITYRANK);
    }

    public static void openRank(Context context) {
        if (context == null) {
            return;
        }
        FragmentContainerActivity.start(context, EnumFragmentType.TYPE_FRAGMENT_RANK);
    }

    public static void openSetting(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context,SettingActivity.class);
        context.startActivity(intent);
    }

    public static void openStationTrendDetail(Context context) {
        if (context == null) {
            return;
        }
        // No station or city is passed here, only the page type.
        FragmentContainerActivity.start(context, EnumFragmentType.TYPE_FRAGMENT_STATION_TREND_DETAIL);
    }

    public static void openWeChat(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context,WeChatActivity.class);
        context.startActivity(intent);
    }
}
