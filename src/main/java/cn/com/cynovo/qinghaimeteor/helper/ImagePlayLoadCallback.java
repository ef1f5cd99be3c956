/*
 * Receives the result of a frame-loading request and updates the ImagePlayControl held in target.
 * On failure it logs, hides a visible loading dialog, clears needsReload and shows a fixed
 * drawable in the player surface. On success it copies the non-null bitmaps into the control's map
 * by item index. It then either re-caches every frame, starts playback, or shows the frame at
 * currentIndex. Both callbacks cast target without a check, so it must be an ImagePlayControl.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.graphics.Bitmap;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import cn.com.cynovo.qinghaimeteor.bean.comprehensive.ImagePlay;

import util.Logger2;

/**
 * Frame loading results of the image player (mode 18 of the merged app.network.TaggedDispatcher).
 */
public final class ImagePlayLoadCallback implements ImageLoadTarget {
    /**
     * Typed as Object, but both callbacks cast it to ImagePlayControl, so any other type makes
     * them throw ClassCastException.
     */
    public final Object target;

    public ImagePlayLoadCallback(final Object receiver) {
        target = receiver;
    }

    @Override
    public void onError(Throwable th) {
                Logger2.log(th.toString(), "图片加载", 5);
                ImagePlayControl imagePlayControl = (ImagePlayControl) target;
                Fragment loadingDialog = imagePlayControl.loadingDialog;
                if (loadingDialog != null && !loadingDialog.isHidden()) {
                    imagePlayControl.loadingDialog.dismiss();
                }
                // A failed load clears needsReload so a later successful batch does not trigger
                // another full cacheAll.
                if (imagePlayControl.needsReload) {
                    imagePlayControl.needsReload = false;
                }
                // A fixed drawable resource is shown in place of the failed frame.
                imagePlayControl.binding.gifSurface.setImageDrawable(imagePlayControl.activity.getResources().getDrawable(2131230995));
                return;
    }

    /**
     * Keys in the array are item indices. Missing or null entries are skipped, so the bitmap map
     * can end up with fewer entries than items.
     */
    @Override
    public void onBitmapsLoaded(SparseArray sparseArray) {
                Fragment loadingDialog = ((ImagePlayControl) target).loadingDialog;
                // The dialog is dismissed only while it is visible, so a repeat callback does not
                // dismiss it twice.
                if (loadingDialog != null && !loadingDialog.isHidden()) {
                    ((ImagePlayControl) target).loadingDialog.dismiss();
                }
                // Walks item indices rather than the array's keys, so bitmaps at keys past
                // items.size() are dropped. Map entries at indices with no new bitmap keep their
                // earlier value.
                for (int i2 = 0; i2 < ((ImagePlayControl) target).items.size(); i2++) {
                    Bitmap bitmap = (Bitmap) sparseArray.get(i2);
                    if (bitmap != null) {
                        ((ImagePlayControl) target).bitmaps.put(i2, bitmap);
                    }
                }
                ImagePlayControl playControl = ((ImagePlayControl) target);
                // A pending reload takes priority: it clears the flag and re-caches every frame
                // without showing anything yet.
                if (playControl.needsReload) {
                    playControl.needsReload = false;
                    playControl.cacheAll();
                    return;
                } else if (playControl.bitmaps.size() != 1) {
                    // Reached when the map holds zero or several frames: while preloading, play()
                    // starts the sequence, otherwise only the frame at currentIndex is drawn.
                    ImagePlayControl playControl2 = ((ImagePlayControl) target);
                    if (playControl2.preloading) {
                        playControl2.play();
                        return;
                    } else {
                        playControl2.showFrame(playControl2.currentIndex);
                        return;
                    }
                } else {
                    ((ImagePlayControl) target).binding.gifTime.setText(((ImagePlay) playControl.items.get(playControl.currentIndex)).getPRODUCTTIME());
                    ImagePlayControl playControl3 = ((ImagePlayControl) target);
                    // With exactly one bitmap, the caption has just been set from the current
                    // item's product time, and that frame is shown still rather than played.
                    playControl3.showFrame(playControl3.currentIndex);
                    return;
                }
    }
}
