package app.db.location;

import cn.com.cynovo.qinghaimeteor.db.AppDatabase;

/**
 * Room DAO of the saved and searched locations: the database, the two insert adapters and the two
 * delete statements.
 */
public final class LocationDaoImpl {
    public final Object database;
    public final Object insertionAdapterOfLocationPrev;
    public final Object insertionAdapterOfLocationSearch;
    public final Object deletePrevStatement;
    public final Object deleteSearchStatement;

    public LocationDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertionAdapterOfLocationPrev = new LocationInsertAdapter(appDatabase, 0);
        this.insertionAdapterOfLocationSearch = new LocationInsertAdapter(appDatabase, 1);
        this.deletePrevStatement = new LocationDeleteStatement(appDatabase, 0);
        this.deleteSearchStatement = new LocationDeleteStatement(appDatabase, 1);
    }
}
