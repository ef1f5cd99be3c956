/*
 * Bound to one adapter and one holder, it reads the holder's position at tap time. Nothing happens
 * when the adapter has no listener.
 */
package adapter

import android.view.View
import cn.com.cynovo.qinghaimeteor.adapter.warn.CurrProvAdapter

/** Tap on a province warning icon: reports the holder's position to the adapter's listener. */
class ProvWarnClickListener(val adapter: CurrProvAdapter, val holder: CurrProvHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.onPosition(holder.adapterPosition)
    }
}
