/*
 * Declares the views of one type item row, a constraint container and three plain views, and
 * registers no observable slots with the base class (the 0 passed to super).
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AlnotixTypeItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final View thirdView;

    public AlnotixTypeItemBinding(Object _bindingComponent, View _root
        , ConstraintLayout constraintLayout
        , TextView tvTitle
        , View firstView
        , View secondView
        , View thirdView
    ) {
        // With zero slots, no observable field is ever tied to this binding.
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
