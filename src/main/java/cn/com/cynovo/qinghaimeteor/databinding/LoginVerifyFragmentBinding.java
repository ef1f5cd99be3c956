package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import app.presenter.ClickHandler;

/**
 * Views and variables of layout login_verify_fragment, as its Impl maps and binds them.
 */
public abstract class LoginVerifyFragmentBinding extends ViewDataBinding {
    public final Button loginButton;
    public final Button registerButton;
    public final ImageView rightIcon;
    public final EditText textLoginVersion;
    public final EditText textPassword;
    public final ImageView backIcon;
    public final TextView linkTextStart;
    public final TextView linkTextEnd;
    public final TextView tipText;
    public final TextView headerText;
    public final TextView codeText;
    public final View toolbarTitle;
    public final View layoutThirdPartyOff;
    public final View inputPassword;
    public ClickHandler listener;

    public LoginVerifyFragmentBinding(Object _bindingComponent, View _root
            , Button loginButton
            , Button registerButton
            , ImageView rightIcon
            , EditText textLoginVersion
            , EditText textPassword
            , ImageView backIcon
            , TextView linkTextStart
            , TextView linkTextEnd
            , TextView tipText
            , TextView headerText
            , TextView codeText
            , View toolbarTitle
            , View layoutThirdPartyOff
            , View inputPassword) {
        super(_bindingComponent, _root, 0);
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.rightIcon = rightIcon;
        this.textLoginVersion = textLoginVersion;
        this.textPassword = textPassword;
        this.backIcon = backIcon;
        this.linkTextStart = linkTextStart;
        this.linkTextEnd = linkTextEnd;
        this.tipText = tipText;
        this.headerText = headerText;
        this.codeText = codeText;
        this.toolbarTitle = toolbarTitle;
        this.layoutThirdPartyOff = layoutThirdPartyOff;
        this.inputPassword = inputPassword;
    }

    public ClickHandler getistener() {
        return listener;
    }
}
