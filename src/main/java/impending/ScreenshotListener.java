/*
 * Builds GIF frames from map screenshots, one at a time. For each successful capture it paints the
 * map bitmap and the title, legend and footer views onto one bitmap and stores it in GifShareVM
 * under the fragment's frameIndex. It then moves the fragment's animator to the next frame's time
 * and posts the next capture, until frameIndex reaches the size of views. A set isEncoding flag or
 * a failed capture resets the view model instead. The Handler is created in the constructor, so it
 * posts to the looper of the thread that built this listener.
 */
package impending;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.ConfigurableHolder;
import app.misc.ToastUtils;
import app.misc.ViewScreenshot;

import cn.com.cynovo.qinghaimeteor.databinding.ImpendingFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.GifShareVM;

import com.amap.api.maps.AMap;

public final class ScreenshotListener implements AMap.OnMapScreenShotListener {

    public final Handler handler;
    public final ImpendingFragment fragment;
    public final SparseArray views;

    public ScreenshotListener(ImpendingFragment fragment, SparseArray views) {
        this.fragment = fragment;
        this.views = views;

        this.handler = new Handler();
    }

    /**
     * The one-argument callback is left empty; all work happens in the version that also receives
     * a status.
     */
    @Override
    public void onMapScreenShot(Bitmap bitmap) {
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int status) {
        GifShareVM gifShareVM = fragment.gifShareVM;
        // isEncoding is set by the cancel listener, so here it acts as a stop flag: the view model
        // is reset and no further capture is posted.
        if (gifShareVM.isEncoding) {
            GifShareVM gifShareVM2 = fragment.gifShareVM;
            gifShareVM2.reset();
        } else if (status == 1) {
            GifShareVM gifShareVM3 = fragment.gifShareVM;
            GifShareVM gifShareVM4 = gifShareVM3;
            gifShareVM4.bitmapIndex++;
            if (fragment.dialogHolder != null) {
                ConfigurableHolder configurableHolder = fragment.dialogHolder;
                GifShareVM gifShareVM5 = fragment.gifShareVM;
                // bitmapIndex counts captured frames and is shown with a percent sign, so the
                // seventh frame reads 7%.
                configurableHolder.setLabel(new StringBuilder().append(gifShareVM5.bitmapIndex).append('%').toString());
            }
            ViewDataBinding viewDataBinding = fragment.binding;
            View rootContainer = ((ImpendingFragmentBinding) viewDataBinding).mapContainer;
            View mainContent = ((ImpendingFragmentBinding) viewDataBinding).mapContainer;
            View[] componentViews = new View[]{((ImpendingFragmentBinding) viewDataBinding).layoutMapTitle, ((ImpendingFragmentBinding) viewDataBinding).legendLayout, ((ImpendingFragmentBinding) viewDataBinding).footerLayout};
            // The output bitmap takes the size of mapContainer, and each piece is drawn at its own
            // left and top offset inside it.
            Bitmap combinedBitmap = Bitmap.createBitmap(rootContainer.getWidth(), rootContainer.getHeight(), Bitmap.Config.ARGB_8888);

            // Draw the map screenshot first, then the overlay views on top of it
            Canvas canvas = new Canvas(combinedBitmap);
            // Drawing order matters: the map goes first, so the overlay views end up on top of it.
            canvas.drawBitmap(bitmap, (float) mainContent.getLeft(), (float) mainContent.getTop(), null);

            // Scrollable views get their own capture helpers; a null capture is skipped and leaves
            // only the map under that view.
            for (int i = 0; i < componentViews.length; i++) {
                View componentView = componentViews[i];
                Bitmap capturedBitmap;
                if (componentView instanceof NestedScrollView) {
                    capturedBitmap = ViewScreenshot.captureNestedScrollView((NestedScrollView) componentView);
                } else if (componentView instanceof RecyclerView) {
                    capturedBitmap = ViewScreenshot.captureRecyclerView((RecyclerView) componentView);
                } else {
                    capturedBitmap = ViewScreenshot.captureView(componentView);
                }
                componentView.setDrawingCacheEnabled(true);
                if (capturedBitmap != null) {
                    canvas.drawBitmap(capturedBitmap, (float) componentView.getLeft(), (float) componentView.getTop(), null);
                }
            }

            GifShareVM gifShareVM6 = fragment.gifShareVM;
            gifShareVM6.addBitmap(fragment.frameIndex, combinedBitmap);
            fragment.frameIndex++;

            ValueAnimator valueAnimator = fragment.animator;
            GifShareVM gifShareVM7 = fragment.gifShareVM;
            // Seeks the animator to frameIndex times frameDelay, for example 3 × 500 = 1500 ms,
            // which advances the animation to the time of the frame about to be captured.
            valueAnimator.setCurrentPlayTime(fragment.frameIndex * gifShareVM7.frameDelay);
            // Capture stops after views.size() frames. The next screenshot is posted rather than
            // taken inline, so it runs after this callback returns.
            if (fragment.frameIndex < this.views.size()) {
                this.handler.post(new NextScreenshotRunnable(fragment.aMap, this));
            }
        } else {
            // A failed capture resets the view model and restarts frame numbering at 0 before the
            // toast is shown.
            GifShareVM gifShareVM8 = fragment.gifShareVM;
            gifShareVM8.reset();
            fragment.frameIndex = 0;
            ToastUtils.show(1, "GIF生成失败");
        }
    }
}
