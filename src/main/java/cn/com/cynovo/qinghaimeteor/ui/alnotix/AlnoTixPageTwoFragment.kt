package cn.com.cynovo.qinghaimeteor.ui.alnotix

import android.os.Bundle
import android.view.View

import cn.com.cynovo.qinghaimeteor.bean.impending.RadarEntity
import cn.com.cynovo.qinghaimeteor.ui.radar.pro.RadarPageTwoFragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import app.impending.ImpendingRowsConsumer
import app.impending.LoadErrorConsumer

import util.ImageSaver

class AlnoTixPageTwoFragment : RadarPageTwoFragment(), View.OnClickListener {

    override fun loadData() {
        vm.showLoading()
        vm.addDisposable(
            vm.repository.getPastAndForecastRadar("http://203.0.113.20:50001/Services.aspx?service=RAD&user=YOUR_USER&pass=YOUR_PASSWORD&projectname=QingHaiMeteor-android&calltype=4&iquery=RAD.GetDataListByTypeCode|1|String;XBD_RADDATA2_P|Int32;20|Int32;-1|Int32;-1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ImpendingRowsConsumer(vm, 0), LoadErrorConsumer(vm, 1))
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        ImageSaver.setup(activity)

        binding.radarTypeBar.visibility = View.GONE
    }

    override fun updateTimes(infoList: MutableList<RadarEntity>): Int? {
        val times = mutableListOf<String>()
        val size = infoList.size
        for (index in infoList.indices) {
            if (index < size) {
                //时间
                val productTime = infoList.get(index).producttime
                if (productTime != null) {
                    val substring = productTime.substring(11, 16)
                    times.add(substring)
                }
            }
        }
        binding.xCustomTimeAxis.setData(times)
        binding.xCustomTimeAxis.visibility = View.VISIBLE
        return null
    }
}
