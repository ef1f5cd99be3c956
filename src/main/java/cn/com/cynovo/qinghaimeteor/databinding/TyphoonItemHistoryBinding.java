/*
 * Abstract base binding for a history list item, holding its root layout, title text and divider
 * view; it registers zero observable fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TyphoonItemHistoryBinding extends ViewDataBinding {
    public TyphoonItemHistoryBinding(Object _bindingComponent, View _root
            , LinearLayout rootLayout, TextView titleText, View dividerView) {
        // Local field count 0: nothing here is observed.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final View dividerView;

}
