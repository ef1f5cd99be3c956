/*
 * Requests the next page of farm weather materials from
 * FarmWeatherChildFragmentVM.loadMaterialInfo with the fragment's current pageNo and pageTag. A
 * null viewModel throws.
 */
package cn.com.cynovo.qinghaimeteor.ui.farm

import cn.com.cynovo.qinghaimeteor.viewmodel.farm.FarmWeatherChildFragmentVM
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * Loads the next page of farm weather materials, by pageNumber.
 */
class FarmMaterialLoadMore(val target: FarmWeatherChildFragment) : OnLoadMoreListener {

    override fun onLoadMore() {
        (target.viewModel!! as FarmWeatherChildFragmentVM).loadMaterialInfo(
            target.pageNo, target.pageTag
        )
    }
}
