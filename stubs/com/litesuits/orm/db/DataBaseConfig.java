/*
 * Stand-in for LiteOrm's DataBaseConfig (com.litesuits.orm), which no registry serves: the settings
 * the working LiteOrm stand-in opens its database with.
 */
package com.litesuits.orm.db;

import android.content.Context;

import com.litesuits.orm.db.assit.SQLiteHelper;

public class DataBaseConfig {
    public Context context;
    /** Logs each SQL statement when true. */
    public boolean debugged;
    /** File name in the app's databases directory (Context.getDatabasePath). */
    public String dbName;
    public int dbVersion = 1;
    /** Called when the file on disk has an older version than dbVersion. */
    public SQLiteHelper.OnUpdateListener onUpdateListener;

    public DataBaseConfig(Context context) {
        this.context = context;
    }
}
