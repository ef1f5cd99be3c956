/*
 * Holds the view reference for a single list item layout: the LinearLayout is handed in once at
 * construction and never reassigned, and the zero passed up means no observable fields are
 * tracked.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExtremeTop10ItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;

    public ExtremeTop10ItemBinding(Object _bindingComponent, View _root, LinearLayout containerLayout) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
    }
}
