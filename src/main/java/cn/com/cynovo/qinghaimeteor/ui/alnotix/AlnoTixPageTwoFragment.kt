/*
 * Shows past and forecast radar frames on the radar page. When the view is ready it shows loading
 * and requests the radar list from the main repository. Results arrive on the main thread and go
 * to a rows consumer or an error consumer, both bound to the shared view model. Setup hides the
 * radar button, and each loaded list is turned into time labels on the time axis.
 */
package cn.com.cynovo.qinghaimeteor.ui.alnotix

import android.os.Bundle
import android.view.View

import cn.com.cynovo.qinghaimeteor.bean.impending.RadarEntity
import cn.com.cynovo.qinghaimeteor.data.MainRepository
import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarPageTwoFragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import app.impending.ImpendingRowsConsumer
import app.impending.LoadErrorConsumer

import util.ImageSaver

class AlnoTixPageTwoFragment : RadarPageTwoFragment(), View.OnClickListener {

    override fun onViewReady() {
        // Loading is shown before the request starts, so a slow reply still gives feedback.
        viewModel.showLoading()
        // Registering the subscription with the view model ties its lifetime to the view model.
        viewModel.addDisposable(
            (viewModel.model as MainRepository).getPastAndForecastRadar("http://203.0.113.20:50001/Services.aspx?service=RAD&user=YOUR_USER&pass=YOUR_PASSWORD&projectname=QingHaiMeteor-android&calltype=4&iquery=RAD.GetDataListByTypeCode|1|String;XBD_RADDATA2_P|Int32;20|Int32;-1|Int32;-1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ImpendingRowsConsumer(viewModel, 0), LoadErrorConsumer(viewModel, 1))
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        ImageSaver.setup(activity)

        // Setup runs after the base class, so this hides a button the parent may have made
        // visible.
        binding.btnRadar.visibility = View.GONE
    }

    override fun updateTimeAxis(infoList: List<RadarEntity>): Int? {
        val times = mutableListOf<String>()
        val size = infoList.size
        for (index in infoList.indices) {
            // The loop walks infoList.indices, so this test always holds.
            if (index < size) {
                //时间
                val productTime = infoList.get(index).PRODUCTTIME
                // Entries without a product time are skipped, so the axis can have fewer labels
                // than the list has entries.
                if (productTime != null) {
                    // Takes characters 11 to 15, so a value laid out as yyyy-MM-dd HH:mm:ss gives
                    // HH:mm. A string shorter than 16 characters throws
                    // StringIndexOutOfBoundsException.
                    val substring = productTime.substring(11, 16)
                    times.add(substring)
                }
            }
        }
        binding!!.timeAxis.setData(times)
        binding!!.timeAxis.visibility = View.VISIBLE
        // Always returns null, so no frame index is picked here.
        return null
    }
}
