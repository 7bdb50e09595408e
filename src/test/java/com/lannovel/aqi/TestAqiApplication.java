package com.lannovel.aqi;

import com.dradenix.api.APIManager;
import com.dradenix.bus.EventBusManager;
import com.dradenix.model.rank.RankManager;
import com.dradenix.mjbuscenter.EventBusCenter;
import com.dradenix.tool.CommonUtils;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.provider.CityManager;
import name.sydalia.base.provider.MessageManager;

import org.greenrobot.eventbus.EventBus;

/**
 * The app as the tests run it (robolectric.properties): Robolectric makes a new application for
 * each test in one JVM, so the singletons that AqiApplication and its code build once per process
 * are cleared first, and the bus wrappers follow the new default bus.
 */
public class TestAqiApplication extends AqiApplication {

    @Override
    public void onCreate() {
        set(EventBus.class, null, "defaultInstance", null);
        set(LiteOrmHelper.class, null, "instance", null);
        set(CityManager.class, null, "mInstance", null);
        set(MessageManager.class, null, "mInstance", null);
        set(RankManager.class, null, "instance", null);
        set(APIManager.class, null, "remoteService", null);
        set(APIManager.class, null, "connecting", false);
        set(CommonUtils.class, null, "lastClickTime", -1000L);
        set(DebouncingOnClickListener.class, null, "enabled", true);
        super.onCreate();
        set(EventBusCenter.class, EventBusCenter.getInstance(), "bus", EventBus.getDefault());
        set(EventBusManager.class, EventBusManager.getInstance(), "eventBus", EventBus.getDefault());
    }

    private static void set(Class<?> type, Object target, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
