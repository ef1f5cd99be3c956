/*
 * Reacts to each value of the host's page-change LiveData by caching every frame of a
 * RadarPageOneFragment's radar player while that page is visible to the user. The emitted index is
 * not inspected.
 */
package cn.com.cynovo.qinghaimeteor.ui.radar.pro;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.com.cynovo.common_base.base.LazyFragment;
import cn.com.cynovo.qinghaimeteor.helper.ImagePlayControl;

/**
 * Observes the host's pageChangeEvent (fired by its share button): when the pro radar page one is shown it
 * captures its frames for sharing (kind 5 of the merged observer.PageChangeObserver).
 */
public final class PageOneShareFramesObserver implements Observer<Integer> {
    public final LazyFragment page;
    public final Fragment host;

    public PageOneShareFramesObserver(LazyFragment page, Fragment host) {
        this.page = page;
        this.host = host;
    }

    @Override
    public final void onChanged(Integer index) {
        if (!page.userVisible) {
            return;
        }
        ImagePlayControl control;
                // The cast requires a RadarPageOneFragment. A null radarHelper means there is no
                // player yet, and nothing is cached.
                control = ((RadarPageOneFragment) page).radarHelper;
        if (control != null) {
            control.cacheAll();
        }
    }
}
