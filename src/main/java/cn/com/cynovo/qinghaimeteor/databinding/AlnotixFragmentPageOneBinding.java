/*
 * Abstract binding base for the first alnotix page. It holds a root layout, the included image
 * player binding, and three rows, each pairing a LinearLayout with a TextView by position (first,
 * second, third). It declares no variables and builds its superclass with zero observable slots,
 * so the constructor only stores references.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout alnotix_fragment_page_one, as its Impl maps and binds them.
 */
public abstract class AlnotixFragmentPageOneBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * This is the included layout's own binding, not a View, so its inner views are reached
     * through it, for example layoutImgPlay.playPause.
     */
    public final LayoutImgPlayBinding layoutImgPlay;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    public AlnotixFragmentPageOneBinding(Object _bindingComponent, View _root
            , ConstraintLayout rootLayout
            , LayoutImgPlayBinding layoutImgPlay
            , LinearLayout firstLayout
            , LinearLayout secondLayout
            , LinearLayout thirdLayout
            , TextView firstTextView
            , TextView secondTextView
            , TextView thirdTextView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.layoutImgPlay = layoutImgPlay;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
