/*
 * Abstract data-binding base for the PDF browse screen. The generated subclass finds the seven
 * views in the inflated layout and passes them to the constructor, which keeps them as public
 * final fields the screen uses directly. No binding variables appear here.
 */
package cn.com.cynovo.common_base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Views and variables of layout activity_pdf_browse, as its Impl maps and binds them.
 */
public abstract class ActivityPdfBrowseBinding extends ViewDataBinding {
    public final LinearLayout controllerBar;
    public final ImageView ivBack;
    public final ImageView ivShare;
    public final LinearLayout llLast;
    public final LinearLayout llNext;
    public final PDFView pdfView;
    public final SwipeRefreshLayout layoutRefresh;

    public ActivityPdfBrowseBinding(Object _bindingComponent, View _root
            , LinearLayout controllerBar
            , ImageView ivBack
            , ImageView ivShare
            , LinearLayout llLast
            , LinearLayout llNext
            , PDFView pdfView
            , SwipeRefreshLayout layoutRefresh) {
        // 0 is the count of observable local fields, so no field change here can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.controllerBar = controllerBar;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.llLast = llLast;
        this.llNext = llNext;
        this.pdfView = pdfView;
        this.layoutRefresh = layoutRefresh;
    }
}
