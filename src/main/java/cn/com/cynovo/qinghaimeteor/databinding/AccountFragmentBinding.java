/*
 * Abstract binding base for the account page. It holds final references to the seven profile rows,
 * the head picture, the text views for action, phone, name, role and version, and two plain views.
 * The constructor builds the superclass, then copies each passed view into the field of the same
 * name, so the implementing subclass decides which inflated view lands where. The one bound
 * variable is the click handler, kept in a mutable field and read through getandler.
 */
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
    public final TextView tvPhone;
    public final TextView tvUserName;
    public final TextView tvUserRole;
    public final TextView tvVersion;
    /**
     * vCutout and updateBadge are typed only as View, so any widget-specific call on them needs a
     * cast.
     */
    public final View vCutout;
    public final View updateBadge;
    /**
     * Not final and never assigned in this class, so it is null until code outside sets it, and
     * getandler returns that value as is.
     */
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
            , TextView tvPhone
            , TextView tvUserName
            , TextView tvUserRole
            , TextView tvVersion
            , View vCutout
            , View updateBadge) {
        // The third argument is the number of observable local fields that ViewDataBinding keeps
        // slots for; zero means no observable is watched for this layout.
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
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
        this.tvUserRole = tvUserRole;
        this.tvVersion = tvVersion;
        this.vCutout = vCutout;
        this.updateBadge = updateBadge;
    }

    public ClickHandler getandler() {
        return handler;
    }
}
