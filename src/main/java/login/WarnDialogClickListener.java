/*
 * One dialog click handler shared by two screens, chosen by mode. Mode 0 treats the fragment as a
 * LoginVerifyFragment and marks its agreement image unchecked. Any other mode treats it as a
 * WarnsInfoFragment and applies the picked warning type as a filter. The cast depends on mode, so
 * a fragment of the other kind throws ClassCastException.
 */
package login;

import android.content.DialogInterface;

import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.adapter.warn.CurrWarnSumAdapter;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnUXStates;
import cn.com.cynovo.qinghaimeteor.databinding.LoginVerifyFragmentBinding;
import cn.com.cynovo.qinghaimeteor.databinding.WarninfoFragmentBinding;
import cn.com.cynovo.qinghaimeteor.login.LoginVerifyFragment;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;

/**
 * 验证码登录页提示对话框取消与预警类型选择对话框的点击事件
 */
public final class WarnDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseFragment fragment;
    /**
     * Fixed at construction and decides both the cast and the branch taken.
     */
    public final int mode;

    public WarnDialogClickListener(BaseFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                // 设为未选中
                int i = LoginVerifyFragment.DEFAULT_VALUE;
                LoginVerifyFragment fragment = (LoginVerifyFragment) this.fragment;
                ((LoginVerifyFragmentBinding)fragment.binding).cbAgreement.setTag(Boolean.FALSE);
                ((LoginVerifyFragmentBinding)fragment.binding).cbAgreement.setImageDrawable(fragment.context.getDrawable(R.drawable.icon_close_eye));
                dialog.dismiss();
                return;
            default:
                // 点击对话框的选项
                WarnsInfoFragment warnsInfoFragment = (WarnsInfoFragment) this.fragment;
                CurrWarnSumAdapter currWarnSumAdapter = warnsInfoFragment.sumAdapter;
                // Any previous selection in the summary adapter is cleared, if one exists.
                if (currWarnSumAdapter != null) currWarnSumAdapter.clearSelection();
                // which is the index of the picked dialog item and is also used to index
                // typeNames, so it must be in range.
                warnsInfoFragment.typeIndex = which;
                WarnUXStates warnUXStates = warnsInfoFragment.uxStates;
                // Index 0 clears the type filter. Example: which 2 stores typeNames[2], while
                // which 0 stores "" but the label still shows typeNames[0].
                if (which != 0) warnUXStates.type = warnsInfoFragment.typeNames[which];
                else warnUXStates.type = "";
                // The filter is applied before the label text is updated.
                warnsInfoFragment.updateFilterUi(warnUXStates);
                ((WarninfoFragmentBinding)warnsInfoFragment.binding).textView6.setText(warnsInfoFragment.typeNames[which]);
                // cancel closes the dialog and, unlike dismiss, also fires any cancel listener.
                dialog.cancel();
                return;
        }
    }
}
