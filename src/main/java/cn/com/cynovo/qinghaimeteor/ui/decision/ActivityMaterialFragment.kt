/*
 * Shows a titled list page of service materials for one category code. initData sizes the title
 * spacer, sets the heading from the arguments and stores the category code in pageTag. It also
 * installs ActivityAnimationListener as the animation listener. initListener sends each
 * materialData update from ServiceMaterialChildFragmentVM to ActivityMaterialPageCallback, which
 * receives this fragment and so can reach its public pageNo, pageTag, adapter and loadMoreModule.
 */
package cn.com.cynovo.qinghaimeteor.ui.decision

import screen.ScreenUtils
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.liveweather.listeners.FunctionObserver
import decisioncallbacks.ActivityAnimationListener
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.adapter.comprehensive.decision.MaterialInfoAdapter
import cn.com.cynovo.qinghaimeteor.databinding.ActivityMaterialFragmentBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.decision.ServiceMaterialChildFragmentVM
import com.chad.library.adapter.base.module.BaseLoadMoreModule as LoadMoreModule

class ActivityMaterialFragment : BaseFragment<ActivityMaterialFragmentBinding, ServiceMaterialChildFragmentVM>() {

    lateinit var adapter: MaterialInfoAdapter
    lateinit var loadMoreModule: LoadMoreModule
    val defaultPageNo = 1
    @JvmField var pageNo = defaultPageNo
    @JvmField var pageTag = ""

    override fun getLayoutId(inflater: LayoutInflater): Int = R.layout.activity_material_fragment

    override fun initData(savedInstanceState: Bundle?) {
        // The title bar spacer takes the height of the top inset.
        binding.titleBinding.cutoutView.layoutParams.height = ScreenUtils.topInsetHeight()
        // A missing "title" argument falls back to the generic heading, and a missing "code"
        // leaves pageTag empty.
        val title = arguments?.getString("title") ?: "服务产品"
        binding.titleBinding.titleText.text = title
        // the material category the opener names (the home link passes "zdhdqx")
        pageTag = arguments?.getString("code") ?: ""

        animationListener = ActivityAnimationListener(this)
    }

    override fun getVariableId(): Int {
        binding.setVariable(2, this)
        return 0
    }

    override fun createViewModel(): ServiceMaterialChildFragmentVM {
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(ServiceMaterialChildFragmentVM::class.java)
    }

    override fun initListener() {
        viewModel.materialData.observe(this, FunctionObserver(ActivityMaterialPageCallback(this), 10))
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

}
