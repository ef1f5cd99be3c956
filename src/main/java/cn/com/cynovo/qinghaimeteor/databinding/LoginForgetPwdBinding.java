/*
 * Base binding for a layout with a confirm button, two text fields, an image toggle and a layer
 * view, plus the ClickHandler that the subclass wires to clicks. The subclass finds each view in
 * the inflated tree and passes it in here.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.presenter.ClickHandler;

public abstract class LoginForgetPwdBinding extends ViewDataBinding {
  public ClickHandler mViewModel;

  public final Button confirmButton;

  public final EditText etConfirmPwd;

  public final EditText etNewPwd;

  public final ImageView eyeToggle;

  public final View rootLayer;

  public LoginForgetPwdBinding(Object _bindingComponent, View _root,
      Button confirmButton, EditText etConfirmPwd, EditText etNewPwd, ImageView eyeToggle,
      View rootLayer) {
    // No observed local fields; the ClickHandler is a plain variable that is applied again only
    // when it is set.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.eyeToggle = eyeToggle;
    this.rootLayer = rootLayer;
  }
}
