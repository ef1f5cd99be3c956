/*
 * Drives address search on LocationsFragment. onQueryTextChange keeps the latest text in query.
 * For each non-empty text it cancels the earlier PoiSearchTasks and posts a new one on the
 * handler. onSuggestionPicked turns the picked entry of the fragment's locationList into a
 * LocationPrev and checks the saved count, the index and the province. It hands the location back
 * through finishWithLocation. Unless the location is already saved or saving is turned off, it
 * then inserts it through the repository and sends an analytics event.
 */
package cn.com.cynovo.qinghaimeteor.ui.main;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;

import app.chart.StringUtils;
import util.MapUrlHelper;
import app.listener2.PoiSearchTask;
import app.searchview.SearchListener;
import app.share.AppStatistics;
import util.Logger2;
import app.misc.ToastUtils;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;
import cn.com.cynovo.qinghaimeteor.databinding.MainFragmentLocationsBinding;
import cn.com.cynovo.qinghaimeteor.viewmodel.main.LocationFragmentVM;

import com.amap.api.services.core.PoiItemV2;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** LocationsFragment's address search (was LocationSearchListener mode 0). */
public final class LocationsSearchListener implements SearchListener {

    /**
     * Typed as BaseFragment, but the constructor accepts only a LocationsFragment, so the casts
     * back in both callbacks hold.
     */
    public final BaseFragment fragment;

    /**
     * Handler() with no arguments binds to the looper of the thread that creates this listener,
     * and it throws if that thread has no looper.
     */
    public final Handler handler = new Handler();
    /**
     * Created lazily on the first non-empty query and never cleared, so cancelled tasks stay in
     * the list.
     */
    public ArrayList pendingTasks;
    /**
     * Holds the latest text typed; mode 1 reports this rather than the picked suggestion's text.
     */
    public String query;

    public LocationsSearchListener(LocationsFragment fragment) {
        this.query = "";
        this.fragment = fragment;
    }

    @Override
    public final void onSuggestionPicked(int position, final String query) {
{
                // The query string is used only for the analytics event. The saved location comes
                // from locationList at the picked position.
                Intrinsics.checkNotNullParameter(query, "query");

                AppStatistics statistics = AppStatistics.INSTANCE;
                final LocationsFragment outerClass = (LocationsFragment) this.fragment;
                int _position = position;
                Context mContext = outerClass.context;
                Intrinsics.checkNotNullExpressionValue(mContext, "access$getMContext$p$s331325358(...)");
                // Every pick is reported with the search text and the public-user flag. This
                // happens even when the pick is later rejected for the limit, the index, the
                // province or a duplicate.
                HashMap<String, String> map = new HashMap<>();
                map.put("searchText", query);
                map.put("isPublicUser", AppStatistics.isPublicUser);
                MobclickAgent.onEvent(mContext, "locations_search_text", map);
                // locationData may have no value yet, and a null list skips the limit check.
                List<LocationPrev> value = (List<LocationPrev>) ((LocationFragmentVM) outerClass.viewModel).locationData.getValue();
                // The 99-address limit is checked before anything else, so a full list rejects
                // even a location that is already saved.
                if (value != null && value.size() >= 99) {
                    ToastUtils.show(1, "最多只能选99个地址");
                    return;
                } else if (outerClass.locationList.size() - 1 < _position) {
                    // With 3 search results, positions 0 to 2 go on. Position 3 is reported to the
                    // crash service together with the list and is otherwise ignored.
                    CrashReport.postCatchedException(new Throwable("点击地址搜索提示异常：select pos:" + _position + "  poiItems:" + outerClass.locationList));
                    return;
                } else {
                    // The position is used directly as an index into locationList, which only
                    // lines up while every POI produced a suggestion row.
                    PoiItemV2 poiItem = outerClass.locationList.get(_position);
                    Intrinsics.checkNotNullExpressionValue(poiItem, "get(...)");
                    PoiItemV2 poiItemActual = poiItem;
                    LocationFragmentVM viewModel = (LocationFragmentVM) outerClass.viewModel;
                    viewModel.getClass();
                    // Every field except the add time and the weather placeholders is copied from
                    // the picked POI.
                    final LocationPrev locationToAdd = new LocationPrev();
                    String str3 = poiItemActual.getProvinceName();
                    String str4 = poiItemActual.getCityName();
                    locationToAdd.setPoiID(poiItemActual.getPoiId());
                    locationToAdd.setProvince(str3);
                    locationToAdd.setCity(str4);
                    locationToAdd.setLongitude(poiItemActual.getLatLonPoint().getLongitude());
                    locationToAdd.setLatitude(poiItemActual.getLatLonPoint().getLatitude());
                    locationToAdd.setAdCode(poiItemActual.getAdCode());
                    locationToAdd.setAddTime(System.currentTimeMillis());
                    // -1 and an empty temperature leave the new entry without weather until it is
                    // loaded.
                    locationToAdd.setWeatherCode(-1.0f);
                    locationToAdd.setTemperature("");
                    locationToAdd.setDistrict(poiItemActual.getAdName());

                    // All three of district, snippet and title are appended when neither
                    // neighbouring pair matches; district alone when both pairs match; otherwise
                    // district and title.
                    String adName = Intrinsics.areEqual(poiItemActual.getAdName(), poiItemActual.getSnippet()) && Intrinsics.areEqual(poiItemActual.getSnippet(), poiItemActual.getTitle())
                            ? poiItemActual.getAdName() : (!Intrinsics.areEqual(poiItemActual.getAdName(), poiItemActual.getSnippet()) && !Intrinsics.areEqual(poiItemActual.getSnippet(), poiItemActual.getTitle())
                            ? StringUtils.concat(poiItemActual.getAdName(), poiItemActual.getSnippet(), poiItemActual.getTitle()) : StringUtils.concat(poiItemActual.getAdName(), poiItemActual.getTitle()));
                    // With adName X, snippet X and title Y, only one pair matches. The address is
                    // then province, city, then the concat of X and Y, so the repeated X appears
                    // once.
                    locationToAdd.setAddress(poiItemActual.getProvinceName() + poiItemActual.getCityName() + adName);
                    // The built location is written under the same tag to both the local log and
                    // the crash-report log.
                    Logger2.log(locationToAdd.toString(), "搜索选中地址", 3);
                    BuglyLog.i("搜索选中地址", locationToAdd.toString());
                    // A POI with no province skips the Qinghai check and is accepted.
                    if (locationToAdd.getProvince() != null) {
                        String province = locationToAdd.getProvince();
                        Intrinsics.checkNotNull(province);
                        if (!MapUrlHelper.contains(province, "青海")) {
                            // A rejected province stops here, before the search view closes, so
                            // the user can pick again.
                            ToastUtils.show(1, "请选择青海境内地址");
                            return;
                        }
                    }
                    ((MainFragmentLocationsBinding) outerClass.binding).searchView.closeSearch();
                    // The fragment is finished with the location before the duplicate check, so an
                    // address that already exists is still returned to the caller.
                    outerClass.finishWithLocation(locationToAdd, false);

                    // isSaveQueryLoc must be a Boolean when present, because any other type throws
                    // ClassCastException at the cast below.
                    BaseBundle arguments = outerClass.getArguments();
                    Object isSaveQueryLoc = arguments == null ? null : arguments.get("isSaveQueryLoc");
                    // Saving is the default; only an isSaveQueryLoc argument of false turns it
                    // off.
                    boolean isSaveLoc = isSaveQueryLoc == null ? true : ((Boolean) isSaveQueryLoc).booleanValue();
                    // A null list, as before the first load, skips the duplicate check, so the
                    // location is saved.
                    List<LocationPrev> value2 = (List<LocationPrev>) ((LocationFragmentVM) outerClass.viewModel).locationData.getValue();
                    if (value2 != null) {
                        for (LocationPrev locationPrev : value2) {
                            // Duplicates are matched on POI id only, not on coordinates or
                            // address.
                            if (Intrinsics.areEqual(locationPrev.getPoiID(), poiItemActual.getPoiId())) {
                                // A duplicate stops here, after finishWithLocation has run, so it
                                // is neither inserted nor reported.
                                ToastUtils.show(1, "地址已存在");
                                return;
                            }
                        }
                    }
                    // With saving turned off, nothing is inserted and no locations_add event is
                    // sent.
                    if (isSaveLoc) {
                        ((MainRepository) ((LocationFragmentVM) outerClass.viewModel).model).insertLocationPrev(locationToAdd);
                        // The size reported to analytics is read right after saveLocation, so it
                        // may or may not include the new entry.
                        List<LocationPrev> value3 = (List<LocationPrev>) ((LocationFragmentVM) outerClass.viewModel).locationData.getValue();
                        // The locations_add event is skipped when locationData has no value.
                        if (value3 != null) {
                            AppStatistics statistics2 = AppStatistics.INSTANCE;
                            Context mContext2 = outerClass.context;
                            Intrinsics.checkNotNullExpressionValue(mContext2, "mContext");
                            String addLoc = locationToAdd.toString();
                            int size = value3.size();
                            // String.valueOf turns a null current location into the text "null".
                            String currLoc = String.valueOf(MyApp.location);
                            Intrinsics.checkNotNullParameter(addLoc, "addLoc");
                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("currLoc", currLoc);
                            map1.put("addLoc", addLoc);
                            // The count is sent as text, like every other value in the event map.
                            map1.put("currSavedLocSum", String.valueOf(size));
                            MobclickAgent.onEvent(mContext2, "locations_add", map1);
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
    }

    @Override
    public final void onQueryTextChange(String newText) {
{
                Intrinsics.checkNotNullParameter(newText, "newText");

                // query is updated before the empty check, so clearing the field still records an
                // empty query.
                this.query = newText;
                // Clearing the text starts no search and leaves the tasks already queued running.
                if (newText.length() == 0) return;
                if (this.pendingTasks == null) {
                    this.pendingTasks = new ArrayList<>();
                }
                ArrayList arrayList = this.pendingTasks;
                Intrinsics.checkNotNull(arrayList);
                // Every earlier task is walked, including ones that have already run.
                // removeCallbacks does nothing for tasks that are no longer queued, while
                // cancelled is set on all of them.
                Iterator iterator = arrayList.iterator();

                // cancel the searches still waiting to run
                while (iterator.hasNext()) {
                    PoiSearchTask task = (PoiSearchTask) iterator.next();
                    this.handler.removeCallbacks(task);
                    task.cancelled = true;
                }

                PoiSearchTask task = new PoiSearchTask((LocationsFragment) this.fragment, newText);
                ArrayList arrayList3 = this.pendingTasks;
                Intrinsics.checkNotNull(arrayList3);
                // The new task joins the list before it is posted, so the next text change can
                // cancel it even before it runs.
                arrayList3.add(task);
                // The handler was created on the constructing thread, so the search runs on that
                // thread's looper.
                this.handler.post(task);
                return;
            }
    }
}
