package liveweather.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.cynovo.liveweather.R$drawable;
import cn.com.cynovo.liveweather.R$layout;
import cn.com.cynovo.liveweather.adapter.CurrWeatherWindStatAdapter;
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFragmentBinding;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherWindFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherWindVM;

import java.util.List;

/**
 * Observes the wind list and shows its first page; the list passed in is ignored and the view
 * model's items are used instead.
 */
public final class WindListObserver implements Observer<List<?>> {

    private final LiveWeatherWindFragment fragment;

    public WindListObserver(LiveWeatherWindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<?> list) {

        fragment.resetPaging();

        // The adapter is created and bound to the recycler view only once; later changes pass the
        // same items list to it again.
        if (fragment.adapter == null) {
            CurrWeatherWindStatAdapter mAdapter = new CurrWeatherWindStatAdapter
                    (R$layout.liveweather_rain_stat_item, ((LiveWeatherWindVM) fragment.viewModel).items);
            mAdapter.roundBottom = true;
            fragment.adapter = mAdapter;
            ((LiveweatherProBaseFragmentBinding) fragment.binding).recyclerView.setAdapter(mAdapter);
        } else {
            fragment.adapter.setList(((LiveWeatherWindVM) fragment.viewModel).items);
        }


        // Items past pageSize are removed from the shared list in place; "load more" appears only
        // then, with the l flag cleared, and otherwise it is hidden with l set to true.
        if (((LiveWeatherWindVM) fragment.viewModel).items.size() > fragment.pageSize) {
            ((LiveWeatherWindVM) fragment.viewModel).items.subList(fragment.pageSize, ((LiveWeatherWindVM) fragment.viewModel).items.size()).clear();
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvLoadMore.setVisibility(View.VISIBLE);
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvLoadMore.setText("+加载更多");
            fragment.adapter.roundBottom = false;
        } else {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvLoadMore.setVisibility(View.GONE);
            fragment.adapter.roundBottom = true;
        }

        // An empty adapter list switches the header to its no-data background.
        if (fragment.adapter.getData().isEmpty()) {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).headerView.setBackgroundResource(R$drawable.live_header_no_data);
        } else {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).headerView.setBackgroundResource(R$drawable.live_header_normal);
        }
    }
}
