/*
 * Switches the second cloud page to the tapped product tab. It records the index, marks the
 * adapter selection, restyles the tapped view and calls selectTab. Only after that does it park
 * the tab player on its last frame and stop it.
 */
package cn.com.cynovo.qinghaimeteor.ui.cloud;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import cn.com.cynovo.common_base.CommonFillTabSelectAdapter;
import cn.com.cynovo.qinghaimeteor.helper.ImagePlayControl;
import ui.callback.OnChildClickListener;

/**
 * Product tabs of the second cloud page (mode 21 of the merged app.network.TaggedDispatcher).
 */
public final class CloudTwoTabClickListener implements OnChildClickListener {
    public final Object target;

    public CloudTwoTabClickListener(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // This matches mode 20, except selectTab runs before the player is stopped and parked
            // on its last frame.
                ((CloudPageTwoFragment) target).currentIndex = position;
                ((CommonFillTabSelectAdapter) adapter).setSelectedPosition(position);
                ((CloudPageTwoFragment) target).bindTabViews(view);
                CloudPageTwoFragment cloudPageTwoFragment = (CloudPageTwoFragment) target;
                int initialPosition = CloudPageTwoFragment.initialPosition;
                cloudPageTwoFragment.selectTab(position);
                ImagePlayControl tabHelper2 = ((CloudPageTwoFragment) target).tabHelper;
                // tabHelper is read after selectTab returns, so if selectTab replaces it, the new
                // player is the one parked and stopped.
                tabHelper2.currentIndex = tabHelper2.maxIndex;
                tabHelper2.stop();
                return;
    }
}
