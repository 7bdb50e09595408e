/*
 * Gives EventBus a prebuilt table of which classes receive which events, so registering a
 * subscriber looks its handlers up here instead of scanning all of its methods. A static block
 * fills one map from subscriber class to SimpleSubscriberInfo when the class loads. AqiApplication
 * hands an instance to EventBus.builder().addIndex before installing the default bus, and the bus
 * calls getSubscriberInfo for each class it registers. Each listed method name and event type must
 * match a real method of that class, or EventBus throws when the class registers.
 */
package com.lannovel.aqi;

import com.lannovel.aqi.analysis.activity.CalendarActivity;
import com.lannovel.aqi.event.PushInfo;
import com.lannovel.aqi.event.CitySelectedEvent;
import com.lannovel.aqi.event.CityChangedEvent;
import com.lannovel.aqi.event.CityListEvent;
import com.lannovel.aqi.event.ToggleEvent;
import com.lannovel.aqi.home.TabHomeFragment;
import com.lannovel.aqi.home.controller.AqiInfoViewController;
import com.lannovel.aqi.home.data.AreaInfo;
import com.lannovel.aqi.home.data.MapScreenShotEvent;
import com.lannovel.aqi.home.fragment.AqiWeatherFragment;
import com.lannovel.aqi.index.TabIndexFragment;
import com.lannovel.aqi.index.fragment.CityCompareFragment;
import com.lannovel.aqi.index.fragment.CityListFragment;
import com.lannovel.aqi.main.MainActivity;
import com.lannovel.aqi.main.activity.DialogActivity;
import com.lannovel.aqi.setting.activity.FunctionSettingActivity;
import com.dradenix.mjappupdate.NoUpdateEvent;
import com.dradenix.mjappupdate.UpdateAvailableEvent;
import com.dradenix.mjappupdate.UpdateEvent;
import com.dradenix.model.entity.MsgInfoEntity;

import java.util.HashMap;
import java.util.Map;

import name.sydalia.base.provider.CalendarSelectCityBean;
import name.sydalia.base.provider.CityBean;
import name.sydalia.base.provider.ThreeCityCompareBean;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class AppSubscriberIndex implements SubscriberInfoIndex {

    /**
     * The map is keyed by exact class, and a second register call for the same class would replace
     * the first, so each class gets one entry holding all its handlers.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBERS = new HashMap<>();

    static {

        // onRefresh takes a plain String, so every String posted on the bus reaches it. The same
        // holds for the String handlers of FunctionSettingActivity, MainActivity and
        // DialogActivity.
        register(new SimpleSubscriberInfo(TabHomeFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onPushMessageClick", PushInfo.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onRefresh", String.class, ThreadMode.MAIN),
        }));

        // The two eventUpgradeDialog entries differ by event type, UpdateEvent and NoUpdateEvent,
        // so they resolve to two overloads and both update outcomes reach this screen.
        register(new SimpleSubscriberInfo(FunctionSettingActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("getDownLoadStatus", String.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("eventUpgradeDialog", UpdateEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("eventUpgradeDialog", NoUpdateEvent.class, ThreadMode.MAIN),
        }));

        // TabIndexFragment lists the same AreaInfo and CityBean handlers, so one such post reaches
        // both fragments while both are registered.
        register(new SimpleSubscriberInfo(AqiWeatherFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageTip", MsgInfoEntity.Msg.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEventThreeCityCompare", AreaInfo.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEventChangeMap", CityBean.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("mapScreenShot", MapScreenShotEvent.class, ThreadMode.MAIN),
        }));

        // AqiWeatherFragment also handles MsgInfoEntity.Msg under the same name, so a posted
        // message reaches both.
        register(new SimpleSubscriberInfo(AqiInfoViewController.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageTip", MsgInfoEntity.Msg.class, ThreadMode.MAIN),
        }));

        // This entry uses the fully qualified name because the imported CityCompareFragment
        // registered below is a different class in index.fragment. Both are registered separately
        // and both receive ThreeCityCompareBean.
        register(new SimpleSubscriberInfo(com.lannovel.aqi.index.activity.CityCompareFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventThreeCityCompare", ThreeCityCompareBean.class, ThreadMode.MAIN),
        }));

        register(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageAddCity", CitySelectedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageUpdateSingleCityAqi", CityChangedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onReceiveRouter", String.class, ThreadMode.MAIN),
        }));

        // Handler names must match the method spelling exactly, as in onReciveEventBus; renaming a
        // method without changing its string here breaks the lookup.
        register(new SimpleSubscriberInfo(CityListFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onReciveEventBus", ToggleEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onReciveEvent", CityListEvent.class, ThreadMode.MAIN),
        }));


        register(new SimpleSubscriberInfo(CityCompareFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventThreeCityCompare", ThreeCityCompareBean.class, ThreadMode.MAIN),
        }));


        // finish is found by name plus a String parameter, so it is an overload separate from the
        // no-argument Activity.finish().
        register(new SimpleSubscriberInfo(DialogActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("finish", String.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("eventUpgradeDialog", UpdateAvailableEvent.class, ThreadMode.MAIN),
        }));


        register(new SimpleSubscriberInfo(CalendarActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventCalendarSelectCity", CalendarSelectCityBean.class, ThreadMode.MAIN),
        }));


        register(new SimpleSubscriberInfo(TabIndexFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEventThreeCityCompare", AreaInfo.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEventChangeMap", CityBean.class, ThreadMode.MAIN),
        }));
    }

    private static void register(SubscriberInfo subscriberInfo) {
        SUBSCRIBERS.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for unlisted classes; EventBus then falls back to finding that class's
        // handlers by reflection.
        SubscriberInfo info = SUBSCRIBERS.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
