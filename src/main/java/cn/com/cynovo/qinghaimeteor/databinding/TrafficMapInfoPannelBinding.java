/*
 * Abstract base binding for the map info panel; it keeps no views and forwards the local field
 * count to ViewDataBinding unchanged.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TrafficMapInfoPannelBinding extends ViewDataBinding {
    public TrafficMapInfoPannelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
