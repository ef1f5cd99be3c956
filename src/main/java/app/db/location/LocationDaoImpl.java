package app.db.location;

import cn.com.cynovo.qinghaimeteor.db.AppDatabase;

/**
 * The location tables' Room DAO. Its five fields hold what the Room layout comment below says;
 * the OpenID client and the PDF part cache R8 merged in are LocationDaoImplOpenId and
 * LocationDaoImplPartCache.
 */
public final class LocationDaoImpl {
    public final Object helper;
    public Object primaryQueue;
    public Object secondaryQueue;
    public final Object lock;
    public Object items;

    /**
     * Room DAO layout: secondaryQueue holds the database, primaryQueue and items hold the insert
     * adapters for LocationPrev and LocationSearch, lock and helper hold the delete statements.
     */
    public LocationDaoImpl(AppDatabase appDatabase) {
        this.secondaryQueue = appDatabase;
        this.primaryQueue = new LocationInsertAdapter(appDatabase, 0);
        this.items = new LocationInsertAdapter(appDatabase, 1);
        this.lock = new LocationDeleteStatement(appDatabase, 0);
        this.helper = new LocationDeleteStatement(appDatabase, 1);
    }
}
