/*
 * Abstract binding base for the verification code login page. It holds an account EditText and a
 * code EditText, a text view for requesting a code, login and register buttons, back and agreement
 * images, link, tip and header texts, and three plain views. Its single variable, the ClickHandler
 * in listener, is read through getistener. Zero observable slots are reserved, so the constructor
 * only stores references.
 */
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
    /**
     * Declared as an ImageView rather than a CheckBox, so it has no checked state, and the
     * accepted flag must be kept outside the view.
     */
    public final ImageView cbAgreement;
    public final EditText etAccount;
    public final EditText etVerify;
    public final ImageView backIcon;
    public final TextView linkTextStart;
    public final TextView linkTextEnd;
    public final TextView tipText;
    public final TextView headerText;
    /**
     * A plain TextView, so it has no button behaviour of its own; its text and enabled state are
     * changed only by code outside this class.
     */
    public final TextView tvGetVerificationCode;
    public final View toolbarTitle;
    public final View layoutThirdPartyOff;
    public final View inputPassword;
    /**
     * Null until set from outside, since this class never assigns it.
     */
    public ClickHandler listener;

    public LoginVerifyFragmentBinding(Object _bindingComponent, View _root
            , Button loginButton
            , Button registerButton
            , ImageView cbAgreement
            , EditText etAccount
            , EditText etVerify
            , ImageView backIcon
            , TextView linkTextStart
            , TextView linkTextEnd
            , TextView tipText
            , TextView headerText
            , TextView tvGetVerificationCode
            , View toolbarTitle
            , View layoutThirdPartyOff
            , View inputPassword) {
        super(_bindingComponent, _root, 0);
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.cbAgreement = cbAgreement;
        this.etAccount = etAccount;
        this.etVerify = etVerify;
        this.backIcon = backIcon;
        this.linkTextStart = linkTextStart;
        this.linkTextEnd = linkTextEnd;
        this.tipText = tipText;
        this.headerText = headerText;
        this.tvGetVerificationCode = tvGetVerificationCode;
        this.toolbarTitle = toolbarTitle;
        this.layoutThirdPartyOff = layoutThirdPartyOff;
        this.inputPassword = inputPassword;
    }

    public ClickHandler getistener() {
        return listener;
    }
}
