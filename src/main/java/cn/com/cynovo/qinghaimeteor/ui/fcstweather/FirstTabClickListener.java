/*
 * Handles a tap on a tab of the first forecast page. It marks the tapped position as selected in
 * the scrollable tab adapter, then passes the tapped view to selectItem on the
 * FcstWeatherFirstFragment held as target. The target is stored untyped and cast on every click,
 * so it must be that fragment or the click throws ClassCastException.
 */
package cn.com.cynovo.qinghaimeteor.ui.fcstweather;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import cn.com.cynovo.common_base.CommonScrollableTabSelectAdapter;
import cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather.FcstWeatherPageVM;
import ui.callback.OnChildClickListener;

/**
 * Tabs of the first forecast page (mode 23 of the merged app.network.TaggedDispatcher).
 */
public final class FirstTabClickListener implements OnChildClickListener {
    public final Object target;

    public FirstTabClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The first forecast page uses the scrollable tab adapter. The other forecast pages
            // use the fill adapter, so changing adapters means changing this cast.
                ((CommonScrollableTabSelectAdapter) adapter).setSelectedPosition(position);
                ((FcstWeatherFirstFragment) target).selectItem(view);
                ((FcstWeatherPageVM) ((FcstWeatherFirstFragment) target).viewModel).getClass();
                return;
    }
}
