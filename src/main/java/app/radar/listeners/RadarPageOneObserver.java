/*
 * Observes LiveData for the first radar page. Type 0 treats any change as a trigger to reload
 * radar data. Other types take a list of radar entities and stop the refresh spinner. They then
 * report a failure or an empty result by toast, or turn the entities into image frames for the
 * radar helper.
 */
package app.radar.listeners;

import androidx.lifecycle.Observer;

import app.misc.ToastUtils;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.ImagePlay;
import cn.com.cynovo.qinghaimeteor.bean.impending.RadarEntity;
import cn.com.cynovo.qinghaimeteor.databinding.RadarFragmentPageOneBinding;
import cn.com.cynovo.qinghaimeteor.ui.radar.lite.RadarPageOneFragment;

import java.util.ArrayList;
import java.util.List;

public final class RadarPageOneObserver implements Observer {
    public final int type;
    public final RadarPageOneFragment fragment;

    public RadarPageOneObserver(RadarPageOneFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                fragment.loadRadarData();
                return;

            default:
                // The unchecked cast expects the observed LiveData to hold a List of RadarEntity;
                // a null value is read as a failed load.
                List<RadarEntity> entities = (List<RadarEntity>) value;
                ((RadarFragmentPageOneBinding)fragment.binding).swipeRefresh.setRefreshing(false);
                if (entities == null) {
                    ToastUtils.showToast(0, fragment.getString(R.string.radar_fail));
                } else if (entities.isEmpty()) {
                    ToastUtils.showToast(0, fragment.getString(R.string.radar_load_empty));
                } else {
                    ((RadarFragmentPageOneBinding)fragment.binding).swipeRefresh.setEnabled(false);
                    ArrayList images = new ArrayList();

                    for (int i = 0; i < entities.size(); ++i) {
                        RadarEntity entity = entities.get(i);
                        ImagePlay play = new ImagePlay();
                        // Each frame keeps only FILEPATH_0 and the product time of its entity.
                        // With 5 entities, the helper receives index 4 and five frames.
                        play.setFILEPATH(entity.getFILEPATH_0());
                        play.setPRODUCTTIME(entity.getPRODUCTTIME());
                        images.add(play);
                    }

                    // start at the last image
                    fragment.radarHelper.setData(images.size() - 1, images);
                }
                return;
        }
    }
}
