/*
 * When the list reaches its end, asks the material view model for the fragment's current pageNo
 * and pageTag. pageNo advances in the page callback, not here.
 */
package cn.com.cynovo.qinghaimeteor.ui.decision

import cn.com.cynovo.qinghaimeteor.viewmodel.decision.ServiceMaterialChildFragmentVM
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * Loads the next page of activity materials.
 */
class ActivityMaterialLoadMore(val target: ActivityMaterialFragment) : OnLoadMoreListener {

    override fun onLoadMore() {
        (target.viewModel!! as ServiceMaterialChildFragmentVM).loadMaterials(
            target.pageNo, target.pageTag
        )
    }
}
