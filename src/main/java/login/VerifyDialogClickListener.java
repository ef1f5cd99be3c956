/*
 * Handles the confirm button of the verification-code login page dialog. It marks the agreement
 * image as checked with a TRUE tag and the open-eye drawable, dismisses the dialog, and then
 * continues by mode. Mode 1 asks the LoginVM view model for a verification code. Any other mode
 * calls requestLogin.
 */
package login;

import util.MapUrlHelper;

import android.content.DialogInterface;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.databinding.LoginVerifyFragmentBinding;
import cn.com.cynovo.qinghaimeteor.login.LoginVerifyFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM;

/**
 * 验证码登录页提示对话框确认点击事件
 */
public final class VerifyDialogClickListener implements DialogInterface.OnClickListener {
    public final LoginVerifyFragment fragment;
    public final int mode;

    public VerifyDialogClickListener(LoginVerifyFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 设为选中后继续
        int i2 = LoginVerifyFragment.DEFAULT_VALUE;
        LoginVerifyFragment fragment = this.fragment;
        ((LoginVerifyFragmentBinding)fragment.binding).cbAgreement.setTag(Boolean.TRUE);
        ((LoginVerifyFragmentBinding)fragment.binding).cbAgreement.setImageDrawable(fragment.context.getDrawable(R.drawable.icon_open_eye));
        dialog.dismiss();
        // The agreement is marked checked before either branch, so both continue with it accepted.
        if (this.mode == 1) {
            // The account text is trimmed through MapUrlHelper and turned back into a String
            // before the request.
            CharSequence strU = MapUrlHelper.trim(((LoginVerifyFragmentBinding)this.fragment.binding).etAccount.getText().toString());
            ((LoginVM)this.fragment.viewModel).requestVerifyCode(strU.toString());
            return;
        }

        fragment.requestLogin();
    }
}
