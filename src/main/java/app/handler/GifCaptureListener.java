/*
 * Captures GIF frames by stepping the share route interval positions after each map screenshot.
 * Each screenshot is combined with the top bar, legend bar, bottom bar and legend popup, then
 * stored in the view model at the current playPosition. The next capture is posted through
 * ShotDispatchRunnable. The finished flag decides whether one extra capture is taken at
 * maxShareIndex, or whether the run ends by padding with copies of the last image.
 */
package app.handler;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import cn.com.cynovo.qinghaimeteor.databinding.TyphoonFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;
import util.Logger2;
import app.misc.ViewScreenshot;

import com.amap.api.maps.AMap;

/**
 * 分享动图时逐帧截取地图的回调。
 * <p>
 * 每次截图后播放位置前进 interval 帧，直到 maxShareIndex。
 */
public final class GifCaptureListener implements AMap.OnMapScreenShotListener {

    public final TyphoonFragment fragment;
    public final Handler handler;
    public final int maxShareIndex;
    public final int interval;
    /**
     * Set once the route has been driven to maxShareIndex. After that, the next screenshot ends
     * the run.
     */
    public boolean finished;
    /**
     * Only logged, with its value before the increment.
     */
    public int captureCount;

    public GifCaptureListener(TyphoonFragment fragment, int maxShareIndex, int interval) {
        this.fragment = fragment;
        this.handler = new Handler();
        this.finished = false;
        this.maxShareIndex = maxShareIndex;
        this.interval = interval;
        Logger2.log("maxShareIndex :" + maxShareIndex + "interval: " + interval);
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int status) {
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {
        if (fragment.gifShareViewModel.isEncoding) {
            fragment.gifShareViewModel.reset();
            fragment.isHistoryMode = false;
            fragment.setPlaying(false);
            return;
        }
        // 地图截图与界面叠加视图合成整图
        Bitmap mapSnapshot = ViewScreenshot.composeBitmap(
                bitmap, bitmap.getWidth(), bitmap.getHeight(),
                ((TyphoonFragmentBinding) fragment.binding).mapView,
                new View[]{
                        ((TyphoonFragmentBinding) fragment.binding).topBar,
                        ((TyphoonFragmentBinding) fragment.binding).legendBar,
                        ((TyphoonFragmentBinding) fragment.binding).bottomBar,
                        fragment.legendPopup != null ? fragment.legendPopup.getContentView() : null
                }
        );
        fragment.gifShareViewModel.addBitmap(fragment.playPosition, mapSnapshot);

        // 每次截图后前进 interval 帧
        fragment.playPosition += interval;
        Logger2.log("gifShotIndex:" + fragment.playPosition);
        Logger2.log("hasCaptureNum: " + (captureCount++));
        if (fragment.playPosition <= maxShareIndex) {
            if (fragment.playPosition == maxShareIndex) {
                finished = true;
            }
            // 将动画逐帧推进到新位置
            for (int idx = fragment.playPosition - interval + 1; idx <= fragment.playPosition; idx++) {
                fragment.setShareRoute(idx);
            }
            handler.post(new ShotDispatchRunnable(this, 0));
        } else if (!finished) {
            // 超过 maxShareIndex：推进到 maxShareIndex 后补截最后一帧
            finished = true;
            fragment.setShareRoute(maxShareIndex);
            fragment.isSkipPlay = false;
            handler.post(new ShotDispatchRunnable(this, 1));
        } else {
            // 用最后一张截图补齐其后的三帧
            fragment.isSkipPlay = false;
            int i = fragment.playPosition - interval;
            for (int n = 0; n < 3; n++) {
                // With maxShareIndex 9 and interval 3, frames are taken at 0, 3, 6 and 9. The
                // capture at 9 leaves playPosition at 12, so i starts at 9 and copies are added at
                // 10, 11 and 12.
                fragment.gifShareViewModel.addBitmap(++i, mapSnapshot);
            }
        }

    }
}
