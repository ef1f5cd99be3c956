/*
 * Runs after a pro page's list has been laid out, either to bring one row into view or to put the
 * page back on its first tab. The target fragment, the tab adapter in payload and the row position
 * are fixed at construction. caseId chooses which fragment class they are cast to. A position
 * other than -1 looks up that row's view, posts a ScrollAfterLayoutRunnable for it and then clears
 * the fragment's sort index. A position of -1 writes the first tab's element, selects tab 0 and
 * reloads.
 */
package cn.com.cynovo.liveweather.ui.pro;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.common_base.CommonTabSelectAdapter;
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFarmFragmentBinding;
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFragmentBinding;
import cn.com.cynovo.liveweather.ui.pro.farm.LiveFarmGroundTempFragment;
import cn.com.cynovo.liveweather.ui.pro.farm.LiveFarmHumidityFragment;
import cn.com.cynovo.liveweather.ui.pro.farm.LiveFarmTempFragment;
import cn.com.cynovo.liveweather.ui.pro.farm.LiveFarmWindFragment;
import scroll.ScrollAfterLayoutRunnable;
import weather.ElementSuffix;
import weather.WeatherElement;

/**
 * Restores a pro page's tab after layout (cases 1 to 8 and the default of the merged
 * androidx.profileinstaller.FragmentTabDispatcher); caseId picks the page.
 */
public final class TabRestoreRunnable implements Runnable {
    /**
     * Picks the branch in run: 1 pressure, 2 humidity, 3 temperature, 4 visibility, 5 wind, 6 farm
     * ground temperature, 7 farm humidity, 8 farm temperature. Every other value, including 0,
     * runs the farm wind branch.
     */
    public final int caseId;
    /**
     * The page's tab adapter. Every branch casts it to CommonFillTabSelectAdapter even on the
     * scroll path, so any other object throws ClassCastException before the position is checked.
     */
    public final Object payload;
    /**
     * Row index in the page's RecyclerView, or -1 to request the first-tab reset instead of a
     * scroll.
     */
    public final int position;
    /**
     * The fragment, whose class must match caseId, because each branch casts it without a check.
     */
    public final Object target;

    /**
     * Arguments arrive as target, position, payload, caseId, which is not the order the fields are
     * declared in.
     */
    public TabRestoreRunnable(Object target, int position, Object payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    /**
     * Every case returns from inside its own block, so no case falls through into the next.
     */
    public final void run() {
        // Cases 1 to 8 and the default each handle one
        // weather fragment with the same two paths: a position other than -1 scrolls to that row
        // and clears the rank selection, while -1 resets the fragment to its first tab and
        // reloads. Any caseId outside 0 to 8 falls to the farm wind branch.
        switch (this.caseId) {
            // Pressure page: scroll type 1, and a reset to AIR_PRESSURE_HOUR.
            case 1:
                // The default index is read but not used; reading the static field still runs the
                // fragment class's static initialiser.
                int airPressureDefaultIndex = LiveWeatherAirPressureFragment.defaultIndex;
                LiveWeatherAirPressureFragment liveWeatherAirPressureFragment = (LiveWeatherAirPressureFragment) this.target;
                // Assigning the Fill adapter to a CommonTabSelectAdapter variable compiles only
                // because it is a subtype, and selectPosition is called through that wider type.
                CommonTabSelectAdapter airPressureAdapter = (CommonFillTabSelectAdapter) this.payload;
                // -1 is the only value that selects the reset path, so 0 and every larger index
                // take the scroll path.
                int airPressurePosition = this.position;
                // -1 marks the reset path rather than a row to show.
                if (airPressurePosition != -1) {
                    RecyclerView.LayoutManager airPressureLayoutManager = ((LiveweatherProBaseFragmentBinding) liveWeatherAirPressureFragment.binding).recyclerView.getLayoutManager();
                    // The layout manager can be null if the RecyclerView has not been given one
                    // yet.
                    if (airPressureLayoutManager != null) {
                        // findViewByPosition returns null when the row is not laid out or is off
                        // screen, and then no scroll is posted.
                        View airPressureItemView = airPressureLayoutManager.findViewByPosition(airPressurePosition);
                        if (airPressureItemView != null) {
                            // Posting runs the scroll after the current layout pass, once the item
                            // view has its final bounds. The first argument picks the runnable's
                            // branch and differs for each fragment.
                            airPressureItemView.post(new ScrollAfterLayoutRunnable(1, airPressureItemView));
                        }
                    }
                    // Clearing the rank selection is done whether or not a view was found.
                    liveWeatherAirPressureFragment.setLastSortIndex(-1);
                    return;
                }
                // The suffix is set before the tab is selected and the data requested, so the
                // request uses the first tab's element.
                liveWeatherAirPressureFragment.dataSource = ElementSuffix.AIR_PRESSURE_HOUR;
                // The tab is selected after dataSource is written, so adapter and fragment both
                // point at tab 0 when requestData runs.
                airPressureAdapter.selectPosition(0);
                liveWeatherAirPressureFragment.requestData();
                return;
            // Humidity repeats the pressure steps. The only differences are
            // ScrollAfterLayoutRunnable type 2 and the HUMIDITY_0 reset suffix.
            case 2:
                int humidityDefaultIndex = LiveWeatherHumidityFragment.defaultIndex;
                LiveWeatherHumidityFragment liveWeatherHumidityFragment = (LiveWeatherHumidityFragment) this.target;
                CommonTabSelectAdapter humidityAdapter = (CommonFillTabSelectAdapter) this.payload;
                int humidityPosition = this.position;
                // Example: caseId 2 with position 3 posts a scroll for row 3 if that row is laid
                // out, then calls setLastSortIndex(-1). With position -1 it sets HUMIDITY_0,
                // selects tab 0 and calls requestData.
                if (humidityPosition != -1) {
                    RecyclerView.LayoutManager humidityLayoutManager = ((LiveweatherProBaseFragmentBinding) liveWeatherHumidityFragment.binding).recyclerView.getLayoutManager();
                    if (humidityLayoutManager != null) {
                        View humidityItemView = humidityLayoutManager.findViewByPosition(humidityPosition);
                        if (humidityItemView != null) {
                            humidityItemView.post(new ScrollAfterLayoutRunnable(2, humidityItemView));
                        }
                    }
                    liveWeatherHumidityFragment.setLastSortIndex(-1);
                    return;
                }
                liveWeatherHumidityFragment.dataSource = ElementSuffix.HUMIDITY_0;
                humidityAdapter.selectPosition(0);
                liveWeatherHumidityFragment.requestData();
                return;
            // Temperature uses runnable type 4, skipping 3, and resets to TEMP_0.
            case 3:
                int tempDefaultIndex = LiveWeatherTempFragment.defaultIndex;
                LiveWeatherTempFragment liveWeatherTempFragment = (LiveWeatherTempFragment) this.target;
                CommonTabSelectAdapter tempAdapter = (CommonFillTabSelectAdapter) this.payload;
                int tempPosition = this.position;
                if (tempPosition != -1) {
                    RecyclerView.LayoutManager tempLayoutManager = ((LiveweatherProBaseFragmentBinding) liveWeatherTempFragment.binding).recyclerView.getLayoutManager();
                    if (tempLayoutManager != null) {
                        View tempItemView = tempLayoutManager.findViewByPosition(tempPosition);
                        if (tempItemView != null) {
                            tempItemView.post(new ScrollAfterLayoutRunnable(4, tempItemView));
                        }
                    }
                    // Weather pages clear their sort index through the instance setter, so only
                    // this fragment is affected.
                    liveWeatherTempFragment.setLastSortIndex(-1);
                    return;
                }
                liveWeatherTempFragment.dataSource = ElementSuffix.TEMP_0;
                tempAdapter.selectPosition(0);
                liveWeatherTempFragment.requestData();
                return;
            // Visibility reads DEFAULT_INDEX rather than defaultIndex. Its reset suffix is VIS_0,
            // and it posts runnable type 5.
            case 4:
                int visDefaultIndex = LiveWeatherVisFragment.DEFAULT_INDEX;
                LiveWeatherVisFragment liveWeatherVisFragment = (LiveWeatherVisFragment) this.target;
                CommonTabSelectAdapter visAdapter = (CommonFillTabSelectAdapter) this.payload;
                int visPosition = this.position;
                if (visPosition != -1) {
                    RecyclerView.LayoutManager visLayoutManager = ((LiveweatherProBaseFragmentBinding) liveWeatherVisFragment.binding).recyclerView.getLayoutManager();
                    if (visLayoutManager != null) {
                        View visItemView = visLayoutManager.findViewByPosition(visPosition);
                        if (visItemView != null) {
                            visItemView.post(new ScrollAfterLayoutRunnable(5, visItemView));
                        }
                    }
                    liveWeatherVisFragment.setLastSortIndex(-1);
                    return;
                }
                liveWeatherVisFragment.dataSource = ElementSuffix.VIS_0;
                visAdapter.selectPosition(0);
                liveWeatherVisFragment.requestData();
                return;
            // Wind resets to WIND_0 and posts runnable type 6.
            case 5:
                int windDefaultIndex = LiveWeatherWindFragment.DEFAULT_INDEX;
                LiveWeatherWindFragment liveWeatherWindFragment = (LiveWeatherWindFragment) this.target;
                CommonTabSelectAdapter windAdapter = (CommonFillTabSelectAdapter) this.payload;
                int windPosition = this.position;
                if (windPosition != -1) {
                    RecyclerView.LayoutManager windLayoutManager = ((LiveweatherProBaseFragmentBinding) liveWeatherWindFragment.binding).recyclerView.getLayoutManager();
                    if (windLayoutManager != null) {
                        View windItemView = windLayoutManager.findViewByPosition(windPosition);
                        if (windItemView != null) {
                            windItemView.post(new ScrollAfterLayoutRunnable(6, windItemView));
                        }
                    }
                    liveWeatherWindFragment.setLastSortIndex(-1);
                    return;
                }
                liveWeatherWindFragment.dataSource = ElementSuffix.WIND_0;
                windAdapter.selectPosition(0);
                liveWeatherWindFragment.requestData();
                return;
            // From here on, the branches handle farm fragments. Their binding class, element
            // field, refresh call and way of clearing the sort index all differ from the weather
            // branches above.
            case 6:
                int groundTempDefaultIndex = LiveFarmGroundTempFragment.DEFAULT_INDEX;
                LiveFarmGroundTempFragment liveFarmGroundTempFragment = (LiveFarmGroundTempFragment) this.target;
                CommonTabSelectAdapter groundTempAdapter = (CommonFillTabSelectAdapter) this.payload;
                int groundTempPosition = this.position;
                if (groundTempPosition != -1) {
                    // The farm fragments use a different binding class, though the RecyclerView is
                    // reached the same way.
                    RecyclerView.LayoutManager groundTempLayoutManager = ((LiveweatherProBaseFarmFragmentBinding) liveFarmGroundTempFragment.binding).recyclerView.getLayoutManager();
                    if (groundTempLayoutManager != null) {
                        View groundTempItemView = groundTempLayoutManager.findViewByPosition(groundTempPosition);
                        if (groundTempItemView != null) {
                            groundTempItemView.post(new ScrollAfterLayoutRunnable(7, groundTempItemView));
                        }
                    }
                    // A static field is cleared instead of an instance setter being called. The -1
                    // is therefore seen by every LiveFarmGroundTempFragment instance, and by the
                    // read of DEFAULT_INDEX at the top of this case the next time it runs.
                    LiveFarmGroundTempFragment.DEFAULT_INDEX = -1;
                    return;
                }
                // Farm fragments keep a WeatherElement, not an ElementSuffix, and refresh through
                // reload instead of requestData.
                liveFarmGroundTempFragment.weatherElement = WeatherElement.GROUND_TEMP_0;
                // reload runs last, after both the element and the selected tab are set.
                groundTempAdapter.selectPosition(0);
                liveFarmGroundTempFragment.reload();
                return;
            // Farm humidity resets to the WeatherElement HUMIDITY_0 and posts runnable type 8.
            case 7:
                int farmHumidityDefaultIndex = LiveFarmHumidityFragment.DEFAULT_INDEX;
                LiveFarmHumidityFragment liveFarmHumidityFragment = (LiveFarmHumidityFragment) this.target;
                CommonTabSelectAdapter farmHumidityAdapter = (CommonFillTabSelectAdapter) this.payload;
                int farmHumidityPosition = this.position;
                if (farmHumidityPosition != -1) {
                    RecyclerView.LayoutManager farmHumidityLayoutManager = ((LiveweatherProBaseFarmFragmentBinding) liveFarmHumidityFragment.binding).recyclerView.getLayoutManager();
                    if (farmHumidityLayoutManager != null) {
                        View farmHumidityItemView = farmHumidityLayoutManager.findViewByPosition(farmHumidityPosition);
                        if (farmHumidityItemView != null) {
                            farmHumidityItemView.post(new ScrollAfterLayoutRunnable(8, farmHumidityItemView));
                        }
                    }
                    // Static, as in the ground-temperature case, so all farm humidity fragments
                    // share the cleared index.
                    LiveFarmHumidityFragment.DEFAULT_INDEX = -1;
                    return;
                }
                liveFarmHumidityFragment.weatherElement = WeatherElement.HUMIDITY_0;
                farmHumidityAdapter.selectPosition(0);
                liveFarmHumidityFragment.reload();
                return;
            // Farm temperature resets to TEMP_0 and reloads.
            case 8:
                int farmTempDefaultIndex = LiveFarmTempFragment.DEFAULT_INDEX;
                LiveFarmTempFragment liveFarmTempFragment = (LiveFarmTempFragment) this.target;
                CommonTabSelectAdapter farmTempAdapter = (CommonFillTabSelectAdapter) this.payload;
                int farmTempPosition = this.position;
                if (farmTempPosition != -1) {
                    RecyclerView.LayoutManager farmTempLayoutManager = ((LiveweatherProBaseFarmFragmentBinding) liveFarmTempFragment.binding).recyclerView.getLayoutManager();
                    if (farmTempLayoutManager != null) {
                        View farmTempItemView = farmTempLayoutManager.findViewByPosition(farmTempPosition);
                        if (farmTempItemView != null) {
                            // The runnable type for this case is 10, not 9; keep it aligned with
                            // ScrollAfterLayoutRunnable's branches.
                            farmTempItemView.post(new ScrollAfterLayoutRunnable(10, farmTempItemView));
                        }
                    }
                    // Static field, shared across all LiveFarmTempFragment instances.
                    LiveFarmTempFragment.DEFAULT_INDEX = -1;
                    return;
                }
                // This TEMP_0 is a WeatherElement constant, not the ElementSuffix TEMP_0 used by
                // the weather temperature case.
                liveFarmTempFragment.weatherElement = WeatherElement.TEMP_0;
                farmTempAdapter.selectPosition(0);
                liveFarmTempFragment.reload();
                return;
            // This branch also handles any caseId that no other case matches.
            default:
                // The farm wind fragment names its static index DEFAULT_TAB_INDEX. The cast below
                // fails if caseId 0, or any value without its own case, is paired with a target of
                // another class.
                int farmWindDefaultIndex = LiveFarmWindFragment.DEFAULT_TAB_INDEX;
                LiveFarmWindFragment liveFarmWindFragment = (LiveFarmWindFragment) this.target;
                CommonTabSelectAdapter farmWindAdapter = (CommonFillTabSelectAdapter) this.payload;
                int farmWindPosition = this.position;
                if (farmWindPosition != -1) {
                    RecyclerView.LayoutManager farmWindLayoutManager = ((LiveweatherProBaseFarmFragmentBinding) liveFarmWindFragment.binding).recyclerView.getLayoutManager();
                    if (farmWindLayoutManager != null) {
                        View farmWindItemView = farmWindLayoutManager.findViewByPosition(farmWindPosition);
                        if (farmWindItemView != null) {
                            farmWindItemView.post(new ScrollAfterLayoutRunnable(11, farmWindItemView));
                        }
                    }
                    // Clears the farm wind static index, which all its instances share, before the
                    // posted scroll runs.
                    LiveFarmWindFragment.DEFAULT_TAB_INDEX = -1;
                    return;
                }
                // Reset path: the WIND_0 element is written, tab 0 is selected, and reload runs
                // last.
                liveFarmWindFragment.weatherElement = WeatherElement.WIND_0;
                farmWindAdapter.selectPosition(0);
                liveFarmWindFragment.reload();
                return;
        }
    }
}
