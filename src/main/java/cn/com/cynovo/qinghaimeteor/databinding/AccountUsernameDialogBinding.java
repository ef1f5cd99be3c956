/*
 * Abstract binding for the username dialog layout; it exposes a single view, contentView, and
 * passes a local field count of 0.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AccountUsernameDialogBinding extends ViewDataBinding {
    // views
    public final View contentView;

    public AccountUsernameDialogBinding(Object bindingComponent, View root, View contentView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
    }
}
