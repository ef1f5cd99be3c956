/*
 * Shows a news feed: a list whose header holds an image banner with a caption, fed by two
 * view-model lists. initData builds the header, banner and list adapter, hands paging, click and
 * refresh events to FeatureInfoListener, then requests the banner news and page 1 of the list.
 * initListener observes newsList to rebuild the banner and passes each infoList value to
 * FeatureInfoListCallback. bannerView must be set in initData before the newsList observer or a
 * visibility change uses it, and pageIndex is the only paging state, growing by one per load-more
 * request.
 */
package cn.com.cynovo.qinghaimeteor.ui.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureNewsInfo
import cn.com.cynovo.qinghaimeteor.databinding.FeatureInfoFragmentBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.FeatureInfoFragmentVM
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.feature.FeatureInfoListener
import com.chad.library.adapter.base.module.LoadMoreModule as AdapterModule
import screen.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import cn.com.cynovo.common_base.R as BaseR

class FeatureInfoFragment : BaseFragment<FeatureInfoFragmentBinding, FeatureInfoFragmentVM>() {

    /**
     * Number of items requested per page; sent with pageIndex on every loadNewsPage call.
     */
    val pageSize = 10
    /**
     * One-based page counter: initData requests page 1, and each load-more increments it first, so
     * the second request asks for page 2.
     */
    var pageIndex = 1
    lateinit var listAdapter: MyAdapter
    lateinit var bannerView: BannerViewPager<FeatureNewsInfo>
    lateinit var tvBannerTitle: TextView
    lateinit var tvBannerSource: TextView

    var initialized: Boolean = false

    override fun getLayoutId(inflater: LayoutInflater): Int = R.layout.feature_info_fragment

    override fun initData(savedInstanceState: Bundle?) {
        // The header is inflated without a parent and then added to the list adapter, so the
        // banner scrolls with the list.
        val headerView = layoutInflater.inflate(R.layout.feature_info_recom_header_view, null)
        bannerView = headerView.findViewById(R.id.viewpager)
        tvBannerSource = headerView.findViewById(R.id.source_view)
        tvBannerTitle = headerView.findViewById(R.id.title_view)
        val bannerAdapter = BannerAdapter()
        bannerView.run {
            setAdapter(bannerAdapter)
            setOnPageClickListener(FeatureInfoListener(this@FeatureInfoFragment))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Reads the caption from the same newsList value that filled the banner, so
                    // the caption for a page matches its image.
                    val newsInfo = (viewModel.newsList.value as List<*>?)?.get(position) as FeatureNewsInfo?
                    tvBannerTitle.text = newsInfo?.TITLE
                    val source = newsInfo?.DATASOURCE
                    // Keeps only the first ten characters of the creation time; substring throws
                    // if the string is shorter than ten.
                    val date = newsInfo?.CREATETIME?.substring(0, 10)
                    tvBannerSource.text = "$source  |  $date"
                }
            })
        }
        // Starts with no data; rows arrive through the infoList observer.
        listAdapter = MyAdapter(R.layout.feature_info_item, null).apply {
            addHeaderView(headerView)
        }
        binding.recyclerView.adapter = listAdapter

        // load the next page when the list reaches its end
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            // Increments before the request so each load-more asks for the page after the last one
            // requested.
            pageIndex++
            viewModel.loadNewsPage(pageIndex, pageSize)
        }
        // With this off, load-more does not fire while the loaded rows do not fill the screen, so
        // a short first page does not trigger page 2 on its own.
        listAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        listAdapter.setOnItemClickListener(FeatureInfoListener(this))

        // Banner items and the first list page are requested separately, and the view model's
        // loading flag is then set.
        viewModel.loadNews()
        viewModel.loadNewsPage(pageIndex, pageSize)
        viewModel.loading.set(true)
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary, null))
        binding.swipeRefresh.setOnRefreshListener(FeatureInfoListener(this))
    }

    class MyAdapter(layoutResId: Int, data: MutableList<FeatureNewsInfo>?) :
        BaseQuickAdapter<FeatureNewsInfo, com.chad.library.adapter.base.viewholder.BaseViewHolder>(layoutResId, data),
        AdapterModule {
        override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: FeatureNewsInfo) {
            // Each row image is centre-cropped and rounded by 5dp converted to pixels. It shows a
            // loading placeholder until it loads, a failure image on error, and is cached on disk
            // in its transformed form.
            holder.getView<ImageView>(R.id.product_img_view).let { pic ->
                Glide.with(pic)
                    .load(item.FILEURL)
                    .transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(5f)))
                    .placeholder(BaseR.drawable.image_loading_placeholder)
                    .error(BaseR.drawable.image_failed_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(pic)
            }
            holder.setText(R.id.title_view, item.TITLE)
            // Source and the first ten characters of CREATETIME, joined by a bar; a null
            // CREATETIME prints as null.
            holder.setText(R.id.item_source_view, "${item.DATASOURCE}" +
                    "  |  ${item.CREATETIME?.substring(0, 10)}"
            )
        }
    }

    class BannerAdapter: BaseBannerAdapter<FeatureNewsInfo>(), AdapterModule {
        override fun createViewHolder(
            parent: ViewGroup,
            itemView: View
        ): BaseViewHolder<FeatureNewsInfo> {
            return MyHolder(itemView)
        }

        override fun getLayoutId(): Int = R.layout.feature_info_recom_banner_item

        override fun bindData(holder: BaseViewHolder<FeatureNewsInfo>?, data: FeatureNewsInfo?, position: Int, pageSize: Int) {
            // Delegates binding to MyHolder; a null holder skips binding.
            holder?.bindData(data)
        }
    }

    /**
     * Binds one banner page: the image centre-cropped with 5dp rounded corners cached on disk, and
     * the title.
     */
    class MyHolder(val view: View) : BaseViewHolder<FeatureNewsInfo>(view) {
        override fun bindData(data: FeatureNewsInfo) {
            view.findViewById<ImageView>(R.id.product_img_view).let { pic ->
                Glide.with(pic)
                    .load(data.FILEURL)
                    .transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(5f)))
                    .placeholder(BaseR.drawable.image_loading_placeholder)
                    .error(BaseR.drawable.image_failed_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(pic)
            }
            val title = data.TITLE
            setText(R.id.banner_title_view, title)
        }
    }

    override fun createViewModel(): FeatureInfoFragmentVM {
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(FeatureInfoFragmentVM::class.java)
    }

    override fun getVariableId(): Int = 3

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // setUserVisibleHint can run before initData assigns bannerView, so the check avoids
        // reading an unset lateinit. A visible page resumes the banner and a hidden one pauses it.
        if (this::bannerView.isInitialized) {
            if (isVisibleToUser) bannerView.onResume()
            else bannerView.onPause()
        }
    }

    override fun initListener() {
        viewModel.newsList.observe(this) {
            // Rebuilds all banner pages from each new newsList value; the caption callback indexes
            // into this same value.
            bannerView.create(it as List<FeatureNewsInfo>)
        }
        // Each infoList value is passed to a new FeatureInfoListCallback built around this
        // fragment.
        viewModel.infoList.observe(this) { FeatureInfoListCallback(this)(it as List<Any>?) }
    }

    companion object {
        private const val defaultIndex = 0
    }

    override fun interceptBackPressed(): Boolean = false
}
