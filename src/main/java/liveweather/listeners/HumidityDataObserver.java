/*
 * Refreshes the humidity statistics list when its LiveData changes. onChanged first resets the
 * fragment's views. It then trims the view model's item list down to the fragment's
 * extendedPageSize and shows or hides the load-more text to match. Next it binds that list to the
 * stat adapter, creating the adapter on first use. Finally it sets the header background to the
 * no-data or the normal drawable, depending on whether the adapter holds any rows.
 */
package liveweather.listeners;

import androidx.lifecycle.Observer;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.adapter.CurrWeatherHumidityStatAdapter;
import cn.com.cynovo.liveweather.databinding.LiveweatherProBaseFragmentBinding;
import cn.com.cynovo.liveweather.ui.pro.LiveWeatherHumidityFragment;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherHumidityVM;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public final class HumidityDataObserver implements Observer {
    public final LiveWeatherHumidityFragment fragment;

    public HumidityDataObserver(LiveWeatherHumidityFragment liveWeatherHumidityFragment) {
        this.fragment = liveWeatherHumidityFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LiveWeatherHumidityFragment liveWeatherHumidityFragment = this.fragment;
        // The delivered value must be a List, or this cast throws ClassCastException.
        List list = (List) obj;
        liveWeatherHumidityFragment.resetViews();
        // Example: with 25 items and an extendedPageSize of 20, positions 20 to 24 are removed
        // from the view model's own list, leaving 20 items and showing the load-more text. With
        // exactly 20 items nothing is removed and the text is hidden (visibility 8 is View.GONE).
        if (((LiveWeatherHumidityVM) liveWeatherHumidityFragment.viewModel).items.size() > liveWeatherHumidityFragment.extendedPageSize) {
            ArrayList arrayList = ((LiveWeatherHumidityVM) liveWeatherHumidityFragment.viewModel).items;
            arrayList.subList(liveWeatherHumidityFragment.extendedPageSize, arrayList.size()).clear();
            ((LiveweatherProBaseFragmentBinding) liveWeatherHumidityFragment.binding).loadMoreText.setVisibility(0);
            ((LiveweatherProBaseFragmentBinding) liveWeatherHumidityFragment.binding).loadMoreText.setText("+加载更多");
        } else {
            ((LiveweatherProBaseFragmentBinding) liveWeatherHumidityFragment.binding).loadMoreText.setVisibility(8);
        }
        // Trimming runs first, so the adapter is built or refreshed with the already shortened
        // list.
        BaseQuickAdapter baseQuickAdapter = liveWeatherHumidityFragment.statAdapter;
        if (baseQuickAdapter == null) {
            CurrWeatherHumidityStatAdapter currWeatherHumidityStatAdapter = new CurrWeatherHumidityStatAdapter(R.layout.liveweather_rain_stat_item, ((LiveWeatherHumidityVM) liveWeatherHumidityFragment.viewModel).items);
            liveWeatherHumidityFragment.statAdapter = currWeatherHumidityStatAdapter;
            ((LiveweatherProBaseFragmentBinding) liveWeatherHumidityFragment.binding).statList.setAdapter(currWeatherHumidityStatAdapter);
        } else {
            baseQuickAdapter.setList(((LiveWeatherHumidityVM) liveWeatherHumidityFragment.viewModel).items);
        }
        // This check runs after the adapter is assigned, so it reflects the data just bound.
        if (liveWeatherHumidityFragment.statAdapter.getData().isEmpty()) {
            ((LiveweatherProBaseFragmentBinding) liveWeatherHumidityFragment.binding).statHeader.setBackgroundResource(R.drawable.live_header_no_data);
        } else {
            ((LiveweatherProBaseFragmentBinding) liveWeatherHumidityFragment.binding).statHeader.setBackgroundResource(R.drawable.live_header_normal);
        }
    }
}
