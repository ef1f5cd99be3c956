/*
 * Lists the service materials of one category inside the pager of ServiceMaterialFragment, with
 * pull-to-refresh and paged load-more. The parent passes the category under "pageTag". initData
 * reads it, builds a MaterialInfoAdapter and requests page pageNo from
 * ServiceMaterialChildFragmentVM. It hands load-more, item clicks and refresh to listener objects
 * that receive this fragment. Loaded pages come back through materialData, which initListener
 * routes to ServiceMaterialPageCallback.
 */
package cn.com.cynovo.qinghaimeteor.ui.decision

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.liveweather.listeners.FunctionObserver
import app.ui.dispatch.FragmentDispatcher
import app.materials.listener.ServiceMaterialListener as ListenerAdapter
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.common_base.base.LazyFragment
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.adapter.comprehensive.decision.MaterialInfoAdapter
import cn.com.cynovo.qinghaimeteor.databinding.ServiceMaterialChildFragmentBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.decision.ServiceMaterialChildFragmentVM
import com.chad.library.adapter.base.module.BaseLoadMoreModule as LoadMoreModule

class ServiceMaterialChildFragment : LazyFragment<ServiceMaterialChildFragmentBinding, ServiceMaterialChildFragmentVM>() {
    /**
     * adapter and loadMoreModule are assigned only in initData when arguments exist. Reading them
     * otherwise throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MaterialInfoAdapter
    lateinit var loadMoreModule: LoadMoreModule
    val defaultPageNo = 1
    var pageNo = defaultPageNo
    var pageTag = ""

    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.service_material_child_fragment
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        val bundle = arguments
        // Without arguments nothing is set up: no spinner, no adapter, no listeners and no
        // request.
        if (bundle != null) {
            //显示刷新控件
            binding.swipeRefresh.isRefreshing = true

            //进度条
            binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary, null))

            //父类传递给子类的tag参数
            pageTag = bundle.getString("pageTag") ?: ""

            //适配器
            adapter = MaterialInfoAdapter()
            // The load-more module belongs to the adapter, so its listener, view and enabled flag
            // act on the same list that is attached below.
            loadMoreModule = adapter.loadMoreModule
            loadMoreModule.setOnLoadMoreListener(ServiceMaterialLoadMore(this))
            loadMoreModule.loadMoreView = SimpleLoadMoreView()
            loadMoreModule.isEnableLoadMore = true
            // ServiceMaterialListener handles item clicks here and pull-to-refresh below, each
            // time as a separate instance bound to this fragment.
            adapter.setOnItemClickListener(ListenerAdapter(this))
            // The adapter is attached before the first request, which asks for page 1 since pageNo
            // still equals defaultPageNo.
            binding.recyclerView.adapter = adapter

            //加载数据
            viewModel.loadMaterials(pageNo, pageTag)

            //刷新
            binding.swipeRefresh.setOnRefreshListener(ListenerAdapter(this))
        }
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun createViewModel(): ServiceMaterialChildFragmentVM {
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(ServiceMaterialChildFragmentVM::class.java)
    }

    override fun initListener() {
        viewModel.materialData.observe(this, FunctionObserver(ServiceMaterialPageCallback(this), 11))
    }
}
