package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.presenter.ClickHandler;

/**
 * Views and variables of layout account_fragment, as its Impl maps and binds them.
 */
public abstract class AccountFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout layoutAccountHeadPic;
    public final ConstraintLayout layoutAccountMobile;
    public final ConstraintLayout layoutAccountNickname;
    public final ConstraintLayout layoutAccountPassword;
    public final ConstraintLayout layoutAccountQrCode;
    public final ConstraintLayout layoutAccountResetPwd;
    public final ConstraintLayout layoutAccountUsername;
    public final ImageView ivHeadPic;
    public final TextView tvAction;
    public final TextView textView13;
    public final TextView textView12;
    public final TextView textView11;
    public final TextView textView14;
    public final View vCutout;
    public final View view15;
    public ClickHandler handler;

    public AccountFragmentBinding(Object _bindingComponent, View _root
            , ConstraintLayout layoutAccountHeadPic
            , ConstraintLayout layoutAccountMobile
            , ConstraintLayout layoutAccountNickname
            , ConstraintLayout layoutAccountPassword
            , ConstraintLayout layoutAccountQrCode
            , ConstraintLayout layoutAccountResetPwd
            , ConstraintLayout layoutAccountUsername
            , ImageView ivHeadPic
            , TextView tvAction
            , TextView textView13
            , TextView textView12
            , TextView textView11
            , TextView textView14
            , View vCutout
            , View view15) {
        super(_bindingComponent, _root, 0);
        this.layoutAccountHeadPic = layoutAccountHeadPic;
        this.layoutAccountMobile = layoutAccountMobile;
        this.layoutAccountNickname = layoutAccountNickname;
        this.layoutAccountPassword = layoutAccountPassword;
        this.layoutAccountQrCode = layoutAccountQrCode;
        this.layoutAccountResetPwd = layoutAccountResetPwd;
        this.layoutAccountUsername = layoutAccountUsername;
        this.ivHeadPic = ivHeadPic;
        this.tvAction = tvAction;
        this.textView13 = textView13;
        this.textView12 = textView12;
        this.textView11 = textView11;
        this.textView14 = textView14;
        this.vCutout = vCutout;
        this.view15 = view15;
    }

    public ClickHandler getandler() {
        return handler;
    }
}
