/*
 * Shows one page of recommended spots for the single TypeInfo category passed in the arguments, in
 * a load-more list with empty and error states. initData sets up the adapter and its load-more and
 * child-click listeners, then posts FirstPageLoadRunnable on the root view. Any change to the
 * parent FeatureRecommendFragment's observableState forces a full refresh. Both first pages and
 * later pages arrive through viewModel.pagerList, where the shared isRefresh and page fields
 * decide whether a result replaces the list or is appended. MyAdapter binds each item's image,
 * title, up to two keyword tags, body and city.
 */
package cn.com.cynovo.qinghaimeteor.ui.feature.recommond

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureRecomPagerInfo
import cn.com.cynovo.qinghaimeteor.databinding.FeatureRecomendLayoutBinding
import cn.com.cynovo.qinghaimeteor.ui.feature.FeatureRecommendFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.recommend.RecomPagerFragmentVM
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import screen.ScreenUtils
import loadmore.RecomLoadMoreListener
import model.TypeInfo
import recommend.RecomItemClickListener
import retry.RetryClickListener
import rx.AppManager
import state.EmptyViewState
import util.Logger2
import cn.com.cynovo.common_base.R as BaseR

class RecomPagerFragment : BaseFragment<FeatureRecomendLayoutBinding, RecomPagerFragmentVM>() {

    /**
     * Next page number to request. A non-empty refresh or a full load-more page raises it by one:
     * after a first page of 10 it is 2, after another 10 it is 3, and a short page leaves it
     * unchanged.
     */
    var page: Int = 1
    val pageSize = 10
    /**
     * True while the next pagerList result should replace the list rather than extend it; set on
     * refresh and cleared by the first result that follows.
     */
    var isRefresh = true
    lateinit var type: TypeInfo

    lateinit var listAdapter: MyAdapter

    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.feature_recomend_layout
    }

    override fun initData(bundle: Bundle?) {
        // Without the type argument nothing below runs, so no adapter, listeners or first load are
        // set up.
        val typeParam = arguments?.get(ARG_TYPE_PARAM) ?: return
        type = typeParam as TypeInfo

        // The adapter starts with no data; rows arrive only through setNewData and addData in the
        // pagerList observer.
        listAdapter = MyAdapter(R.layout.feature_recomend_layout_item, null)
        with(binding) {
            recyclerView.adapter = listAdapter
        }
        with(listAdapter) {
            loadMoreModule.setOnLoadMoreListener(RecomLoadMoreListener(this@RecomPagerFragment, 2))
            // Load more fires only once the list fills the screen, so a short first page does not
            // trigger a request for the next page straight away.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            setOnItemChildClickListener(RecomItemClickListener(this@RecomPagerFragment))
        }

        // Posting defers the first load to a later pass of the main message queue, after binding
        // and adapter are in place.
        binding.root.post(FirstPageLoadRunnable(this@RecomPagerFragment))

        // 监听点赞与取消点赞结果
        AppManager.getSecondInstance().register(this, "Feature_RESULT_LIKE", RecomItemClickListener(this))
        AppManager.getSecondInstance().register(this, "Feature_RESULT_CANCEL_LIKE", RecomItemClickListener(this))

    }

    override fun getVariableId(): Int {
        return 3
    }

    override fun createViewModel(): RecomPagerFragmentVM {
        return ViewModelProvider(this, ViewModelFactory.getInstance(application)).get(RecomPagerFragmentVM::class.java)
    }


    override fun initViewObservable() {

        // The cast requires this fragment to be a child of FeatureRecommendFragment; any other
        // parent throws ClassCastException here.
        val parent = parentFragment as FeatureRecommendFragment

        // A change to any property of the parent's observableState resets paging to 1 and reloads
        // this type from the start.
        parent.observableState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                Logger2.log("触发刷新 $type")

                isRefresh = true
                page = 1

                viewModel.loadPagerList(type.code)
            }
        })

        with(viewModel) {
            pagerList.observe(this@RecomPagerFragment) { list ->

                if (isRefresh) {
                    isRefresh = false
                    if (list == null) {
                        with(binding.statefulLayout) {
                            showError(RetryClickListener(9, this@RecomPagerFragment))
                        }

                    } else if (list.isEmpty()) {
                        with(binding.statefulLayout) {
                            showState(EmptyViewState().apply {
                                text = context.getString(BaseR.string.load_empty_prompt)
                                imageRes = BaseR.drawable.load_empty
                            })
                        }
                    } else {
                        binding.statefulLayout.showContent()
                        listAdapter.setNewData(list)
                        page++

                        if (list.size < pageSize) {
                            listAdapter.loadMoreModule.loadMoreEnd(true)
                        } else {
                            listAdapter.loadMoreModule.loadMoreComplete()
                        }

                    }
                } else {

                    // Load-more branch: null marks the page as failed and leaves page unchanged,
                    // so a retry asks for the same page again.
                    if (list == null) {
                        listAdapter.loadMoreModule.loadMoreFail()

                    } else {
                        // A short page is appended and ends paging without raising page, because
                        // no further page will be requested.
                        if (list.size < pageSize) {
                            listAdapter.addData(list)
                            listAdapter.loadMoreModule.loadMoreEnd(true)
                        } else {
                            page++
                            listAdapter.addData(list)
                            listAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

            }
        }

    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    /**
     * Implementing LoadMoreModule is what gives this BaseQuickAdapter the loadMoreModule used by
     * the fragment.
     */
    class MyAdapter(layoutResId: Int, data: MutableList<FeatureRecomPagerInfo>?) :
            BaseQuickAdapter<FeatureRecomPagerInfo, BaseViewHolder>(layoutResId, data), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: FeatureRecomPagerInfo) {
            val view = holder.getView<ImageView>(R.id.iv_item_recom_display)

            // Only the first file's FILEDATA is loaded. It is center-cropped with 5dp rounded
            // corners and cached on disk as the transformed resource.
            if (!item.fileInfo.isNullOrEmpty()) {
                Glide.with(view).load(item.fileInfo!![0].FILEDATA)
                        .transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(5f)))
                        .placeholder(BaseR.drawable.image_loading_placeholder)
                        .error(BaseR.drawable.image_failed_placeholder).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(view)

            }

            holder.setText(R.id.tv_item_recom_card_title, item.SPOTNAME)

            // KEYWORD is comma-separated and only its first two parts become tags, so "a,b,c"
            // shows a and b. Without a KEYWORD both tags are hidden and the body may use three
            // lines.
            var list = item.KEYWORD
                    ?.split(",")
            val tvTag = holder.getView<TextView>(R.id.tv_item_recom_body)
            if (list == null) {
                tvTag.maxLines = 3
                holder.setGone(R.id.tv_item_recom_tag1, true)
                holder.setGone(R.id.tv_item_recom_tag2, true)
            } else {
                tvTag.maxLines = 2

                holder.setText(R.id.tv_item_recom_tag1, list[0])
                holder.setVisible(R.id.tv_item_recom_tag1, true)
                if (list.size > 1) {
                    holder.setText(R.id.tv_item_recom_tag2, list[1])
                    holder.setVisible(R.id.tv_item_recom_tag2, true)
                } else {
                    holder.setGone(R.id.tv_item_recom_tag2, true)
                }
            }

            holder.setText(R.id.tv_item_recom_body, item.SPOTDETAILS)

            // 地址
            holder.setText(R.id.tv_item_recom_bottom_address, item.CITY)

        }

    }


    companion object {

        private const val ARG_TYPE_PARAM = "typeParam"

        const val DEFAULT_TYPE_INDEX = 0

    }


}
