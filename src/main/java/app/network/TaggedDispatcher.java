package app.network;

import screen.ScreenUtils;

import app.db.location.LocationDaoImpl;
import app.db.location.LocationQueryCallable;
import app.presenter.PositionListener;
import app.share.AppStatistics;
import app.share.LiveElement;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.common_base.CommonScrollableTabSelectAdapter;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherAirPressureFragment;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherHumidityFragment;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherTempFragment;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherVisFragment;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherWindFragment;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherBaseFragment;
import cn.com.cynovo.liveweather.ui.pro.farm.FarmBaseFragment;
import cn.com.cynovo.liveweather.ui.pro.farm.LiveFarmGroundTempFragment;
import cn.com.cynovo.liveweather.ui.pro.farm.LiveFarmHumidityFragment;
import cn.com.cynovo.liveweather.ui.pro.farm.LiveFarmTempFragment;
import cn.com.cynovo.liveweather.ui.pro.farm.LiveFarmWindFragment;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherBaseVM;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.ImagePlay;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixOptionsContent;
import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev;
import cn.com.cynovo.qinghaimeteor.bean.main.LocationSearch;
import cn.com.cynovo.qinghaimeteor.bean.main.Warn;
import cn.com.cynovo.qinghaimeteor.databinding.AlnotixFragmentPageOneBinding;
import cn.com.cynovo.qinghaimeteor.db.AppDatabase;
import cn.com.cynovo.qinghaimeteor.helper.DismissCallback;
import cn.com.cynovo.qinghaimeteor.helper.ImageLoadTarget;
import cn.com.cynovo.qinghaimeteor.helper.ImagePlayControl;
import cn.com.cynovo.qinghaimeteor.helper.WindFieldParticles;
import cn.com.cynovo.qinghaimeteor.ui.cloud.CloudPageOneFragment;
import cn.com.cynovo.qinghaimeteor.ui.cloud.CloudPageTwoFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstWeatherFirstFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstWeatherFourthFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstWeatherSecondFragment;
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.FcstWeatherThirdFragment;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;
import cn.com.cynovo.qinghaimeteor.ui.alnotix.AlnoTixPageOneFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather.FcstWeatherPageVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.impending.ImpendingFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.alnotix.AlnoTixPageFragmentVM;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import weather.ElementSuffix;
import weather.WeatherElement;

import util.Logger2;
import app.misc.ToastUtils;

// Shared callback object; "mode" selects which target type and behaviour each callback uses.
public final class TaggedDispatcher implements network.LocalSource, listener.OnChildClickListener, task.Task, ImageLoadTarget, ObservableOnSubscribe, PositionListener, DismissCallback {
    public final Object target;
    public static TaggedDispatcher instance;
    public int mode;

    /**
     * Callers choose a mode that matches the runtime type of target. Every method casts target to
     * the type its mode expects, so a mismatched pair fails with a ClassCastException on the first
     * callback, not at construction.
     */
    public TaggedDispatcher(int type, Object target){
        this.mode = type;
        this.target = target;
    }

    /**
     * Mode 27 is reached only through onPosition, which casts target to WarnsInfoFragment. That is
     * why this constructor fixes the mode for the fragment case.
     */
    public TaggedDispatcher(WarnsInfoFragment fragment) {
        this(27, fragment);
    }

    /**
     * Mode 0 is used for the location DAO methods. They cast target to AppDatabase, so this
     * constructor stores the app-wide database instance and not a caller-supplied object.
     */
    public TaggedDispatcher() {
        mode = 0;
        target = AppDatabase.getInstance(ScreenUtils.getApp());
    }

    @Override
    public Flowable loadLocationPrevs() {
        LocationDaoImpl dao = ((AppDatabase) target).getDao();
        // The query takes no bind arguments, so the count passed to acquire is 0. Ordering by id
        // descending puts the most recently inserted rows first, assuming ids increase on insert.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from LocationPrev order by id desc", 0);
        // The table-name array tells RxRoom which table to watch. Any write to LocationPrev
        // re-runs the query and emits a fresh list. The last argument, 0, tells the shared
        // callable which entity type to map rows into.
        return RxRoom.createFlowable((RoomDatabase) dao.database, false, new String[]{"LocationPrev"}, new LocationQueryCallable(dao, query, 0));
    }

    @Override
    public Flowable loadLocationSearches() {
        LocationDaoImpl dao = ((AppDatabase) target).getDao();
        // This mirrors loadLocationPrevs, but reads LocationSearch. Its callable gets mapping
        // selector 1, so the rows map to the search entity and not the previous-location entity.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from LocationSearch order by id desc", 0);
        return RxRoom.createFlowable((RoomDatabase) dao.database, false, new String[]{"LocationSearch"},
                new LocationQueryCallable(dao, query, 1));
    }

    @Override
    public void deleteLocationSearch(String string) {
        // assertNotSuspendingTransaction throws when this blocking call runs inside a
        // coroutine-suspending transaction. The delete has to run on a thread that can block.
        LocationDaoImpl dao = ((AppDatabase) target).getDao();
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        // The shared statement is compiled once and reused. acquire must always be matched by the
        // release in the finally block, or later callers cannot reuse the statement.
        SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement) dao.deleteSearchStatement;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        // SQLite statements need an explicit bindNull for a null argument; bindString does not
        // accept null. A null key still binds, and it matches only rows whose column compares
        // equal to NULL under the statement's own predicate.
        if (string == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, string);
        }
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            // The delete runs inside a transaction so observers of the table are notified once it
            // commits. Without setTransactionSuccessful, endTransaction rolls the delete back.
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            // Release happens after endTransaction and inside finally, so the statement goes back
            // even when executeUpdateDelete throws.
            deleteStatement.release(statement);
        }
    }

    @Override
    public void call() {
        // Mode 16 reloads the lite live-weather view model. Every other mode is treated as the pro
        // view model, so this task must only be created with one of those two targets.
        switch (mode) {
            case 16:
                LiveWeatherBaseVM baseVM = ((LiveWeatherBaseVM) target);
                baseVM.loadImageInfo(baseVM.queryMode, baseVM.elementType);
                break;
            default:
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherBaseVM liveWeatherBaseVM = ((cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherBaseVM) target);
                // A time span of 4 selects the farm data path with its own parameter. Every other
                // span loads the regular live data with the current live type.
                if (liveWeatherBaseVM.timeSpan == 4) {
                    liveWeatherBaseVM.loadFarm(liveWeatherBaseVM.timeSpan, liveWeatherBaseVM.farmParam);
                } else {
                    liveWeatherBaseVM.loadLive(liveWeatherBaseVM.timeSpan, liveWeatherBaseVM.liveType);
                }
        }
    }

    @Override
    public void insertLocationSearch(LocationSearch locationSearch) {
        // Insertion goes through Room's generated insertion adapter inside a transaction.
        // Invalidation trackers and the Flowable from loadLocationSearches then see the new row
        // after commit.
        LocationDaoImpl dao = ((AppDatabase) target).getDao();
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) dao.insertionAdapterOfLocationSearch).insert(locationSearch);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
    }

    @Override
    public void deleteLocationPrev(String string) {
        // This is the same pattern as deleteLocationSearch, but against the previous-location
        // delete statement. The acquire/release pairing and the null binding rule are identical.
        LocationDaoImpl dao = ((AppDatabase) target).getDao();
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement) dao.deletePrevStatement;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        if (string == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, string);
        }
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            deleteStatement.release(statement);
        }
    }

    @Override
    public void insertLocationPrev(LocationPrev locationPrev) {
        // This is the counterpart of insertLocationSearch for LocationPrev rows. Observers of
        // loadLocationPrevs re-emit after the commit.
        LocationDaoImpl dao = ((AppDatabase) target).getDao();
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) dao.insertionAdapterOfLocationPrev).insert(locationPrev);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
    }

    @Override
    public void onTabSelected(BaseQuickAdapter adapter, View view, int position) {
        String name;
        String name2;
        // This label is shared by the "current time" tab of the farm modes 12 and 14. Modes 13 and
        // 15 spell the same text out inline.
        String name3 = "农田小气候-本时次";
        switch (mode) {
            // The pressure tabs pair sortDescending=true for the hourly and 24-hour maximum tabs
            // with sortDescending=false for the 24-hour minimum. Keep the sort flag in step with
            // dataSource when reordering tabs.
            case 2:
                switch (position) {
                    case 0:
                        LiveWeatherAirPressureFragment fragment = (LiveWeatherAirPressureFragment) target;
                        fragment.dataSource = ElementSuffix.AIR_PRESSURE_HOUR;
                        fragment.sortDescending = true;
                        AppStatistics manager4 = AppStatistics.INSTANCE;
                        LiveWeatherAirPressureFragment liveWeatherAirPressureFragment = (LiveWeatherAirPressureFragment) target;
                        int defaultIndex1 = LiveWeatherAirPressureFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherAirPressureFragment.context, LiveElement.AIR_PRESSURE, "本时次");
                        break;
                    case 1:
                        LiveWeatherAirPressureFragment fragment2 = (LiveWeatherAirPressureFragment) target;
                        fragment2.dataSource = ElementSuffix.AIR_PRESSURE_24_MAX;
                        fragment2.sortDescending = true;
                        AppStatistics manager5 = AppStatistics.INSTANCE;
                        LiveWeatherAirPressureFragment liveWeatherAirPressureFragment3 = (LiveWeatherAirPressureFragment) target;
                        int defaultIndex2 = LiveWeatherAirPressureFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherAirPressureFragment3.context, LiveElement.AIR_PRESSURE, "24小时最高");
                        break;
                    case 2:
                        LiveWeatherAirPressureFragment fragment3 = (LiveWeatherAirPressureFragment) target;
                        fragment3.dataSource = ElementSuffix.AIR_PRESSURE_24_MIN;
                        fragment3.sortDescending = false;
                        AppStatistics manager6 = AppStatistics.INSTANCE;
                        LiveWeatherAirPressureFragment liveWeatherAirPressureFragment5 = (LiveWeatherAirPressureFragment) target;
                        int defaultIndex3 = LiveWeatherAirPressureFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherAirPressureFragment5.context, LiveElement.AIR_PRESSURE, "24小时最低");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveWeatherAirPressureFragment) target).onSelectionChanged();
                return;
            case 3:
                // Humidity has no sort flag to set. The fragment's existing sort direction
                // applies to all three humidity tabs.
                switch (position) {
                    case 0:
                        LiveWeatherHumidityFragment fragment4 = (LiveWeatherHumidityFragment) target;
                        fragment4.dataSource = ElementSuffix.HUMIDITY_0;
                        AppStatistics manager7 = AppStatistics.INSTANCE;
                        LiveWeatherHumidityFragment liveWeatherHumidityFragment = (LiveWeatherHumidityFragment) target;
                        int defaultIndex4 = LiveWeatherHumidityFragment.DEFAULT_INDEX;
                        name2 = "实时";
                        AppStatistics.onLiveElementPeriod(liveWeatherHumidityFragment.context, LiveElement.HUMIDITY, name2);
                        break;
                    case 1:
                        LiveWeatherHumidityFragment fragment5 = (LiveWeatherHumidityFragment) target;
                        fragment5.dataSource = ElementSuffix.HUMIDITY_1_MIN;
                        AppStatistics manager8 = AppStatistics.INSTANCE;
                        LiveWeatherHumidityFragment liveWeatherHumidityFragment3 = (LiveWeatherHumidityFragment) target;
                        int defaultIndex5 = LiveWeatherHumidityFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherHumidityFragment3.context, LiveElement.HUMIDITY, "近1小时最小");
                        break;
                    case 2:
                        LiveWeatherHumidityFragment fragment6 = (LiveWeatherHumidityFragment) target;
                        fragment6.dataSource = ElementSuffix.HUMIDITY_24_MIN;
                        AppStatistics manager9 = AppStatistics.INSTANCE;
                        LiveWeatherHumidityFragment liveWeatherHumidityFragment5 = (LiveWeatherHumidityFragment) target;
                        int defaultIndex6 = LiveWeatherHumidityFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherHumidityFragment5.context, LiveElement.HUMIDITY, "近24小时最小");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveWeatherHumidityFragment) target).onSelectionChanged();
                return;
            case 4:
                // This uses the same pattern as pressure: real-time and 24-hour high sort
                // descending, 24-hour low sorts ascending.
                switch (position) {
                    case 0:
                        LiveWeatherTempFragment fragment7 = (LiveWeatherTempFragment) target;
                        fragment7.dataSource = ElementSuffix.TEMP_0;
                        fragment7.sortDescending = true;
                        AppStatistics manager10 = AppStatistics.INSTANCE;
                        LiveWeatherTempFragment liveWeatherTempFragment = (LiveWeatherTempFragment) target;
                        int defaultIndex7 = LiveWeatherTempFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherTempFragment.context, LiveElement.TEMP, "实时");
                        break;
                    case 1:
                        LiveWeatherTempFragment fragment8 = (LiveWeatherTempFragment) target;
                        fragment8.dataSource = ElementSuffix.TEMP_24_HIGH;
                        fragment8.sortDescending = true;
                        AppStatistics manager11 = AppStatistics.INSTANCE;
                        LiveWeatherTempFragment liveWeatherTempFragment3 = (LiveWeatherTempFragment) target;
                        int defaultIndex8 = LiveWeatherTempFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherTempFragment3.context, LiveElement.TEMP, "24小时最高");
                        break;
                    case 2:
                        LiveWeatherTempFragment fragment9 = (LiveWeatherTempFragment) target;
                        fragment9.dataSource = ElementSuffix.TEMP_24_LOW;
                        fragment9.sortDescending = false;
                        AppStatistics manager12 = AppStatistics.INSTANCE;
                        LiveWeatherTempFragment liveWeatherTempFragment5 = (LiveWeatherTempFragment) target;
                        int defaultIndex9 = LiveWeatherTempFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherTempFragment5.context, LiveElement.TEMP, "24小时最低");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveWeatherTempFragment) target).onSelectionChanged();
                return;
            case 5:
                // Lite visibility has only two tabs. A third position would fall through with only
                // the selection and refresh applied.
                switch (position) {
                    case 0:
                        LiveWeatherVisFragment fragment10 = (LiveWeatherVisFragment) target;
                        fragment10.dataSource = ElementSuffix.VIS_0;
                        AppStatistics manager13 = AppStatistics.INSTANCE;
                        LiveWeatherVisFragment liveWeatherVisFragment = (LiveWeatherVisFragment) target;
                        int defaultIndex10 = LiveWeatherVisFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherVisFragment.context, LiveElement.VIS, "实时");
                        break;
                    case 1:
                        LiveWeatherVisFragment fragment11 = (LiveWeatherVisFragment) target;
                        fragment11.dataSource = ElementSuffix.VIS_24_MIN;
                        AppStatistics manager14 = AppStatistics.INSTANCE;
                        LiveWeatherVisFragment liveWeatherVisFragment3 = (LiveWeatherVisFragment) target;
                        int defaultIndex11 = LiveWeatherVisFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherVisFragment3.context, LiveElement.VIS, "近24小时最小");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveWeatherVisFragment) target).onSelectionChanged();
                return;
            case 6:
                // The lite wind tabs start at the current extreme maximum, not an instantaneous
                // value as in the pro variant in mode 11.
                switch (position) {
                    case 0:
                        LiveWeatherWindFragment fragment12 = (LiveWeatherWindFragment) target;
                        fragment12.dataSource = ElementSuffix.WIND_EX_MAX;
                        AppStatistics manager15 = AppStatistics.INSTANCE;
                        LiveWeatherWindFragment liveWeatherWindFragment = (LiveWeatherWindFragment) target;
                        int defaultIndex12 = LiveWeatherWindFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherWindFragment.context, LiveElement.WIND, "本时次极大");
                        break;
                    case 1:
                        LiveWeatherWindFragment fragment13 = (LiveWeatherWindFragment) target;
                        fragment13.dataSource = ElementSuffix.WIND_24_EX_MAX;
                        AppStatistics manager16 = AppStatistics.INSTANCE;
                        LiveWeatherWindFragment liveWeatherWindFragment3 = (LiveWeatherWindFragment) target;
                        int defaultIndex13 = LiveWeatherWindFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherWindFragment3.context, LiveElement.WIND, "24小时极大");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveWeatherWindFragment) target).onSelectionChanged();
                return;
            case 7:
                switch (position) {
                    case 0:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment fragment14 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment) target;
                        fragment14.dataSource = ElementSuffix.AIR_PRESSURE_HOUR;
                        fragment14.sortDescending = true;
                        AppStatistics manager17 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment liveWeatherAirPressureFragment7 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment) target;
                        int defaultIndex14 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment.defaultIndex;
                        AppStatistics.onLiveElementPeriod(liveWeatherAirPressureFragment7.context, LiveElement.AIR_PRESSURE, "本时次");
                        break;
                    case 1:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment fragment15 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment) target;
                        fragment15.dataSource = ElementSuffix.AIR_PRESSURE_24_MAX;
                        fragment15.sortDescending = true;
                        AppStatistics manager18 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment liveWeatherAirPressureFragment9 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment) target;
                        int defaultIndex15 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment.defaultIndex;
                        AppStatistics.onLiveElementPeriod(liveWeatherAirPressureFragment9.context, LiveElement.AIR_PRESSURE, "24小时最高");
                        break;
                    case 2:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment fragment16 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment) target;
                        fragment16.dataSource = ElementSuffix.AIR_PRESSURE_24_MIN;
                        fragment16.sortDescending = false;
                        AppStatistics manager19 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment liveWeatherAirPressureFragment11 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment) target;
                        int defaultIndex16 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment.defaultIndex;
                        AppStatistics.onLiveElementPeriod(liveWeatherAirPressureFragment11.context, LiveElement.AIR_PRESSURE, "24小时最低");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment) target).selectTab(view);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherAirPressureFragment) target).requestData();
                return;
            case 8:
                switch (position) {
                    case 0:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment fragment17 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment) target;
                        fragment17.dataSource = ElementSuffix.HUMIDITY_0;
                        AppStatistics manager20 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment liveWeatherHumidityFragment7 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment) target;
                        int defaultIndex17 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment.defaultIndex;
                        name2 = "实时";
                        AppStatistics.onLiveElementPeriod(liveWeatherHumidityFragment7.context, LiveElement.HUMIDITY, name2);
                        break;
                    case 1:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment fragment18 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment) target;
                        fragment18.dataSource = ElementSuffix.HUMIDITY_1_MIN;
                        AppStatistics manager21 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment liveWeatherHumidityFragment9 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment) target;
                        int defaultIndex18 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment.defaultIndex;
                        AppStatistics.onLiveElementPeriod(liveWeatherHumidityFragment9.context, LiveElement.HUMIDITY, "近1小时最小");
                        break;
                    case 2:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment fragment19 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment) target;
                        fragment19.dataSource = ElementSuffix.HUMIDITY_24_MIN;
                        AppStatistics manager22 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment liveWeatherHumidityFragment11 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment) target;
                        int defaultIndex19 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment.defaultIndex;
                        AppStatistics.onLiveElementPeriod(liveWeatherHumidityFragment11.context, LiveElement.HUMIDITY, "近24小时最小");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment) target).selectTab(view);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment) target).requestData();
                return;
            case 9:
                // Here the statistics label is built per position and logged once after the
                // switch. An unknown position logs the bare prefix "地面站-" and leaves the rank type
                // unchanged.
                switch (position) {
                    case 0:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment fragment20 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment) target;
                        fragment20.dataSource = ElementSuffix.TEMP_0;
                        fragment20.sortDescending = true;
                        name = "地面站-实时";
                        break;
                    case 1:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment fragment21 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment) target;
                        fragment21.dataSource = ElementSuffix.TEMP_24_HIGH;
                        fragment21.sortDescending = true;
                        name = "地面站-24小时最高";
                        break;
                    case 2:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment fragment22 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment) target;
                        fragment22.dataSource = ElementSuffix.TEMP_24_LOW;
                        fragment22.sortDescending = false;
                        name = "地面站-24小时最低";
                        break;
                    default:
                        name = "地面站-";
                        break;
                }
                AppStatistics manager23 = AppStatistics.INSTANCE;
                LiveWeatherBaseFragment liveWeatherBaseFragment = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment) target;
                int defaultIndex20 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment.defaultIndex;
                AppStatistics.onLiveElementPeriod(liveWeatherBaseFragment.context, LiveElement.TEMP, name);
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment) target).selectTab(view);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment) target).requestData();
                return;
            case 10:
                switch (position) {
                    case 0:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment fragment23 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment) target;
                        fragment23.dataSource = ElementSuffix.VIS_0;
                        AppStatistics manager26 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment liveWeatherVisFragment7 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment) target;
                        int defaultIndex21 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherVisFragment7.context, LiveElement.VIS, "实时");
                        break;
                    case 1:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment fragment24 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment) target;
                        fragment24.dataSource = ElementSuffix.VIS_1_MIN;
                        AppStatistics manager27 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment liveWeatherVisFragment9 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment) target;
                        int defaultIndex22 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherVisFragment9.context, LiveElement.VIS, "近1小时最小");
                        break;
                    case 2:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment fragment25 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment) target;
                        fragment25.dataSource = ElementSuffix.VIS_24_MIN;
                        AppStatistics manager28 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment liveWeatherVisFragment11 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment) target;
                        int defaultIndex23 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherVisFragment11.context, LiveElement.VIS, "近24小时最小");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment) target).selectTab(view);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment) target).requestData();
                return;
            case 11:
                // Pro wind has four tabs, 0–3. Position 3 is the 24-hour extreme maximum, which is
                // position 1 in the lite variant.
                switch (position) {
                    case 0:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment fragment26 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target;
                        fragment26.dataSource = ElementSuffix.WIND_0;
                        AppStatistics manager29 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment liveWeatherWindFragment5 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target;
                        int defaultIndex24 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherWindFragment5.context, LiveElement.WIND, "瞬时");
                        break;
                    case 1:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment fragment27 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target;
                        fragment27.dataSource = ElementSuffix.WIND_1_MAX;
                        AppStatistics manager30 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment liveWeatherWindFragment7 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target;
                        int defaultIndex25 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherWindFragment7.context, LiveElement.WIND, "本时次极大");
                        break;
                    case 2:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment fragment28 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target;
                        fragment28.dataSource = ElementSuffix.WIND_2_MIN;
                        AppStatistics manager31 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment liveWeatherWindFragment9 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target;
                        int defaultIndex26 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherWindFragment9.context, LiveElement.WIND, "2分钟平均");
                        break;
                    case 3:
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment fragment29 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target;
                        fragment29.dataSource = ElementSuffix.WIND_24_EX_MAX;
                        AppStatistics manager32 = AppStatistics.INSTANCE;
                        cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment liveWeatherWindFragment11 = (cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target;
                        int defaultIndex27 = cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment.DEFAULT_INDEX;
                        AppStatistics.onLiveElementPeriod(liveWeatherWindFragment11.context, LiveElement.WIND, "24小时极大");
                        break;
                }
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target).selectTab(view);
                ((cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment) target).requestData();
                return;
            case 12:
                // The farm fragments set the element through the weatherElement field (a
                // WeatherElement, where the live fragments' dataSource is an ElementSuffix). Only
                // position 0 changes the element here.
                AppStatistics manager33 = AppStatistics.INSTANCE;
                switch (position) {
                    case 0:
                        LiveFarmGroundTempFragment fragment30 = (LiveFarmGroundTempFragment) target;
                        fragment30.weatherElement = WeatherElement.GROUND_TEMP_0;
                        fragment30.sortDescending = true;
                        name = name3;
                        break;
                    default:
                        name = "农田小气候-";
                        break;
                }
                LiveFarmGroundTempFragment liveFarmGroundTempFragment = (LiveFarmGroundTempFragment) target;
                int defaultIndex28 = LiveFarmGroundTempFragment.DEFAULT_INDEX;
                AppStatistics.onLiveElementPeriod(liveFarmGroundTempFragment.context, LiveElement.TEMP, name);
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveFarmGroundTempFragment) target).selectTab(view);
                ((LiveFarmGroundTempFragment) target).reload();
                return;
            case 13:
                // Farm humidity sets no sort flag. It keeps whatever sortDescending the fragment
                // already holds.
                switch (position) {
                    case 0:
                        FarmBaseFragment farmBaseFragment = (LiveFarmHumidityFragment) target;
                        farmBaseFragment.weatherElement = WeatherElement.HUMIDITY_0;
                        name = "农田小气候-本时次";
                        break;
                    default:
                        name = "农田小气候-";
                        break;
                }
                AppStatistics manager36 = AppStatistics.INSTANCE;
                FarmBaseFragment farmBaseFragment2 = (LiveFarmHumidityFragment) target;
                int defaultIndex29 = LiveFarmHumidityFragment.DEFAULT_INDEX;
                AppStatistics.onLiveElementPeriod(farmBaseFragment2.context, LiveElement.HUMIDITY, name);
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveFarmHumidityFragment) target).selectTab(view);
                ((LiveFarmHumidityFragment) target).reload();
                return;
            case 14:
                AppStatistics manager37 = AppStatistics.INSTANCE;
                // As with the other temperature modes, the high and current tabs sort descending
                // and the low tab sorts ascending.
                switch (position) {
                    case 0:
                        LiveFarmTempFragment farmTempFragment = (LiveFarmTempFragment) target;
                        farmTempFragment.weatherElement = WeatherElement.TEMP_0;
                        farmTempFragment.sortDescending = true;
                        name = name3;
                        break;
                    case 1:
                        LiveFarmTempFragment farmTempFragment4 = (LiveFarmTempFragment) target;
                        farmTempFragment4.weatherElement = WeatherElement.TEMP_24_HIGH;
                        farmTempFragment4.sortDescending = true;
                        name = "农田小气候-24小时最高";
                        break;
                    case 2:
                        ((LiveFarmTempFragment) target).weatherElement = WeatherElement.TEMP_24_LOW;
                        ((LiveFarmTempFragment) target).sortDescending = false;
                        name = "农田小气候-24小时最低";
                        break;
                    default:
                        name = "农田小气候-";
                        break;
                }
                LiveFarmTempFragment farmTempFragment2 = (LiveFarmTempFragment) target;
                int defaultIndex30 = LiveFarmTempFragment.DEFAULT_INDEX;
                AppStatistics.onLiveElementPeriod(farmTempFragment2.context, LiveElement.TEMP, name);
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveFarmTempFragment) target).selectTab(view);
                ((LiveFarmTempFragment) target).reload();
                return;
            case 15:
                // Only positions 0 and 1 change the farm wind element. Any other position logs the
                // bare prefix label.
                switch (position) {
                    case 0:
                        ((LiveFarmWindFragment) target).weatherElement = WeatherElement.WIND_0;
                        name = "农田小气候-本时次";
                        break;
                    case 1:
                        ((LiveFarmWindFragment) target).weatherElement = WeatherElement.WIND_24_MAX;
                        name = "农田小气候-24小时最大";
                        break;
                    default:
                        name = "农田小气候-";
                        break;
                }
                AppStatistics manager39 = AppStatistics.INSTANCE;
                LiveFarmWindFragment liveFarmWindFragment = (LiveFarmWindFragment) target;
                int defaultIndex31 = LiveFarmWindFragment.DEFAULT_TAB_INDEX;
                AppStatistics.onLiveElementPeriod(liveFarmWindFragment.context, LiveElement.WIND, name);
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((LiveFarmWindFragment) target).selectTab(view);
                ((LiveFarmWindFragment) target).reload();
                return;
            case 20:
                ((CloudPageOneFragment) target).currentIndex = position;
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((CloudPageOneFragment) target).bindTabViews(view);
                ImagePlayControl tabHelper = ((CloudPageOneFragment) target).tabHelper;
                tabHelper.currentIndex = tabHelper.maxIndex;
                tabHelper.stop();
                ((CloudPageOneFragment) target).selectTab(position);
                return;
            // This matches mode 20, except selectTab runs before the player is stopped and parked
            // on its last frame.
            case 21:
                ((CloudPageTwoFragment) target).currentIndex = position;
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((CloudPageTwoFragment) target).bindTabViews(view);
                CloudPageTwoFragment cloudPageTwoFragment = (CloudPageTwoFragment) target;
                int initialPosition = CloudPageTwoFragment.initialPosition;
                cloudPageTwoFragment.selectTab(position);
                ImagePlayControl tabHelper2 = ((CloudPageTwoFragment) target).tabHelper;
                tabHelper2.currentIndex = tabHelper2.maxIndex;
                tabHelper2.stop();
                return;
            // The first forecast page uses the scrollable tab adapter. The other forecast pages
            // use the fill adapter, so changing adapters means changing this cast.
            case 23:
                ((CommonScrollableTabSelectAdapter) adapter).setSelectedPosition(position);
                ((FcstWeatherFirstFragment) target).selectItem(view);
                ((FcstWeatherPageVM) ((FcstWeatherFirstFragment) target).viewModel).getClass();
                return;
            case 24:
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((FcstWeatherFourthFragment) target).selectItem(view);
                ((FcstWeatherPageVM) ((FcstWeatherFourthFragment) target).viewModel).getClass();
                return;
            case 25:
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((FcstWeatherSecondFragment) target).selectItem(view);
                if (position != 1) {
                    ((FcstWeatherPageVM) ((FcstWeatherSecondFragment) target).viewModel).getClass();
                    return;
                } else {
                    ((FcstWeatherPageVM) ((FcstWeatherSecondFragment) target).viewModel).getClass();
                    return;
                }
            case 26:
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((FcstWeatherThirdFragment) target).selectItem(view);
                ((FcstWeatherPageVM) ((FcstWeatherThirdFragment) target).viewModel).getClass();
                return;
            default:
                ((AlnoTixPageOneFragment) target).optionsPopup.dismiss();
                // The option list is read from the adapter by position. A position outside that
                // list throws before any label changes.
                AlnoTixOptionsContent optionModel = (AlnoTixOptionsContent) adapter.getData().get(position);
                String NAME = optionModel.alnoTixOption.getNAME();
                try {
                    // A numeric name selects the product directly; otherwise it has sub-options.
                    Double.parseDouble(NAME);
                    ((AlnotixFragmentPageOneBinding) ((AlnoTixPageOneFragment) target).binding).tvOption.setText(optionModel.alnoTixOption.getNAME());
                    ((AlnoTixPageOneFragment) target).showLoading("");
                    AlnoTixPageOneFragment.requestRadarImage((AlnoTixPageOneFragment) target, optionModel.alnoTixOption.getCODE());
                } catch (NumberFormatException e) {
                    ((AlnotixFragmentPageOneBinding) ((AlnoTixPageOneFragment) target).binding).tvProduct.setText(optionModel.alnoTixOption.getNAME());
                    AlnoTixPageOneFragment alnoTixPageOneFragment = (AlnoTixPageOneFragment) target;
                    AlnoTixPageFragmentVM alnoTixPageFragmentVM = (AlnoTixPageFragmentVM) ((AlnoTixPageOneFragment) target).viewModel;
                    // Non-numeric names get their sub-option titles built from the option. When
                    // none come back, the product is requested right away with the "无选项" label.
                    alnoTixPageOneFragment.selectedItems = AlnoTixPageFragmentVM.buildOptionTitles(optionModel.alnoTixOption);
                    if (((AlnoTixPageOneFragment) target).selectedItems.size() > 0) {
                        ((AlnotixFragmentPageOneBinding) ((AlnoTixPageOneFragment) target).binding).tvOption.setText("未选择");
                        AlnoTixPageOneFragment alnoTixPageOneFragment2 = (AlnoTixPageOneFragment) target;
                        LinearLayout optionsLayout = ((AlnotixFragmentPageOneBinding) alnoTixPageOneFragment2.binding).llOptions;
                        ArrayList selectedItems = alnoTixPageOneFragment2.selectedItems;
                        // This repeats the null and empty check on the same list. An empty list
                        // shows a toast and sends no request.
                        if (selectedItems != null && !selectedItems.isEmpty()) {
                            alnoTixPageOneFragment2.getOptionsPanel(optionsLayout).showOptions(selectedItems);
                            return;
                        }
                        ToastUtils.show(0, "当前产品无模式内容");
                        return;
                    }
                    int defaultIndex33 = AlnoTixPageOneFragment.DEFAULT_INDEX;
                    ((AlnotixFragmentPageOneBinding) ((AlnoTixPageOneFragment) target).binding).tvOption.setText("无选项");
                    ((AlnoTixPageOneFragment) target).showLoading("");
                    AlnoTixPageOneFragment.requestRadarImage((AlnoTixPageOneFragment) target, optionModel.alnoTixOption.getCODE());
                    return;
                }
        }
    }

    public void onError(Throwable th) {
        // Mode 18 handles the image player. The default handles the impending-weather view model,
        // which ends its loading state as if progress were complete so the UI stops waiting.
        switch (mode) {
            case 18:
                Logger2.log(th.toString(), "图片加载", 5);
                ImagePlayControl imagePlayControl = (ImagePlayControl) target;
                // A failed load clears needsReload so a later successful batch does not trigger
                // another full cacheAll.
                if (imagePlayControl.needsReload) {
                    imagePlayControl.needsReload = false;
                }
                // A fixed drawable resource is shown in place of the failed frame.
                imagePlayControl.binding.ivImage.setImageDrawable(imagePlayControl.activity.getResources().getDrawable(2131230995));
                return;
            default:
                ((ImpendingFragmentVM) target).loadProgress.set(1.0F);
                ((ImpendingFragmentVM) target).imagesLoading = false;
                ((ImpendingFragmentVM) target).finishLoading();
                ToastUtils.show(0, "雷达图加载失败");
                return;
        }
    }

    /**
     * Keys in the array are item indices. Missing or null entries are skipped, so the bitmap map
     * can end up with fewer entries than items.
     */
    public void onBitmapsLoaded(SparseArray sparseArray) {
        int i = 0;
        switch (mode) {
            case 18:
                Fragment loadingDialog = ((ImagePlayControl) target).loadingDialog;
                // The dialog is dismissed only while it is visible, so a repeat callback does not
                // dismiss it twice.
                if (loadingDialog != null && !loadingDialog.isHidden()) {
                    ((ImagePlayControl) target).loadingDialog.dismiss();
                }
                for (int i2 = 0; i2 < ((ImagePlayControl) target).items.size(); i2++) {
                    Bitmap bitmap = (Bitmap) sparseArray.get(i2);
                    if (bitmap != null) {
                        ((ImagePlayControl) target).bitmaps.put(i2, bitmap);
                    }
                }
                ImagePlayControl playControl = ((ImagePlayControl) target);
                // A pending reload takes priority: it clears the flag and re-caches every frame
                // without showing anything yet.
                if (playControl.needsReload) {
                    playControl.needsReload = false;
                    playControl.cacheAll();
                    return;
                } else if (playControl.bitmaps.size() != 1) {
                    ImagePlayControl playControl2 = ((ImagePlayControl) target);
                    if (playControl2.preloading) {
                        playControl2.play();
                        return;
                    } else {
                        playControl2.showFrame(playControl2.currentIndex);
                        return;
                    }
                } else {
                    ((ImagePlayControl) target).binding.tvTime.setText(((ImagePlay) playControl.items.get(playControl.currentIndex)).getPRODUCTTIME());
                    ImagePlayControl playControl3 = ((ImagePlayControl) target);
                    playControl3.showFrame(playControl3.currentIndex);
                    return;
                }
            default:
                ((ImpendingFragmentVM) target).loadProgress.set(1.0F);
                ((ImpendingFragmentVM) target).imagesLoading = false;
                // The loop bound is the radar list size, so that list must be set before images
                // load, or getValue returns null and the loop throws.
                while (i < ((List) ((ImpendingFragmentVM) target).radarListData.getValue()).size()) {
                    Bitmap bitmap2 = (Bitmap) sparseArray.get(i);
                    if (bitmap2 != null) {
                        ((ImpendingFragmentVM) target).imageUrls.put(i, bitmap2);
                    }
                    i++;
                }
                ImpendingFragmentVM impendingFragmentVM = (ImpendingFragmentVM) target;
                // Setting the whole map on thunderData publishes every loaded frame to observers
                // in one update.
                impendingFragmentVM.thunderData.setValue(impendingFragmentVM.imageUrls);
                ((ImpendingFragmentVM) target).finishLoading();
                return;
        }
    }

    @Override
    public void onPosition(int i) {
        // The detail view takes a list. A single warning is wrapped in a list and opened at index
        // 0. Index i must be within the fragment's warns.
        ArrayList arrayList = new ArrayList<>();
        arrayList.add((Warn) ((WarnsInfoFragment) target).warns.get(i));
        ((WarnsInfoFragment) target).openDetail(arrayList, 0);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        // When the particle view is not VISIBLE (0), a runnable is posted to the view's thread
        // before the grid is computed.
        if (((WindFieldParticles) target).view.getVisibility() != 0) {
            ((WindFieldParticles) target).view.post(new androidx.activity.a_2(9, this));
        }
        WindFieldParticles particles = (WindFieldParticles) target;
        double[][][] grid;
        // Screen bounds and both grids are computed under the particles lock. This stops a
        // concurrent bounds update from mixing old and new bounds into one grid.
        synchronized (particles) {
            particles.updateScreenBounds(particles.getBounds());
            grid = particles.buildScreenGrid(particles.buildWindGrid());
        }
        // Exactly one grid is emitted per subscription, and onComplete is never called.
        observableEmitter.onNext(grid);
    }
}
