/*
 * Base binding for a thunder list row; it exposes no views and passes the observable slot count to
 * its parent.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;

public abstract class LiveweatherThunderItemBinding extends androidx.databinding.ViewDataBinding {
    public LiveweatherThunderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
