/*
 * Abstract base binding for the version log screen, holding a divider view and a version TextView;
 * it registers zero observable fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VersionLogFragmentBinding extends ViewDataBinding {
    /**
     * The parameter order differs from the other bindings here: root first, then the two views,
     * then the binding component last.
     */
    public VersionLogFragmentBinding(View _root, View divider, TextView versionText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.versionText = versionText;
        this.divider = divider;
    }

    public final TextView versionText;
    public final View divider;

}
