/*
 * Updates the photo viewer's current position and its page-index label whenever the pager selects
 * a new page; scroll callbacks are ignored.
 */
package app.presenter;

import androidx.viewpager.widget.ViewPager;

import cn.com.cynovo.common_base.PhotoSelectActivity;

/**
 * 页面适配器监听类，用于显示分页索引
 */
public final class PhotoPageListener implements ViewPager.OnPageChangeListener {
    public final PhotoSelectActivity activity;

    @Override
    public final void onPageScrolled(int position, float offset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        PhotoSelectActivity activity = this.activity;
        activity.currentPos = position;
        // Position is 0-based, so the third of five photos shows 3/5; the total is read again at
        // each selection.
        String progressContent = position + 1 + "/" + activity.photoList.size();
        activity.tvIndex.setText(progressContent);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    public PhotoPageListener(PhotoSelectActivity activity) {
        this.activity = activity;
    }
}
