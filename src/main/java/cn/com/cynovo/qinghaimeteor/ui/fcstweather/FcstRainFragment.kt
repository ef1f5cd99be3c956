/*
 * Shows precipitation forecast images for the selected area, with a tab row that switches among
 * precipitation periods. A tab tap sets dataType and calls loadData, which passes the area code
 * and product to the view model; the view model's fcstImage list, observed in initListener, fills
 * the image grid, and tapping an image opens a full-screen preview of the whole list starting at
 * that image. Inside MainActivity without saved state, the first load is deferred to the
 * onAnimationEnd of the listener it assigns; otherwise it loads at once.
 */
package cn.com.cynovo.qinghaimeteor.ui.fcstweather

import com.bumptech.glide.Glide
import screen.ScreenUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.os.Bundle
import android.view.animation.Animation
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
 * 定时预报-降水
 *
 */
class FcstRainFragment : BaseSingleFcstFragment() {

    companion object {
        const val DEFAULT_POSITION2 = 0
    }

    /**
     * Before any tab tap this is RAIN_3, the same product that tab position 1 selects.
     */
    private var dataType: ForecastProduct = ForecastProduct.RAIN_3

    lateinit var imgAdapter: MyAdapter

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        binding.tvTitle.text = "降水预报"

        val titles = context.resources.getStringArray(2130903043)
        tabTitles.addAll(titles.toList())

        val tabSelectAdapter = CommonFillTabSelectAdapter(2131492920, tabTitles)
        tabSelectAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            dataType = when (position) {
                1 -> ForecastProduct.RAIN_3
                2 -> ForecastProduct.RAIN_6
                3 -> ForecastProduct.RAIN_12
                4 -> ForecastProduct.RAIN_24
                else -> ForecastProduct.RAIN_1
            }
            this.loadData()
        })
        binding.rvTab.adapter = tabSelectAdapter
        // The rebind is posted to the view's message queue so it runs after the current layout
        // pass.
        binding.rvTab.post { tabSelectAdapter.notifyDataSetChanged() }

        imgAdapter = MyAdapter(2131492979, null)
        imgAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            PhotoPreview.builder().apply {
                // The preview requires the adapter data to be an ArrayList and the host to be
                // MainActivity; either cast throws ClassCastException otherwise.
                setPhotos(imgAdapter.data as java.util.ArrayList<String>)
                setCurrentItem(position)
                setShowDeleteButton(false)
                start(activity as MainActivity)
            }
        })
        binding.rvImage.adapter = imgAdapter

        if (activity is MainActivity && savedInstanceState == null) {
            animationListener = object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) = loadData()
                override fun onAnimationRepeat(animation: Animation) {}
            }
        } else {
            loadData()
        }
    }

    override fun initListener() {
        viewModel.fcstImage.observe(this) {
            // Null emissions are ignored, so the grid keeps its previous images.
            it?.also { list ->
                imgAdapter.setList(list as List<String>)
            }
        }
    }

    override fun loadData() {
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
