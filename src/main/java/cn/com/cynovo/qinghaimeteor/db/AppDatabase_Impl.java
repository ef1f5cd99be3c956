/*
 * Concrete Room database behind AppDatabase. It builds the SQLite open helper around a
 * RoomCallback that receives this instance, and it sets up change tracking for the two entity
 * tables. It also empties both tables on request and lazily creates a single LocationDaoImpl. The
 * static accessors expose the inherited callback list, the database field and tracker setup, so
 * code outside the class, such as RoomCallback, can reach them.
 */
package cn.com.cynovo.qinghaimeteor.db;

import database.RoomCallback;

import app.db.location.LocationDaoImpl;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO. It is volatile so the unlocked read in getDao sees an instance fully published by
   * another thread.
   */
  public volatile LocationDaoImpl _dao;

  // Accessors used by the open helper callback
  public static List<RoomDatabase.Callback> getCallbacks(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacks2(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacks3(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacks4(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacks5(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacks6(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacks7(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Stores the opened database in the mDatabase field inherited from RoomDatabase.
   */
  public static void setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase db) {
    impl.mDatabase = db;
  }

  /** Starts invalidation tracking on the opened database (for the open helper's delegate). */
  public static void initInvalidationTracker(AppDatabase_Impl impl, SupportSQLiteDatabase db) {
    impl.internalInitInvalidationTracker(db);
  }

  public static List<RoomDatabase.Callback> getCallbacks8(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacks9(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Wraps a RoomCallback bound to this database in Room's open-helper callback. The helper is
    // then created by the configured factory under the name given to the builder.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomCallback(this), "aa5e139ab0f0e5efc6abc6e63278bb0c", "fbfc390ab5c6a740ddd3d4ec2df5cf79");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables and no views. Only the two listed entity
    // tables are tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocationPrev","LocationSearch");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread check. It is skipped when the builder allowed main-thread queries, as
    // AppDatabase does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction. Either both tables are emptied or, if a statement
      // throws, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocationPrev`");
      _db.execSQL("DELETE FROM `LocationSearch`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even on failure. A full WAL checkpoint is followed by
      // VACUUM to shrink the file. VACUUM cannot run inside a transaction, so it is skipped while
      // an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(LocationDaoImpl.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migration specs or auto-migrations, so both results are empty.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public LocationDaoImpl getDao() {
    // Lazy creation with double-checked locking. The unlocked read avoids the lock once the DAO
    // exists. The check inside synchronized(this) ensures only one LocationDaoImpl is ever
    // created.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new LocationDaoImpl(this);
        }
        return _dao;
      }
    }
  }
}
