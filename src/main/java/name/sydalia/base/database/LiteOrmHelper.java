package name.sydalia.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.assit.SQLiteHelper;
import com.dradenix.tool.ContextHolder;
import com.dradenix.tool.log.LogUtils;

public class LiteOrmHelper implements SQLiteHelper.OnUpdateListener {
    /**
     * volatile so a thread on the unsynchronized fast path never sees a partly built instance.
     */
    private volatile static LiteOrmHelper instance = null;
    private c.b.a.a_2 liteOrm;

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
        // Only logs the versions; no migration runs here.
        LogUtils.logWarn("LiteOrmHelper", "onUpdate---" + oldVersion + "---" + newVersion);
    }

    /**
     * synchronized so concurrent first calls build only one instance.
     */
    public synchronized c.b.a.a_2 getLiteOrm() {
        if (liteOrm == null) {
            // The name set below must match the file DatabaseCopier places.
            c.b.a.a.b_2 config = new c.b.a.a.b_2(ContextHolder.getContext());
            config.d = 1;
            config.b = false;
            config.c = "lannovel.db"; // database name
            config.e = this;  // set database listener
            liteOrm = c.b.a.a_2.a(config);
        }
        return liteOrm;
    }
}
