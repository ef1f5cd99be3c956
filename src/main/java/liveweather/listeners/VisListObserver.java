/*
 * Refreshes a LiveWeatherVisFragment's statistics list on each observed change. It resets the
 * views, builds the stat adapter over the view model's visItems on first use and reuses it
 * afterwards, cuts visItems down to extendedPageSize with a load-more row, and picks the header
 * background. The fragment holds every piece of state this uses.
 */
package liveweather.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.adapter.CurrWeatherVisStatAdapter;
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFragmentBinding;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherVisVM;

import java.util.List;

public final class VisListObserver implements Observer<List> {

    private final LiveWeatherVisFragment fragment;

    public VisListObserver(LiveWeatherVisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List list) {

        fragment.resetViews();

        // statList gets an adapter only while statAdapter is null; later calls hand visItems to
        // setList instead.
        if (fragment.statAdapter == null) {
            CurrWeatherVisStatAdapter mAdapter = new CurrWeatherVisStatAdapter
                    (R.layout.liveweather_rain_stat_item, ((LiveWeatherVisVM) fragment.viewModel).visItems);
            mAdapter.roundBottom = true;
            fragment.statAdapter = mAdapter;
            ((LiveweatherProBaseFragmentBinding) fragment.binding).statList.setAdapter(mAdapter);
        } else {
            fragment.statAdapter.setList(((LiveWeatherVisVM) fragment.viewModel).visItems);
        }


        // With extendedPageSize 10 and 12 visItems, subList(10, 12).clear() removes the last two
        // in place, shows load-more and clears roundBottom. With 10 or fewer items the row is
        // hidden.
        if (((LiveWeatherVisVM) fragment.viewModel).visItems.size() > fragment.extendedPageSize) {
            ((LiveWeatherVisVM) fragment.viewModel).visItems.subList(fragment.extendedPageSize, ((LiveWeatherVisVM) fragment.viewModel).visItems.size()).clear();
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvStatLoadMore.setVisibility(View.VISIBLE);
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvStatLoadMore.setText("+加载更多");
            fragment.statAdapter.roundBottom = false;
        } else {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvStatLoadMore.setVisibility(View.GONE);
            fragment.statAdapter.roundBottom = true;
        }

        // The header background follows the adapter's data.
        if (fragment.statAdapter.getData().isEmpty()) {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).statHeader.setBackgroundResource(R.drawable.live_header_no_data);
        } else {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).statHeader.setBackgroundResource(R.drawable.live_header_normal);
        }
    }
}
