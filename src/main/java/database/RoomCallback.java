/*
 * Room's open helper calls these hooks: createAllTables on a new file, dropAllTables before a
 * destructive rebuild, onValidateSchema after migrations, and onOpen on every open. The identity
 * hash stored in room_master_table is compared against the file's hash when the database opens, so
 * the table SQL, the validation lists and that hash must change together. Callback lists come from
 * AppDatabase_Impl through static accessors, and every hook skips a null list.
 */
package database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cn.com.cynovo.qinghaimeteor.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Schema version 1 of AppDatabase: creates, drops and checks the LocationPrev and LocationSearch
 * tables (column order as in their insert statements) and passes open events to the callbacks.
 */
public final class RoomCallback extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public RoomCallback(AppDatabase_Impl database) {
        // 1 is the schema version that the helper compares with the file's version to choose
        // between create and migrate.
        super(1);
        this.database = database;
    }

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        // addTime, weatherCode, longitude and latitude are NOT NULL; the remaining non-key columns
        // are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationPrev` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addTime` INTEGER NOT NULL, `poiID` TEXT, `adCode` TEXT, `temperature` TEXT, `province` TEXT, `address` TEXT, `district` TEXT, `street` TEXT, `city` TEXT, `weatherCode` REAL NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poiID` TEXT, `adCode` TEXT, `title` TEXT, `adName` TEXT, `snippet` TEXT, `province` TEXT, `provinceCode` TEXT, `city` TEXT, `cityCode` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `typeCode` TEXT, `standby` TEXT)");
        // A single fixed-id row holds the identity hash, and INSERT OR REPLACE overwrites it on
        // each create.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa5e139ab0f0e5efc6abc6e63278bb0c')");
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `LocationPrev`");
        db.execSQL("DROP TABLE IF EXISTS `LocationSearch`");
        List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) callback.onDestructiveMigration(db);
        }
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) callback.onCreate(db);
        }
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
        // The database is stored and its invalidation tracker set up before the callbacks run, so
        // queries made in a callback have a database to use.
        AppDatabase_Impl.setDatabase(database, db);
        AppDatabase_Impl.initInvalidationTracker(database, db);
        List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) callback.onOpen(db);
        }
    }

    @Override
    protected void onPreMigrate(SupportSQLiteDatabase db) {
        // Full-text sync triggers are dropped before migrations; neither table here is full-text,
        // so onPostMigrate has nothing to restore.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    protected void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        RoomOpenHelper.ValidationResult result = validate(db, "LocationPrev", "cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev",
                new String[]{"id", "INTEGER", "addTime", "INTEGER", "poiID", "TEXT", "adCode", "TEXT", "temperature", "TEXT",
                        "province", "TEXT", "address", "TEXT", "district", "TEXT", "street", "TEXT", "city", "TEXT",
                        "weatherCode", "REAL", "longitude", "REAL", "latitude", "REAL"});
        // Stops at the first mismatching table, so the message names only that table.
        if (!result.isValid) return result;
        return validate(db, "LocationSearch", "cn.com.cynovo.qinghaimeteor.bean.main.LocationSearch",
                new String[]{"id", "INTEGER", "poiID", "TEXT", "adCode", "TEXT", "title", "TEXT", "adName", "TEXT",
                        "snippet", "TEXT", "province", "TEXT", "provinceCode", "TEXT", "city", "TEXT", "cityCode", "TEXT",
                        "longitude", "REAL", "latitude", "REAL", "typeCode", "TEXT", "standby", "TEXT"});
    }

    /** Columns as name/type pairs; INTEGER and REAL columns are NOT NULL, "id" is the primary key. */
    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table, String entity, String[] columns) {
        HashMap<String, TableInfo.Column> map = new HashMap<>();
        // columns alternates names and types, so it is walked in steps of two; an odd length would
        // fail at i + 1.
        for (int i = 0; i < columns.length; i += 2) {
            String name = columns[i];
            String type = columns[i + 1];
            // notNull and key position come from the type and name, so each column must follow
            // that rule to validate; e.g. addTime INTEGER gives notNull true and key position 0.
            map.put(name, new TableInfo.Column(name, type, !"TEXT".equals(type), "id".equals(name) ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // The empty sets mean the expected table has no foreign keys and no indices.
        TableInfo expected = new TableInfo(table, map, new HashSet<>(0), new HashSet<>(0));
        TableInfo existing = TableInfo.read(db, table);
        if (!expected.equals(existing)) {
            // An invalid result carries both table descriptions for the failure message.
            return new RoomOpenHelper.ValidationResult(false, table + "(" + entity + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
