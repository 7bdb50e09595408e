/*
 * Sets up process-wide state at start-up. It records the version and a distribution channel in
 * process preferences, applies the saved debug setting to API URLs, and installs the default
 * EventBus with AppSubscriberIndex. It then starts APIManager with a service class chosen by the
 * current process name. Processes other than the main one and the push-service one skip APIManager
 * entirely.
 */
package com.lannovel.aqi;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import aqi.cnemc.com.mjchannelmodule.ChannelUtil;

import com.lannovel.aqi.setting.presenter.SettingPrefs;
import com.dradenix.api.APIManager;
import com.dradenix.api.service.MainProcessAPIService;
import com.dradenix.api.service.ProcesspushserviceAPIService;
import com.dradenix.model.api.ApiUrl;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.preferences.ProcessPrefer;
import com.dradenix.tool.preferences.core.PreferenceCache;

import java.util.List;

import name.sydalia.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;

public class AqiApplication extends BaseApplication {

    /**
     * Caches the channel. An empty value or "4999" makes getChannel read it again.
     */
    public static String channel = "";

    /**
     * Matches this process's pid against ActivityManager's running list. It returns an empty
     * string when the list is null or empty or holds no match, and onCreate treats that as an
     * unknown process.
     */
    private String getProcessName(Context context) {
        int currentPid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        if (runningAppProcesses == null || runningAppProcesses.isEmpty()) {
            return "";
        }
        for (int i = 0,size = runningAppProcesses.size(); i < size; i++) {
            ActivityManager.RunningAppProcessInfo item = runningAppProcesses.get(i);
            if (item.pid == currentPid) {
                return item.processName;
            }
        }
        return "";
    }

    private String getChannel() {
        // 未读到渠道时使用默认渠道 4999
        if (TextUtils.isEmpty(channel) || "4999".equals(channel)) {
            channel = readChannel();
            if (TextUtils.isEmpty(channel)) {
                channel = "4999";
            }
        }
        return channel;
    }

    private String readChannel() {
        return ChannelUtil.getChannel(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done in attachBaseContext, which runs before onCreate, so code run in onCreate can
        // already use ContextHolder.
        ContextHolder.init(base, true);
    }

    public void initComponent() {
        PreferenceCache current = new ProcessPrefer();
        current.put(ProcessPrefer.KeyConstant.VERSION, "25040406");
        current.put(ProcessPrefer.KeyConstant.CHANNEL, getChannel());
        current.flush();
    }


    @Override
    public void onCreate() {
        super.onCreate();

        MultiDex.install(this);
        initComponent();
        ApiUrl.debug = SettingPrefs.isDebugEnabled(this);
        initialized = BuildFlags.DEBUG;

        // installDefaultEventBus throws if a default bus already exists, so this must run before
        // any code calls EventBus.getDefault().
        EventBus.builder().addIndex(new AppSubscriberIndex()).installDefaultEventBus();

        String currProcessName = getProcessName(this);
        String packageName = getPackageName();

        Log.i("APIManager", new StringBuffer().append("currProcessName:").append(currProcessName).append(",  packageName:").append(packageName).toString());
        //根据包名来区分初始化什么进程
        Class curServiceClass;
        // For a package "a.b", process "a.b" gets the main-process service and "a.b:pushservice"
        // the push-service one.
        if (packageName.equals(currProcessName)) {
            Log.i("APIManager", new StringBuffer().append("init main process:").append(currProcessName).toString());
            curServiceClass = MainProcessAPIService.class;
        } else if ((packageName + ":pushservice").equals(currProcessName)) {
            Log.i("APIManager", new StringBuffer().append("init process:").append(currProcessName).toString());
            curServiceClass = ProcesspushserviceAPIService.class;
        } else {
            // Any other process, including one whose name came back empty, returns here without
            // calling APIManager.init.
            return;
        }
        APIManager.init(this, curServiceClass, false);
    }
}
