package app.ui.dispatch

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import callback.BrIdTable
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.liveweather.databinding.LiveweatherFragmentBinding
import cn.com.cynovo.liveweather.ui.lite.LiveWeatherFragment
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherBaseVM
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
) : AppUpdater, OnOptionPickedListener, LoginCallback, BrIdTable {


    /**
     * 切换选中项时
     */
    override fun onOptionPicked(position: Int, item: Any?) {
        when (kind) {
            0 -> {
                // Each branch casts target to the page type its kind implies; a kind that does not
                // match the fragment throws ClassCastException at this cast.
                target as LiveWeatherFragment
                target.currentTypeIndex = position

                (target.binding as LiveweatherFragmentBinding).tvType.text = target.typeNames[position]

                // Position 1 is the only type that switches to dataType 1 with mode 4; every other
                // index falls back to dataType 0 with mode 1.
                if (position == 1) {
                    target.dataType = 1
                    target.mode = 4
                } else {
                    target.dataType = 0
                    target.mode = 1
                }

                // dataType was assigned on both branches just above, so the non-null assertion
                // cannot fail here; mode is not passed and is only left on the fragment.
                target.requestData(target.dataType!!, 0)

            }


        }

    }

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
