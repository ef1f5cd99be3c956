/*
 * Abstract binding base for the username and password login page. It holds two EditTexts, login
 * and register buttons, the ivAgree and ivPswChange images, link, tip and header texts, and three
 * plain views. The only variable is a ClickHandler kept in listener and read by getistener. The
 * superclass is built with zero observable slots, so the constructor just stores each passed view
 * by position.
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
 * Views and variables of layout login_pwd_fragment, as its Impl maps and binds them.
 */
public abstract class LoginPwdFragmentBinding extends ViewDataBinding {
    public final Button loginButton;
    public final Button registerButton;
    public final ImageView rightIcon;
    public final EditText etPassword;
    public final EditText etUsername;
    /**
     * An ImageView keeps no checked state, so whether the agreement is accepted must be held
     * outside the view.
     */
    public final ImageView ivAgree;
    public final ImageView ivPswChange;
    public final TextView linkTextStart;
    public final TextView linkTextEnd;
    public final TextView tipText;
    public final TextView headerText;
    public final View toolbarTitle;
    public final View layoutThirdPartyOff;
    /**
     * inputPassword is a plain View, separate from the etPassword EditText, so the typed password
     * is read from etPassword.
     */
    public final View inputPassword;
    /**
     * Not final and not set here, so it is null until assigned from outside, and getistener
     * returns that value unchanged.
     */
    public ClickHandler listener;

    public LoginPwdFragmentBinding(Object _bindingComponent, View _root
            , Button loginButton
            , Button registerButton
            , ImageView rightIcon
            , EditText etPassword
            , EditText etUsername
            , ImageView ivAgree
            , ImageView ivPswChange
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
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.ivAgree = ivAgree;
        this.ivPswChange = ivPswChange;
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
