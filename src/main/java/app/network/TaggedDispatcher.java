/*
 * Keeps saved locations in a Room database: two readers return the LocationPrev and LocationSearch
 * tables as Flowables, newest id first, and four writers insert or delete single rows inside a
 * transaction. Every location method reaches the DAO by casting target to AppDatabase, so only
 * instances built with the no-argument constructor can run them. The DAO's fields are cast to what
 * each step needs: secondaryQueue as the RoomDatabase, items and primaryQueue as insertion
 * adapters, and helper and lock as shared delete statements.
 */
package app.network;

import screen.ScreenUtils;

import app.db.location.LocationDaoImpl;
import app.db.location.LocationQueryCallable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev;
import cn.com.cynovo.qinghaimeteor.bean.main.LocationSearch;
import cn.com.cynovo.qinghaimeteor.db.AppDatabase;

import io.reactivex.rxjava3.core.Flowable;

// Room location store (LocalSource) of MainRepository; the screens' callbacks R8 merged in here are now
// classes beside their users. A (mode, target) pair is still kept as a plain holder.
public final class TaggedDispatcher implements network.LocalSource {
    /**
     * Set once per instance: the app database for the location methods, or any caller object when
     * paired with a mode.
     */
    public final Object target;
    public static TaggedDispatcher instance;
    public int mode;

    /**
     * Holds a caller's target under a mode (ExtremeTodayFragment's mode 22, read back by the row
     * click handler); the location methods below need the no-argument constructor's database.
     */
    public TaggedDispatcher(int type, Object target){
        this.mode = type;
        this.target = target;
    }

    public TaggedDispatcher() {
        mode = 0;
        target = AppDatabase.getInstance(ScreenUtils.getApp());
    }

    @Override
    public Flowable loadLocationPrevs() {
        LocationDaoImpl dao = ((AppDatabase) target).getDao();
        // Zero bind arguments because the SQL has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from LocationPrev order by id desc", 0);
        // Naming the LocationPrev table makes the Flowable run the query again whenever that table
        // changes; the last argument, 0 here and 1 for searches, selects which branch the shared
        // callable takes.
        return RxRoom.createFlowable((RoomDatabase) dao.secondaryQueue, false, new String[]{"LocationPrev"}, new LocationQueryCallable(dao, query, 0));
    }

    @Override
    public Flowable loadLocationSearches() {
        LocationDaoImpl dao = ((AppDatabase) target).getDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from LocationSearch order by id desc", 0);
        return RxRoom.createFlowable((RoomDatabase) dao.secondaryQueue, false, new String[]{"LocationSearch"},
                new LocationQueryCallable(dao, query, 1));
    }

    @Override
    public void deleteLocationSearch(String string) {
        LocationDaoImpl dao = ((AppDatabase) target).getDao();
        ((RoomDatabase) dao.secondaryQueue).assertNotSuspendingTransaction();
        // Room reuses this statement, so it is acquired here and handed back in the finally block
        // even when the delete throws.
        SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement) dao.helper;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        // A null key is bound as SQL NULL, because bindString does not accept null.
        if (string == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, string);
        }
        ((RoomDatabase) dao.secondaryQueue).beginTransaction();
        // The transaction is marked successful only after the delete returns, so an exception ends
        // it without committing.
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.secondaryQueue).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.secondaryQueue).endTransaction();
            deleteStatement.release(statement);
        }
    }

    @Override
    public void insertLocationSearch(LocationSearch locationSearch) {
        LocationDaoImpl dao = ((AppDatabase) target).getDao();
        ((RoomDatabase) dao.secondaryQueue).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.secondaryQueue).beginTransaction();
        // Inserts the search row through the adapter held in items and commits only if the insert
        // does not throw.
        try {
            ((EntityInsertionAdapter) dao.items).insert(locationSearch);
            ((RoomDatabase) dao.secondaryQueue).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.secondaryQueue).endTransaction();
        }
    }

    @Override
    public void deleteLocationPrev(String string) {
        LocationDaoImpl dao = ((AppDatabase) target).getDao();
        ((RoomDatabase) dao.secondaryQueue).assertNotSuspendingTransaction();
        // Works like deleteLocationSearch, but uses the shared statement held in lock rather than
        // the one in helper.
        SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement) dao.lock;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        if (string == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, string);
        }
        ((RoomDatabase) dao.secondaryQueue).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.secondaryQueue).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.secondaryQueue).endTransaction();
            deleteStatement.release(statement);
        }
    }

    @Override
    public void insertLocationPrev(LocationPrev locationPrev) {
        LocationDaoImpl dao = ((AppDatabase) target).getDao();
        ((RoomDatabase) dao.secondaryQueue).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.secondaryQueue).beginTransaction();
        // Inserts through the adapter held in primaryQueue, while items serves searches, and
        // commits only after the insert returns.
        try {
            ((EntityInsertionAdapter) dao.primaryQueue).insert(locationPrev);
            ((RoomDatabase) dao.secondaryQueue).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.secondaryQueue).endTransaction();
        }
    }
}
