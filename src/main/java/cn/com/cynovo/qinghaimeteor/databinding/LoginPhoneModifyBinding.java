/*
 * Base binding for a layout with a confirm button, an image toggle, a status text and a layer
 * view, plus the ClickHandler that the subclass wires to clicks; the subclass finds each view and
 * passes it in here.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presenter.ClickHandler;

public abstract class LoginPhoneModifyBinding extends ViewDataBinding {
  public ClickHandler mViewModel;

  public final Button confirmButton;

  public final ImageView eyeToggle;

  public final TextView statusText;

  public final View rootLayer;

  public LoginPhoneModifyBinding(Object _bindingComponent, View _root,
      Button confirmButton, ImageView eyeToggle, TextView statusText, View rootLayer) {
    // No observed local fields; only the ClickHandler variable triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.eyeToggle = eyeToggle;
    this.statusText = statusText;
    this.rootLayer = rootLayer;
  }
}
