/*
 * Captures one composed map screenshot per entry in frames, moving the play animator forward one
 * frame each time. Each successful capture raises the view model's bitmap counter, shows that
 * counter in the share dialog, stores the image at playPosition, and seeks the animator to the
 * next frame before posting the next request. Encoding in progress, the final frame and a failed
 * status all end in resetPlayback. On failure the collected frames are also cleared and a toast is
 * shown.
 */
package app.handler;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import cn.com.cynovo.qinghaimeteor.databinding.TyphoonFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.GifShareVM;
import app.misc.ToastUtils;
import app.misc.ViewScreenshot;

import com.amap.api.maps.AMap;

import java.util.List;

public final class GifShotListener implements AMap.OnMapScreenShotListener {

    public final TyphoonFragment fragment;
    public final Handler handler;
    public final List frames;

    public GifShotListener(TyphoonFragment fragment, List frames) {
        this.fragment = fragment;
        this.handler = new Handler();
        this.frames = frames;
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {
        GifShareVM gifShareVM = fragment.gifShareViewModel;
        if (gifShareVM.isEncoding) {
            gifShareVM.reset();
            resetPlayback();
            return;
        }
        if (i == 1) {
            // The counter is shown with a "%" sign after it. It goes up by one per captured frame.
            gifShareVM.bitmapIndex++;
            if (fragment.shareDialog != null) {
                fragment.shareDialog.setLabel(gifShareVM.bitmapIndex + "%");
            }
            Bitmap frame = ViewScreenshot.composeBitmap(
                    bitmap, bitmap.getWidth(), bitmap.getHeight(),
                    ((TyphoonFragmentBinding) fragment.binding).mapView,
                    new View[]{
                            ((TyphoonFragmentBinding) fragment.binding).topBar,
                            ((TyphoonFragmentBinding) fragment.binding).legendBar,
                            ((TyphoonFragmentBinding) fragment.binding).bottomBar,
                            fragment.legendPopup != null ? fragment.legendPopup.getContentView() : null
                    }
            );
            gifShareVM.addBitmap(fragment.playPosition, frame);
            // 将播放动画推进到下一帧的位置
            fragment.playPosition += 1;
            // Seeks the animator to the new frame's time. For example, frame 4 with a frameDelay
            // of 100 seeks to 400 ms.
            fragment.playAnimator.setCurrentPlayTime(fragment.playPosition * gifShareVM.frameDelay);
            if (fragment.playPosition < frames.size()) {
                // 继续截取下一帧
                handler.post(new androidx.activity.a_2(11, this));
            } else {
                // 最后一帧：playPosition 归零并重新播放
                resetPlayback();
            }
        } else {
            resetPlayback();
            gifShareVM.reset();
            fragment.dismissLoadingDialog();
            ToastUtils.show(1, "地图渲染中,请重试" + i);
        }
    }

    /**
     * Rewinds playback to frame 0 and starts the animator again from its beginning.
     */
    public void resetPlayback() {
        fragment.playPosition = 0;
        fragment.playAnimator.setCurrentPlayTime(0L);
        fragment.playAnimator.start();
    }
}
