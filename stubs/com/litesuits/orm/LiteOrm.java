/*
 * Stand-in for LiteOrm (com.litesuits.orm), which no registry serves: a working replacement over
 * android.database.sqlite with only the members this app calls. Entities are plain objects: each
 * int, long, double, boolean or String field that is not static, transient or @Ignore is a column,
 * named by @Column or else by the field; the table (@Table, else the class name) is made on first
 * use and gets columns it lacks added. Booleans are stored as 1/0. The @PrimaryKey id is given by
 * SQLite on insert and written back; save() inserts an entity whose id is 0 and otherwise replaces
 * the row with that id. Values always go in as SQL parameters.
 */
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.litesuits.orm.db.DataBaseConfig;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Default;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.SQLiteHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.ToLongFunction;

public class LiteOrm {

    private static final String TAG = "LiteOrm";

    private final SQLiteHelper helper;
    private final Map<Class<?>, EntityTable> tables = new ConcurrentHashMap<>();
    private volatile boolean debugged;

    private LiteOrm(DataBaseConfig config) {
        helper = new SQLiteHelper(config.context, config.dbName, config.dbVersion, config.onUpdateListener);
        debugged = config.debugged;
    }

    public static LiteOrm newSingleInstance(Context context, String dbName) {
        DataBaseConfig config = new DataBaseConfig(context);
        config.dbName = dbName;
        return newSingleInstance(config);
    }

    public static LiteOrm newSingleInstance(DataBaseConfig config) {
        return new LiteOrm(config);
    }

    public void setDebugged(boolean debugged) {
        this.debugged = debugged;
    }

    /**
     * Inserts an entity whose id is 0, else replaces the row with its id. Returns the row id, -1 on
     * failure.
     */
    public long save(Object entity) {
        EntityTable table = table(entity.getClass());
        boolean isNew = table.keyValue(entity) == 0;
        long rowId = db().insertWithOnConflict(table.name, null, table.values(entity, !isNew), SQLiteDatabase.CONFLICT_REPLACE);
        if (isNew && rowId != -1) {
            table.setKey(entity, rowId);
        }
        return rowId;
    }

    /** Saves each entity in one transaction; returns how many were saved. */
    public <T> int save(Collection<T> entities) {
        return each(entities, this::save);
    }

    /** Inserts each entity as a new row in one transaction; returns how many went in. */
    public <T> int insert(Collection<T> entities) {
        return each(entities, entity -> {
            EntityTable table = table(entity.getClass());
            long rowId = db().insert(table.name, null, table.values(entity, false));
            if (rowId != -1) {
                table.setKey(entity, rowId);
            }
            return rowId;
        });
    }

    /** Writes the entity's fields to the row with its id; returns the number of rows changed. */
    public int update(Object entity) {
        EntityTable table = table(entity.getClass());
        return db().update(table.name, table.values(entity, false), table.keyColumn + "=?",
                new String[]{String.valueOf(table.keyValue(entity))});
    }

    public <T> int update(Collection<T> entities) {
        return each(entities, this::update);
    }

    /** Deletes the row with the entity's id; returns the number of rows deleted. */
    public int delete(Object entity) {
        EntityTable table = table(entity.getClass());
        return db().delete(table.name, table.keyColumn + "=?", new String[]{String.valueOf(table.keyValue(entity))});
    }

    public <T> int delete(Collection<T> entities) {
        return each(entities, this::delete);
    }

    public <T> int deleteAll(Class<T> claxx) {
        return db().delete(table(claxx).name, "1", null);
    }

    public long queryCount(Class<?> claxx) {
        return DatabaseUtils.queryNumEntries(db(), table(claxx).name);
    }

    public <T> ArrayList<T> query(Class<T> claxx) {
        return query(new QueryBuilder<>(claxx));
    }

    public <T> ArrayList<T> query(QueryBuilder<T> builder) {
        EntityTable table = table(builder.getQueryClass());
        String sql = builder.createStatement(table.name);
        log(sql);
        ArrayList<T> list = new ArrayList<>();
        try (Cursor cursor = db().rawQuery(sql, builder.getWhereArgs())) {
            while (cursor.moveToNext()) {
                list.add(table.read(cursor, builder.getQueryClass()));
            }
        }
        return list;
    }

    private SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    private void log(String sql) {
        if (debugged) {
            Log.d(TAG, sql);
        }
    }

    /** Runs op on each entity in one transaction and counts those where it returned more than 0. */
    private <T> int each(Collection<T> entities, ToLongFunction<Object> op) {
        SQLiteDatabase db = db();
        int count = 0;
        // The table is made before the transaction, so no thread waits on another's lock here.
        if (!entities.isEmpty()) {
            table(entities.iterator().next().getClass());
        }
        db.beginTransaction();
        try {
            for (T entity : entities) {
                if (op.applyAsLong(entity) > 0) {
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /** The table of an entity class; made, or given missing columns, on first use. */
    private EntityTable table(Class<?> claxx) {
        EntityTable table = tables.get(claxx);
        return table != null ? table : createTable(claxx);
    }

    private synchronized EntityTable createTable(Class<?> claxx) {
        EntityTable table = tables.get(claxx);
        if (table == null) {
            table = new EntityTable(claxx);
            SQLiteDatabase db = db();
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table.name).append(" (");
            for (int i = 0; i < table.fields.size(); i++) {
                sql.append(i > 0 ? ", " : "").append(table.definition(table.fields.get(i)));
            }
            log(sql.append(")").toString());
            db.execSQL(sql.toString());
            Set<String> present = new HashSet<>();
            try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table.name + ")", null)) {
                while (cursor.moveToNext()) {
                    present.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                }
            }
            for (Field field : table.fields) {
                if (!present.contains(EntityTable.column(field))) {
                    String alter = "ALTER TABLE " + table.name + " ADD COLUMN " + table.definition(field);
                    log(alter);
                    db.execSQL(alter);
                }
            }
            tables.put(claxx, table);
        }
        return table;
    }

    /** How one entity class maps to its table. */
    private static class EntityTable {
        final String name;
        final List<Field> fields = new ArrayList<>();
        Field key;
        String keyColumn;

        EntityTable(Class<?> claxx) {
            Table table = claxx.getAnnotation(Table.class);
            name = table != null ? table.value() : claxx.getSimpleName();
            for (Field field : claxx.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class) || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key = field;
                    keyColumn = column(field);
                }
            }
        }

        static String column(Field field) {
            Column column = field.getAnnotation(Column.class);
            return column != null ? column.value() : field.getName();
        }

        static String sqlType(Class<?> type) {
            if (type == String.class) {
                return "TEXT";
            }
            if (type == double.class) {
                return "REAL";
            }
            return type == int.class || type == long.class || type == boolean.class ? "INTEGER" : null;
        }

        String definition(Field field) {
            String sql = column(field) + " " + sqlType(field.getType());
            if (field == key) {
                return sql + " PRIMARY KEY AUTOINCREMENT";
            }
            Default value = field.getAnnotation(Default.class);
            if (value == null) {
                return sql;
            }
            if (field.getType() == boolean.class) {
                return sql + " DEFAULT " + (Boolean.parseBoolean(value.value()) ? 1 : 0);
            }
            return sql + " DEFAULT " + DatabaseUtils.sqlEscapeString(value.value());
        }

        long keyValue(Object entity) {
            try {
                return ((Number) key.get(entity)).longValue();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void setKey(Object entity, long rowId) {
            try {
                if (key.getType() == int.class) {
                    key.setInt(entity, (int) rowId);
                } else {
                    key.setLong(entity, rowId);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The entity's columns; the id only when withKey (else SQLite gives it or it is left as is). */
        ContentValues values(Object entity, boolean withKey) {
            ContentValues values = new ContentValues();
            try {
                for (Field field : fields) {
                    if (field == key && !withKey) {
                        continue;
                    }
                    Object value = field.get(entity);
                    String column = column(field);
                    if (value == null) {
                        values.putNull(column);
                    } else if (value instanceof Boolean) {
                        values.put(column, (Boolean) value ? 1 : 0);
                    } else if (value instanceof Double) {
                        values.put(column, (Double) value);
                    } else if (value instanceof Number) {
                        values.put(column, ((Number) value).longValue());
                    } else {
                        values.put(column, (String) value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return values;
        }

        <T> T read(Cursor cursor, Class<T> claxx) {
            try {
                Constructor<T> constructor = claxx.getDeclaredConstructor();
                constructor.setAccessible(true);
                T entity = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(column(field));
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    if (type == String.class) {
                        field.set(entity, cursor.getString(index));
                    } else if (type == int.class) {
                        field.setInt(entity, cursor.getInt(index));
                    } else if (type == long.class) {
                        field.setLong(entity, cursor.getLong(index));
                    } else if (type == double.class) {
                        field.setDouble(entity, cursor.getDouble(index));
                    } else {
                        field.setBoolean(entity, cursor.getInt(index) != 0);
                    }
                }
                return entity;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
