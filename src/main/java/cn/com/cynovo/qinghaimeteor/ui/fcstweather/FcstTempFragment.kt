/*
 * Shows temperature forecast images for the selected area, with tabs that switch between high and
 * low temperature. Tab taps set dataType and call loadData; the view model publishes an image URL
 * list through fcstImage, which initListener feeds into the grid, and tapping an image opens a
 * preview of the whole list at that position. initData itself loads only when restoring saved
 * state; on a fresh start it only assigns an animation listener and starts no load.
 */
package cn.com.cynovo.qinghaimeteor.ui.fcstweather

import app.view.AnimationCallbacks
import com.bumptech.glide.Glide
import screen.ScreenUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.os.Bundle
import android.widget.ImageView
import cn.com.cynovo.common_base.CommonFillTabSelectAdapter
import cn.com.cynovo.common_base.R
import cn.com.cynovo.qinghaimeteor.ui.MainActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.weather.ForecastProduct
import me.iwf.photopicker.PhotoPreview

/**
 * 定时预报-气温
 *
 */
class FcstTempFragment : BaseSingleFcstFragment() {

    companion object {
        const val DEFAULT_POSITION3 = 0
    }

    private var dataType: ForecastProduct = ForecastProduct.TEMP_HIGH

    lateinit var imgAdapter: MyAdapter

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val titles = context.resources.getStringArray(2130903044)
        tabTitles.addAll(titles.asList())

        val tabSelectAdapter = CommonFillTabSelectAdapter(2131492920, tabTitles)
        tabSelectAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            dataType = when (position) {
                1 -> ForecastProduct.TEMP_LOW
                else -> ForecastProduct.TEMP_HIGH
            }
            this.loadData()
        })
        binding.rvTab.adapter = tabSelectAdapter
        binding.rvTab.post { tabSelectAdapter.notifyDataSetChanged() }

        binding.tvTitle.text = "气温预报"
        imgAdapter = MyAdapter(2131492979, null)
        imgAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            PhotoPreview.builder().apply {
                setPhotos(imgAdapter.data as java.util.ArrayList<String>)
                setCurrentItem(position)
                setShowDeleteButton(false)
                start(activity as MainActivity)
            }
        })
        binding.rvImage.adapter = imgAdapter

        animationListener = AnimationCallbacks(1, this)
        if (savedInstanceState != null) {
            loadData()
        }

    }

    override fun initListener() {
        viewModel.fcstImage.observe(this) {
            it?.also { list ->
                imgAdapter.setList(list as List<String>)
            }
        }
    }

    override fun loadData() {
        // selectedIndex must be valid for keys; the area code at that index is passed to buildUrl
        // before the view model request.
        dataType.buildUrl(keys[selectedIndex])
        viewModel.loadPredictTime(dataType)
    }

    class MyAdapter(layoutId: Int, data: MutableList<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutId, data) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val imageView = holder.getView<ImageView>(R.id.dataImage)
            // Glide center-crops before rounding, so the 10dp corners, converted to pixels, are
            // cut on the cropped image; ALL caches both the source and the transformed result on
            // disk, and loading into a recycled view replaces its earlier request.
            Glide.with(imageView)
                .load(item)
                .transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(10F)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.image_loading_placeholder)
                .error(R.drawable.image_failed_placeholder)
                .into(imageView)
        }
    }

}
