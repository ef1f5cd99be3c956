/*
 * Click handler for the warnings list on the impending screen that opens WarnsInfoFragment in a
 * container activity through the fragment.
 */
package impending;

import android.os.Bundle;
import android.view.View;

import ui.callback.OnChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class WarnsNavigationListener implements OnItemClickListener, OnChildClickListener {
    public final ImpendingFragment fragment;

    public WarnsNavigationListener(ImpendingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any item click opens the warnings info screen with no arguments, whatever the position.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int num) {
        ImpendingFragment impendingFragment = fragment;
        // The target screen is passed as the canonical class name string, so moving or renaming
        // WarnsInfoFragment changes the value sent here.
        impendingFragment.startContainerActivity(WarnsInfoFragment.class.getCanonicalName(), (Bundle) null);
    }
}
