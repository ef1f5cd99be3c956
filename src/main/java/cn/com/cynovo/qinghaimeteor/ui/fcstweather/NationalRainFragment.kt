/*
 * Shows nationwide precipitation area forecast images, a single product that does not depend on
 * the selected area. The right navigation view is hidden, and loadData runs immediately in
 * initData, with no wait for any animation and no saved state check. The view model's fcstImage
 * list fills the grid, and a tapped image opens a preview of the whole list at that position.
 */
package cn.com.cynovo.qinghaimeteor.ui.fcstweather

import com.bumptech.glide.Glide
import screen.ScreenUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.com.cynovo.common_base.R
import cn.com.cynovo.qinghaimeteor.ui.MainActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.weather.ForecastProduct
import me.iwf.photopicker.PhotoPreview

/**
 * 定时预报-全国降水落区
 *
 */
class NationalRainFragment : BaseSingleFcstFragment() {

    companion object {
        const val DEFAULT_POSITION6 = 0
    }

    private val dataType: ForecastProduct = ForecastProduct.RAIN_NATIONNAL

    lateinit var imgAdapter: MyAdapter

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        binding.tvTitle.text = "全国降水落区"
        // Only vRight is hidden; vLeft, the area label and the tab row keep their base-class
        // state.
        binding.vRight.visibility = View.GONE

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

        loadData()
    }

    override fun initListener() {
        viewModel.fcstImage.observe(this) {
            // Null emissions are skipped, keeping the images already shown.
            it?.also { list ->
                imgAdapter.setList(list as List<String>)
            }
        }
    }

    override fun loadData() {
        // Passes an empty string instead of keys[selectedIndex], so this load never reads the area
        // list.
        dataType.buildUrl("")
        viewModel.loadPredictTime(dataType)
    }

    class MyAdapter(layoutId: Int, data: MutableList<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutId, data) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val imageView = holder.getView<ImageView>(R.id.dataImage)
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
