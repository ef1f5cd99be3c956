/*
 * Refreshes a LiveWeatherWindFragment's statistics list on each observed change. It resets the
 * views, builds the stat adapter over the view model's windItems on first use and reuses it later,
 * cuts windItems down to extendedPageSize with a load-more row, and picks the header background.
 * All state it touches is held by the fragment.
 */
package liveweather.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.adapter.CurrWeatherWindStatAdapter;
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFragmentBinding;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherWindVM;

import java.util.List;

public final class WindListObserver implements Observer<List> {

    private final LiveWeatherWindFragment fragment;

    public WindListObserver(LiveWeatherWindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List list) {

        fragment.resetViews();

        // The adapter is created and set on statList only while statAdapter is null; after that,
        // windItems goes to setList.
        if (fragment.statAdapter == null) {
            CurrWeatherWindStatAdapter mAdapter = new CurrWeatherWindStatAdapter
                    (R.layout.liveweather_rain_stat_item, ((LiveWeatherWindVM) fragment.viewModel).windItems);
            mAdapter.roundBottom = true;
            fragment.statAdapter = mAdapter;
            ((LiveweatherProBaseFragmentBinding) fragment.binding).statList.setAdapter(mAdapter);
        } else {
            fragment.statAdapter.setList(((LiveWeatherWindVM) fragment.viewModel).windItems);
        }


        // With extendedPageSize 10 and 14 windItems, subList(10, 14).clear() drops four entries in
        // place, shows load-more and clears roundBottom. With exactly 10 items nothing is removed
        // and the row is hidden.
        if (((LiveWeatherWindVM) fragment.viewModel).windItems.size() > fragment.extendedPageSize) {
            ((LiveWeatherWindVM) fragment.viewModel).windItems.subList(fragment.extendedPageSize, ((LiveWeatherWindVM) fragment.viewModel).windItems.size()).clear();
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvStatLoadMore.setVisibility(View.VISIBLE);
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvStatLoadMore.setText("+加载更多");
            fragment.statAdapter.roundBottom = false;
        } else {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvStatLoadMore.setVisibility(View.GONE);
            fragment.statAdapter.roundBottom = true;
        }

        // The header background is picked from the adapter's data.
        if (fragment.statAdapter.getData().isEmpty()) {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).statHeader.setBackgroundResource(R.drawable.live_header_no_data);
        } else {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).statHeader.setBackgroundResource(R.drawable.live_header_normal);
        }
    }
}
