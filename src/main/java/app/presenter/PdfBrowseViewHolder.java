/*
 * Listens to the PDF viewer for the browse screen. When a document loads, it reports the page
 * count and stops the refresh indicator. On each page change it updates the count and logs the
 * position. It also holds the screen's binding and zoom-animation state.
 */
package app.presenter;

import android.animation.ObjectAnimator;

import cn.com.cynovo.common_base.PdfBrowseActivity;
import cn.com.cynovo.common_base.databinding.ActivityPdfBrowseBinding;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import screen.ScreenUtils;
import util.Logger2;
import kotlin.jvm.internal.Intrinsics;

/**
 * PDF浏览ViewHolder
 */
public final class PdfBrowseViewHolder implements OnLoadCompleteListener, OnPageChangeListener {
    public final ActivityPdfBrowseBinding binding;
    public final PdfBrowseActivity activity;

    // 保存计算后的适配缩放比例
    public Float fitScale;
    // 保存当前缩放比例
    public double scale;
    // 保存目标缩放比例
    public double targetScale;
    // 属性动画对象
    public ObjectAnimator animator;
    // 保存动画执行状态
    public boolean animating;
    // 保存Toolbar高度
    public final int toolbarHeight;

    public PdfBrowseViewHolder(ActivityPdfBrowseBinding binding, PdfBrowseActivity pdfBrowseActivity) {
        Intrinsics.checkNotNullParameter(pdfBrowseActivity, "pdfBrowseActivity");
        this.binding = binding;
        activity = pdfBrowseActivity;
        // 56 dp converted to pixels once, at construction.
        toolbarHeight = ScreenUtils.dpToPx(56.0F);
    }

    @Override
    public void loadComplete(int nbPages) {
        activity.setPageCount(nbPages);
        binding.layoutRefresh.setRefreshing(false);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        activity.setPageCount(pageCount);
        // Pages arrive 0-based, so the first page of ten logs as 1/10.
        Logger2.log((page + 1) + "/" + pageCount, activity.getLogTag(), 2);
    }
}
