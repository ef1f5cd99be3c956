/*
 * A LiveData observer shared by three pro radar pages. kind selects between a reload trigger and a
 * data result, and instanceof checks pick each page's own loader, binding and ImagePlayControl. On
 * data, it stops the refresh spinner, then either reports failure or emptiness by toast or
 * converts the entities to ImagePlay frames and starts playback.
 */
package radarpro;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.misc.ToastUtils;
import cn.com.cynovo.common_base.base.LazyFragment;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.ImagePlay;
import cn.com.cynovo.qinghaimeteor.bean.impending.RadarEntity;
import cn.com.cynovo.qinghaimeteor.databinding.RadarFragmentPageFourBinding;
import cn.com.cynovo.qinghaimeteor.databinding.RadarFragmentPageOneBinding;
import cn.com.cynovo.qinghaimeteor.helper.ImagePlayControl;
import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarPageFourFragment;
import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarPageOneFragment;
import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarPageThreeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0 (refresh event) reloads the page; any other kind takes the radar list and plays it from
 * the newest frame, as the lite page's RadarPageOneObserver does. Serves the pro pages one, three and four.
 */
public final class RadarObserver implements Observer {
    /**
     * Held as LazyFragment to reach binding and getString. The constructors admit only the three
     * page types, so each else branch below assumes page one.
     */
    public final LazyFragment<?, ?> fragment;
    public final int kind;

    public RadarObserver(RadarPageOneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public RadarObserver(RadarPageThreeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public RadarObserver(RadarPageFourFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        boolean pageFour = fragment instanceof RadarPageFourFragment;
        if (kind == 0) {
            if (pageFour) {
                RadarPageFourFragment page = (RadarPageFourFragment) fragment;
                // On a refresh event the value is ignored, and page four reloads the city at its
                // current selectedIndex.
                page.loadCity(page.selectedIndex);
            } else if (fragment instanceof RadarPageThreeFragment) {
                ((RadarPageThreeFragment) fragment).loadRadarData();
            } else {
                ((RadarPageOneFragment) fragment).loadRadarData();
            }
            return;
        }
        List<RadarEntity> entities = (List<RadarEntity>) value;
        // Every page other than four, page three included, is read through
        // RadarFragmentPageOneBinding.
        SwipeRefreshLayout swipeRefresh = pageFour
                ? ((RadarFragmentPageFourBinding) fragment.binding).swipeRefresh
                : ((RadarFragmentPageOneBinding) fragment.binding).swipeRefresh;
        // The spinner stops in every outcome, failure included.
        swipeRefresh.setRefreshing(false);
        // null stands for a failed load and an empty list for no data, and each shows its own
        // toast.
        if (entities == null) {
            ToastUtils.showToast(0, fragment.getString(R.string.radar_fail));
        } else if (entities.isEmpty()) {
            ToastUtils.showToast(0, fragment.getString(R.string.radar_load_empty));
        } else {
            // Pull-to-refresh is turned off once the frames are handed to the player.
            swipeRefresh.setEnabled(false);
            ArrayList<ImagePlay> images = new ArrayList<>();
            for (RadarEntity entity : entities) {
                ImagePlay play = new ImagePlay();
                // Only FILEPATH_0 and PRODUCTTIME are copied into each frame.
                play.setFILEPATH(entity.getFILEPATH_0());
                play.setPRODUCTTIME(entity.getPRODUCTTIME());
                images.add(play);
            }
            ImagePlayControl radarHelper = pageFour
                    ? ((RadarPageFourFragment) fragment).radarHelper
                    : fragment instanceof RadarPageThreeFragment ? ((RadarPageThreeFragment) fragment).helper
                    : ((RadarPageOneFragment) fragment).radarHelper;
            // Playback starts at the last entry; for example, 10 entries start at index 9.
            radarHelper.setData(images.size() - 1, images);
        }
    }
}
