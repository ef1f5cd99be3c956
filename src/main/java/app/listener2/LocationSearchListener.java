/*
 * Handles the city search box on the national weather screen. Each text change stores the query,
 * cancels the searches still queued and posts a new NationalSearchTask for the text. Picking a
 * suggestion takes the place at that position from the fragment's weatherList, shows its title and
 * asks the view model for its week forecast. The query stored by the last change is what a pick
 * reports to analytics.
 */
package app.listener2;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;

import app.chart.StringUtils;
import util.MapUrlHelper;
import app.nationalsearch.NationalSearchTask;
import app.searchview.SearchListener;
import app.share.AppStatistics;
import util.Logger2;
import app.misc.ToastUtils;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;
import cn.com.cynovo.qinghaimeteor.databinding.CityWeatherFragmentBinding;
import cn.com.cynovo.qinghaimeteor.databinding.MainFragmentLocationsBinding;
import cn.com.cynovo.qinghaimeteor.ui.nationalweather.CityWeatherFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.main.LocationFragmentVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.nationalweather.NationalWeatherVM;

import com.amap.api.services.core.PoiItemV2;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 地址和城市搜索监听
 */
public final class LocationSearchListener implements SearchListener {

    public final int mode;
    public final BaseFragment fragment;

    /**
     * Created with no looper argument, the handler posts to the looper of the thread that builds
     * this listener.
     */
    public final Handler handler = new Handler();
    /**
     * Created on the first non-empty query; it holds every task posted so far.
     */
    public ArrayList pendingTasks;
    /**
     * The last text typed, starting empty; it is read when a suggestion is picked.
     */
    public String query;

    public LocationSearchListener(CityWeatherFragment fragment) {
        // Only mode 1 is set, so both callbacks run their first branch.
        this.mode = 1;

        this.query = "";
        this.fragment = fragment;
    }

    @Override
    public final void onSuggestionPicked(int position, final String query) {
        switch (mode) {
            case 1: {
                Intrinsics.checkNotNullParameter(query, "query");

                AppStatistics statistics = AppStatistics.INSTANCE;
                final CityWeatherFragment outerClass = (CityWeatherFragment) this.fragment;
                int _position = position;
                Context mContext = outerClass.context;
                Intrinsics.checkNotNullExpressionValue(mContext, "access$getMContext$p$s-1503212199(...)");
                // The logged text is the last typed query, not the title of the picked place.
                String searchText = this.query;
                Intrinsics.checkNotNullParameter(searchText, "searchText");
                HashMap<String, String> map = new HashMap<>();
                map.put("searchText", searchText);
                MobclickAgent.onEvent(mContext, "national_search_text", map);
                List<PoiItemV2> list = outerClass.weatherList;
                // weatherList stays unset until a search has filled it, so a pick before then
                // throws.
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("poiItems");
                    throw null;
                }
                // position must be a valid index into weatherList, so the suggestions have to be
                // in the same order as that list.
                PoiItemV2 selectedPoi = list.get(_position);
                ((CityWeatherFragmentBinding) outerClass.binding).tvLocation.setText(selectedPoi.getTitle());
                outerClass.showLoading("");
                ((NationalWeatherVM) outerClass.viewModel).loadWeekForecast(selectedPoi.getLatLonPoint().getLongitude(), selectedPoi.getLatLonPoint().getLatitude());
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onQueryTextChange(String newText) {
        switch (mode) {
            case 1: {
                Intrinsics.checkNotNullParameter(newText, "newText");

                this.query = newText;
                // Clearing the box only stores the empty query; searches already queued keep
                // running.
                if (newText.length() == 0) return;
                if (this.pendingTasks == null) {
                    this.pendingTasks = new ArrayList<>();
                }
                ArrayList arrayList = this.pendingTasks;
                Intrinsics.checkNotNull(arrayList);
                Iterator iterator = arrayList.iterator();

                // cancel the searches still waiting to run
                while (iterator.hasNext()) {
                    NationalSearchTask task = (NationalSearchTask) iterator.next();
                    // removeCallbacks stops a task that has not started yet, and the cancelled
                    // flag is also set on tasks that have already started or run.
                    this.handler.removeCallbacks(task);
                    task.cancelled = true;
                }

                NationalSearchTask task = new NationalSearchTask((CityWeatherFragment) this.fragment, newText);
                ArrayList arrayList2 = this.pendingTasks;
                Intrinsics.checkNotNull(arrayList2);
                arrayList2.add(task);
                // post queues the task with no delay, so each keystroke starts a search on the
                // handler's next pass.
                this.handler.post(task);
                return;
            }
            default: {
                return;
            }
        }
    }

}
