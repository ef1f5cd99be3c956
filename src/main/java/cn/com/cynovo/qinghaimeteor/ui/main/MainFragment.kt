/*
 * Drives the home screen: it restores or reads the logged-in user, then sets the title, the
 * weather background and two swipeable pages of function modules, and finally asks for location
 * permission and starts location. A picked or located place ends in loadDataForLocation, which
 * fires repository requests. Their observers post into MainFragmentVM LiveData fields, and
 * initViewObservable hands each field to a MainFragmentCallback of a fixed kind. The FunctionMenus
 * flags and refreshListener are set in initData before requestLocationPermission runs, and
 * startLocation and loadDataForLocation rely on both. Child screens are added over this fragment
 * with add plus hide, and they report back through request codes 100, 111 and 112.
 */
package cn.com.cynovo.qinghaimeteor.ui.main

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import cn.com.cynovo.common_base.ContainerActivity
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.bean.LocationInfo
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.adapter.main.FunctionPageAdapter
import cn.com.cynovo.qinghaimeteor.bean.UserInfo
import cn.com.cynovo.qinghaimeteor.bean.main.FunctionItem
import cn.com.cynovo.qinghaimeteor.bean.main.LiveRankComparable
import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev
import cn.com.cynovo.qinghaimeteor.bean.main.Warn
import cn.com.cynovo.qinghaimeteor.data.MainRepository
import cn.com.cynovo.qinghaimeteor.databinding.MainFragmentBinding
import cn.com.cynovo.qinghaimeteor.ui.CommonWebFragment
import cn.com.cynovo.qinghaimeteor.ui.account.AccountFragment
import cn.com.cynovo.qinghaimeteor.ui.decision.ActivityMaterialFragment
import cn.com.cynovo.qinghaimeteor.viewmodel.main.MainFragmentVM
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.getkeepsafe.taptargetview.TapTargetView
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import B.StringConcat
import cn.com.cynovo.qinghaimeteor.viewmodel.main.LocalWarnObserver
import app.misc.AppUtils
import app.coroutine2.TimeFormatter
import json.JsonParser
import permission.PermissionRequest
import permission.PermissionTransformer
import rx.AppManager
import app.listener2.BackStackListener
import app.listener2.MainFragmentCallback
import app.listener2.MainLocationListener
import app.listener2.MainRefreshListener
import app.share.AppStatistics
import okio.PrefsUtils
import permission.PermissionFragmentLazy
import util.Logger2
import screen.ScreenUtils
import w.StatusBarUtils
import app.misc.ToastUtils
import mainscreen.FunctionMenus
import mainscreen.MainObserver

class MainFragment : BaseFragment<MainFragmentBinding, MainFragmentVM>() {

    var locationAnimator: ObjectAnimator? = null//刷新图标的旋转动画
    // GPS retries of the current location request, counted by MainLocationListener
    var pendingRequestCode = 0
    /**
     * Built once by startLocation together with mLocationListener and kept for the fragment's
     * life; onDestroy stops it and unregisters that listener.
     */
    lateinit var mLocationClient: AMapLocationClient
    private lateinit var mLocationListener: MainLocationListener
    /**
     * Set by MainFragmentInitViewObservable when the first-run location guide is shown.
     */
    var guideTapTarget: TapTargetView? = null

    /**
     * Set in initData before requestLocationPermission is called; startLocation dereferences it
     * with !!, so reaching startLocation before initData throws.
     */
    private var refreshListener: MainRefreshListener? = null
    /**
     * True only when the fragment was rebuilt from saved state that carried user info; it only
     * adds Bugly log lines in onStop and onDestroy.
     */
    private var isRestored = false

    // 定位权限申请
    private var permissionObserver: LocationPermissionConsumer? = null
    /**
     * Built on the first requestLocationPermission call and reused, together with the cached
     * observer and observable, on later calls.
     */
    private var permissionRequest: PermissionRequest? = null
    private var permissionObservable: Observable<*>? = null
    /**
     * Lets the vendor check in requestLocationPermission run at most once, so its delayed
     * self-call cannot repeat.
     */
    private var vendorCheckDone = false

    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.main_fragment
    }

    override fun getVariableId(): Int {
        binding.setVariable(2, this)
        return 3
    }

    override fun createViewModel(): MainFragmentVM {
        // ViewModelProvider(this, ...) scopes the view model to this fragment, built through the
        // application-wide factory.
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(MainFragmentVM::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightMode(activity)
        // Restore path: onSaveInstanceState stored MyApp.userInfo under userModuleKey, and it is
        // written back before the title and menus below read it.
        if (savedInstanceState != null) {
            val dataResult = savedInstanceState[userModuleKey]
            if (dataResult != null) {
                isRestored = true
                ScreenUtils.saveUserInfo(dataResult as UserInfo)
                val userInfo = MyApp.userInfo
                // A logged-in user with no ID or an empty menu is reported and the activity is
                // finished; the rest of initData still runs in this call.
                if (userInfo.isLogin && (userInfo.userId.isEmpty() || userInfo.userMenu == null || userInfo.userMenu!!
                        .isEmpty())
                ) {
                    //Bugly上报异常
                    CrashReport.postCatchedException(Throwable("首页被回收重新打开数据:" + MyApp.userInfo))
                    activity.finish()
                }
            }
        }
        // 初始化标题
        val title = extractCity(MyApp.userInfo.areaName)
        // The suffix follows the role, e.g. a PRO user whose area is 西宁市 sees 西宁智天气-专业版.
        when (MyApp.userInfo.userRole) {
            UserInfo.UserRole.PRO -> binding.textCity.text = "$title-专业版"
            UserInfo.UserRole.DECISION -> binding.textCity.text = "$title-决策版"
            else -> binding.textCity.text = title
        }
        updateMainSummary()
        // Icon 0 (sunny) is the starting background.
        updateBackground(0)
        // 根据登录状态和全部模块确定首页显示的栏目
        val moduleMap = MyApp.userInfo.getAllModuleList()
        // These FunctionMenus flags are set afresh on every pass, so a later pass with fewer
        // modules clears the earlier flags.
        FunctionMenus.loggedIn = MyApp.userInfo.isLogin
        FunctionMenus.hasHourlyMenu = false
        FunctionMenus.hasForecastMenu = false
        for (entry in moduleMap.entries) {
            // Only the keys SYXS and SYSR set a flag here; other keys and all map values are
            // ignored.
            val key = entry.key as String
            if (key == "SYXS") {
                FunctionMenus.hasHourlyMenu = true
                continue
            }
            if (key == "SYSR") {
                FunctionMenus.hasForecastMenu = true
            }
        }
        // Both pagers are built first, then trackInitialStates applies the flags just computed, so
        // this order matters.
        showLiveFunctionItem()
        showFcstFunctionItem()
        trackInitialStates()

        // Kind 0 serves pull-to-refresh, and startLocation later calls this same object directly.
        val listener = MainRefreshListener(this, 0)
        refreshListener = listener
        binding.swipeRefresh.setOnRefreshListener(listener)
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.theme_color, null))

        // Must stay last: it can reach startLocation, which needs refreshListener and the flags
        // set above.
        requestLocationPermission()
    }

    override fun initViewObservable() {
        // Each change of placeText lets MainFragmentInitViewObservable decide whether to show the
        // location guide.
        viewModel.placeText.addOnPropertyChangedCallback(MainFragmentInitViewObservable(this))
        // Each MainFragmentCallback kind selects which LiveData payload it handles (the types
        // MainObserver and ResultObserver post). The kind must stay paired with the matching field.
        viewModel.locationEvent.observeEvent(this, LocationEventObserver(this))
        val tabNamesHandler = MainFragmentCallback(this, 1)
        viewModel.alarmLive.observe(this) { tabNamesHandler.invoke(it) }
        val stationDataHandler = MainFragmentCallback(this, 3)
        viewModel.stationsLive.observe(this) { stationDataHandler.invoke(it) }
        val hourForecastHandler = MainFragmentCallback(this, 6)
        viewModel.warningLive.observe(this) { hourForecastHandler.invoke(it) }
        val rainLiveHandler = MainFragmentCallback(this, 7)
        viewModel.rainLive.observe(this) { rainLiveHandler.invoke(it) }
        val pastHourHandler = MainFragmentCallback(this, 2)
        viewModel.refreshLive.observe(this) { pastHourHandler.invoke(it) }
        val solarDataHandler = MainFragmentCallback(this, 0)
        viewModel.pointLive.observe(this) { solarDataHandler.invoke(it) }
        val warnCountHandler = MainFragmentCallback(this, 4)
        viewModel.forecastLive.observe(this) { warnCountHandler.invoke(it) }
    }

    // 去掉区划名末尾的行政级别或“自治”字样，再拼接应用名
    private fun extractCity(fullName: String): String {
        // One trailing level character is stripped, e.g. 西宁市 becomes 西宁 and then 西宁智天气. A name
        // that ends in no such character but contains 自治 loses its last three characters. An empty
        // name makes last() throw NoSuchElementException.
        val lastChar = fullName.last().toString()
        val cleaned = if (lastChar == "省" || lastChar == "市" || lastChar == "州" || lastChar == "县" || lastChar == "区") {
            fullName.substring(0, fullName.length - 1)
        } else if (fullName.contains("自治")) {
            fullName.substring(0, fullName.length - 3)
        } else {
            fullName
        }
        return cleaned + "智天气"
    }

    private fun updateMainSummary() {
        // The summary card is hidden once the clock passes a fixed cutoff parsed by TimeFormatter;
        // before that its layout visibility is kept.
        if (System.currentTimeMillis() > TimeFormatter.parseMillis("2025-07-14 00:00:00")) {
            binding.cardSummary.visibility = View.GONE
        }
    }

    // 加载实况功能模块
    private fun showLiveFunctionItem() {
        // Type 1 selects live items from the user's chosen modules; an empty result hides the
        // whole live section.
        val liveFunctionItems = FunctionMenus.buildFunctionItems(
            MyApp.userInfo.getChoseModuleList(),
            1
        )
        if (liveFunctionItems.isEmpty()) {
            binding.layoutCurrent.visibility = View.GONE
        } else {
            binding.layoutCurrent.visibility = View.VISIBLE
            // Persists the displayed order under savedLiveFunctionItems, which the request-111
            // result reads back.
            saveFunctionItems(1, liveFunctionItems)
            // The adapter gets a MainRefreshListener of kind 4 here and kind 1 when it is rebuilt
            // after request 111.
            val pagerAdapter = FunctionPageAdapter(ArrayList(liveFunctionItems), MainRefreshListener(this, 4))
            binding.pagerHours.adapter = pagerAdapter
            binding.pagerHours.registerOnPageChangeCallback(MainFragmentShowLiveFunctionItem())
            // The indicator slider is 8dp wide and 4dp high with 4dp gaps, and it is bound to
            // pagerHours.
            val roundRadius = AppUtils.dp2px(4f).toFloat()
            val indicator = binding.indicatorBanner
            indicator.setSliderColor(Color.parseColor("#cecece"), Color.parseColor("#737373"))
            indicator.setSliderGap(roundRadius)
            indicator.setSliderHeight(roundRadius)
            val itemWidth = AppUtils.dp2px(8f).toFloat()
            indicator.setSliderWidth(itemWidth, itemWidth)
            indicator.setSlideMode(3)
            indicator.setIndicatorStyle(4)
            indicator.setupWithViewPager(binding.pagerHours)
        }

        // These two layouts are hidden on every call, whatever the live item count.
        binding.layoutForecast.visibility = View.GONE
        binding.layoutTabs.visibility = View.GONE
    }

    // 加载预报功能模块
    private fun showFcstFunctionItem() {
        // Mirrors the live section with type 2, key savedFcstFunctionItems and pagerDays; its page
        // callback also turns pull-to-refresh off while the pager scrolls.
        val fcstFunctionItems = FunctionMenus.buildFunctionItems(
            MyApp.userInfo.getChoseModuleList(),
            2
        )
        if (fcstFunctionItems.isEmpty()) {
            binding.layoutWarning.visibility = View.GONE
        } else {
            binding.layoutWarning.visibility = View.VISIBLE
            saveFunctionItems(2, fcstFunctionItems)
            val pagerAdapter = FunctionPageAdapter(ArrayList(fcstFunctionItems), MainRefreshListener(this, 3))
            binding.pagerDays.adapter = pagerAdapter
            binding.pagerDays.registerOnPageChangeCallback(MainFragmentShowFcstFunctionItem(this))
            val roundRadius = AppUtils.dp2px(4f).toFloat()
            val indicator = binding.indicatorPager
            indicator.setSliderColor(Color.parseColor("#cecece"), Color.parseColor("#737373"))
            indicator.setSliderGap(roundRadius)
            indicator.setSliderHeight(roundRadius)
            val itemWidth = AppUtils.dp2px(8f).toFloat()
            indicator.setSliderWidth(itemWidth, itemWidth)
            indicator.setSlideMode(3)
            indicator.setIndicatorStyle(4)
            indicator.setupWithViewPager(binding.pagerDays)
        }
    }

    /**
     * Applies the FunctionMenus flags to the menu icon and to the hourly and weekly sections; the
     * same flags gate the forecast requests in loadDataForLocation.
     */
    private fun trackInitialStates() {
        if (FunctionMenus.loggedIn) {
            binding.iconMenu.visibility = View.VISIBLE
        } else {
            binding.iconMenu.visibility = View.GONE
        }
        if (FunctionMenus.hasHourlyMenu) {
            binding.layoutHours.visibility = View.VISIBLE
        } else {
            binding.layoutHours.visibility = View.GONE
        }
        if (FunctionMenus.hasForecastMenu) {
            binding.layoutWeek.visibility = View.VISIBLE
        } else {
            binding.layoutWeek.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        parentFragmentManager.addOnBackStackChangedListener(
            BackStackListener(
                this,
                1
            )
        )
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    /**
     * The whole user object is saved so initData can restore it when the fragment is recreated
     * from saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val userInfo = MyApp.userInfo
        outState.putSerializable(userModuleKey, userInfo)
        Logger2.log(MyApp.userInfo, "savedInstanceParam", 2)
    }

    override fun onStop() {
        super.onStop()
        // Restored instances leave a Bugly trace line at both stop and destroy.
        if (isRestored) {
            BuglyLog.i("后台回收过", "app被后台回收后重新打开后,onStop")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // mLocationClient is lateinit and set only in startLocation, so it is released only if
        // location was started.
        if (::mLocationClient.isInitialized) {
            mLocationClient.stopLocation()
            mLocationClient.unRegisterLocationListener(mLocationListener)
        }

        if (isRestored) {
            BuglyLog.i("后台回收过", "app被后台回收后重新打开后,onDestroy")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger2.log(hidden, "onHiddenChanged", 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class reports no page start/end for this screen.
        pageStatEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 comes from openLocationPicker; a result without the location bundle is
        // ignored and the refresh spinner stays untouched.
        if (requestCode == 100) {//位置选择
            if (data != null) {
                val bundle = data.getBundleExtra("location") ?: return
                binding.swipeRefresh.isRefreshing = true

                // A missing pick, or one at longitude or latitude 0.0, is rejected with a toast
                // and the spinner is stopped.
                val selectLocationInfo = bundle["selectedLocationInfo"] as LocationPrev?
                viewModel.isCurrLoc.set(bundle.getBoolean("isCurrLoc", false))

                if (selectLocationInfo != null && selectLocationInfo.longitude != 0.0 && selectLocationInfo.latitude != 0.0) {
                    val city = selectLocationInfo.city
                    // Inside Qinghai the area code is resolved from the district, elsewhere from
                    // the city; a null city gives an empty code.
                    val cityAdCode = if (city != null) {
                        if (city.contains("青海")) MainFragmentVM.resolveAreaName(selectLocationInfo.district)
                        else MainFragmentVM.resolveAreaName(city)
                    } else {
                        ""
                    }
                    val locationInformation = LocationInfo()
                    // A null province falls back to 青海, and a null city or adCode falls back to an
                    // empty string; an empty adCode later skips the warning and station requests.
                    locationInformation.province = selectLocationInfo.province ?: "青海"
                    locationInformation.city = selectLocationInfo.city ?: ""
                    locationInformation.address = selectLocationInfo.address
                    locationInformation.longitude = selectLocationInfo.longitude
                    locationInformation.latitude = selectLocationInfo.latitude
                    locationInformation.district = selectLocationInfo.district
                    locationInformation.street = selectLocationInfo.poiName
                    locationInformation.cityAdCode = cityAdCode
                    locationInformation.adCode = selectLocationInfo.adCode ?: ""

                    viewModel.currentLocation = locationInformation
                    // Published through AppManager before the text is built and data is loaded.
                    AppManager.getInstance().publish(locationInformation)
                    // Repeated parts are dropped: city 西宁市, district 城中区 and a street give all
                    // three joined, while a city equal to the district gives city plus street
                    // only.
                    val locationText =
                        if (locationInformation.city == locationInformation.district && locationInformation.district == locationInformation.street) {
                            locationInformation.city
                        } else if (locationInformation.city == locationInformation.district) {
                            StringConcat.concat(locationInformation.city, locationInformation.street)
                        } else if (locationInformation.district == locationInformation.street) {
                            StringConcat.concat(locationInformation.city, locationInformation.street)
                        } else {
                            StringConcat.concat(locationInformation.city, locationInformation.district, locationInformation.street)
                        }
                    viewModel.placeText.set(locationText)
                    MyApp.lastLocation = locationInformation
                    viewModel.currentLocation = locationInformation
                    // Loads every section for the chosen point, then saves the picked item as JSON
                    // under location_info_chose.
                    loadDataForLocation(locationInformation)

                    PrefsUtils.putString(context, "location_info_chose", JsonParser().toJson(selectLocationInfo))
                } else {
                    ToastUtils.show(0, "位置信息有误")
                    binding.swipeRefresh.isRefreshing = false
                }

            }

        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {//实况功能模块选择
            // Rebuilds the live list in the saved code order, taking for each code the first
            // matching type-1 item from all modules; codes with no match are dropped.
            val functionItems = arrayListOf<FunctionItem>()
            val liveCodes = PrefsUtils.getStringList(context, "savedLiveFunctionItems")
            Logger2.log(MyApp.userInfo.getChoseModuleList().toString(), "已选模块", 3)
            for (code in liveCodes) {
                for (item in FunctionMenus.buildFunctionItems(MyApp.userInfo.getAllModuleList(), 1)) {
                    if (code == item.code) {
                        functionItems.add(item)
                        break
                    }
                }
            }
            // An empty result hides the section and returns before the adapter is replaced.
            if (functionItems.isEmpty()) {
                binding.layoutCurrent.visibility = View.GONE
                return
            }
            binding.layoutCurrent.visibility = View.VISIBLE
            val pagerAdapter = FunctionPageAdapter(functionItems, MainRefreshListener(this, 1))
            binding.pagerHours.adapter = pagerAdapter
            // The page callback and indicator style set in showLiveFunctionItem stay in place; the
            // indicator is only told that the data changed.
            binding.indicatorBanner.notifyDataChanged()

        } else if (requestCode == 112 && resultCode == Activity.RESULT_OK) {//预报功能模块选择
            // Same as request 111, with type 2, savedFcstFunctionItems and pagerDays.
            val functionItems = arrayListOf<FunctionItem>()
            val fcstCodes = PrefsUtils.getStringList(context, "savedFcstFunctionItems")
            Logger2.log(MyApp.userInfo.getChoseModuleList().toString(), "已选模块", 3)
            for (code in fcstCodes) {
                for (item in FunctionMenus.buildFunctionItems(MyApp.userInfo.getAllModuleList(), 2)) {
                    if (code == item.code) {
                        functionItems.add(item)
                        break
                    }
                }
            }
            if (functionItems.isEmpty()) {
                binding.layoutWarning.visibility = View.GONE
                return
            }
            binding.layoutWarning.visibility = View.VISIBLE
            val pagerAdapter = FunctionPageAdapter(functionItems, MainRefreshListener(this, 2))
            binding.pagerDays.adapter = pagerAdapter
            binding.indicatorPager.notifyDataChanged()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvFunctionStation -> {//站点实况详情
                // With no station yet, only a loading toast is shown.
                if (viewModel.station != null) {
                    // Copies name, code and coordinates into a LiveRankComparable, whose values
                    // fill the bundle for the station detail page opened in ContainerActivity.
                    val stationInfo = viewModel.station!!.let { info ->
                        LiveRankComparable().apply {
                            setSTATIONNAME(info.getSTATIONNAME())
                            setSTATIONCODE(info.getSTATIONCODE())
                            setSTATIONLON(info.getSTATIONLON())
                            setSTATIONLAT(info.getSTATIONLAT())
                        }
                    }
                    val dateForStation = viewModel.searchText
                    val b = Bundle().apply {
                        putString("stationName", stationInfo.getSTATIONNAME())
                        putString("stationCode", stationInfo.getSTATIONCODE())
                        putString("time", dateForStation)
                        putDouble("longitude", stationInfo.getSTATIONLON())
                        putDouble("latitude", stationInfo.getSTATIONLAT())
                        putString("weatherElementStr", "RAIN")
                    }
                    val intent = Intent(context, ContainerActivity::class.java).apply {
                        putExtra("fragment_path", "/live/station")
                        putExtra("bundle", b)
                    }
                    startActivity(intent)
                } else {
                    ToastUtils.show(0, "正在加载中...")
                }
            }
            R.id.tvSciencePressureFallenOrder -> {//重大活动气象服务产品
                val fragment: Fragment = ActivityMaterialFragment()
                val bundle = Bundle()
                bundle.putString("title", "重大活动气象服务产品")
                bundle.putString("code", "zdhdqx")
                fragment.arguments = bundle
                // The new screen is added and this fragment is only hidden, not replaced, so
                // popping the back stack shows it again with its views intact.
                parentFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack("activity")
                    .add(containerId, fragment, "activity")
                    .hide(this).commit()
            }
            R.id.btnCollection -> {
                ToastUtils.show(0, "待开发...")
            }
            R.id.iconMessage -> {
                AppStatistics.onEvent(activity, "push_setting")
            }
            R.id.layoutSurvey -> {
                val bundle = Bundle()
                bundle.putString("url", "https://www.wjx.cn/vm/PwXzcr7.aspx")
                bundle.putString("title", "问卷调查")
                startContainerActivity(CommonWebFragment::class.qualifiedName, bundle)
                // The survey flag is written only on the first tap.
                if (!PrefsUtils.contains(context, "main_survey")) {
                    PrefsUtils.putBoolean(context, "main_survey", true)
                }
            }
            R.id.iconMenu -> {//首页左上方 - 设置
                val fragment: Fragment = AccountFragment()
                parentFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(null)
                    .add(containerId, fragment, null)
                    .hide(this).commit()
            }

            R.id.layoutAlert -> {//预警信号
                Logger2.log(viewModel.alarmLive.value, null, 5)
                // forecastLive holds the list of Warn that ResultObserver posts for the location.
                @Suppress("UNCHECKED_CAST")
                showWarnDialog(viewModel.forecastLive.value as List<Warn>?)
            }

            R.id.tvFunctionFcst -> {//预报功能模块设置
                // Opens the selection screen for forecast items; setTargetFragment with 112 routes
                // its result to onActivityResult.
                val mSelectFragment = FunctionSelectFragment::class.java.newInstance() as Fragment
                val code = Bundle()
                code.putString("type_param", "type_fcst")
                mSelectFragment.arguments = code
                mSelectFragment.setTargetFragment(this, 112)
                parentFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack("liveSetting")
                    .add(containerId, mSelectFragment, "fcstSetting")
                    .hide(this).commit()
                // Logs the tap as main_module_setting with moduleType fcst.
                val map = HashMap<String, String>()
                map["moduleType"] = "fcst"
                MobclickAgent.onEvent(context, "main_module_setting", map)
            }

            R.id.iconSettingsRainLive -> {//实况功能模块设置
                // Same as the forecast setting, with type_live and request 111; the back stack and
                // tag names match those of the forecast screen.
                val mSelectFragment = FunctionSelectFragment::class.java.newInstance() as Fragment
                val code = Bundle()
                code.putString("type_param", "type_live")
                mSelectFragment.arguments = code
                mSelectFragment.setTargetFragment(this, 111)
                parentFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack("liveSetting")
                    .add(containerId, mSelectFragment, "fcstSetting")
                    .hide(this).commit()
                val map = HashMap<String, String>()
                map["moduleType"] = "live"
                MobclickAgent.onEvent(context, "main_module_setting", map)
            }

            R.id.titleGroup -> openLocationPicker()        // 首页顶部位置选择

            R.id.iconLocation -> {//按当前位置刷新逐时预报
                // Needs a current location; with one, the hourly forecast reloads for it and the
                // title colors switch to the location side.
                val lastLocation = viewModel.currentLocation
                if (lastLocation == null) {
                    ToastUtils.show(0, "请在数据加载成功后操作")
                } else {
                    startRefreshAnimation()
                    setStationSelected(true)
                    viewModel.loadHourForecast(lastLocation)
                }
            }

            R.id.iconRefresh -> {//刷新站点过去24小时实况
                if (viewModel.station == null) {
                    ToastUtils.show(0, "请在数据加载成功后操作")
                } else {
                    startRefreshAnimation()
                    setStationSelected(false)
                    val vm = viewModel
                    val stationCode = vm.station!!.getSTATIONCODE()
                    // The window is the last 24 hours, now minus 86,400,000 ms up to now, and
                    // results go to MainObserver kind 3.
                    val startTime = TimeFormatter.formatMillis(System.currentTimeMillis() - 86400000)
                    val endTime = TimeFormatter.currentTime()
                    (vm.model as MainRepository)
                        .getPastHourList(
                            "onehour", stationCode,
                            "airtemp_current,wind_current,weathercode,rain_sum", startTime, endTime, false, 1
                        )
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(MainObserver(vm, 3))
                }
            }
        }
    }

    /**
     * Opens LocationsFragment over this one; request code 100 sends the chosen place back to
     * onActivityResult.
     */
    fun openLocationPicker() {
        val fragment: Fragment = LocationsFragment()
        fragment.setTargetFragment(this, 100)
        parentFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack("location")
            .add(containerId, fragment, "location")
            .hide(this).commit()
        AppStatistics.onEvent(context, "main_click_station_title")
    }

    private fun saveFunctionItems(type: Int, items: ArrayList<FunctionItem>) {
        // Stores only the codes, in display order; type 1 writes the live key and any other type
        // writes the forecast key.
        val codes = ArrayList<String>()
        for (item in items) {
            codes.add(item.code)
        }
        val key = if (type == 1) "savedLiveFunctionItems" else "savedFcstFunctionItems"
        PrefsUtils.putStringList(context, key, codes)
    }

    fun showWarnDialog(fragments: List<Warn>?) {
        // The text lists only unread warnings, but every warning ID, comma-joined, goes to
        // WarnReadClickListener. A warning counts as read when its ID appears anywhere in the
        // stored warn_read string, e.g. IDs A and B with warn_read holding A list only B's content
        // while allIDStr becomes "A,B,".
        var isEmpty = true
        val allIDStr = StringBuilder()
        val sb = StringBuilder()
        if (fragments != null && fragments.isNotEmpty()) {
            //加载预警信号数据
            val readString = PrefsUtils.getString(context, "warn_read")
            for (warn in fragments) {
                allIDStr.append(warn.getID())
                allIDStr.append(",")
                if (!readString!!.contains(warn.getID())) {//未读信号追加至最新通知
                    sb.append("    ").append(warn.getISSUECONTENT()).append("\n")
                    isEmpty = false
                }
            }
        }
        // A null, empty or fully read list shows a single no-new-warnings line.
        if (isEmpty) {
            sb.append("    没有新的预警通知")
        }
        //构造对象
        val msgDialog = AlertDialog.Builder(activity)
        //自定义样式
        val msgDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_main_notice, null)
        msgDialog.setView(msgDialogView)
        val dialog = msgDialog.create()
        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        //预警通知
        val sv = msgDialogView.findViewById<ScrollView>(R.id.sv)!!
        val title = msgDialogView.findViewById<TextView>(R.id.title)!!
        val message = msgDialogView.findViewById<TextView>(R.id.message)!!
        val confirm = msgDialogView.findViewById<Button>(R.id.confirm)!!
        if (isEmpty) {//没有预警通知
            // With no unread warnings the scroll area is cut to 100dp.
            sv.layoutParams.height = AppUtils.dp2px(100f)
            binding.dividerEnd.visibility = View.GONE
        } else {
            binding.dividerEnd.visibility = View.VISIBLE
        }
        title.text = "预警信号"
        message.text = sb
        confirm.setOnClickListener(
            WarnReadClickListener(
                dialog,
                allIDStr,
                this
            )
        )
        dialog.show()
    }

    fun updateBackground(weatherIcon: Int) {
        // Picks a PAG background from the weather icon and the hour. Daytime runs from
        // dayStartHour to nightInTime inclusive: April to September 6 to 21, October 7 to 20,
        // November and December 7 to 19, March 8 to 20, January and February 8 to 19. Only the
        // hour is compared, so 21:30 in July still counts as day.
        val monInTime = Integer.parseInt(TimeFormatter.getCurrMonth())

        // 根据月份确定白天的起止小时
        val dayStartHour = if (4 <= monInTime && monInTime < 10) 6 else if (monInTime >= 10) 7 else 8
        val nightInTime = if (4 <= monInTime && monInTime < 10) 21 else if (monInTime == 10 || monInTime == 3) 20 else 19

        val noonDate: Date = Date()
        val noonformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val noonString = noonformat.format(noonDate)

        // Characters 11 to 13 of the yyyy-MM-dd HH:mm:ss string are the HH field.
        val noonStringSubstring = noonString.substring(11, 13)
        val currentHour = noonStringSubstring.toInt()
        var isDaytime = false

        if (dayStartHour <= currentHour && currentHour <= nightInTime) {
            isDaytime = true
        }
        val file: String
        // Only icons 0 and 1 have day and night files; unlisted codes fall back to the cloudy
        // file.
        if (weatherIcon == 0) {
            //晴天
            binding.pagAnimation.setBackgroundColor(Color.parseColor("#e5eff7"))
            file = if (isDaytime) "bg_sun_day.pag" else "bg_sun_night.pag"
        } else if (weatherIcon == 1) {
            //多云
            binding.pagAnimation.setBackgroundColor(Color.parseColor("#fdfdfd"))
            file = if (isDaytime) "bg_partly_cloudy_day.pag" else "bg_partly_cloudy_night.pag"
        } else if (weatherIcon == 2) {
            //阴天
            binding.pagAnimation.setBackgroundColor(Color.parseColor("#e2ecf2"))
            file = "bg_cloudy.pag"
        } else if (weatherIcon == 4 || weatherIcon == 5) {
            //雷阵雨
            binding.pagAnimation.setBackgroundColor(Color.parseColor("#e2ecf2"))
            file = "bg_thunder_rain.pag"
        } else if (weatherIcon == 53) {
            //雾霾
            binding.pagAnimation.setBackgroundColor(Color.parseColor("#e2ecf2"))
            file = "bg_haze.pag"
        } else if (weatherIcon == 3 || weatherIcon == 32 || (weatherIcon in 6..12) || (weatherIcon in 21..25)) {
            //雨
            binding.pagAnimation.setBackgroundColor(Color.parseColor("#e2ecf2"))
            file = "bg_rain.pag"
        } else if (weatherIcon == 33 || (weatherIcon in 13..17) || (weatherIcon in 26..28)) {
            //雪
            binding.pagAnimation.setBackgroundColor(Color.parseColor("#e2ecf2"))
            file = "bg_snow.pag"
        } else {
            //默认阴天
            binding.pagAnimation.setBackgroundColor(Color.parseColor("#e2ecf2"))
            file = "bg_cloudy.pag"
        }
        val path = "assets://$file"

        val pagViewWidth = ScreenUtils.getDisplayMetrics(context).widthPixels
        // Height keeps a 1080:1920 ratio, e.g. a 720px wide screen gives 1280px.
        val pagViewHeight = pagViewWidth * 1920 / 1080

        val params = ViewGroup.LayoutParams(
            pagViewWidth,
            pagViewHeight
        )

        binding.pagAnimation.layoutParams = params
        binding.pagAnimation.setPath(path)
        binding.pagAnimation.setRepeatCount(-1) //设置重放次数
        binding.pagAnimation.play() //开始播放

    }

    // ========== 标题切换 ==========
    private var isTitleHighlighted = true // true=textTitle为主题色, textTemperature为白色; false=相反

    /**
     * Moves the highlight between textTitle and textTemperature; a call with the current state
     * returns at once, so with the initial true a first setStationSelected(true) changes nothing.
     */
    private fun setStationSelected(selected: Boolean) {
        if (selected == isTitleHighlighted) return
        val colorOther = resources.getColor(R.color.theme_color)
        val colorSelected = resources.getColor(R.color.white)
        if (selected) {
            binding.textTitle.setTextColor(colorOther)
            binding.textTemperature.setTextColor(colorSelected)
        } else {
            binding.textTitle.setTextColor(colorSelected)
            binding.textTemperature.setTextColor(colorOther)
        }
        isTitleHighlighted = selected
    }

    private fun startRefreshAnimation() {
        // Any running rotation is cancelled first so only one animator drives the icon; the new
        // one repeats without end and this method never stops it.
        locationAnimator?.cancel()
        binding.imageRefresh.setImageResource(R.drawable.ic_refresh)
        val animator = ObjectAnimator.ofFloat(binding.imageRefresh, "rotation", 0f, 360f)
        locationAnimator = animator
        animator.setInterpolator(LinearInterpolator())
        animator.setDuration(700L)
        animator.setRepeatCount(ValueAnimator.INFINITE)
        animator.setRepeatMode(ValueAnimator.RESTART)
        animator.start()
    }

    fun hasLocationPermission(): Boolean {
        // 0 is PackageManager.PERMISSION_GRANTED; only fine location is checked.
        return context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0
    }

    fun requestLocationPermission() {
        // Before CREATED, no permission flow is set up and location starts directly.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            startLocation()
            return
        }
        if (permissionRequest == null) {
            val request = PermissionRequest()
            val childFragmentManager = childFragmentManager
            request.fragmentLazy = PermissionFragmentLazy(request, childFragmentManager)
            permissionRequest = request
        }
        // 距上次申请权限不足两天时不再申请
        val lastRequestTime = context.getSharedPreferences("weatherInfo", 0)
            .getLong("app_permission_request_datetime", 0L)
        // Asks only when fine location is missing and more than two days (172,800,000 ms) have
        // passed since the stored request time; otherwise location starts at once, with or without
        // permission. A missing stored time reads as 0, so the time check then passes.
        if (!hasLocationPermission() && System.currentTimeMillis() - lastRequestTime > 172800000L) {
            if (!vendorCheckDone) {
                vendorCheckDone = true
                val vendor = "huawang".lowercase(Locale.ROOT)
                if (vendor == "huawei") {
                    startLocation()
                    Handler(Looper.getMainLooper()).postDelayed({ requestLocationPermission() }, 1000L)
                    return
                }
            }
            // The observer and observable are cached, so later calls resubscribe the same chain.
            if (permissionObserver == null) {
                permissionObserver = LocationPermissionConsumer(this, permissionRequest!!)
            }
            if (permissionObservable == null) {
                val permissions = arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
                permissionObservable = Observable.just(PermissionRequest.TRIGGER)
                    .compose(PermissionTransformer(permissionRequest!!, permissions))
            }
            permissionObservable!!.subscribe(permissionObserver!!)
        } else {
            startLocation()
        }
    }

    /**
     * Cleared at the end of every startLocation call.
     */
    @JvmField var isFirstLoad = true

    fun startLocation() {
        // The client is built once; later calls skip straight to the refresh below.
        if (!::mLocationClient.isInitialized) {
            val mLocationOption = AMapLocationClientOption()
            //高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            // 无权限时只定位一次
            mLocationOption.setOnceLocation(!hasLocationPermission())
            mLocationListener = MainLocationListener(this)

            val client = AMapLocationClient(context)
            //设置定位参数
            client.setLocationOption(mLocationOption)
            //设置定位监听
            client.setLocationListener(mLocationListener)
            mLocationClient = client
        }
        // Every call ends with a refresh through the kind-0 listener and switches on the loading
        // state.
        refreshListener!!.onRefresh()
        viewModel.showLoading.set(true)
        isFirstLoad = false
    }

    /**
     * Fires the requests for one location, and each result reaches the view model through its
     * observer kind. Solar info is fetched on every call, warnings and station info need a
     * non-empty adCode, and the hourly and weekly forecasts follow the FunctionMenus flags.
     */
    fun loadDataForLocation(locInfo: LocationInfo) {
        val vm = viewModel
        val urlTestStr = "http://203.0.113.20:50001/11410004/Services?version=3&funname=project/managesystem/otherworkinstruction/QH_JeiQiQuery&funversion=1"
        (vm.model as MainRepository).solarInfo(urlTestStr)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(MainObserver(vm, 6))
        BuglyLog.i("定位相关信息", locInfo.toString())
        if (locInfo.adCode.isEmpty()) {
            BuglyLog.e("地址信息错误", "locInfo.adCode isEmpty()")
        } else {
            vm.showLoading.set(true)
            val adCode = locInfo.adCode
            (vm.model as MainRepository).getCurrWarnList(adCode, true, "down", TimeFormatter.currentTime(), -1, 0)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(LocalWarnObserver(vm, adCode))
            // The station lookup uses the Qinghai county set for points inside the province and
            // the national set otherwise.
            val type =
                if (locInfo.isInsideProv) "qinghai_county" else "china_county"
            (vm.model as MainRepository).stationInfo(locInfo.longitude, locInfo.latitude, type, 1, "common")
                .observeOn(AndroidSchedulers.mainThread()).subscribe(MainObserver(vm, 5))
        }
        if (FunctionMenus.hasHourlyMenu) {
            viewModel.loadHourForecast(locInfo)
        }
        if (FunctionMenus.hasForecastMenu) {
            val forecastVm = viewModel
            val startTime = TimeFormatter.currentTime()
            // The window reaches ten days ahead (864,000,000 ms) and is asked in 24-hour steps for
            // product JXH.
            val endTime = TimeFormatter.formatMillis(System.currentTimeMillis() + 864000000)
            (forecastVm.model as MainRepository)
                .getWeekAnyPoint(
                    "JXH", startTime, endTime, 24, locInfo.longitude.toString(),
                    locInfo.latitude.toString()
                )
                .observeOn(AndroidSchedulers.mainThread()).subscribe(MainObserver(forecastVm, 1))
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0

        @JvmStatic
        fun showLoadResult(fragment: MainFragment, list: ArrayList<*>?) {
            if (list == null) {
                fragment.binding.textDate.text = "加载失败"
            } else {
                fragment.binding.tenDayRainChart.setWeatherList(list)
                val date = Date()
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val value = format.format(date).substring(11, 16)
                fragment.binding.textDate.text = StringConcat.concat(value, "更新")
            }
        }
    }
    val maxItems = 5
    /**
     * Bundle key shared by onSaveInstanceState and initData.
     */
    private val userModuleKey = "userModuleList"

}
