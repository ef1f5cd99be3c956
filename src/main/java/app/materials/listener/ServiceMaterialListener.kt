/*
 * Handles item clicks and pull-to-refresh for ServiceMaterialChildFragment's material list.
 * Tapping an item passes the full list plus the tapped index ("infoList", "currPos") to
 * PdfBrowseActivity. Pulling to refresh reloads materials through the view model, using the
 * fragment's pageNo and pageTag.
 */
package app.materials.listener

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnItemClickListener as OnChildClickListener
import cn.com.cynovo.common_base.PdfBrowseActivity
import cn.com.cynovo.common_base.bean.MaterialInfo
import cn.com.cynovo.qinghaimeteor.ui.decision.ServiceMaterialChildFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.decision.ServiceMaterialChildFragmentVM
import com.chad.library.adapter.base.BaseQuickAdapter

// 点击列表项打开PDF浏览，下拉刷新时重新加载材料
class ServiceMaterialListener(private val fragment: ServiceMaterialChildFragment) : OnChildClickListener, SwipeRefreshLayout.OnRefreshListener{
    override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The whole list is sent, not just the tapped item, so the viewer can start at currPos.
        val data =  fragment.adapter.data as ArrayList<MaterialInfo>
        val bundle = Bundle()
        bundle.putParcelableArrayList("infoList", data)
        bundle.putInt("currPos", position)
        fragment.startActivity2(PdfBrowseActivity::class.java, bundle)
    }

    /**
     * Throws if viewModel is null or is not a ServiceMaterialChildFragmentVM.
     */
    override fun onRefresh() {
        (fragment.viewModel!! as ServiceMaterialChildFragmentVM).loadMaterials(fragment.pageNo, fragment.pageTag)
    }
}
