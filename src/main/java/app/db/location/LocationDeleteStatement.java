/*
 * Supplies Room with one of two shared DELETE statements that remove rows matching a poiID, from
 * LocationPrev or from LocationSearch; the caller binds the poiID to the single placeholder before
 * executing.
 */
package app.db.location;

import androidx.room.SharedSQLiteStatement;

import cn.com.cynovo.qinghaimeteor.db.AppDatabase;

public final class LocationDeleteStatement extends SharedSQLiteStatement {
    // 0 deletes from LocationPrev, any other value deletes from LocationSearch
    public final int type;

    public LocationDeleteStatement(AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.type = i;
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                return "delete from LocationPrev where poiID=?";
            default:
                return "delete from LocationSearch where poiID=?";
        }
    }
}
