package androidx.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.handler.FrameCaptureListener
import app.handler.GifShotListener
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment
import cn.com.cynovo.qinghaimeteor.ui.cloud.CloudPageOneFragment
import cn.com.cynovo.qinghaimeteor.ui.cloud.CloudPageTwoFragment
import cn.com.cynovo.qinghaimeteor.ui.fcstweather.BaseFcstWeatherFragment
import cn.com.cynovo.qinghaimeteor.ui.feature.recommond.RecomPagerFragment
import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarPageFourFragment
import cn.com.cynovo.qinghaimeteor.ui.traffic.TrafficFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.recommend.RecomPagerFragmentVM

/** The screens' posted tasks; kind picks the task and the type target must have. */
class a_2(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            // after the camera has moved to the wind field
            10 -> (target as TyphoonFragment).binding!!.windFieldLegend.visibility = View.VISIBLE
            // the next frame's map screenshot
            11 -> (target as GifShotListener).let { it.fragment.aMap!!.getMapScreenShot(it) }
            12 -> (target as FrameCaptureListener).let { it.fragment.aMap!!.getMapScreenShot(it) }
            // once laid out, the current tab's view takes the selected style
            13 -> (target as CloudPageOneFragment).let { f ->
                tabView(f.binding.recyclerView, f.currentIndex)?.let { f.bindTabViews(it) }
            }
            14 -> (target as CloudPageTwoFragment).let { f ->
                tabView(f.binding.recyclerView, f.currentIndex)?.let { f.bindTabViews(it) }
            }
            15, 16, 17, 18 -> (target as BaseFcstWeatherFragment).let { f ->
                tabView(f.binding.tabRecycler, 0)?.let { f.selectItem(it) }
            }
            // first page of the pager's type
            19 -> (target as RecomPagerFragment).let { f ->
                f.isRefresh = true
                f.page = 1
                (f.viewModel as RecomPagerFragmentVM).loadPagerList(f.type.code)
            }
            21 -> (target as RadarPageFourFragment).let { f ->
                f.binding.recyclerView.smoothScrollToPosition(f.selectedIndex)
            }
            // restarts the route animation after its pause, unless the screen stopped it
            else -> (target as TrafficFragment).let { f ->
                if (!f.stopped) f.animator?.start()
            }
        }
    }

    private fun tabView(list: RecyclerView, position: Int): View? =
        list.layoutManager?.findViewByPosition(position)
}
