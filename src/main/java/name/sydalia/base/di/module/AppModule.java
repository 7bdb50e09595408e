/*
 * Supplies the application-wide objects: the Application itself, the same object again as a
 * Context, and a LiteOrm opened on lannovel.db whose debug flag comes from the constructor.
 */
package name.sydalia.base.di.module;

import android.app.Application;
import android.content.Context;

import com.dradenix.tool.log.LogUtils;

public class AppModule {

    protected final Application application;
    /**
     * The only constructor overwrites this initializer, so the value used always comes from the
     * caller.
     */
    private boolean debuggable = true;

    public AppModule(Application application, boolean debuggable) {
        this.application = application;
        this.debuggable = debuggable;
    }

    Application provideApplication() {
        return application;
    }

    com.litesuits.orm.LiteOrm provideLiteOrm(Application application) {

        // Uses the database name that DatabaseCopier fills and that LiteOrmHelper also opens.
        com.litesuits.orm.LiteOrm liteOrm = com.litesuits.orm.LiteOrm.newSingleInstance(application, "lannovel.db");
        LogUtils.initTag("mIsDebug " + debuggable);
        liteOrm.setDebugged(debuggable);
        return liteOrm;
    }

    /**
     * @return application context
     */
    Context provideContext() {
        return application;
    }

}
