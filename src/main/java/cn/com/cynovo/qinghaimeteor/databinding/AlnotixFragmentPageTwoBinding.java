/*
 * Holds the second page's views, the root constraint container and the included image-play
 * binding, for the concrete binding and its callers to use.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AlnotixFragmentPageTwoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LayoutImgPlayBinding layoutImgPlay;

    public AlnotixFragmentPageTwoBinding(Object _bindingComponent, View _root
        , ConstraintLayout constraintLayout
        , LayoutImgPlayBinding layoutImgPlay
    ) {
        // The 1 reserves one observable slot, which the subclass uses for the include.
        super(_bindingComponent, _root, 1);
        this.constraintLayout = constraintLayout;
        this.layoutImgPlay = layoutImgPlay;
    }
}
