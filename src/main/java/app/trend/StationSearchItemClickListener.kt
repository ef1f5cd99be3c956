/*
 * Handles a tap on a station search suggestion. It copies the chosen station's code and name onto
 * the fragment and asks the fragment's view model for the hour point at that station's longitude
 * and latitude over the fragment's start and end dates. It then logs the choice as an analytics
 * event, hides the keyboard, dismisses the search dialog, and hides and empties the suggestion
 * list.
 */
package app.trend

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import cn.com.cynovo.common_base.bean.StationInfo
import cn.com.cynovo.liveweather.adapter.CurrWeatherStationSearchPredictResultAdapter
import cn.com.cynovo.liveweather.ui.station.StationFragment
import cn.com.cynovo.liveweather.viewmodel.LiveWeatherStationBaseVM
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.analytics.MobclickAgent
import app.share.AppStatistics
import java.util.HashMap

class StationSearchItemClickListener(
    private val adapter: CurrWeatherStationSearchPredictResultAdapter,
    private val station: StationFragment,
    private val search: EditText,
    private val dialog: Dialog,
    private val recycler: RecyclerView
) : OnItemClickListener {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val target = station
        val dialog = dialog
        // The position indexes the adapter's data directly, and the element is cast to
        // StationInfo, so any other element type throws here before the fragment is changed.
        val data = adapter.data[position] as StationInfo
        // The code and name are set before the load call, so the fragment already holds the new
        // station when the view model starts loading.
        target.stationCode = data.getSTATIONCODE()
        target.stationName = data.getSTATIONNAME()
        (target.viewModel as LiveWeatherStationBaseVM).loadHourAnyPoint(
            data.getSTATIONLON(),
            data.getSTATIONLAT(),
            target.startDate,
            target.endDate
        )
        val ctx = target.context
        // The label is city, then county, two spaces, the station name and the suffix "站"; for
        // city "A", county "B" and name "C" it reads "AB  C站".
        val label = data.getCITY() + data.getCOUNTY() + "  " + data.getSTATIONNAME() + "站"
        val payload = HashMap<String, String>()
        payload["searchResult"] = label
        payload["isPublicUser"] = AppStatistics.isPublicUser
        MobclickAgent.onEvent(ctx, "station_choose", payload)
        (target.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager).hideSoftInputFromWindow(search.getWindowToken(), 0)
        dialog.dismiss()
        recycler.visibility = View.GONE
        // Clearing the adapter that reported the click leaves no stale suggestions for the next
        // time the list is shown.
        baseQuickAdapter.setList(null)
    }
}
