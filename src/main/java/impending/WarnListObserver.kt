/*
 * Shows the fragment's warning list when observed data arrives: an empty list fades the list view
 * out, and a non-empty one fills it and fades it in. The adapter is built on the first non-empty
 * list, with a titled header and an item click listener; later lists only replace its data.
 */
package impending

import android.view.View
import android.widget.TextView
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.adapter.WarnAdapter
import cn.com.cynovo.qinghaimeteor.bean.main.Warn
import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment

class WarnListObserver(val fragment: ImpendingFragment) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        o as List<*>
        val fragment = fragment
        if (o.isEmpty()) {
            // The 200 ms fade-out then runs ImpendingRunnable with code 3, and the adapter's data
            // is left as it was.
            fragment.binding.rvWarn.animate().alpha(0f).setDuration(200)
                .withEndAction(
                    ImpendingRunnable(fragment, 3)
                ).start()
        } else {
            // Creating the adapter only when it is null keeps the header and click listener from
            // being added twice.
            if (fragment.warnAdapter == null) {
                fragment.warnAdapter =
                    WarnAdapter(R.layout.comprehensive_impending_warn_list_item, o)
                fragment.warnAdapter!!.setOnItemClickListener(WarnsNavigationListener(fragment))
                val header = fragment.layoutInflater.inflate(
                    R.layout.header_alarm_rv_wrap_content, null
                )
                (header.findViewById<View>(R.id.alarm_title) as TextView).text = "省台预警"
                fragment.warnAdapter!!.addHeaderView(header)
                //设置适配器
                fragment.binding.rvWarn.adapter = fragment.warnAdapter
            } else {
                fragment.warnAdapter!!.setNewData(o as MutableList<Warn?>)
            }
            // Visibility is set before fading in, so the list appears whatever visibility it had
            // before.
            fragment.binding.rvWarn.visibility = View.VISIBLE
            fragment.binding.rvWarn.animate().alpha(1f).setDuration(200).start()
        }
        return Unit
    }

}
