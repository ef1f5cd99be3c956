package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import app.presenter.ClickHandler;

/**
 * Views and variables of layout login_pwd_fragment, as its Impl maps and binds them.
 */
public abstract class LoginPwdFragmentBinding extends ViewDataBinding {
    public final Button loginButton;
    public final Button registerButton;
    public final ImageView rightIcon;
    public final EditText textPassword;
    public final EditText layoutThirdParty;
    public final ImageView backIcon;
    public final ImageView leftIcon;
    public final TextView linkTextStart;
    public final TextView linkTextEnd;
    public final TextView tipText;
    public final TextView headerText;
    public final View toolbarTitle;
    public final View layoutThirdPartyOff;
    public final View inputPassword;
    public ClickHandler listener;

    public LoginPwdFragmentBinding(Object _bindingComponent, View _root
            , Button loginButton
            , Button registerButton
            , ImageView rightIcon
            , EditText textPassword
            , EditText layoutThirdParty
            , ImageView backIcon
            , ImageView leftIcon
            , TextView linkTextStart
            , TextView linkTextEnd
            , TextView tipText
            , TextView headerText
            , View toolbarTitle
            , View layoutThirdPartyOff
            , View inputPassword) {
        super(_bindingComponent, _root, 0);
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.rightIcon = rightIcon;
        this.textPassword = textPassword;
        this.layoutThirdParty = layoutThirdParty;
        this.backIcon = backIcon;
        this.leftIcon = leftIcon;
        this.linkTextStart = linkTextStart;
        this.linkTextEnd = linkTextEnd;
        this.tipText = tipText;
        this.headerText = headerText;
        this.toolbarTitle = toolbarTitle;
        this.layoutThirdPartyOff = layoutThirdPartyOff;
        this.inputPassword = inputPassword;
    }

    public ClickHandler getistener() {
        return listener;
    }
}
