/*
 * Switches the first cloud page to the tapped product tab. It records the index, marks it selected
 * in the adapter and restyles the tapped view. Then it parks the tab player on its last frame and
 * stops it before calling selectTab.
 */
package cn.com.cynovo.qinghaimeteor.ui.cloud;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.qinghaimeteor.helper.ImagePlayControl;
import ui.callback.OnChildClickListener;

/**
 * Product tabs of the first cloud page (mode 20 of the merged app.network.TaggedDispatcher).
 */
public final class CloudOneTabClickListener implements OnChildClickListener {
    public final Object target;

    public CloudOneTabClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((CloudPageOneFragment) target).currentIndex = position;
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((CloudPageOneFragment) target).bindTabViews(view);
                ImagePlayControl tabHelper = ((CloudPageOneFragment) target).tabHelper;
                // tabHelper is used without a null check, so it must be set before any tab can be
                // tapped.
                tabHelper.currentIndex = tabHelper.maxIndex;
                tabHelper.stop();
                ((CloudPageOneFragment) target).selectTab(position);
                return;
    }
}
