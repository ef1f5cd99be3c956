package radarpro;

import androidx.lifecycle.Observer;

import app.misc.ToastUtils;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.ImagePlay;
import cn.com.cynovo.qinghaimeteor.bean.impending.RadarEntity;
import cn.com.cynovo.qinghaimeteor.databinding.RadarFragmentPageOneBinding;
import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarPageOneFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0 (refresh event) reloads the page; any other kind takes the radar list and plays it from
 * the newest frame, as the lite page's RadarPageOneObserver does.
 */
public final class RadarObserver implements Observer {
    public final RadarPageOneFragment fragment;
    public final int kind;

    public RadarObserver(RadarPageOneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (kind == 0) {
            fragment.loadRadarData();
            return;
        }
        List<RadarEntity> entities = (List<RadarEntity>) value;
        ((RadarFragmentPageOneBinding) fragment.binding).swipeRefresh.setRefreshing(false);
        if (entities == null) {
            ToastUtils.showToast(0, fragment.getString(R.string.radar_fail));
        } else if (entities.isEmpty()) {
            ToastUtils.showToast(0, fragment.getString(R.string.radar_load_empty));
        } else {
            ((RadarFragmentPageOneBinding) fragment.binding).swipeRefresh.setEnabled(false);
            ArrayList<ImagePlay> images = new ArrayList<>();
            for (RadarEntity entity : entities) {
                ImagePlay play = new ImagePlay();
                play.setFILEPATH(entity.getFILEPATH_0());
                play.setPRODUCTTIME(entity.getPRODUCTTIME());
                images.add(play);
            }
            fragment.radarHelper.setData(images.size() - 1, images);
        }
    }
}
