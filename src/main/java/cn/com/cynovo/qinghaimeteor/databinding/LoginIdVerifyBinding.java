/*
 * Base binding for a layout with a confirm button, two text fields, an image toggle, a send-code
 * text and a layer view, plus the ClickHandler that the subclass wires to clicks. The subclass
 * finds each view in the inflated tree and passes it in here.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presenter.ClickHandler;

public abstract class LoginIdVerifyBinding extends ViewDataBinding {
  public ClickHandler mViewModel;

  public final Button confirmButton;

  public final EditText etCode;

  public final EditText etPhone;

  public final ImageView eyeToggle;

  public final TextView tvSendCode;

  public final View rootLayer;

  public LoginIdVerifyBinding(Object _bindingComponent, View _root,
      Button confirmButton, EditText etCode, EditText etPhone, ImageView eyeToggle,
      TextView tvSendCode, View rootLayer) {
    // Zero observed local fields, the same as the other login bindings in this package.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.eyeToggle = eyeToggle;
    this.tvSendCode = tvSendCode;
    this.rootLayer = rootLayer;
  }
}
