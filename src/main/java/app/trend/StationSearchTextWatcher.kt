/*
 * Filters a fixed list of stations as the user types into the search dialog and shows the matches
 * in the dialog's prediction list. On each change it first sizes the list. It then creates the
 * adapter on the first change only, with a click listener tied to the same dialog and field. Blank
 * input hides and empties the list. Other input is logged and replaced by the entries whose name
 * contains it, or, when station codes are shown, whose code contains it ignoring case. The two
 * other TextWatcher callbacks do nothing.
 */
package app.trend

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cn.com.cynovo.common_base.bean.StationInfo
import cn.com.cynovo.liveweather.R
import cn.com.cynovo.liveweather.adapter.CurrWeatherStationSearchPredictResultAdapter
import cn.com.cynovo.liveweather.ui.station.StationFragment
import com.umeng.analytics.MobclickAgent
import app.presenter.ModuleConfig
import app.share.AppStatistics
import screen.ScreenUtils
import java.util.ArrayList
import java.util.HashMap

class StationSearchTextWatcher(
    private val station: StationFragment,
    private val dialog: Dialog,
    private val entries: List<StationInfo>
) : TextWatcher {
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val station = station
        val dialog = dialog
        // Both views are looked up from the dialog on every change, so the dialog's content must
        // already contain these ids.
        val recycler = dialog.findViewById<RecyclerView>(R.id.rv_predict)
        val search = dialog.findViewById<EditText>(R.id.et_station)
        // Fit the prediction list into the space left in the window
        if (station.defaultValue >= 0) {
            // The height is the root content height minus the status bar, defaultValue and 150dp;
            // at 3x density, 2000 − 80 − 400 − 450 gives 1070 px.
            val blockH = station
                .activity
                .findViewById<ViewGroup>(android.R.id.content)
                .getChildAt(0)
                .height
            val statusBarH = ScreenUtils.getStatusBarHeight()
            recycler.layoutParams.height =
                blockH - statusBarH - station.defaultValue - ScreenUtils.dpToPx(150f)
        } else {
            // A negative defaultValue falls back to a fixed height of 300dp.
            recycler.layoutParams.height = ScreenUtils.dpToPx(300f)
        }

        val adapter: CurrWeatherStationSearchPredictResultAdapter
        // Because the adapter is created only once, later changes reuse it and only one click
        // listener is ever attached.
        if (recycler.getAdapter() == null) {
            val showCode = ModuleConfig.showStationCode
            adapter = CurrWeatherStationSearchPredictResultAdapter(
                R.layout.liveweather_station_search_predict_result,
                null
            )
            adapter.showCode = showCode
            adapter.setOnItemClickListener(StationSearchItemClickListener(adapter, station, search, dialog, recycler))
            recycler.adapter = adapter
        } else {
            adapter = recycler.getAdapter() as CurrWeatherStationSearchPredictResultAdapter
        }

        // Empty or whitespace-only text returns before the analytics event, so such input is never
        // logged.
        if (editable == null || editable.isBlank()) {
            recycler.visibility = View.GONE
            adapter.setList(null)
            return
        }

        recycler.visibility = View.VISIBLE
        val term = editable.toString()
        val matched: MutableList<StationInfo> = ArrayList()
        // Only space characters are removed, before both logging and matching, so "ab c" is
        // searched as "abc".
        val key = term.replace(" ", "")
        val analyticsPayload = HashMap<String, String>()
        analyticsPayload["searchText"] = key
        analyticsPayload["isPublicUser"] = AppStatistics.isPublicUser
        MobclickAgent.onEvent(station.context, "station_search_text", analyticsPayload)

        if (key.isNotEmpty()) {
            for (entry in entries) {
                var hit = false
                val name = entry.getSTATIONNAME()
                // Name matching is case sensitive; only the code comparison lowercases both sides,
                // so code "AB12" matches the input "ab1".
                if (name != null && name.contains(key)) {
                    hit = true
                } else if (ModuleConfig.showStationCode && entry.getSTATIONCODE() != null) {
                    if (entry.getSTATIONCODE().lowercase().contains(key.lowercase())) {
                        hit = true
                    }
                }
                if (hit) {
                    matched.add(entry)
                }
            }
        }

        // Matches keep the order of the entries, and no matches leaves the list visible but empty.
        adapter.setList(matched)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
}
