/*
 * Shows a maintenance screen. The title shows the app's version name, and the body shows the
 * "param" argument. Two buttons share MaintenanceClickListener, told apart by the codes 0 (clear)
 * and 1 (back). A back press finishes the host activity.
 */
package cn.com.cynovo.common_base

import android.os.Bundle
import android.view.LayoutInflater
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.common_base.databinding.MaintenanceFragmentBinding
import app.presenter.MaintenanceClickListener
import app.misc.AppUtils

class MaintenanceFragment : BaseFragment<MaintenanceFragmentBinding, BaseViewModel<*>>() {

    override fun getLayoutId(inflater: LayoutInflater) = R.layout.maintenance_fragment
    override fun getVariableId() = 0

    companion object{
        const val DEFAULT_TYPE: Int = 0
    }


    override fun initData(bundle: Bundle?) {
        binding.titleText.text = "版本号:${AppUtils.getVersionName(context)}"
        // Empty text when there are no arguments or the key is absent.
        binding.contentText.text = arguments?.getString("param") ?: ""
        binding.clearText.setOnClickListener(MaintenanceClickListener(this, 0))
        binding.backText.setOnClickListener(MaintenanceClickListener(this, 1))
    }

    /**
     * Returns true so the back press counts as handled after the activity is finished.
     */
    override fun interceptBackPressed(): Boolean {
        activity.finish()
        return true
    }
}
