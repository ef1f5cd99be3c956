/*
 * Reacts to each value of the host's page-change LiveData by caching every frame of a
 * RadarPageThreeFragment's image player while that page is visible to the user. The emitted index
 * is not inspected.
 */
package cn.com.cynovo.qinghaimeteor.ui.radar.pro;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.com.cynovo.common_base.base.LazyFragment;
import cn.com.cynovo.qinghaimeteor.helper.ImagePlayControl;

/**
 * Observes the host's pageChangeEvent (fired by its share button): when the pro radar page three is shown it
 * captures its frames for sharing (kind 6 of the merged observer.PageChangeObserver).
 */
public final class PageThreeShareFramesObserver implements Observer<Integer> {
    public final LazyFragment page;
    public final Fragment host;

    public PageThreeShareFramesObserver(LazyFragment page, Fragment host) {
        this.page = page;
        this.host = host;
    }

    @Override
    public final void onChanged(Integer index) {
        if (!page.userVisible) {
            return;
        }
        ImagePlayControl control;
                // This page's player is in the field named helper, not radarHelper. When it is
                // null, nothing is cached.
                control = ((RadarPageThreeFragment) page).helper;
        if (control != null) {
            control.cacheAll();
        }
    }
}
