/*
 * Builds the frames of a shareable animation by taking one map screenshot per overlay frame. Each
 * frame lays the overlay bitmap at fragment.playPosition over a background made from the map and
 * its on-screen bars and legends. The frame is stored in the GIF view model, playPosition is
 * advanced, and the next screenshot is requested after a delay. The chain stops when the frames
 * run out, when a screenshot comes back with a status other than 1, or when the view model is
 * already encoding. Each exit resumes the overlay animation and clears the overlay helper's
 * stopped flag.
 */
package app.handler;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import app.coroutine2.TimeFormatter;
import cn.com.cynovo.qinghaimeteor.databinding.TyphoonFragmentBinding;
import cn.com.cynovo.qinghaimeteor.helper.WindFieldParticles;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.GifShareVM;
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;
import util.Logger2;
import app.misc.ToastUtils;
import app.misc.ViewScreenshot;

import com.amap.api.maps.AMap;

import java.util.List;

public final class FrameCaptureListener implements AMap.OnMapScreenShotListener {

    public final TyphoonFragment fragment;
    public final Handler handler;
    public final int delayMillis;
    public final List frames;
    /**
     * 缓存第一帧合成的完整截图，后续帧复用
     */
    public Bitmap cachedBackground;

    public FrameCaptureListener(TyphoonFragment fragment, List frames, int delayMillis) {
        this.fragment = fragment;
        this.handler = new Handler();
        this.frames = frames;
        this.delayMillis = delayMillis;
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {
        GifShareVM gifShareVM = fragment.gifShareViewModel;
        // A screenshot that arrives while encoding is under way discards the collected frames and
        // resumes the overlay, without touching playPosition.
        if (gifShareVM.isEncoding) {
            gifShareVM.reset();
            fragment.pauseOverlayAnimation(false);
            WindFieldParticles overlayHelper = ((TyphoonFragmentVM) fragment.viewModel).overlayHelper;
            if (overlayHelper != null) {
                overlayHelper.stopped = false;
            }
            return;
        }
        if (i == 1) {
            Logger2.info(TimeFormatter.now());
            // 第一帧合成完整截图，后续帧复用
            Bitmap backgroundSnapshot;
            if (cachedBackground == null) {
                // 合成地图与界面叠加视图
                backgroundSnapshot = ViewScreenshot.composeBitmap(
                        bitmap, bitmap.getWidth(), bitmap.getHeight(),
                        ((TyphoonFragmentBinding) fragment.binding).mapView,
                        new View[]{
                                ((TyphoonFragmentBinding) fragment.binding).topBar,
                                ((TyphoonFragmentBinding) fragment.binding).legendBar,
                                ((TyphoonFragmentBinding) fragment.binding).windFieldLegend,
                                ((TyphoonFragmentBinding) fragment.binding).bottomBar,
                                fragment.legendPopup != null ? fragment.legendPopup.getContentView() : null
                        }
                );
                cachedBackground = backgroundSnapshot;
            } else {
                // 复用第一帧的背景图
                backgroundSnapshot = cachedBackground;
            }
            // 当前帧对应的覆盖层 Bitmap
            Bitmap windFieldFrame = (Bitmap) frames.get(fragment.playPosition);
            // 叠加：背景图 + 覆盖层
            Bitmap finalSnapshot = null;
            // If either bitmap is missing or recycled, finalSnapshot stays null and null is stored
            // at this index.
            if (backgroundSnapshot != null && !backgroundSnapshot.isRecycled()
                    && windFieldFrame != null && !windFieldFrame.isRecycled()) {
                finalSnapshot = backgroundSnapshot.copy(Bitmap.Config.ARGB_8888, true);
                android.graphics.Canvas canvas = new android.graphics.Canvas(finalSnapshot);
                // 覆盖层拉伸到整张背景图大小绘制
                Rect src = new Rect(0, 0, windFieldFrame.getWidth(), windFieldFrame.getHeight());
                // Scales the overlay to the background's size. For example, a 540x960 frame drawn
                // on a 1080x1920 background is doubled in each direction.
                Rect dst = new Rect(0, 0, backgroundSnapshot.getWidth(), backgroundSnapshot.getHeight());
                canvas.drawBitmap(windFieldFrame, src, dst, (android.graphics.Paint) null);
            }
            gifShareVM.addBitmap(fragment.playPosition, finalSnapshot);
            fragment.playPosition++;
            if (fragment.playPosition < frames.size()) {
                // 延迟后触发下一次截图
                handler.postDelayed(new androidx.activity.a_2(12, this), delayMillis);
            } else {
                fragment.pauseOverlayAnimation(false);
                // Resets the position after the last frame so the next run starts from frame 0.
                fragment.playPosition = 0;
                WindFieldParticles overlayHelper = ((TyphoonFragmentVM) fragment.viewModel).overlayHelper;
                if (overlayHelper != null) {
                    overlayHelper.stopped = false;
                }
            }
        } else {
            fragment.pauseOverlayAnimation(false);
            fragment.playPosition = 0;
            gifShareVM.reset();
            WindFieldParticles overlayHelper = ((TyphoonFragmentVM) fragment.viewModel).overlayHelper;
            if (overlayHelper != null) {
                overlayHelper.stopped = false;
            }
            fragment.dismissLoadingDialog();
            ToastUtils.show(1, "地图渲染中,请重试" + i);
        }
    }
}
