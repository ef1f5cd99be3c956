/*
 * Builds the extremes page location label from the last known location and the nearest station
 * name, then shows it.
 */
package cn.com.cynovo.qinghaimeteor.ui.extreme

import cn.com.cynovo.common_base.bean.StationInfo
import cn.com.cynovo.qinghaimeteor.MyApp

/** Nearest station of the extremes page (kind 10 of the merged app.liveweather.listeners.DataObserverCallback). */
class ExtremeStationCallback(val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        (target as ExtremeFragment).run {
            // A null or non-StationInfo value throws here.
            p1 as StationInfo
            // District and street are used only when no text is set yet. A missing
            // location turns each part into an empty string.
            if (this.locationText.isNullOrBlank()) {
                this.locationText =
                    MyApp.lastLocation?.district.orEmpty() + " " + MyApp.lastLocation?.street.orEmpty()
            }
            // The station suffix is appended to whatever text locationText already holds.
            if (!p1.getSTATIONNAME().isNullOrEmpty())
                // For example, with district A, street B and station X, the label becomes "A
                // B(X站)". Running the callback again appends a second station suffix, because the
                // text is no longer blank.
                this.locationText =
                    this.locationText +
                    "(" + p1.getSTATIONNAME() + "站)"
            binding.locationTextView.text = this.locationText
        }
        return Unit
    }
}
