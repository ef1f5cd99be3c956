/*
 * Receives a loaded list and acts on it according to kind. For kind 0 it sets the title to the
 * fragment's current station name and publishes the first hour point. For any other kind, a
 * non-empty list becomes the data behind a new search dialog, whose text field filters it as
 * StationInfo entries. A null or empty list shows a failure toast.
 */
package app.trend

import android.app.Dialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import cn.com.cynovo.common_base.bean.StationInfo
import cn.com.cynovo.liveweather.R
import cn.com.cynovo.liveweather.bean.HourAnyPoint
import cn.com.cynovo.liveweather.databinding.LiveweatherStationFragmentBinding
import cn.com.cynovo.liveweather.ui.station.StationFragment
import app.presenter.ModuleConfig
import kotlin.jvm.internal.Lambda
import rx.AppManager
import app.misc.ToastUtils

class StationSearchResultHandler(private val station: StationFragment, private val kind: Int) :
    Lambda<Unit>(1),
    (List<*>?) -> Unit {
    override fun invoke(list: List<*>?) {
        if (kind == 0) {
            val binding = station.binding as LiveweatherStationFragmentBinding
            // The title is set before the list is checked, so it changes even when the list is
            // null or empty.
            binding.titleBinding.tvTitle.text = station.stationName
            // Nothing is published for a null or empty list; only the first point is shown and published.
            val head = list?.firstOrNull() as HourAnyPoint? ?: return
            AppManager.getInstance().publish(head)
        } else if (list != null && list.isNotEmpty()) {
            val im: InputMethodManager = station.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A new dialog is built on every non-empty result, so each call shows a fresh search
            // field with no text and no suggestions.
            val dialog = Dialog(station.activity, R.style.customLayoutDialog)
            dialog.setContentView(R.layout.liveweather_search_dialog)
            dialog.setCanceledOnTouchOutside(true)
            val search = dialog.findViewById<EditText>(R.id.et_station)
            // The hint mentions station codes only when showStationCode is on, which is also the
            // only case in which the text watcher matches codes.
            search.hint = if (ModuleConfig.showStationCode) "请输入站点名/站点编码" else "请输入站点名"
            search.requestFocus()
            search.setOnEditorActionListener(EditorActionListener(im, search))
            // The list is passed on as it is; the watcher reads each element as a StationInfo when
            // it filters.
            search.addTextChangedListener(
                StationSearchTextWatcher(
                    station,
                    dialog,
                    list as List<StationInfo>
                )
            )
            dialog.setOnCancelListener(CancelListener(im, search))
            dialog.setOnShowListener(ShowListener(dialog, im, search))
            dialog.show()
        } else {
            // Reached only when kind is not 0 and the list is null or empty.
            ToastUtils.showFormattedToast(1, "加载失败")
        }
    }
}
