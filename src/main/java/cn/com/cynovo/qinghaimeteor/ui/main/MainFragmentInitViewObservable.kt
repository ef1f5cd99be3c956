/*
 * Shows a one-time guide on the location text whenever placeText changes to a non-null value
 * without 失败. The guide_main_location flag is written before the overlay is built, so later
 * changes skip it even if the guide is dismissed at once. The TapTargetView is stored in
 * MainFragment.guideTapTarget, with TapTargetListener kind 2 passed for its events.
 */
package cn.com.cynovo.qinghaimeteor.ui.main

import android.widget.TextView
import androidx.databinding.Observable
import cn.com.cynovo.qinghaimeteor.R
import com.getkeepsafe.taptargetview.TapTargetView
import app.listener2.TapTargetListener
import okio.PrefsUtils
import com.getkeepsafe.taptargetview.TapTarget

class MainFragmentInitViewObservable(private val fn:MainFragment) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable, i: Int) {
        if (fn.viewModel.placeText.get() != null&& !fn.viewModel.placeText.get()!!.contains("失败")&& !PrefsUtils.contains(fn.context, "guide_main_location")) {
            PrefsUtils.putBoolean(fn.context, "guide_main_location", true)
            //定位信息文本
            val view: TextView = fn.binding.textHumidity
            val target: TapTarget = TapTarget.forView(view, "点击定位信息可以切换地址")
            target.outerCircleColor(R.color.text_disable)
            target.outerCircleAlpha(0.9f)
            target.targetRadius(40)
            target.drawShadow(true)
            target.textColorInt(-16777216)
            target.transparentTarget(true)
            //构造
            fn.guideTapTarget = TapTargetView.showFor(fn.activity, target, TapTargetListener(fn,2))
        }
    }

}
