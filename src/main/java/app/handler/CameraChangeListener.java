/*
 * Pauses the wind-field particle overlay while the map camera moves and restarts it when the move
 * ends. Both callbacks act only while the fragment's isWindFieldShown flag is set. The view
 * model's overlayHelper is the particle helper that the change callback stops and the finish
 * callback starts.
 */
package app.handler;

import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;
import android.view.View;

import cn.com.cynovo.qinghaimeteor.helper.WindFieldParticles;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

public final class CameraChangeListener implements AMap.OnCameraChangeListener {
    private final TyphoonFragment fragment;

    public CameraChangeListener(TyphoonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // 移动时停止加载
        if (fragment.isWindFieldShown) {
            fragment.binding.windFieldView.setVisibility(View.INVISIBLE);
            WindFieldParticles windFieldParticles = ((TyphoonFragmentVM) fragment.viewModel).overlayHelper;
            if (windFieldParticles != null) {
                windFieldParticles.stopped = true;
            }
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Restarts only once wind data has loaded; with no data yet, the overlay stays stopped
        // after the move.
        if (fragment.isWindFieldShown && ((TyphoonFragmentVM) fragment.viewModel).windData.getValue() != null) {
            ((TyphoonFragmentVM) fragment.viewModel).overlayHelper.start();
        }
    }

}
