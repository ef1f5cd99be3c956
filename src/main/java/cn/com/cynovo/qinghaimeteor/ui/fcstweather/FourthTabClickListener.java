/*
 * Handles a tap on a tab of the fourth forecast page. It marks the tapped position as selected in
 * the fill tab adapter, then passes the tapped view to FcstWeatherFourthFragment.selectItem. The
 * adapter must be a CommonFillTabSelectAdapter and the target that fragment, or the casts throw
 * ClassCastException.
 */
package cn.com.cynovo.qinghaimeteor.ui.fcstweather;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather.FcstWeatherPageVM;
import ui.callback.OnChildClickListener;

/**
 * Tabs of the fourth forecast page (mode 24 of the merged app.network.TaggedDispatcher).
 */
public final class FourthTabClickListener implements OnChildClickListener {
    public final Object target;

    public FourthTabClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((FcstWeatherFourthFragment) target).selectItem(view);
                ((FcstWeatherPageVM) ((FcstWeatherFourthFragment) target).viewModel).getClass();
                return;
    }
}
