/*
 * Reads every row a prepared Room query returns and maps each one into a LocationPrev or a
 * LocationSearch, chosen by kind, collecting them in an ArrayList. The query runs against the
 * database held in the DAO's secondaryQueue field, and the cursor is closed whether mapping
 * succeeds or throws. As a Callable, it can be handed to any code that runs Callables; the
 * prepared query goes back to Room's pool only when the object is finalized.
 */
package app.db.location;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev;
import cn.com.cynovo.qinghaimeteor.bean.main.LocationSearch;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LocationQueryCallable implements Callable {
    // 0 reads LocationPrev rows, any other value reads LocationSearch rows
    public final int kind;
    public final LocationDaoImpl dao;
    public final RoomSQLiteQuery query;

    /**
     * The query runs exactly as given, so any arguments must already be bound on it; this object
     * only executes it and later releases it.
     */
    public LocationQueryCallable(LocationDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    public final ArrayList queryLocations() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        LocationDaoImpl dao = this.dao;
        switch (kind) {
            case 0: {
                // secondaryQueue holds the AppDatabase passed to LocationDaoImpl, cast here to
                // RoomDatabase; false skips copying the cursor into memory, and null means no
                // cancellation signal.
                Cursor query2 = DBUtil.query((RoomDatabase) dao.secondaryQueue, query, false, null);
                try {
                    // Indexes are looked up by name once, before the loop, and each lookup throws
                    // if the result lacks that column, so the query must return all thirteen
                    // LocationPrev columns, for example by selecting every column.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "addTime");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "poiID");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "adCode");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "temperature");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "province");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "address");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "district");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "street");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "city");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "weatherCode");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "longitude");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "latitude");
                    // Sizing the list by the cursor count avoids regrowth, and an empty result
                    // yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(query2.getCount());
                    // moveToNext starts before the first row, so the loop visits each row once and
                    // stops at the end, creating one new LocationPrev per row.
                    while (query2.moveToNext()) {
                        LocationPrev locationPrev2 = new LocationPrev();
                        locationPrev2.setId(query2.getInt(columnIndexOrThrow));
                        locationPrev2.setAddTime(query2.getLong(columnIndexOrThrow2));
                        // Text columns are checked with isNull first, so a SQL NULL reaches the
                        // setter as a Java null.
                        locationPrev2.setPoiID(query2.isNull(columnIndexOrThrow3) ? null : query2.getString(columnIndexOrThrow3));
                        locationPrev2.setAdCode(query2.isNull(columnIndexOrThrow4) ? null : query2.getString(columnIndexOrThrow4));
                        locationPrev2.setTemperature(query2.isNull(columnIndexOrThrow5) ? null : query2.getString(columnIndexOrThrow5));
                        locationPrev2.setProvince(query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6));
                        locationPrev2.setAddress(query2.isNull(columnIndexOrThrow7) ? null : query2.getString(columnIndexOrThrow7));
                        locationPrev2.setDistrict(query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8));
                        locationPrev2.setPoiName(query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9));
                        locationPrev2.setCity(query2.isNull(columnIndexOrThrow10) ? null : query2.getString(columnIndexOrThrow10));
                        // weatherCode is written through bindDouble but read back with getFloat,
                        // so its value comes back at float precision.
                        locationPrev2.setWeatherCode(query2.getFloat(columnIndexOrThrow11));
                        locationPrev2.setLongitude(query2.getDouble(columnIndexOrThrow12));
                        locationPrev2.setLatitude(query2.getDouble(columnIndexOrThrow13));
                        arrayList.add(locationPrev2);
                    }
                    return arrayList;
                } finally {
                    query2.close();
                }
            }
            default: {
                // Same flow as the LocationPrev branch, but against the fourteen LocationSearch
                // columns, which include no addTime and end with typeCode and standby.
                Cursor query3 = DBUtil.query((RoomDatabase) dao.secondaryQueue, query, false, null);
                try {
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query3, "poiID");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query3, "adCode");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query3, "title");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query3, "adName");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query3, "snippet");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query3, "province");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query3, "provinceCode");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query3, "city");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query3, "cityCode");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query3, "longitude");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query3, "latitude");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query3, "typeCode");
                    // The typeCode index is also kept in i, and the loop reads typeCode through
                    // it.
                    int i = columnIndexOrThrow26;
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query3, "standby");
                    ArrayList arrayList2 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        LocationSearch locationSearch = new LocationSearch();
                        locationSearch.setId(query3.getInt(columnIndexOrThrow14));
                        locationSearch.setPoiID(query3.isNull(columnIndexOrThrow15) ? null : query3.getString(columnIndexOrThrow15));
                        locationSearch.setAdCode(query3.isNull(columnIndexOrThrow16) ? null : query3.getString(columnIndexOrThrow16));
                        locationSearch.setTitle(query3.isNull(columnIndexOrThrow17) ? null : query3.getString(columnIndexOrThrow17));
                        locationSearch.setAdName(query3.isNull(columnIndexOrThrow18) ? null : query3.getString(columnIndexOrThrow18));
                        locationSearch.setSnippet(query3.isNull(columnIndexOrThrow19) ? null : query3.getString(columnIndexOrThrow19));
                        locationSearch.setProvince(query3.isNull(columnIndexOrThrow20) ? null : query3.getString(columnIndexOrThrow20));
                        locationSearch.setProvinceCode(query3.isNull(columnIndexOrThrow21) ? null : query3.getString(columnIndexOrThrow21));
                        locationSearch.setCity(query3.isNull(columnIndexOrThrow22) ? null : query3.getString(columnIndexOrThrow22));
                        locationSearch.setCityCode(query3.isNull(columnIndexOrThrow23) ? null : query3.getString(columnIndexOrThrow23));
                        locationSearch.setLongitude(query3.getDouble(columnIndexOrThrow24));
                        locationSearch.setLatitude(query3.getDouble(columnIndexOrThrow25));
                        locationSearch.setTypeCode(query3.isNull(i) ? null : query3.getString(i));
                        locationSearch.setStandby(query3.isNull(columnIndexOrThrow27) ? null : query3.getString(columnIndexOrThrow27));
                        // Rows are appended in cursor order, so any ordering of the result comes
                        // from the query's SQL.
                        arrayList2.add(locationSearch);
                    }
                    return arrayList2;
                } finally {
                    query3.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // Both cases call the same method, which does its own switch on kind, so the result
        // depends only on kind: LocationPrev objects for 0 and LocationSearch objects otherwise.
        switch (this.kind) {
            case 0:
                return queryLocations();
            default:
                return queryLocations();
        }
    }

    @Override
    public final void finalize() {
        // Releasing hands the RoomSQLiteQuery back to Room's shared pool. Because this happens
        // only at finalization, call may run repeatedly while the callable is still reachable, and
        // the query must not be used after release.
        int i = this.kind;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        switch (i) {
            case 0:
                roomSQLiteQuery.release();
                return;
            default:
                roomSQLiteQuery.release();
                return;
        }
    }
}
