/*
 * Abstract binding for a title bar that keeps only the root RelativeLayout and a locate-icon view
 * as final fields; subclasses supply the rebinding behaviour.
 */
package cn.com.cynovo.common_base.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonTitleBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View locateIcon;

    public CommonTitleBinding(Object _bindingComponent, View _root
        , RelativeLayout rootLayout
        , View locateIcon
    ) {
        // Zero observable local fields, so no field change causes a rebind.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.locateIcon = locateIcon;
    }
}
