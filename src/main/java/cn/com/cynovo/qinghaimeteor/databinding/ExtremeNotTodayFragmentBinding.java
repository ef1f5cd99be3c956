/*
 * Base binding for a layout whose only referenced view is a pull-to-refresh container; the 0
 * passed up means no fields are observed.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ExtremeNotTodayFragmentBinding extends ViewDataBinding {

    public final SwipeRefreshLayout swipeRefresh;

    public ExtremeNotTodayFragmentBinding(Object _bindingComponent, View _root,
                                          SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, 0);
        this.swipeRefresh = swipeRefresh;
    }
}
