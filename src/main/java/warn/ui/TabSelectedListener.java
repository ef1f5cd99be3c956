/*
 * Switches the warnings screen between ranges when a tab is selected: position 1 shows month
 * history, 2 shows year history, 3 shows nationwide live warnings, and every other position shows
 * province live warnings. Type and level filters and any summary selection are cleared first. Each
 * branch then updates the shared uxStates, map text and polygon marker visibility, and either
 * reuses data cached in the view model or asks the view model to load it. The title text is reset
 * last.
 */
package warn.ui;

import android.view.View;

import app.share.AppStatistics;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnUXStates;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;

import com.amap.api.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final WarnsInfoFragment fragment;

    public TabSelectedListener(WarnsInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // sumAdapter may not exist yet, so clearing is skipped when it is null.
        if (fragment.sumAdapter != null) {
            fragment.sumAdapter.clearSelection();
        }

        fragment.uxStates.type = "";
        fragment.uxStates.level = "";
        switch (position) {
            case 1:
                AppStatistics.INSTANCE.onEvent(fragment.activity, "warn_range_month");
                fragment.map.showMapText(false);
                fragment.uxStates.range = WarnUXStates.Range.MONTH;
                // An empty monthSums is treated as not loaded. Loading with isShowAll true fetches
                // history from monthStart. A cached list is instead pushed to warnSums, and the
                // filter UI is refreshed directly.
                if (fragment.viewModel.monthSums.isEmpty()) {
                    fragment.uxStates.isShowAll = true;
                    fragment.viewModel.loadHistoryWarns(fragment.monthStart, fragment.uxStates);
                } else {
                    fragment.viewModel.warnSums.setValue(fragment.viewModel.monthSums);
                    fragment.updateFilterUi(fragment.uxStates);
                }
                break;
            case 2:
                AppStatistics.INSTANCE.onEvent(fragment.activity, "warn_range_year");
                fragment.map.showMapText(false);
                fragment.uxStates.range = WarnUXStates.Range.YEAR;
                // Same cache-or-load choice as the month tab, using yearSums and yearStart.
                if (fragment.viewModel.yearSums.isEmpty()) {
                    fragment.uxStates.isShowAll = true;
                    fragment.viewModel.loadHistoryWarns(fragment.yearStart, fragment.uxStates);
                } else {
                    fragment.viewModel.warnSums.setValue(fragment.viewModel.yearSums);
                    fragment.updateFilterUi(fragment.uxStates);
                }
                break;
            case 3:
                AppStatistics.INSTANCE.onEvent(fragment.activity, "warn_range_outside");
                fragment.binding.textView1.setVisibility(View.GONE);
                // The nationwide view zooms with true, shows map text and hides each polygon
                // marker. The default branch reverses all three.
                WarnsInfoFragment.zoomToArea(fragment, true);
                fragment.map.showMapText(true);

                if (fragment.polygonIds != null) {
                    for (Marker marker : (List<Marker>) fragment.polygonIds) {
                        marker.setVisible(false);
                    }
                }
                // City and county filters are cleared and the area label is reset before
                // nationwide data is shown, and isShowAll is false only in this branch.
                fragment.uxStates.city = "";
                fragment.uxStates.county = "";
                fragment.binding.textView2.setText("全部");
                fragment.uxStates.isShowAll = false;
                fragment.uxStates.range = WarnUXStates.Range.LIVE_NATIONWIDE;

                // A null provinceWarns means nothing is cached, so it is loaded. Otherwise the
                // cached list is refreshed. Both paths pass true for the nationwide case.
                if (fragment.viewModel.provinceWarns == null) {
                    fragment.viewModel.loadCurrentWarns(true);
                } else {
                    fragment.viewModel.refreshWarns(fragment.viewModel.provinceWarns, true);
                }
                break;
            // Position 0 and any position not listed above land here.
            default:
                fragment.binding.textView2.setText("全省");
                fragment.binding.textView1.setVisibility(View.VISIBLE);
                WarnsInfoFragment.zoomToArea(fragment, false);
                fragment.map.showMapText(false);
                if (fragment.polygonIds != null) {
                    for (Marker marker : (List<Marker>) fragment.polygonIds) {
                        marker.setVisible(true);
                    }
                }
                // Only the province filter is cleared here. City and county, which tab 3 clears,
                // are kept.
                fragment.uxStates.prov = "";
                fragment.uxStates.range = WarnUXStates.Range.LIVE;
                fragment.uxStates.isShowAll = true;
                // A null cityWarns triggers loadCurrentWarns(false). Otherwise the cached list is
                // refreshed with false.
                if (fragment.viewModel.cityWarns == null) {
                    fragment.viewModel.loadCurrentWarns(false);
                } else {
                    fragment.viewModel.refreshWarns(fragment.viewModel.cityWarns, false);
                }
                break;
        }
        // Every branch ends by restoring the same statistics title text.
        fragment.binding.textView5.setText("预警信息统计");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        //不使用
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        //不使用
    }
}
