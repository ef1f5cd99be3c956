/*
 * Base for a second extreme-weather list item binding, keeping three view references taken by the
 * subclass from its mapped slots; it observes no fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExtremeSecondItemBinding extends ViewDataBinding {

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public ExtremeSecondItemBinding(Object _bindingComponent, View _root,
                                    View firstView, View secondView, View thirdView) {
        super(_bindingComponent, _root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
