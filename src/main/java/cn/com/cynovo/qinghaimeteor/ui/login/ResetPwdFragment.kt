/*
 * Lets the user set a new password for the phone number passed in the arguments. onClick trims and
 * checks both entries with isPasswordValid, requires them to match and then calls updatePassword.
 * The outcome comes back through viewModel.resetResult to ResetPwdResultCallback.
 */
package cn.com.cynovo.qinghaimeteor.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.liveweather.listeners.FunctionObserver
import androidx.lifecycle.ViewModelProvider
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.databinding.LoginForgetPwdBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.AccountVM
import app.misc.ToastUtils

class ResetPwdFragment : BaseFragment<LoginForgetPwdBinding, AccountVM>() {

    /**
     * Empty until initData finds a phoneNum argument; reset is refused while it stays empty.
     */
    var phoneNum: String = ""

    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.login_forget_pwd
    }

    override fun initData(bundle: Bundle?) {
        arguments?.get("phoneNum")?.let {
            // The argument must be a String; any other type makes this cast throw.
            phoneNum = it as String
        }
    }

    override fun getVariableId(): Int {
        binding.setVariable(2, this)
        return 3
    }

    override fun createViewModel(): AccountVM {
        return ViewModelProvider(this, ViewModelFactory.getInstance(application)).get(AccountVM::class.java)
    }

    override fun initViewObservable() {
        viewModel.resetResult.observe(this, FunctionObserver(ResetPwdResultCallback(this), 15))
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    override fun onClick(v: View) {
        when (v.id) {
            // 确认重置
            2131296390 -> {
                if (phoneNum.isEmpty()) {
                    ToastUtils.show(1, "未获取到手机号")
                    return
                }
                // Both entries are trimmed, so surrounding spaces neither count toward validity
                // nor cause a mismatch.
                val pwd = binding.etNewPwd.text.toString().trim()
                val pwdAgain = binding.etConfirmPwd.text.toString().trim()
                // The mismatch toast is reached only after both entries pass isPasswordValid; if
                // either fails, this method does nothing further.
                if (viewModel.isPasswordValid(pwd) && viewModel.isPasswordValid(pwdAgain)) {
                    if (pwd != pwdAgain) {
                        ToastUtils.show(1, "两次输入的密码不一致")
                    } else {
                        viewModel.updatePassword(phoneNum, pwd)
                    }
                }
            }
            // 返回
            2131296626 -> parentFragmentManager.popBackStack()
        }
    }
}
