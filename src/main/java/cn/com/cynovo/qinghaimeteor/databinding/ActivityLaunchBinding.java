/*
 * Abstract binding for the launch layout; it exposes no views and forwards the local field count
 * to ViewDataBinding.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLaunchBinding extends ViewDataBinding {

    public ActivityLaunchBinding(Object bindingComponent, View root, int localFieldCount
                                    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
