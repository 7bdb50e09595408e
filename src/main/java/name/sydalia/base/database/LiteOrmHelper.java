/*
 * Lazily creates one LiteOrm for the database file lannovel.db at version 1 and hands it out
 * through a process-wide singleton. A schema upgrade only logs the old and new version numbers.
 */
package name.sydalia.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.assit.SQLiteHelper;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.log.LogUtils;

public class LiteOrmHelper implements SQLiteHelper.OnUpdateListener {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully constructed object
     * to other threads.
     */
    private volatile static LiteOrmHelper instance = null;
    private com.litesuits.orm.LiteOrm liteOrm;

    private LiteOrmHelper() {
    }

    public static LiteOrmHelper getInstance() {
        if (null == instance) {
            synchronized (LiteOrmHelper.class) {
                if (null == instance) {
                    instance = new LiteOrmHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public void onUpdate(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtils.logWarn("LiteOrmHelper", "onUpdate---" + oldVersion + "---" + newVersion);
    }

    /**
     * synchronized so that concurrent first callers build just one LiteOrm. ContextHolder must
     * already hold a context when the first call arrives.
     */
    public synchronized com.litesuits.orm.LiteOrm getLiteOrm() {
        if (liteOrm == null) {
            com.litesuits.orm.db.DataBaseConfig config = new com.litesuits.orm.db.DataBaseConfig(ContextHolder.getContext());
            config.dbVersion = 1;
            config.debugged = false;
            config.dbName = "lannovel.db"; // database name
            config.onUpdateListener = this;  // set database listener
            liteOrm = com.litesuits.orm.LiteOrm.newSingleInstance(config);
        }
        return liteOrm;
    }
}
