/*
 * Reuses ImpendingFragment's layout and behaviour inside the pro radar screen. After the base
 * setup it calls ImageSaver.setupFullScreen, sets the title bar to 50 dp without system-window
 * fitting, and subscribes to the parent RadarFragment's page-change events.
 */
package cn.com.cynovo.qinghaimeteor.ui.radar.pro

import screen.ScreenUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment
import app.radar.FunctionObserver
import app.radar.RadarScreenshotCallback
import util.ImageSaver

open class RadarPageTwoFragment: ImpendingFragment(), View.OnClickListener {

    companion object {

        const val DEFAULT_INDEX = 0

    }

    /**
     * Marked final, so subclasses keep the impending_fragment layout.
     */
    final override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.impending_fragment
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ImageSaver.setupFullScreen(activity)
        val headerView = binding.root.findViewById<View>(R.id.ll_title)
        // The title bar is given a fixed 50 dp height, and fitsSystemWindows is turned off so no
        // system inset is added to it.
        headerView.layoutParams.height = ScreenUtils.dpToPx(50f)
        headerView.fitsSystemWindows = false
    }

    final override fun initViewObservable() {
        super.initViewObservable()

        // 监听页面改变
        (parentFragment as? RadarFragment)?.apply {
            // This runs only when the parent is a RadarFragment. Otherwise no page-change observer
            // is registered. This fragment is passed as the owner of the observation.
            pageChangeEvent.observe(this@RadarPageTwoFragment, FunctionObserver(
                RadarScreenshotCallback(this , this@RadarPageTwoFragment), 0
            ))
        }

    }

    fun onLoadData() {
    }

}
