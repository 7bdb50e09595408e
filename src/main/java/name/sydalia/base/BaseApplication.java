/*
 * Stores the process-wide Application in a static field and builds the application-scope component
 * once in onCreate. The initialized flag is passed to AppModule as its debuggable setting.
 * Activities and fragments reach the component through getInstance().getAppComponent().
 */
package name.sydalia.base;

import android.app.Application;

import name.sydalia.base.di.component.AppComponent;
import name.sydalia.base.di.component.DaggerAppComponent;
import name.sydalia.base.di.module.AppModule;

/**
 * Base Application.
 *
 * <p>
 * Creates the common Component of Application.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    /**
     * Reaches LiteOrm.setDebugged through AppModule. Subclasses can change it only before onCreate
     * builds the component.
     */
    protected static boolean initialized = true;

    private static void setInstance(BaseApplication app) {
        instance = app;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Application-scope Component
     */
    private AppComponent component;

    private AppComponent initComponent() {
        DaggerAppComponent.Builder builder =
                DaggerAppComponent.builder().setAppModule(new AppModule(this, initialized));
        return builder.build();
    }

    public AppComponent getAppComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setInstance(this);
        component = initComponent();
    }
}
