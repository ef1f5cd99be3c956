package app.presenter;

import app.chart.matrix.ViewerCallback;

import cn.com.cynovo.common_base.PdfBrowseActivity;

/**
 * PdfBrowseActivity的监听实现类
 */
public final class PdfBrowseListener implements ViewerCallback {
    /**
     * Callback holder that keeps the activity and an index selecting behaviour.
     */
    public final PdfBrowseActivity activity;
    public final int index;

    public PdfBrowseListener(PdfBrowseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
