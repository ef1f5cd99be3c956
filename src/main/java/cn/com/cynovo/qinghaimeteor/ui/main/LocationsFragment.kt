/*
 * Shows a search box and a header with the current address, and lets the user pick a location that
 * is handed back to the caller. initData wires the search view, inflates the header, subscribes to
 * the repository's saved locations and fills the header from the last stored location.
 * initListener observes the view model's location data. onLocationChanged refreshes the header
 * from a new fix, or from MyApp.location when the fix fails. finishWithLocation logs an analytics
 * event and returns the chosen LocationPrev either to the target fragment or through the activity
 * result.
 */
package cn.com.cynovo.qinghaimeteor.ui.main

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.libs.recyclerview.wrapper.HeaderAndFooterWrapper
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.adapter.main.LocationsAdapter
import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev
import cn.com.cynovo.qinghaimeteor.databinding.MainFragmentLocationsBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.main.LocationFragmentVM
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.PoiItemV2
import com.getkeepsafe.taptargetview.TapTargetView
import com.umeng.analytics.MobclickAgent
import com.getkeepsafe.taptargetview.TapTarget
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.listener2.LocationsClickListener
import app.listener2.TapTargetListener
import app.liveweather.listeners.FunctionObserver
import okio.PrefsUtils
import mainscreen.SavedAddressErrorHandler
import screen.ScreenUtils

open class LocationsFragment : BaseFragment<MainFragmentLocationsBinding, LocationFragmentVM>() ,
    AMapLocationListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var locationsAdapter: LocationsAdapter
    @JvmField var locationList: ArrayList<PoiItemV2>? = null
    lateinit var headerView: View
    lateinit var llHeader: View
    lateinit var tvLocationDetail: TextView
    var headerFooterWrapper: HeaderAndFooterWrapper<LocationPrev>? = null
    @JvmField var recentList: ArrayList<String>? = null

    //气泡提示视图
    var guideView: TapTargetView? = null

    /**
     * These overrides are final, so subclasses of this open class cannot change the layout, view
     * model or lifecycle handling.
     */
    final override fun getLayoutId(inflater: LayoutInflater): Int  {
        return R.layout.main_fragment_locations
    }

    final override fun getVariableId(): Int  {
        return 0
    }

    final override fun initData(bundle: Bundle?) {
        // The locate-info text and the search frame share LocationsClickListener with indices 2
        // and 1; the header gets index 0 in showLocation.
        binding.tvLocateInfo.setOnClickListener( LocationsClickListener(this, 2))
        binding.searchView.setVoiceSearch(false)
        binding.searchView.setEllipsize(true)
        binding.searchView.setSubmitOnClick(true)
        binding.searchView.setCursorDrawable(R.drawable.search_cursor)
        //监听输入事件
        binding.searchView.setOnQueryTextListener(LocationsSearchListener(this))
        //地址结果列表的大标题栏部分
        headerView = activity.layoutInflater.inflate(R.layout.item_location_header, null)
        // The header views are looked up once here, and showLocation writes into them, so it can
        // only run after this point.
        tvLocationDetail = headerView.findViewById(R.id.tv_location_detail)
        llHeader = headerView.findViewById(R.id.layout_location_header)
        binding.flSearch.setOnClickListener(LocationsClickListener(this, 1))
        //订阅仓库中的地址数据
        val disposable = viewModel.model.loadLocationPrevs()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SavedLocationsConsumer(viewModel), SavedAddressErrorHandler.INSTANCE)
        // The disposable is handed to the view model through addDisposable. SavedLocationsConsumer
        // receives the view model, and load errors go to SavedAddressErrorHandler.
        viewModel.addDisposable(disposable)

        //显示气泡
        val isGuideLocSearch = PrefsUtils.contains(context, "guide_location_search")
        if (isGuideLocSearch == false) {
            PrefsUtils.putBoolean(context, "guide_location_search", true)

            val csbHeight = ScreenUtils.getStatusBarHeight()
            // The highlighted box runs from 60 dp to 120 dp across, starts at the status bar
            // height and is 50 dp tall.
            val boundsRect = Rect(ScreenUtils.dip2px(60f), csbHeight, ScreenUtils.dip2px(120f), csbHeight+ScreenUtils.dip2px(50f))

            val target = TapTarget.forBounds(boundsRect, "点击⬆搜索地址")
                    .outerCircleColor(2131099703)
                    .outerCircleAlpha(0.9f)
                    .transparentTarget(true)
                    .dimColorInt(-16777216)
                    .drawShadow(true)

            // The view is kept so onDestroy can dismiss it if the page closes while the guide is
            // showing. The key is written first, so the guide shows only once.
            guideView = TapTargetView.showFor(activity,
                target,
                TapTargetListener(this@LocationsFragment, 1)
            )
        }

        // Without a stored location the header stays unfilled until onLocationChanged reports a
        // successful fix.
        MyApp.location?.let {
            viewModel.locationPrev = LocationFragmentVM.toLocationPrev(it)

            showLocation(viewModel.locationPrev!!)
        }
    }

    final override fun createViewModel(): LocationFragmentVM {
        //初始化自定义 ViewModelFactory
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(LocationFragmentVM::class.java)
    }

    final override fun initListener() {

        viewModel.locationData.observe(this,
            FunctionObserver(LocationsListCallback(this), 26
            )
        )

    }

    //返回键事件处理
    final override fun interceptBackPressed(): Boolean {
        // An open search is closed first and that back press is consumed; back passes through only
        // when the search is already closed.
        if (binding.searchView.isSearchOpen) {
            binding.searchView.closeSearch()
            return true
        } else {
            return false
        }
    }

    final override fun onDestroy() {
        super.onDestroy()

        //页面退出时需要关闭气泡提示
        guideView?.dismiss(false)

        //页面退出时需要关闭弹窗
        if (::locationsAdapter.isInitialized && null != locationsAdapter.popupWindow && locationsAdapter.popupWindow!!.isShowing) {
            // The isInitialized check is needed because locationsAdapter is lateinit and may never
            // have been assigned; the popup is dismissed only when it exists and is showing.
            locationsAdapter.popupWindow!!.dismiss()
        }
    }

    final override fun onLocationChanged(aMapLoc: AMapLocation) {
        // errorCode 0 is treated as success: the fix is copied into a LocationPrev, with the
        // street used as poiName.
        if (aMapLoc.errorCode == 0) {
           viewModel.locationPrev = LocationPrev().apply {
                latitude = aMapLoc.latitude
                longitude = aMapLoc.longitude
                province = aMapLoc.province
                city = aMapLoc.city
                address = aMapLoc.address
                district = aMapLoc.district
                poiName = aMapLoc.street
                adCode = aMapLoc.adCode
            }

            showLocation(viewModel.locationPrev!!)

        } else {
            //定位失败时需要看是否有上一次的定位信息
            MyApp.location?.let {
                // On failure the last stored MyApp.location is shown instead; if there is none,
                // the header keeps its previous text.
                viewModel.locationPrev = LocationFragmentVM.toLocationPrev(it)

                showLocation(viewModel.locationPrev!!)

            }
        }
    }

    final override fun onPause() {
        super.onPause()
    }

     fun finishWithLocation(selectedLocationInfo: LocationPrev, isCurrLoc: Boolean) {
        // The analytics event is sent only when a stored location with a province exists.
        // isCurrLocationInside records as true or false whether that province name contains 青海.
        MyApp.location?.let {
            it.province?.let { currProvince ->

                val choseLoc = selectedLocationInfo.toString()
                val isCurrLocationInside = currProvince.contains("青海")
                val eventParams = HashMap<String, String>()
                eventParams["choseLoc"] = choseLoc
                eventParams["isCurrLocationInside"] = isCurrLocationInside.toString()
                MobclickAgent.onEvent(context, "locations_chose", eventParams)
            }
        }



        // The chosen location and the isCurrLoc flag travel together in one Bundle, stored under
        // the intent extra named location.
        val resultBundle = Bundle()
        resultBundle.putParcelable("selectedLocationInfo", selectedLocationInfo)
        resultBundle.putBoolean("isCurrLoc", isCurrLoc)

        val intent = Intent()
        intent.putExtra("location", resultBundle)

        // 有目标页面时回传结果，否则结束所在的Activity
        if (targetFragment != null) {
            // With a target fragment, the result goes straight to it with request and result code
            // 100, then back navigation closes this page. Otherwise the activity result is set to
            // 100 and the activity finishes.
            targetFragment!!.onActivityResult(100, 100, intent)
            activity.onBackPressed()
        } else {
            activity.setResult(100, intent)
            activity.finish()
        }

    }

    fun showLocation(selectedLocationInfo: LocationPrev) {

        // Each call rewrites the header address and attaches a fresh click listener with index 0.
        tvLocationDetail.text = selectedLocationInfo.address

        llHeader.setOnClickListener(LocationsClickListener(this, 0))

    }

}
