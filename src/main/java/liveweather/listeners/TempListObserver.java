/*
 * Refreshes a LiveWeatherTempFragment's statistics list on each observed change. It first stamps
 * every LiveTempStat in liveData with the fragment's isSummerTime flag through setCompareValue. It
 * then resets the views, builds or reuses the stat adapter, cuts the view model's items down to
 * extendedPageSize with a load-more row, and picks the header background. Everything it reads or
 * writes lives on the fragment.
 */
package liveweather.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.adapter.CurrWeatherTempStatAdapter;
import cn.com.cynovo.liveweather.bean.LiveTempStat;
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFragmentBinding;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherTempFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherTempVM;

import java.util.List;

public final class TempListObserver implements Observer<List> {

    private final LiveWeatherTempFragment fragment;

    public TempListObserver(LiveWeatherTempFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List list) {
        boolean compare_zeroFlag = fragment.isSummerTime;
        // The loop is skipped while liveData holds no value; the list argument itself goes unused.
        if (((LiveWeatherTempVM) fragment.viewModel).liveData.getValue() != null) {
            for (LiveTempStat stat : (List<LiveTempStat>) ((LiveWeatherTempVM) fragment.viewModel).liveData.getValue()) {
                stat.setCompareValue(compare_zeroFlag);
            }
        }
        fragment.resetViews();
        // The adapter, built over the view model's items, is attached to statList only while
        // statAdapter is null. showHigh takes isSummerTime at that moment, and the else branch
        // does not update it.
        if (fragment.statAdapter == null) {
            boolean compareValue = fragment.isSummerTime;
            CurrWeatherTempStatAdapter mAdapter = new CurrWeatherTempStatAdapter
                    (R.layout.liveweather_rain_stat_item,
                            ((LiveWeatherTempVM) fragment.viewModel).items);
            mAdapter.roundBottom = true;
            mAdapter.showHigh = compareValue;
            fragment.statAdapter = mAdapter;
            ((LiveweatherProBaseFragmentBinding) fragment.binding).statList.setAdapter(mAdapter);
        } else {
            fragment.statAdapter.setList(((LiveWeatherTempVM) fragment.viewModel).items);
        }


        // With extendedPageSize 20 and 25 items, subList(20, 25).clear() removes five rows from
        // the view model's list, shows load-more and clears roundBottom. With 20 or fewer items
        // every row is kept.
        if (((LiveWeatherTempVM) fragment.viewModel).items.size() > fragment.extendedPageSize) {
            ((LiveWeatherTempVM) fragment.viewModel).items.subList(fragment.extendedPageSize, ((LiveWeatherTempVM) fragment.viewModel).items.size()).clear();
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvStatLoadMore.setVisibility(View.VISIBLE);
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvStatLoadMore.setText("+加载更多");
            fragment.statAdapter.roundBottom = false;
        } else {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvStatLoadMore.setVisibility(View.GONE);
            fragment.statAdapter.roundBottom = true;
        }

        // The header background is chosen from the adapter's data.
        if (fragment.statAdapter.getData().isEmpty()) {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).statHeader.setBackgroundResource(R.drawable.live_header_no_data);
        } else {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).statHeader.setBackgroundResource(R.drawable.live_header_normal);
        }

    }
}
