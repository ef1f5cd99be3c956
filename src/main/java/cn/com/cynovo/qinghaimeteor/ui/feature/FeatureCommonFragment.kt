/*
 * Shows a paged list of items for one category, with a swiping banner of featured items as the
 * list header. initData maps the category argument to a code, builds the header and the list
 * adapter, and calls loadBanner and loadBannerPage on FeatureCommonFragmentVM. initListener
 * observes codeBanners to fill the banner and indexedBanners to append pages. page is shared
 * between these steps: it starts at 1, is passed with the page call and advances after each
 * non-empty page arrives. Clicks and refresh go to FeatureCommonListener, and load-more goes to
 * LoadMoreListener; both are given the fragment itself.
 */
package cn.com.cynovo.qinghaimeteor.ui.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import cn.com.cynovo.common_base.R as BaseR
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureCommonInfo
import cn.com.cynovo.qinghaimeteor.databinding.FeatureCommonFragmentBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.FeatureCommonFragmentVM
import screen.ScreenUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy as ImageOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CropTransform
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import loadmore.LoadMoreListener
import featurekit.FeatureCategory
import app.feature.FeatureCommonListener as FragmentListener
import com.bumptech.glide.Glide as ImageLoader
import com.chad.library.adapter.base.module.LoadMoreModule as ItemConverter

class FeatureCommonFragment : BaseFragment<FeatureCommonFragmentBinding, FeatureCommonFragmentVM>() {
    /**
     * Next page number to request; advanced by the indexedBanners observer after each non-empty
     * page.
     */
    var page = 1
    val pageSize = 10
    lateinit var listAdapter: MyAdapter
    /**
     * Category code passed to the view model; stays empty when the category matches neither case.
     */
    var categoryCode = ""
    lateinit var tvBannerTitle: TextView
    lateinit var tvBannerSource: TextView
    private lateinit var headerView: View
    lateinit var bannerView: BannerViewPager<FeatureCommonInfo>
    var isLoaded = false
    override fun getLayoutId(inflater: LayoutInflater?): Int = R.layout.feature_common_fragment

    override fun getVariableId(): Int = 3

    override fun createViewModel(): FeatureCommonFragmentVM {
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(
            this,
            factory
        )[FeatureCommonFragmentVM::class.java]
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.run {
            // A missing category argument returns before any view is set up, so the lateinit
            // fields stay unassigned.
            when (get("category") ?: return) {
                FeatureCategory.SCIENCE -> categoryCode = "3"
                FeatureCategory.PRODUCT -> categoryCode = "5"
            }
            headerView = layoutInflater.inflate(R.layout.feature_common_banner, null)
            tvBannerTitle = headerView.findViewById(R.id.bannerTitleView)
            tvBannerSource = headerView.findViewById(R.id.bannerSourceView)
            bannerView = headerView.findViewById<BannerViewPager<FeatureCommonInfo>>(R.id.bannerView).apply {
                setAdapter(BannerAdapter())
                setOnPageClickListener(FragmentListener(this@FeatureCommonFragment))
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Looks up the selected page's item in codeBanners and shows its TITLE,
                        // then ARTICLE and the first ten characters of SHOWBEGINTIME joined by a
                        // bar.
                        val info = (viewModel.codeBanners.value as List<*>?)?.get(position) as FeatureCommonInfo?
                        tvBannerTitle.text = info?.TITLE
                        val src = info?.ARTICLE
                        val pubDate = info?.SHOWBEGINTIME?.substring(0, 10)
                        val join = "$src  |  $pubDate"
                        tvBannerSource.text = join
                    }
                })
            }
            listAdapter = MyAdapter(R.layout.feature_common_item, null).apply {
                addHeaderView(headerView)
                binding.recyclerView.adapter = this
                loadMoreModule.run {
                    setOnLoadMoreListener(LoadMoreListener(this@FeatureCommonFragment, 0))
                    // With automatic loading off, reaching the end of the list does not request
                    // the next page by itself.
                    isAutoLoadMore = false
                }
                setOnItemClickListener(FragmentListener(this@FeatureCommonFragment))
            }
            with(viewModel) {
                loadBanner(categoryCode)
                // The first request uses page 1 and 10 items per page.
                loadBannerPage(page, pageSize, categoryCode)
            }

            binding.swipeRefresh.run {
                setColorSchemeColors(this@FeatureCommonFragment.resources.getColor(R.color.colorPrimary, null))
                setOnRefreshListener(FragmentListener(this@FeatureCommonFragment))
            }
        }
    }

    override fun interceptBackPressed(): Boolean = false

    override fun initListener() {
        viewModel.run {
            // This observer and the next use bannerView, the header texts and listAdapter, so
            // initData must have assigned them before any value arrives.
            codeBanners.observe(this@FeatureCommonFragment, Observer l@{
                // A null or empty list leaves the banner as it was.
                if ((it as List<FeatureCommonInfo>?).isNullOrEmpty()) return@l
                bannerView.refreshData(it)
                // Fills the header texts from the first item directly instead of waiting for a
                // page change.
                it[DEFAULT_POSITION]?.run {
                    tvBannerTitle.text = TITLE
                    val src = ARTICLE
                    val pubDate = SHOWBEGINTIME?.substring(0, 10)
                    val join = "$src  |  $pubDate"
                    tvBannerSource.text = join
                }
            })

            indexedBanners.observe(this@FeatureCommonFragment, Observer l@{
                listAdapter.run {
                    // An empty page means there is no more data: the footer switches to its end
                    // state and page is not advanced.
                    if ((it as List<FeatureCommonInfo>?).isNullOrEmpty()) {
                        loadMoreModule.loadMoreEnd()
                        return@l
                    }
                    addData(it)
                    loadMoreModule.loadMoreComplete()
                }
                // After the first page arrives page becomes 2, ready for the next load-more
                // request.
                page++
            })

        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Row adapter for the list; implementing the load-more module interface, imported as
     * ItemConverter, is what gives it loadMoreModule.
     */
    class MyAdapter(layoutResId: Int, data: MutableList<FeatureCommonInfo>?) :
        BaseQuickAdapter<FeatureCommonInfo, com.chad.library.adapter.base.viewholder.BaseViewHolder>(layoutResId, data),
        ItemConverter {
        override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: FeatureCommonInfo) {
            holder.run {
                val imageView = getView<ImageView>(R.id.imageView)

                val fileInfo = item.fileInfo
                // Only the first attached file is used as the picture, and rows without files make
                // no image request.
                if (fileInfo != null && fileInfo.isNotEmpty()) {
                    val picUrl = fileInfo[0].FILEDATA
                    // Crops to fill, rounds the corners by 5dp and caches both the source and the
                    // transformed image on disk.
                    ImageLoader.with(imageView).load(picUrl)
                        .transform(CropTransform(), RoundedCornersTransform(ScreenUtils.dp2px(5f)))
                        .placeholder(BaseR.drawable.image_loading_placeholder)
                        .error(BaseR.drawable.image_failed_placeholder)
                        .diskCacheStrategy(ImageOptions.ALL)
                        .into(imageView)
                }
                setText(R.id.bannerTitleView, item.TITLE)
                // Joins ARTICLE with the first ten characters of CREATETIME, while the banner
                // header uses SHOWBEGINTIME.
                setText(R.id.sourceView, "${item.ARTICLE}  !  ${item.CREATETIME?.substring(0, 10)}")
            }
        }
    }

    /**
     * Banner page adapter: each page is inflated from feature_common_banner_item and bound through
     * MyHolder.
     */
    class BannerAdapter : BaseBannerAdapter<FeatureCommonInfo>() {
        override fun getLayoutId(): Int = R.layout.feature_common_banner_item
        override fun bindData(holder: BaseViewHolder<FeatureCommonInfo>?, data: FeatureCommonInfo?, position: Int, pageSize: Int) {
            holder?.bindData(data)
        }

        override fun createViewHolder(parent: ViewGroup, itemView: View): BaseViewHolder<FeatureCommonInfo> {
            return MyHolder(itemView)
        }
    }

    class MyHolder(val view: View) : BaseViewHolder<FeatureCommonInfo>(view) {
        override fun bindData(data: FeatureCommonInfo) {
            view.run {
                val imageView = findViewById<ImageView>(R.id.imageView)
                val fileInfo = data.fileInfo
                if (fileInfo != null && fileInfo.isNotEmpty()) {
                    // Uses the same image rules as the list rows: first file only, and nothing is
                    // loaded when there are no files.
                    val picUrl = fileInfo[0].FILEDATA.toString()
                    ImageLoader.with(imageView).load(picUrl)
                        .transform(CropTransform(), RoundedCornersTransform(ScreenUtils.dp2px(5f)))
                        .placeholder(BaseR.drawable.image_loading_placeholder)
                        .error(BaseR.drawable.image_failed_placeholder)
                        .diskCacheStrategy(ImageOptions.ALL)
                        .into(imageView)

                }
            }
        }
    }

}
