/*
 * Keeps the PDF browse screen's page count current by passing the viewer's count to it when a
 * document finishes loading and on each page change.
 */
package app.presenter;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import cn.com.cynovo.common_base.PdfBrowseActivity;

/**
 * PdfBrowseActivity的监听实现类
 */
public final class PdfBrowseListener implements OnPageChangeListener, OnLoadCompleteListener {
    public final PdfBrowseActivity activity;
    public final int index;

    public PdfBrowseListener(PdfBrowseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Only the total is passed on; the current page itself is not stored.
        activity.setPageCount(pageCount);
    }

    @Override
    public void loadComplete(int nbPages) {
        activity.setPageCount(nbPages);
    }
}
