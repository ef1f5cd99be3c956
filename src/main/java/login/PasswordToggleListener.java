/*
 * Handles dialog buttons on the password login page by recording the agreement state as a Boolean
 * tag on ivAgree and swapping its eye drawable to match. Mode 0 marks it checked, dismisses the
 * dialog and proceeds with login. Any other mode marks it unchecked and only dismisses.
 */
package login;

import android.content.DialogInterface;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.databinding.LoginPwdFragmentBinding;
import cn.com.cynovo.qinghaimeteor.login.LoginPwdFragment;

/**
 * 密码登录页提示对话框按钮点击事件
 */
public final class PasswordToggleListener implements DialogInterface.OnClickListener {
    public final LoginPwdFragment fragment;
    /**
     * Fixed at construction. 0 selects the accept-and-login branch, any other value selects the
     * reject branch.
     */
    public final int mode;

    public PasswordToggleListener(LoginPwdFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                // 设为选中并继续登录
                int i = LoginPwdFragment.STATE_DEFAULT;
                ((LoginPwdFragmentBinding)this.fragment.binding).ivAgree.setTag(Boolean.TRUE);
                ((LoginPwdFragmentBinding)this.fragment.binding).ivAgree.setImageDrawable(this.fragment.context.getDrawable(R.drawable.icon_open_eye));
                // The tag and drawable are already updated when login runs, and the dialog is
                // dismissed first.
                dialog.dismiss();
                this.fragment.login();
                return;
            default:
                // 设为未选中
                int i2 = LoginPwdFragment.STATE_DEFAULT;
                ((LoginPwdFragmentBinding)this.fragment.binding).ivAgree.setTag(Boolean.FALSE);
                ((LoginPwdFragmentBinding)this.fragment.binding).ivAgree.setImageDrawable(this.fragment.context.getDrawable(R.drawable.icon_close_eye));
                dialog.dismiss();
                return;
        }
    }
}
