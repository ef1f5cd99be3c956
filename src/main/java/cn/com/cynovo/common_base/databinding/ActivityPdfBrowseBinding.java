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
    public final LinearLayout clCtrl;
    public final ImageView ivBack;
    public final ImageView ivShare;
    public final LinearLayout llLast;
    public final LinearLayout llNext;
    public final PDFView pdf;
    public final SwipeRefreshLayout srl;

    public ActivityPdfBrowseBinding(Object _bindingComponent, View _root
            , LinearLayout clCtrl
            , ImageView ivBack
            , ImageView ivShare
            , LinearLayout llLast
            , LinearLayout llNext
            , PDFView pdf
            , SwipeRefreshLayout srl) {
        super(_bindingComponent, _root, 0);
        this.clCtrl = clCtrl;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.llLast = llLast;
        this.llNext = llNext;
        this.pdf = pdf;
        this.srl = srl;
    }
}
