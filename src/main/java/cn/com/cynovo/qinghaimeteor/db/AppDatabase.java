/*
 * Declares the Room database that stores the LocationPrev and LocationSearch tables. getInstance
 * hands out one shared instance per process, and callers reach the tables through the DAO returned
 * by getDao.
 */
package cn.com.cynovo.qinghaimeteor.db;

import app.db.location.LocationDaoImpl;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev;
import cn.com.cynovo.qinghaimeteor.bean.main.LocationSearch;

@Database(entities = {LocationPrev.class, LocationSearch.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public static AppDatabase instance;

    public AppDatabase(){
        new MutableLiveData<String>();
    }

    // Double-checked locking. The first check skips the lock once the database exists. The second
    // check inside the lock keeps two threads that both passed the first check from each building
    // a database.
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Builds the database file named "Main" at schema version 1. Queries may run
                    // on the main thread, and no migrations are registered.
                    instance = Room.databaseBuilder(context, AppDatabase.class, "Main")
                            .allowMainThreadQueries()
                            .addMigrations()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract LocationDaoImpl getDao();
}
