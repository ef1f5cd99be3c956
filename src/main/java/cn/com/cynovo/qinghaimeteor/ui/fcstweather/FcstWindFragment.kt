/*
 * Shows wind forecast images for the selected area using the one fixed product WIND_12, with the
 * tab row hidden. loadData passes the current area code and product to the view model, and the
 * observed fcstImage list fills the image grid; tapping an image opens a preview of the list
 * starting at that item. initData loads immediately only when restoring from saved state.
 */
package cn.com.cynovo.qinghaimeteor.ui.fcstweather

import app.view.AnimationCallbacks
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
 * 定时预报-风
 *
 */
class FcstWindFragment : BaseSingleFcstFragment() {

    companion object {
        const val DEFAULT_POSITION5 = 0
    }

    private val dataType: ForecastProduct = ForecastProduct.WIND_12

    lateinit var imgAdapter: MyAdapter

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        binding.rvTab.visibility = View.GONE
        binding.tvTitle.text = "风预报"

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

        // On a fresh start nothing is loaded here; only the listener is assigned.
        animationListener = AnimationCallbacks(3, this)
        if (savedInstanceState != null) {
            loadData()
        }
    }

    override fun initListener() {
        viewModel.fcstImage.observe(this) {
            // Unlike the visibility screen, loadData does not clear the grid, so previous images
            // stay until a non-null list arrives.
            it?.also { list ->
                imgAdapter.setList(list as List<String>)
            }
        }
    }

    override fun loadData() {
        // Reads keys at selectedIndex, so the area list must not be empty.
        dataType.buildUrl(keys[selectedIndex])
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
