/*
 * Serves two click targets of the national weather screen from one class, choosing the action by
 * the kind fixed at construction.
 */
package listeners;

import android.view.View;

import cn.com.cynovo.qinghaimeteor.databinding.CityWeatherFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.nationalweather.CityWeatherFragment;

/** National weather screen: kind 0 (title back) goes back, any other kind opens the city search. */
public final class ClickListener implements View.OnClickListener {
    public final CityWeatherFragment fragment;
    public final int kind;

    public ClickListener(CityWeatherFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Other kinds need binding to be a CityWeatherFragmentBinding; showSearch is called with
        // true.
        if (kind == 0) {
            fragment.requireActivity().onBackPressed();
        } else {
            ((CityWeatherFragmentBinding) fragment.binding).searchView.showSearch(true);
        }
    }
}
