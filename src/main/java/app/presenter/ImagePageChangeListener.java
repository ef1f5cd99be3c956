/*
 * Keeps an ImageShowActivity in step with its image pager. The selected page becomes the
 * activity's position and the pager's transition name, and the first scroll state change does
 * one-time setup.
 */
package app.presenter;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynovo.common_base.ImageShowActivity;
import cn.com.cynovo.common_base.bean.ImageInfo;
import cn.com.cynovo.common_base.databinding.ActivityImageShowBinding;

import app.share.AppStatistics;

public final class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
    public final ImageShowActivity activity;

    public ImagePageChangeListener(ImageShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.position = position;
        // The transition name follows the visible image's path, so a shared-element transition is
        // matched to the image now on screen.
        ViewCompat.setTransitionName(((ActivityImageShowBinding) this.activity.binding).viewPager, ((ImageInfo) this.activity.images.get(position)).imagePath);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (!this.activity.hasLoaded) {
            ((ActivityImageShowBinding) this.activity.binding).viewPager.setOffscreenPageLimit(this.activity.images.size());
            this.activity.hasLoaded = true;
            AppStatistics.INSTANCE.onEvent(this.activity, "image_browse_change_image");
        }
        // no-op otherwise
    }
}
