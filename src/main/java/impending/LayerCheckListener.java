/*
 * Keeps the layer dialog's checkboxes consistent and drives the rain ranking shown on the map.
 * Each change writes its state into static flags on ScreenUtils, which later checks in this
 * listener read, and asks the view model to filter the rain rank list again. Showing station names
 * needs at least one station layer, so the listener clicks a sibling checkbox to keep that true.
 * Such a click runs this listener again, nested inside the current call, before the current flag
 * is stored.
 */
package impending;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import screen.ScreenUtils;
import app.share.AppStatistics;

import cn.com.cynovo.qinghaimeteor.databinding.ImpendingDialogLayerBinding;
import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.impending.ImpendingFragmentVM;

import java.util.List;

public final class LayerCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ImpendingFragment fragment;

    public LayerCheckListener(ImpendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        // Only CheckBox events are handled; the casts below depend on this check.
        if (!(cb instanceof CheckBox)) return;
        ImpendingFragment impendingFragment = fragment;
        ImpendingDialogLayerBinding layerBinding = impendingFragment.layerBinding;
        // With no layer dialog binding there is nothing to compare the button against, so the
        // event is dropped.
        if (layerBinding == null) return;

        if (cb.equals(layerBinding.stationNameCheck)) {
            // Station name checkbox
            if (((CheckBox) cb).isChecked()) {
                AppStatistics.INSTANCE.onEvent(impendingFragment.activity, "impending_layer_station_name");
            }
            // Turning names on while both station layers are off clicks the country checkbox. Its
            // nested call sets countryStationChecked and filters with code 1, so a station layer
            // is on by the following lines.
            if (((CheckBox) cb).isChecked() && !ScreenUtils.countryStationChecked && !ScreenUtils.areaStationChecked) {
                ImpendingDialogLayerBinding layerBinding2 = impendingFragment.layerBinding;
                if (layerBinding2 != null) {
                    View view = layerBinding2.countryStationCheck;
                    if (view != null) {
                        view.performClick();
                    }
                }
            }
            ScreenUtils.stationNameChecked = ((CheckBox) cb).isChecked();
            // Labels are redrawn by clearing and re-showing the current rank list, but only when
            // the map exists, some station layer is on and the list has a value.
            if (impendingFragment.aMap != null && (ScreenUtils.countryStationChecked || ScreenUtils.areaStationChecked)
                    && ((ImpendingFragmentVM) impendingFragment.viewModel).rainRankList.getValue() != null) {
                impendingFragment.clearRainRank();
                Object targetList = ((ImpendingFragmentVM) impendingFragment.viewModel).rainRankList.getValue();
                impendingFragment.showRainRank((List) targetList);
            }
            return;
        }

        if (cb.equals(layerBinding.countryStationCheck)) {
            // Country station checkbox
            if (!((CheckBox) cb).isChecked() && ScreenUtils.stationNameChecked && !ScreenUtils.areaStationChecked) {
                ImpendingDialogLayerBinding layerBinding2 = impendingFragment.layerBinding;
                if (layerBinding2 != null) {
                    View view = layerBinding2.stationNameCheck;
                    if (view != null) {
                        view.performClick();
                    }
                }
            }
            ScreenUtils.countryStationChecked = ((CheckBox) cb).isChecked();
            // Filter codes follow the flags: 0 when both layers are on, 1 for country only and 2
            // for area only; with both off the ranking is only cleared.
            if (((CheckBox) cb).isChecked()) {
                AppStatistics.INSTANCE.onEvent(impendingFragment.activity, "impending_layer_country_station");
                if (ScreenUtils.areaStationChecked) {
                    // Old markers are cleared before switching to the combined filter; the
                    // single-layer filter is requested without a clear.
                    impendingFragment.clearRainRank();
                    ((ImpendingFragmentVM) impendingFragment.viewModel).filterRainRank(0);
                } else {
                    ((ImpendingFragmentVM) impendingFragment.viewModel).filterRainRank(1);
                }
            } else {
                impendingFragment.clearRainRank();
                if (ScreenUtils.areaStationChecked) {
                    ((ImpendingFragmentVM) impendingFragment.viewModel).filterRainRank(2);
                }
            }
            return;
        }

        // Mirrors the country branch with the roles of the two layers swapped.
        if (cb.equals(layerBinding.areaStationCheck)) {
            // Area station checkbox
            if (!((CheckBox) cb).isChecked() && ScreenUtils.stationNameChecked && !ScreenUtils.countryStationChecked) {
                ImpendingDialogLayerBinding layerBinding2 = impendingFragment.layerBinding;
                if (layerBinding2 != null) {
                    View view = layerBinding2.stationNameCheck;
                    if (view != null) {
                        view.performClick();
                    }
                }
            }
            ScreenUtils.areaStationChecked = ((CheckBox) cb).isChecked();
            if (((CheckBox) cb).isChecked()) {
                AppStatistics.INSTANCE.onEvent(impendingFragment.activity, "impending_layer_area_station");
                if (ScreenUtils.countryStationChecked) {
                    impendingFragment.clearRainRank();
                    ((ImpendingFragmentVM) impendingFragment.viewModel).filterRainRank(0);
                } else {
                    ((ImpendingFragmentVM) impendingFragment.viewModel).filterRainRank(2);
                }
            } else {
                impendingFragment.clearRainRank();
                if (ScreenUtils.countryStationChecked) {
                    ((ImpendingFragmentVM) impendingFragment.viewModel).filterRainRank(1);
                }
            }
        }
    }
}
