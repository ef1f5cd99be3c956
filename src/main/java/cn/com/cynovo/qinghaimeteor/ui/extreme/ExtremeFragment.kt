/*
 * Shows a tabbed climate-statistics screen for one location. initData builds the title bar, the
 * location label and a view pager whose tab strip recolours its tab text on each page change.
 * initListener hands the view model's liveData to an observer that wraps ExtremeStationCallback.
 * When a result with request code 100 returns a valid location, the fragment asks MainRepository
 * for station info, delivers it on the main thread to ExtremeStationObserver, then updates the
 * label and sets singleEvent. Module statistics start on every resume and end on destroy.
 */
package cn.com.cynovo.qinghaimeteor.ui.extreme

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev
import cn.com.cynovo.qinghaimeteor.data.MainRepository
import cn.com.cynovo.qinghaimeteor.databinding.ExtremeFragmentBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.extreme.ExtremeFragmentVM
import click.ClickListener
import com.tencent.bugly.crashreport.BuglyLog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.liveweather.listeners.FunctionObserver
import app.trend.StationPagerAdapter
import cn.com.cynovo.qinghaimeteor.viewmodel.extreme.ExtremeStationObserver
import screen.ScreenUtils
import app.share.AppStatistics
import app.chart.StringUtils
import util.Logger2
import app.misc.ToastUtils

class ExtremeFragment : BaseFragment<ExtremeFragmentBinding, ExtremeFragmentVM>() {

    private var pagerAdapter: ExtremePagerAdapter? = null

    /**
     * Read once, when the fragment is constructed; a null lastLocation, district or street becomes
     * an empty string before joining, and a valid picked location replaces the value later.
     */
    var locationText = StringUtils.join(MyApp.lastLocation?.district ?: "", " ", MyApp.lastLocation?.street ?: "")

    override fun getLayoutId(inflater: LayoutInflater): Int = R.layout.extreme_fragment

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBinding.titleBar.layoutParams.height = ScreenUtils.topInsetHeight()
        binding.titleBinding.backButton.setOnClickListener(ClickListener(this, 0))
        binding.titleBinding.rightButton.visibility = View.GONE
        binding.titleBinding.titleText.text = "气候统计"

        binding.locationTextView.text = locationText
        binding.locationTextView.setOnClickListener(ClickListener(this, 1))

        pagerAdapter = ExtremePagerAdapter(this, childFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // With ViewPager semantics this keeps up to five pages on each side of the current one
        // alive, so switching tabs does not rebuild their child fragments.
        binding.viewPager.offscreenPageLimit = 5
        binding.tabLayout.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The adapter was assigned just above, before this listener can fire. Every tab
                // view must contain tabTextView. Selecting page 2 of 4 gives tab 2 common_text2
                // and tabs 0, 1 and 3 common_text1.
                val count: Int = pagerAdapter!!.count
                for (i in 0 until count) {
                    val view: View = binding.tabLayout.getTabAt(i)
                    val textView = view.findViewById<TextView>(R.id.tabTextView)
                    if (i == position) {
                        textView.setTextColor(resources.getColor(R.color.common_text2))
                    } else {
                        textView.setTextColor(resources.getColor(R.color.common_text1))
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.tabLayout.setViewPager(binding.viewPager)
        // Tab 0 is coloured by hand so the starting page shows the selected colour before any page
        // change happens.
        val view: View = binding.tabLayout.getTabAt(0)
        val textView = view.findViewById<TextView>(R.id.tabTextView)
        textView.setTextColor(resources.getColor(R.color.common_text2))
    }

    override fun getVariableId(): Int = 0

    override fun createViewModel(): ExtremeFragmentVM {
        return ViewModelProvider(
            this,
            ViewModelFactory.getInstance(application)
        ).get(ExtremeFragmentVM::class.java)
    }

    override fun initListener() {
        // liveData is dereferenced with !!, so the view model must have created it before
        // initListener runs.
        viewModel.liveData!!.observe(this, FunctionObserver(ExtremeStationCallback(this), 12))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code, or with no data, are ignored. A missing "location"
        // bundle also returns without any message.
        if (requestCode == 100 && data != null) {
            val modelParameter = data.getBundleExtra("location") ?: return
            // A missing entry passes this nullable cast as null and is rejected by the check
            // below.
            val entity = modelParameter.get("selectedLocationInfo") as LocationPrev?
            Logger2.log(entity.toString())

            // A zero coordinate counts as invalid: latitude 36.6 with longitude 0.0 is rejected.
            // On rejection a toast is shown and the entity is logged, while the label and the
            // station query stay untouched.
            if (entity == null || entity.longitude == 0.0 || entity.latitude == 0.0) {
                ToastUtils.show(0, "位置信息异常")
                BuglyLog.e("entity", entity?.toString())
                return
            }

            // Inside run, this is the view model, so the observer receives the view model. The
            // region key is qinghai_county for locations inside the province and china_county
            // otherwise.
            viewModel.run {
                (model as MainRepository).stationInfo(
                    entity.longitude,
                    entity.latitude,
                    if (entity.isInsideProv()) "qinghai_county" else "china_county",
                    1,
                    "common"
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ExtremeStationObserver(this))
            }

            // After a pick the label uses district and poiName, while the initial value uses
            // district and street.
            locationText = StringUtils.join(entity.district, " ", entity.poiName)
            binding.locationTextView.text = locationText
            // The event is set as soon as the query is started, without waiting for its result.
            viewModel.singleEvent.setValue(true)
        }

    }

    override fun interceptBackPressed(): Boolean = false

    override fun onResume() {
        super.onResume()
        // This starts on every resume, but the matching end runs only once, on destroy.
        AppStatistics.startModuleStat("module_stat")
    }

    override fun onDestroy() {
        super.onDestroy()
        AppStatistics.endModuleStat(context, "module_stat")
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
