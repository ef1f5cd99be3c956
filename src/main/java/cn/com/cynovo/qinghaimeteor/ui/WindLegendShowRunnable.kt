/*
 * Makes the typhoon fragment's wind field legend visible. binding!! throws if the binding is
 * already null when this runs.
 */
package cn.com.cynovo.qinghaimeteor.ui

import android.view.View

/** Shows the wind field legend (kind 10 of the merged androidx.activity.a_2). */
class WindLegendShowRunnable(@JvmField val target: Any) : Runnable {
    override fun run() {
        // after the camera has moved to the wind field
        (target as TyphoonFragment).binding!!.windFieldLegend.visibility = View.VISIBLE
    }
}
