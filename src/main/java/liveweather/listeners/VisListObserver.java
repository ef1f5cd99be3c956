package liveweather.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.cynovo.liveweather.R$drawable;
import cn.com.cynovo.liveweather.R$layout;
import cn.com.cynovo.liveweather.adapter.CurrWeatherVisStatAdapter;
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFragmentBinding;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherVisFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherVisVM;

import java.util.List;

/**
 * Observes the visibility list and shows its first page; the list passed in is ignored and the
 * view model's items are used instead.
 */
public final class VisListObserver implements Observer<List<?>> {

    private final LiveWeatherVisFragment fragment;

    public VisListObserver(LiveWeatherVisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<?> list) {

        fragment.resetPaging();

        // The adapter is created and bound only once, and it uses the rain item layout.
        if (fragment.adapter == null) {
            CurrWeatherVisStatAdapter mAdapter = new CurrWeatherVisStatAdapter
                    (R$layout.liveweather_rain_stat_item, ((LiveWeatherVisVM) fragment.viewModel).items);
            mAdapter.roundBottom = true;
            fragment.adapter = mAdapter;
            ((LiveweatherProBaseFragmentBinding) fragment.binding).recyclerView.setAdapter(mAdapter);
        } else {
            fragment.adapter.setList(((LiveWeatherVisVM) fragment.viewModel).items);
        }


        // The view model's items are cut in place to pageSize, so rows past the first page are
        // removed; when that happens the "load more" label is shown and the l flag is cleared.
        if (((LiveWeatherVisVM) fragment.viewModel).items.size() > fragment.pageSize) {
            ((LiveWeatherVisVM) fragment.viewModel).items.subList(fragment.pageSize, ((LiveWeatherVisVM) fragment.viewModel).items.size()).clear();
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvLoadMore.setVisibility(View.VISIBLE);
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvLoadMore.setText("+加载更多");
            fragment.adapter.roundBottom = false;
        } else {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).tvLoadMore.setVisibility(View.GONE);
            fragment.adapter.roundBottom = true;
        }

        // The header switches to the no-data background when the adapter holds no rows.
        if (fragment.adapter.getData().isEmpty()) {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).headerView.setBackgroundResource(R$drawable.live_header_no_data);
        } else {
            ((LiveweatherProBaseFragmentBinding) fragment.binding).headerView.setBackgroundResource(R$drawable.live_header_normal);
        }
    }
}
