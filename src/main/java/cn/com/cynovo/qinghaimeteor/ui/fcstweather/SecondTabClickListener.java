/*
 * Handles a tap on a tab of the second forecast page. The fill tab adapter records the tapped
 * position as selected before FcstWeatherSecondFragment.selectItem receives the tapped view. The
 * adapter and the target are cast on every click, so the listener works only when it is attached
 * to a CommonFillTabSelectAdapter and given that fragment.
 */
package cn.com.cynovo.qinghaimeteor.ui.fcstweather;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather.FcstWeatherPageVM;
import ui.callback.OnChildClickListener;

/**
 * Tabs of the second forecast page (mode 25 of the merged app.network.TaggedDispatcher).
 */
public final class SecondTabClickListener implements OnChildClickListener {
    public final Object target;

    public SecondTabClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((FcstWeatherSecondFragment) target).selectItem(view);
                if (position != 1) {
                    ((FcstWeatherPageVM) ((FcstWeatherSecondFragment) target).viewModel).getClass();
                    return;
                } else {
                    ((FcstWeatherPageVM) ((FcstWeatherSecondFragment) target).viewModel).getClass();
                    return;
                }
    }
}
