package observer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.com.cynovo.common_base.base.LazyFragment;
import cn.com.cynovo.qinghaimeteor.helper.ImagePlayControl;
import cn.com.cynovo.qinghaimeteor.ui.alnotix.AlnoTixPageOneFragment;
import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarPageFourFragment;
import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarPageThreeFragment;

/**
 * Observes the host's pageChangeEvent (fired by its share button): the page the user sees captures
 * its frames for sharing, as RadarScreenshotCallback does for the map page. Kind picks the page
 * class: 3 lite and 5 pro radar page one, 4 pro page four, 6 pro page three, 7 X-band page one.
 */
public final class PageChangeObserver implements Observer<Integer> {
    public final int kind;
    public final LazyFragment page;
    public final Fragment host;

    public PageChangeObserver(int kind, LazyFragment page, Fragment host) {
        this.kind = kind;
        this.page = page;
        this.host = host;
    }

    @Override
    public final void onChanged(Integer index) {
        if (!page.userVisible) {
            return;
        }
        ImagePlayControl control;
        switch (kind) {
            case 3:
                control = ((cn.com.cynovo.qinghaimeteor.ui.radar.lite.RadarPageOneFragment) page).radarHelper;
                break;
            case 4:
                control = ((RadarPageFourFragment) page).radarHelper;
                break;
            case 5:
                control = ((cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarPageOneFragment) page).radarHelper;
                break;
            case 6:
                control = ((RadarPageThreeFragment) page).helper;
                break;
            default:
                control = ((AlnoTixPageOneFragment) page).helper;
                break;
        }
        if (control != null) {
            control.cacheAll();
        }
    }
}
