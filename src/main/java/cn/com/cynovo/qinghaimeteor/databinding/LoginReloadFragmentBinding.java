/*
 * Abstract base for the reload-screen binding: it holds the four views that the generated subclass
 * resolves and the ClickHandler variable that the subclass writes. The final view fields are set
 * once in the constructor. listener is assigned by the subclass's setVariable and read in its
 * executeBindings.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.presenter.ClickHandler;

public abstract class LoginReloadFragmentBinding extends ViewDataBinding {

    public LoginReloadFragmentBinding(Object _bindingComponent, View _root,
                                      Button reloadButton, ImageView iconView, TextView textMessage, View dividerView) {
        // A local field count of zero means the subclass registers no Observable objects.
        super(_bindingComponent, _root, 0);
        this.reloadButton = reloadButton;
        this.iconView = iconView;
        this.textMessage = textMessage;
        this.dividerView = dividerView;
    }

    @NonNull
    public final Button reloadButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView textMessage;
    @NonNull
    public final View dividerView;

    public ClickHandler listener;

}
