/*
 * Lets the user set a new password for a phone number handed in through the fragment arguments.
 * initData reads the number, and initListener routes the view model's codeData results to
 * ForgetPwdResultCallback through a FunctionObserver. A reset click checks both password fields
 * before it calls updatePassword.
 */
package cn.com.cynovo.qinghaimeteor.login

import app.liveweather.listeners.FunctionObserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider

import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.databinding.LoginForgetPwdBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.AccountVM

import app.misc.ToastUtils

class ForgetPwdFragment : BaseFragment<LoginForgetPwdBinding, AccountVM>() {

    var phoneNum = ""

    override fun getLayoutId(inflater: LayoutInflater) = R.layout.login_forget_pwd

    override fun initData(bundle: Bundle?) {
        // If the "phoneNum" argument is absent, phoneNum stays empty and every reset click stops
        // at the empty-number toast. A non-String value makes the cast throw.
        arguments?.get("phoneNum")?.let {
            phoneNum = it as String
        }
    }

    override fun getVariableId(): Int {
        binding.setVariable(2, this)
        return 3
    }

    override fun createViewModel() = ViewModelProvider(
        this, ViewModelFactory.getInstance(application)
    )[AccountVM::class.java]

    override fun initListener() {
        viewModel.codeData.observe(this, FunctionObserver(ForgetPwdResultCallback(this), 5))
    }

    override fun interceptBackPressed() = false

    override fun onClick(v: View) {
        when (v.id) {
            R.id.clear_account -> {
                parentFragmentManager.popBackStack()
            }

            R.id.btn_reset -> {
                if (phoneNum.isEmpty()) {
                    ToastUtils.show(1, "未获取到手机号")
                    return
                }

                val pwd = binding.etNewPwd.text.toString().trim()
                val pwd2 = binding.etConfirmPwd.text.toString().trim()

                // Both fields must pass isPasswordValid before they are compared. Both are
                // trimmed, so "abc " and "abc" count as equal.
                if (viewModel.isPasswordValid(pwd) && viewModel.isPasswordValid(pwd2)) {

                    if (pwd != pwd2) {
                        ToastUtils.show(1, "两次输入的密码不一致")
                        return
                    }

                    viewModel.updatePassword(phoneNum, pwd)
                }
            }
        }
    }
}
