/*
 * Shows one paged list of farm weather materials chosen by the pageTag argument, and opens a PDF
 * browser on tap. initData builds the adapter and its load-more module driven by
 * FarmMaterialLoadMore, then asks the view model for the first page and reloads on
 * pull-to-refresh. initListener routes materialInfo updates to FarmWeatherPageCallback. pageNo and
 * pageTag are public vars, so they can be reached through this fragment.
 */
package cn.com.cynovo.qinghaimeteor.ui.farm

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.liveweather.listeners.FunctionObserver
import cn.com.cynovo.common_base.PdfBrowseActivity
import cn.com.cynovo.common_base.base.LazyFragment
import cn.com.cynovo.common_base.bean.MaterialInfo
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.adapter.comprehensive.decision.MaterialInfoAdapter
import cn.com.cynovo.qinghaimeteor.databinding.ServiceMaterialChildFragmentBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.farm.FarmWeatherChildFragmentVM
import com.chad.library.adapter.base.module.BaseLoadMoreModule as LoadMoreModule

/** One paged list of farm weather materials for a single pageTag, like ServiceMaterialChildFragment. */
class FarmWeatherChildFragment : LazyFragment<ServiceMaterialChildFragmentBinding, FarmWeatherChildFragmentVM>() {
    /**
     * Assigned only in initData; when arguments are null, initData returns early and both fields
     * stay uninitialized.
     */
    lateinit var adapter: MaterialInfoAdapter
    lateinit var loadMoreModule: LoadMoreModule
    val startPage = 1
    var pageNo = startPage
    var pageTag = ""

    override fun getLayoutId(inflater: LayoutInflater): Int = R.layout.service_material_child_fragment

    override fun interceptBackPressed(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        // Without arguments nothing is set up, and no load is requested.
        val bundle = arguments ?: return
        binding.swipeRefresh.isRefreshing = true
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary, null))
        pageTag = bundle.getString("pageTag") ?: ""

        adapter = MaterialInfoAdapter()
        loadMoreModule = adapter.loadMoreModule
        loadMoreModule.setOnLoadMoreListener(FarmMaterialLoadMore(this))
        loadMoreModule.isEnableLoadMore = true
        adapter.setOnItemClickListener { _, _, position ->
            val args = Bundle()
            // The whole loaded list and the tapped index are passed. adapter.data must really be
            // an ArrayList for this cast to succeed.
            args.putParcelableArrayList("infoList", adapter.data as ArrayList<MaterialInfo>)
            args.putInt("currPos", position)
            startActivity2(PdfBrowseActivity::class.java, args)
        }
        binding.recyclerView.adapter = adapter

        viewModel.loadMaterialInfo(pageNo, pageTag)
        // Refresh requests the current pageNo, not startPage, so any change made to pageNo also
        // changes what a refresh loads.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadMaterialInfo(pageNo, pageTag) }
    }

    override fun getVariableId(): Int = 0

    override fun createViewModel(): FarmWeatherChildFragmentVM {
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(FarmWeatherChildFragmentVM::class.java)
    }

    override fun initListener() {
        viewModel.materialInfo.observe(this, FunctionObserver(FarmWeatherPageCallback(this), 12))
    }
}
