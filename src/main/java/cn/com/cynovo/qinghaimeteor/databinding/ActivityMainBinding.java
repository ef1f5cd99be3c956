/*
 * Abstract binding for the main activity layout; it exposes no views and forwards the local field
 * count to ViewDataBinding.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount
                                  ) {
        super(bindingComponent, root, localFieldCount);
    }
}
