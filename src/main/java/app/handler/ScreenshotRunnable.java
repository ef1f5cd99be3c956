/*
 * Captures the wind-field view as frames for a GIF, posting itself on the handler every 100 ms
 * until frameRate bitmaps are held. Once there are enough frames, it stops the particle overlay
 * and asks the map for its own screenshot, handing the frame list to FrameCaptureListener. If
 * encoding is already under way when it runs, it drops the frames, resets the share state and
 * resumes the overlay instead.
 */
package app.handler;

import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;
import android.graphics.Bitmap;
import android.os.Handler;

import cn.com.cynovo.qinghaimeteor.helper.WindFieldParticles;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;

import app.misc.ViewScreenshot;

import java.util.ArrayList;
import java.util.List;

/**
 * 截图任务
 */
public final class ScreenshotRunnable implements Runnable {
    private final TyphoonFragment fragment;
    private final List<Bitmap> list;
    private final Handler handler;

    public ScreenshotRunnable(TyphoonFragment fragment, ArrayList<Bitmap> list, Handler handler) {
        this.fragment = fragment;
        this.list = list;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (fragment.gifShareViewModel.isEncoding) {
            list.clear();
            fragment.gifShareViewModel.reset();
            // 恢复运行
            fragment.pauseOverlayAnimation(false);
        } else {
            // bitmapIndex counts the runs and is shown as a percent label; its value is read
            // before it is incremented.
            fragment.shareDialog.setLabel((fragment.gifShareViewModel.bitmapIndex++) + "%");
            if (list.size() < fragment.frameRate) {
                list.add(ViewScreenshot.captureView(fragment.binding.windFieldView));
                // 每100ms截图一次
                handler.postDelayed(this, 100);
            } else {
                // 停止加载
                WindFieldParticles windFieldParticles = ((TyphoonFragmentVM) fragment.viewModel).overlayHelper;
                if (windFieldParticles != null) {
                    windFieldParticles.stopped = true;
                }
                fragment.aMap.getMapScreenShot(new FrameCaptureListener(fragment, list, 100));
            }
        }
    }
}
