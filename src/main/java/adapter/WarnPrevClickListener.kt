/*
 * The position is fixed when the listener is made, not read at tap time, and a tap does nothing
 * while the adapter has no listener.
 */
package adapter

import android.view.View
import cn.com.cynovo.qinghaimeteor.adapter.warn.WarnPrevAdapter

/** Tap on a warning history row: reports the row's position to the adapter's listener. */
class WarnPrevClickListener(val adapter: WarnPrevAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.onPosition(position)
    }
}
