package app.ui.dispatch

import callback.BrIdTable
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.qinghaimeteor.login.LoginPwdFragment
import cn.com.cynovo.qinghaimeteor.login.LoginVerifyFragment
import cn.com.cynovo.qinghaimeteor.ui.decision.ActivityMaterialFragment
import cn.com.cynovo.qinghaimeteor.ui.decision.ServiceMaterialChildFragment
import cn.com.cynovo.qinghaimeteor.ui.farm.FarmWeatherChildFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.LoginVM
import cn.com.cynovo.qinghaimeteor.viewmodel.decision.ServiceMaterialChildFragmentVM
import cn.com.cynovo.qinghaimeteor.viewmodel.farm.FarmWeatherChildFragmentVM
import util.Logger2
import login.LoginCallback
import updater.AppUpdater

// kind 决定 target 是哪一种页面，各回调按 kind 分支
class FragmentDispatcher(
    val target: BaseFragment,
    val kind: Int
) : AppUpdater, LoginCallback, BrIdTable {


    /**
     *  刷新加载数据
     */
    override fun refreshData() {
        when (kind) {
            0 -> {
                target as ActivityMaterialFragment
                (target.viewModel!! as ServiceMaterialChildFragmentVM).loadMaterials(
                    target.pageNo, target.pageTag
                )
            }

            // Kinds 0 and 1 both load through ServiceMaterialChildFragmentVM with pageNo and
            // pageTag; any other kind loads the farm page using pageNumber instead.
            1 -> {
                target as ServiceMaterialChildFragment
                (target.viewModel!! as ServiceMaterialChildFragmentVM).loadMaterials(
                    target.pageNo, target.pageTag
                )

            }

            else -> {
                target as FarmWeatherChildFragment
                (target.viewModel!! as FarmWeatherChildFragmentVM).loadMaterialInfo(
                    target.pageNumber, target.pageTag
                )
            }

        }
    }

    override fun onDismiss() {
        when (kind) {
            0 -> {
                (target as LoginPwdFragment).dismissLoadingDialog()
            }

            else -> {
                (target as LoginVerifyFragment).dismissLoadingDialog()
            }

        }
    }

    /**
     * A failure is handled exactly like dismissal: only the loading dialog is closed, and no
     * message is shown.
     */
    override fun onFailed() {
        when (kind) {
            0 -> {
                (target as LoginPwdFragment).dismissLoadingDialog()
            }

            else -> {
                (target as LoginVerifyFragment).dismissLoadingDialog()
            }

        }
    }

    override fun onTokenReady(token: String, message: String) {
        when (kind) {
            0 -> {
                target as LoginPwdFragment
                // The dialog is closed before the one-key login request starts.
                target.dismissLoadingDialog()
                Logger2.print("\u8bf7\u6c42\u4e00\u952e\u767b\u5f55:$token->$message")
                (target.viewModel as LoginVM).onekeyLogin(token, message)
            }

            else -> {
                target as LoginVerifyFragment
                target.dismissLoadingDialog()
                Logger2.print("\u8bf7\u6c42\u4e00\u952e\u767b\u5f55:$token->$message")
                (target.viewModel as LoginVM).onekeyLogin(token, message)
            }

        }
    }
}
