/*
 * Abstract binding for a maintenance screen with four TextViews: back, clear, content and title.
 */
package cn.com.cynovo.common_base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MaintenanceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView clearText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters run back, clear, content, title, which is not the field order, so callers must
     * follow this list.
     */
    public MaintenanceFragmentBinding(Object _bindingComponent, View _root
        , TextView backText
        , TextView clearText
        , TextView contentText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.backText = backText;
        this.clearText = clearText;
        this.contentText = contentText;
        this.titleText = titleText;
    }
}
