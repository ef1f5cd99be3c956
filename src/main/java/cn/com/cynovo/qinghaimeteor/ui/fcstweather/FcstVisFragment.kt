/*
 * Shows visibility forecast images for the selected area as a single fixed product, so the tab row
 * is hidden. loadData clears the grid and asks the view model for VIS_12 data for the current
 * area; the observed fcstImage list refills the grid, and tapping an image opens a preview of all
 * images from that position. On a fresh start initData starts no load and only assigns an
 * animation listener; with saved state it loads at once.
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
 * 定时预报-能见度
 *
 */
class FcstVisFragment : BaseSingleFcstFragment() {

    companion object {
        const val DEFAULT_POSITION4 = 0
    }

    /**
     * A fixed product; unlike the rain and temperature screens, no tab changes it.
     */
    private val dataType: ForecastProduct = ForecastProduct.VIS_12

    lateinit var imgAdapter: MyAdapter

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        binding.rvTab.visibility = View.GONE
        binding.tvTitle.text = "能见度预报"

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

        animationListener = AnimationCallbacks(2, this)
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
        // Clearing first means old images vanish as soon as a reload starts, and the grid stays
        // empty if the view model emits null, since the observer skips nulls.
        imgAdapter.setList(null)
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
