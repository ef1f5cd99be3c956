/*
 * Click handler for list items, with two modes. Type 0 converts the holder position to a data
 * position and forwards it to the adapter's item click listener. Any other type treats the adapter
 * as the extreme-today list, and the clicked row picks the weather element on the target fragment.
 * That fragment's period and the parent fragment's station then build a top-10 query. Its result
 * arrives on the main thread at an observer built over the fragment's view model.
 */
package app.sparse;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.coroutine2.TimeFormatter;
import app.network.TaggedDispatcher;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.StationInfo;
import cn.com.cynovo.qinghaimeteor.adapter.comprehensive.extreme.ExtremeTodayAdapter;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;
import cn.com.cynovo.qinghaimeteor.ui.extreme.ExtremeFragment;
import cn.com.cynovo.qinghaimeteor.ui.extreme.ExtremeTodayFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.extreme.ExtremeFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.extreme.ExtremeTodayFragmentVM;
import statistics.PeriodType;
import statistics.DataType;
import observer.ExtremeDataObserver;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ItemActionClickListener implements View.OnClickListener {
    public final BaseViewHolder viewHolder;
    public final BaseQuickAdapter adapter;
    public final int type;

    public ItemActionClickListener(BaseQuickAdapter adapter, BaseViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        viewHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    // When hasHeaderLayout() is true, holder position 4 gives data position 3.
                    int adapterPosition = adapter.hasHeaderLayout() ? position - 1 : position;
                    Intrinsics.checkNotNullParameter(view, "v");
                    OnItemClickListener listener = adapter.getOnItemClickListener();
                    // With no listener set, the click is silently ignored.
                    if (listener != null) {
                        listener.onItemClick(adapter, view, adapterPosition);
                    }
                    return;
                }
                return;

            default:
                position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    position = adapter.hasHeaderLayout() ? position - 1 : position;
                    Intrinsics.checkNotNullParameter(view, "v");
                    // A null dispatcher from the adapter means there is no target fragment, and
                    // the click does nothing.
                    TaggedDispatcher dispatcher = ((ExtremeTodayAdapter) adapter).e;

                    if (dispatcher != null) {
                        // Row 1 selects TEMP_MAX, row 2 TEMP_MIN and row 3 WIND; row 0 and any row
                        // beyond 3 fall through to RAIN.
                        if (position != 1) {
                            if (position != 2) {
                                if (position != 3) {
                                    ((ExtremeTodayFragment)dispatcher.target).dataType = DataType.RAIN;
                                } else {
                                    ((ExtremeTodayFragment)dispatcher.target).dataType = DataType.WIND;
                                }
                            } else {
                                ((ExtremeTodayFragment)dispatcher.target).dataType = DataType.TEMP_MIN;
                            }
                        } else {
                            ((ExtremeTodayFragment)dispatcher.target).dataType = DataType.TEMP_MAX;
                        }

                        // The parent must be an ExtremeFragment whose view model holds the
                        // selected station. checkNotNull throws if that view model is missing, and
                        // the station LiveData must already hold a value, or getSTATIONCODE is
                        // called on null.
                        BaseViewModel parentViewModel = ((ExtremeFragment)((ExtremeTodayFragment)dispatcher.target).getParentFragment()).viewModel;
                        Intrinsics.checkNotNull(parentViewModel);
                        LiveData stationLiveData = ((ExtremeFragmentVM)parentViewModel).liveData;
                        ExtremeTodayFragment todayFragment = (ExtremeTodayFragment)dispatcher.target;

                        ExtremeTodayFragmentVM vm = (ExtremeTodayFragmentVM)todayFragment.viewModel;
                        DataType dataType = todayFragment.dataType;
                        PeriodType period = todayFragment.period;
                        String stationCode = ((StationInfo)stationLiveData.getValue()).getSTATIONCODE();
                        // Loading is shown before the query is built and sent.
                        vm.showLoading();

                        // The defaults match RAIN, so the switch only overrides them for the other
                        // three elements.
                        String valueKey = "RAIN_SUM_VALUE";
                        String weatherKey = "rain_sum";
                        String order = "desc";

                        switch (dataType) {
                            case TEMP_MAX:
                                valueKey = "AIRTEMP_MAX_VALUE";
                                weatherKey = "airtemp_max";
                                break;

                            case TEMP_MIN:
                                // Minimum temperature is the only element ranked ascending, so its
                                // lowest readings come first; the others rank highest first.
                                order = "asc";
                                valueKey = "AIRTEMP_MIN_VALUE";
                                weatherKey = "airtemp_min";
                                break;

                            case WIND:
                                valueKey = "WIND_MAX_SPEEDVALUE";
                                weatherKey = "wind_max";
                                break;

                            default:
                                break;
                        }

                        String startTime;
                        String timeRange;
                        // ordinal 3: current month, 4: current year, otherwise since yesterday 20:00
                        int rangeOrdinal = period.ordinal();
                        // The current clock is formatted as yyyy-MM-dd HH:mm:ss. For ordinal 3 its
                        // first seven characters (year and month) get -01 20:00:00 appended. One
                        // day (86400000 ms) is then subtracted, giving 20:00 on the last day of
                        // the previous month.
                        if (rangeOrdinal == 3) {
                            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                            startTime = TimeFormatter.formatMillis(TimeFormatter.parseDateMillis(now.substring(0, 7) + "-01 20:00:00") - 86400000L);
                            timeRange = "onemonth";
                        } else if (rangeOrdinal == 4) {
                            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                            // Ordinal 4 keeps only the four-digit year, so after the one-day
                            // subtraction the start falls on the last day of the previous year.
                            startTime = TimeFormatter.formatMillis(TimeFormatter.parseDateMillis(now.substring(0, 4) + "-01-01  20:00:00") - 86400000L);
                            timeRange = "oneyear";
                        } else {
                            // Other periods start at 20:00 on the calendar day before now:
                            // formatting the shifted millis with yyyy-MM-dd drops the time of day
                            // before 20:00:00 is appended.
                            startTime = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() - 86400000L) + " 20:00:00";
                            timeRange = "onehour";
                        }

                        // All three periods share this same end time string.
                        String endTime = TimeFormatter.currentDate() + " 20:00:00";

                        MainRepository repository = (MainRepository)vm.model;
                        // Query parameters go in the order of the builder calls: time range,
                        // station code, weather key, start time, end time, the count 10, value
                        // key, then sort order. Each is joined by a type tag.
                        StringBuilder builder = androidx.constraintlayout.core.parser.a_2.p("http://203.0.113.20:50001/Weather/ZDZ?projectname=QingHaiMeteor" +
                                "-android&calltype=4&iquery=ZDZ.GetTopNDataByCollectionCodeAndWeatherKeysAndTimeRanges|" +
                                "3|String;", timeRange, "|String;|String;", stationCode, "|String;");
                        androidx.constraintlayout.core.parser.a_2.w(builder, weatherKey, "|DateTime;", startTime, "|DateTime;");
                        androidx.constraintlayout.core.parser.a_2.w(builder, endTime, "|Int32;10|String;", valueKey, "|String;");
                        // Results are delivered on the Android main thread.
                        repository.getTop10Extreme(builder.append(order).append("|String;|String;").toString())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ExtremeDataObserver(vm, vm, 2));
                    }
                    return;
                }
        }
    }
}
