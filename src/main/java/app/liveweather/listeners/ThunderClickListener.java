/*
 * Handles two buttons of the thunder list. Action 0 toggles the list between its collapsed and
 * expanded states. Any other action stops the list's scrolling and scrolls the page back to the
 * top.
 */
package app.liveweather.listeners;

import android.view.View;

import cn.com.cynovo.liveweather.databinding.LiveweatherThunderFragmentBinding;
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherThunderFragment;

import java.util.ArrayList;
import java.util.List;

public final class ThunderClickListener implements View.OnClickListener {

    public final int action;

    public final LiveWeatherThunderFragment fragment;

    public ThunderClickListener(LiveWeatherThunderFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                onMoreClick(this.fragment, view);
                break;
            default:
                onBackTopClick(this.fragment, view);
                break;
        }
    }

    private void onMoreClick(LiveWeatherThunderFragment fragment, View view) {
        // When collapsed, the fragment's stored items are appended through appendItems; when
        // expanded, the adapter's own data list is trimmed in place.
        if (!fragment.expanded) {
            fragment.appendItems(fragment.items);
        } else {
            // Collapse the list back to its first entries
            List items = fragment.getAdapter().getData();
            List list = new ArrayList();
            // A list longer than the page size keeps its first ten entries; for example, 25 items
            // become 10. A list at or under the page size is kept whole.
            if (items.size() > fragment.getPageSize()) {
                for (int index = 0; index < 10; ++index) {
                    list.add(items.get(index));
                }
            } else {
                list.addAll(items);
            }

            // The adapter's list is cleared and refilled rather than replaced, so the adapter
            // keeps the same list object, and notifyDataSetChanged then redraws every row.
            items.clear();
            items.addAll(list);
            fragment.getAdapter().notifyDataSetChanged();
            fragment.setExpanded(false);
        }

    }

    private void onBackTopClick(LiveWeatherThunderFragment fragment, View view) {
        ((LiveweatherThunderFragmentBinding)fragment.binding).recyclerView.stopScroll();
        ((LiveweatherThunderFragmentBinding)fragment.binding).scrollView.scrollTo(0, 0);
    }

}
