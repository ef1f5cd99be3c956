/*
 * Refreshes a LiveWeatherRainFragment's statistics list whenever observed data changes. It resets
 * the fragment's views, builds the stat adapter on first use and reuses it later, cuts the view
 * model's items down to extendedPageSize with a load-more row, and picks the header background.
 * All the state it reads or writes lives on the fragment.
 */
package liveweather.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.adapter.CurrWeatherRainStatAdapter;
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFragmentBinding;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherRainFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherRainVM;

import java.util.List;

public final class RainListObserver implements Observer<List> {

    private final LiveWeatherRainFragment fragment;

    public RainListObserver(LiveWeatherRainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List list) {
        fragment.resetViews();

        // The adapter is created and attached to statList only while statAdapter is still null;
        // later changes pass items to setList.
        if (fragment.statAdapter == null) {
            CurrWeatherRainStatAdapter mAdapter = new CurrWeatherRainStatAdapter
                    (R.layout.liveweather_rain_stat_item,
                            ((LiveWeatherRainVM) fragment.viewModel).items);
            mAdapter.roundedBottom = true;
            fragment.statAdapter = mAdapter;
            ((LiveweatherProBaseFragmentBinding) fragment.binding).statList.setAdapter(mAdapter);
        } else {
            fragment.statAdapter.setList(((LiveWeatherRainVM) fragment.viewModel).items);
        }


        // With extendedPageSize 10 and 15 items, subList(10, 15).clear() removes the last five
        // from the view model's list in place and shows load-more. With exactly 10 items nothing
        // is removed and the row is hidden.
        if (((LiveWeatherRainVM) fragment.viewModel).items.size() > fragment.extendedPageSize) {
            ((LiveWeatherRainVM) fragment.viewModel).items.subList(fragment.extendedPageSize, ((LiveWeatherRainVM) fragment.viewModel).items.size()).clear();
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvStatLoadMore.setVisibility(View.VISIBLE);
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvStatLoadMore.setText("+加载更多");
            fragment.statAdapter.roundedBottom = false;
        } else {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvStatLoadMore.setVisibility(View.GONE);
            fragment.statAdapter.roundedBottom = true;
        }

        // The header state follows the adapter's data, not the view model list.
        if (fragment.statAdapter.getData().isEmpty()) {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).statHeader.setBackgroundResource(R.drawable.live_header_no_data);
        } else {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).statHeader.setBackgroundResource(R.drawable.live_header_normal);
        }

    }

}
