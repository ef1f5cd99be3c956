/*
 * Saves the image the pager's activity is showing when a page is long-pressed. The adapter's
 * source must be an ImageShowActivity or the cast fails, and returning true consumes the press so
 * no click follows.
 */
package app.presenter;

import android.view.View;

import cn.com.cynovo.common_base.ImageShowActivity;
import cn.com.cynovo.common_base.bean.ImageInfo;

/**
 * Saves the current image of {@link cn.com.cynovo.common_base.ImageShowActivity} on long click.
 */
public final class ImageLongClickListener implements View.OnLongClickListener {
    public final PhotoPagerAdapter holder;

    public ImageLongClickListener(PhotoPagerAdapter holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        final ImageShowActivity imageShowActivity = (ImageShowActivity) holder.getSource();
        imageShowActivity.saveImage(((ImageInfo) imageShowActivity.images.get(imageShowActivity.position)).imagePath);
        return true;
    }
}
