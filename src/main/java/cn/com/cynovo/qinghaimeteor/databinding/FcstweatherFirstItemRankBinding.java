/*
 * Keeps the root ConstraintLayout and three divider views of a ranking header row, all set once
 * from the constructor; the zero passed to the superclass means no observables are tracked.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FcstweatherFirstItemRankBinding extends ViewDataBinding {

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Argument order differs from field order: rootLayout comes before the three dividers.
     */
    public FcstweatherFirstItemRankBinding(Object _bindingComponent, View _root,
                                           ConstraintLayout rootLayout, View divider1, View divider2, View divider3) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }
}
