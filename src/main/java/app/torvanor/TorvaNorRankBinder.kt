/*
 * Invoked with a station list, it builds a fresh rank adapter from that list and installs it on
 * the fragment's rank list.
 */
package app.torvanor

import cn.com.cynovo.common_base.bean.HourWeatherBean
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.adapter.torvanor.TorvaNorRankAdapter
import cn.com.cynovo.qinghaimeteor.ui.torvanor.TorvaNorFragment

class TorvaNorRankBinder(private val fragment: TorvaNorFragment): (Any?) -> Unit {
    override fun invoke(data: Any?) {
        @Suppress("UNCHECKED_CAST")
        val listStation = data as MutableList<HourWeatherBean>?
        val infoBinding = fragment.iBinding
        // Each call replaces the previous adapter, and a null input passes through the nullable
        // cast and reaches the adapter as null.
        val adapterStation = TorvaNorRankAdapter(R.layout.item_torvanor_rank, listStation)
        infoBinding.rankList.adapter = adapterStation

    }
}
