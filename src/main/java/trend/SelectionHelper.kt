/*
 * Acts on the station fragment's hosting activity when a title button is clicked.
 */
package trend

import android.view.View
import cn.com.cynovo.liveweather.ui.station.StationFragment

/** The station page's title buttons: kind 0 goes back, any other kind closes the page. */
class SelectionHelper(val fragment: StationFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            // onBackPressed runs the activity's back handling, which can pop a fragment before
            // closing, unlike finish.
            fragment.activity.onBackPressed()
        } else {
            fragment.activity.finish()
        }
    }
}
