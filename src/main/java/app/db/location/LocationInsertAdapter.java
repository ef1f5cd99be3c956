/*
 * Turns LocationPrev or LocationSearch objects into INSERT OR REPLACE statements for Room, with
 * type choosing the table in both createQuery and bind. Room prepares the SQL from createQuery and
 * calls bind for each object, which fills the numbered placeholders in the same order as the
 * column list. LocationDaoImpl builds one adapter per table, keeping the type 0 adapter in
 * primaryQueue and the type 1 adapter in items.
 */
package app.db.location;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev;
import cn.com.cynovo.qinghaimeteor.bean.main.LocationSearch;
import cn.com.cynovo.qinghaimeteor.db.AppDatabase;

public final class LocationInsertAdapter extends EntityInsertionAdapter {
    // 0 inserts LocationPrev rows, any other value inserts LocationSearch rows
    public final int type;

    /**
     * The value of i is stored unchecked, and any value other than 0 behaves as LocationSearch, so
     * both methods below must keep using the same switch on type.
     */
    public LocationInsertAdapter(AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.type = i;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // obj must match type: the case 0 branch casts to LocationPrev and the default branch to
        // LocationSearch, so a mismatched object throws ClassCastException before anything is
        // bound.
        switch (this.type) {
            case 0:
                LocationPrev locationPrev = (LocationPrev) obj;
                // Placeholder 1 feeds nullif(?, 0), so an id of 0 is written as NULL and the
                // database can assign the key, while a nonzero id such as 7 is written as 7;
                // through OR REPLACE, a conflicting row is replaced rather than raising an error.
                supportSQLiteStatement.bindLong(1, locationPrev.getId());
                supportSQLiteStatement.bindLong(2, locationPrev.getAddTime());
                // Each nullable string is checked first and bound as SQL NULL when absent, so a
                // missing field is stored as NULL rather than as some placeholder text.
                if (locationPrev.getPoiID() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, locationPrev.getPoiID());
                }
                if (locationPrev.getAdCode() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, locationPrev.getAdCode());
                }
                if (locationPrev.getTemperature() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, locationPrev.getTemperature());
                }
                if (locationPrev.getProvince() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, locationPrev.getProvince());
                }
                if (locationPrev.getAddress() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, locationPrev.getAddress());
                }
                if (locationPrev.getDistrict() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, locationPrev.getDistrict());
                }
                if (locationPrev.getPoiName() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, locationPrev.getPoiName());
                }
                if (locationPrev.getCity() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, locationPrev.getCity());
                }
                // The last three positions take numbers through bindDouble, weatherCode included,
                // and are bound without any null check.
                supportSQLiteStatement.bindDouble(11, locationPrev.getWeatherCode());
                supportSQLiteStatement.bindDouble(12, locationPrev.getLongitude());
                supportSQLiteStatement.bindDouble(13, locationPrev.getLatitude());
                return;
            default:
                // LocationSearch has no addTime, so its placeholders shift down by one: poiID is 2
                // and the strings run up to 10, with the coordinates at 11 and 12.
                LocationSearch locationSearch = (LocationSearch) obj;
                supportSQLiteStatement.bindLong(1, locationSearch.getId());
                if (locationSearch.getPoiID() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, locationSearch.getPoiID());
                }
                if (locationSearch.getAdCode() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, locationSearch.getAdCode());
                }
                if (locationSearch.getTitle() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, locationSearch.getTitle());
                }
                if (locationSearch.getAdName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, locationSearch.getAdName());
                }
                if (locationSearch.getSnippet() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, locationSearch.getSnippet());
                }
                if (locationSearch.getProvince() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, locationSearch.getProvince());
                }
                if (locationSearch.getProvinceCode() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, locationSearch.getProvinceCode());
                }
                if (locationSearch.getCity() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, locationSearch.getCity());
                }
                if (locationSearch.getCityCode() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, locationSearch.getCityCode());
                }
                // Here the coordinates sit between cityCode and typeCode, matching their place in
                // the LocationSearch column list, whereas in the LocationPrev order they come
                // last.
                supportSQLiteStatement.bindDouble(11, locationSearch.getLongitude());
                supportSQLiteStatement.bindDouble(12, locationSearch.getLatitude());
                if (locationSearch.getTypeCode() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, locationSearch.getTypeCode());
                }
                // standby is the final placeholder, 14, so each branch returns directly after
                // binding it.
                if (locationSearch.getStandby() == null) {
                    supportSQLiteStatement.bindNull(14);
                    return;
                } else {
                    supportSQLiteStatement.bindString(14, locationSearch.getStandby());
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        // The column lists fix the placeholder order that bind follows, so adding or reordering a
        // column means changing both methods together; the 13 and 14 placeholders must stay
        // matched with the binds above.
        switch (this.type) {
            case 0:
                return "INSERT OR REPLACE INTO `LocationPrev` (`id`,`addTime`,`poiID`,`adCode`,`temperature`,`province`,`address`,`district`,`street`,`city`,`weatherCode`,`longitude`,`latitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `LocationSearch` (`id`,`poiID`,`adCode`,`title`,`adName`,`snippet`,`province`,`provinceCode`,`city`,`cityCode`,`longitude`,`latitude`,`typeCode`,`standby`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
