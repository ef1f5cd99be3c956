/*
 * A map screen that plans driving routes and fetches weather along them using AMap. A start and an
 * end place are chosen through the search view, and each place's LatLonPoint is stored in the tag
 * of its text view. searchRoute either starts an async drive-route query, whose results go to
 * RouteSearchResultListener, or shows a single start or end marker. drawRoutes rebuilds one
 * RouteOverlay per returned path, picks weather tag points on the selected path and requests
 * hourly weather for them through MainRepository. Changes in view-model LiveData reach the map
 * through TrafficMapCallback. The MapView and location client lifecycles are forwarded from the
 * fragment callbacks.
 */
package cn.com.cynovo.qinghaimeteor.ui.traffic

import screen.ScreenUtils
import overlay.RouteOverlay
import app.coroutine2.TimeFormatter
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import cn.com.cynovo.common_base.MapVM
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.data.MainRepository
import cn.com.cynovo.qinghaimeteor.databinding.TrafficFragmentBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.traffic.TrafficFragmentVM
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.route.DriveRouteResultV2
import com.amap.api.services.route.RouteSearchV2
import cn.com.cynovo.qinghaimeteor.viewmodel.traffic.HourWeatherObserver
import app.radar.FunctionObserver
import app.traffic.RoutePolylineClickListener
import app.traffic.RouteSearchResultListener
import app.traffic.SearchSuggestionListener
import app.traffic.TrafficClickListener
import app.traffic.TrafficMapCallback
import app.traffic.TrafficMarkerClickListener
import app.torvanor.LocationListener
import util.ImageSaver
import util.Logger2

class TrafficFragment : BaseFragment<TrafficFragmentBinding, TrafficFragmentVM>(),
    AMapLocationListener {

    companion object {
        const val DEFAULT_STATE = 0
    }

    @JvmField
    val delayMillis = 3000

    /**
     * Holds the overlays currently drawn, one per path of the last result passed to drawRoutes.
     * drawRoutes removes them from the map and refills the list on every call.
     */
    @JvmField
    val routeSections: ArrayList<RouteOverlay> = arrayListOf()
    @JvmField
    var routeResult: DriveRouteResultV2? = null

    var trafficOverlay: GroundOverlay? = null
    /**
     * Set to the overlay at drawRoutes' selectedIndex. clearMarkers and the final refresh in
     * drawRoutes act on it.
     */
    var selectedRoute: RouteOverlay? = null
    var routeList: List<RouteOverlay>? = null
    var overlayList: ArrayList<GroundOverlay>? = null
    lateinit var aMap: AMap
    lateinit var poiItems: List<PoiItemV2>
    lateinit var addresses: ArrayList<String>

    /**
     * Decides which field updateSearchInput fills. textView15 means the start field, and any other
     * value, including null, means the end field.
     */
    var currentInputView: TextView? = null
    /**
     * The single start or end marker. showMarker removes it before adding a new one, so at most
     * one is shown at a time.
     */
    @JvmField
    var locationMarker: Marker? = null

    var animator: ValueAnimator? = null
    @JvmField
    var hideRunnable: Runnable? = null

    /**
     * Set to true by stopAnimations and never reset in this class.
     */
    @JvmField
    var stopped = false
    var overlayOptions: GroundOverlayOptions? = null
    var primaryOverlay: GroundOverlay? = null
    var secondaryOverlay: GroundOverlay? = null

    @JvmField
    var handler: Handler? = null
    @JvmField
    var locationClient: AMapLocationClient? = null

    @JvmField
    var markerOptions: MarkerOptions? = null
    var secondaryOverlayOptions: GroundOverlayOptions? = null

    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.traffic_fragment
    }

    /**
     * The MapView receives onCreate with the saved state before its map is read and configured
     * below.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImageSaver.setupWindow(activity)
        ImageSaver.setupStatusBar(activity)

        // The status-bar height serves both as the cutout view's height and as the search view's
        // top padding, so the search box starts below the status bar.
        binding.vCutout.layoutParams.height = ScreenUtils.statusBarHeight()
        binding.searchView.setPadding(0, ScreenUtils.statusBarHeight(), 0, 0)
        binding?.let { it.mvMap.onCreate(savedInstanceState) }

        aMap = binding.mvMap.map
        // The traffic layer starts off. The legendField callback in initViewObservable switches it
        // afterwards.
        aMap.isTrafficEnabled = false
        aMap.uiSettings.run {
            isZoomControlsEnabled = false
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
        }
        aMap.setOnMarkerClickListener(TrafficMarkerClickListener())
        aMap.setOnPolylineClickListener(
            RoutePolylineClickListener(this)
        )

        //. 高德地图初始化定位 sdk
        locationClient = AMapLocationClient(context)

        //设置定位回调监听
        locationClient!!.setLocationListener(LocationListener(1, this))

        // The location client runs continuously, because isOnceLocation is false, in high-accuracy
        // mode until onDestroyView stops and destroys it.
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.isOnceLocation = false
        locationClient!!.setLocationOption(option)

        //启动定位
        locationClient!!.startLocation()

        // Picking a history entry goes through updateSearchInput. That fills one field and then
        // calls searchRoute with both stored points.
        binding.searchView.setOnHistoryChoseListener { place, location ->
            updateSearchInput(
                place, location
            )
        }
        binding.searchView.setVoiceSearch(false)
        binding.searchView.setEllipsize(true)
        binding.searchView.setSubmitOnClick(true)
        binding.searchView.setCursorDrawable(R.drawable.search_cursor)
        binding.searchView.setOnQueryTextListener(
            SearchSuggestionListener(this)
        )

        // The integer tells the shared click listener which view was tapped: 0 back, 1 start
        // input, 2 end input, 3 swap, 4 clear.
        binding.ivBack.setOnClickListener(TrafficClickListener(this, 0))
        // Each view gets its own TrafficClickListener instance, carrying the index listed above.
        binding.textView15.setOnClickListener(TrafficClickListener(this, 1))
        binding.textView17.setOnClickListener(TrafficClickListener(this, 2))
        binding.imageView19.setOnClickListener(TrafficClickListener(this, 3))
        binding.ivDelete.setOnClickListener(TrafficClickListener(this, 4))
    }

    override fun getVariableId(): Int {
        return 3
    }

    /**
     * The returned TrafficFragmentVM comes from a provider scoped to this fragment, using the
     * factory from ViewModelFactory.getInstance(application).
     */
    override fun createViewModel(): TrafficFragmentVM {
        val mapVM = ViewModelProvider(
            this
        ).get(
            MapVM::class.java
        )
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(TrafficFragmentVM::class.java)
    }

    /**
     * Five view-model sources each feed a TrafficMapCallback with a distinct index from 0 to 4, so
     * one callback type can tell them apart. Every FunctionObserver is built with 1.
     */
    override fun initViewObservable() {
        (viewModel as TrafficFragmentVM).legendField.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    sender: Observable,
                    propertyId: Int
                ) {
                    // Mirrors legendField into the map's traffic layer. The !! throws if the field
                    // holds null when it changes.
                    aMap.isTrafficEnabled = (viewModel as TrafficFragmentVM).legendField.get()!!
                }
            })

        (viewModel as TrafficFragmentVM).speckleLive.observe(
            this, FunctionObserver(
                TrafficMapCallback(
                    this,
                    0
                ),
                1
            )
        )
        (viewModel as TrafficFragmentVM).statusLive.observe(
            this, FunctionObserver(
                TrafficMapCallback(
                    this,
                    1
                ),
                1
            )
        )
        (viewModel as TrafficFragmentVM).primaryType.liveData.observe(
            this, FunctionObserver(
                TrafficMapCallback(
                    this,
                    2
                ),
                1
            )
        )
        (viewModel as TrafficFragmentVM).secondaryType.liveData.observe(
            this, FunctionObserver(
                TrafficMapCallback(
                    this,
                    3
                ),
                1
            )
        )

        (viewModel as TrafficFragmentVM).dataLive.observe(this,
            FunctionObserver(
                TrafficMapCallback(
                    this,
                    4
                ),
                1
            )
        )
    }

    /**
     * Back is consumed, returning true, only to close an open search view. Otherwise the host
     * handles it.
     */
    override fun interceptBackPressed(): Boolean {
        return if (binding.searchView.isSearchOpen) {
            binding.searchView.closeSearch()
            true // 表示已经拦截并处理了点击事件
        } else {
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the mvMap.onCreate call in initData. onResume and onPause below forward the rest
        // of the MapView lifecycle.
        binding?.let { it.mvMap.onDestroy() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Assumes initData created the client, and throws if it did not.
        locationClient!!.stopLocation()
        locationClient!!.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding?.let { it.mvMap.onPause() }
    }

    override fun onResume() {
        super.onResume()
        binding?.let { it.mvMap.onResume() }
    }

    override fun onLocationChanged(aLocation: AMapLocation?) {
    }

    /**
     * Sets the stopped flag, cancels the animator if it has started, and removes hideRunnable from
     * the handler. If hideRunnable is null, a RouteAnimationRestartRunnable is created and stored
     * first. Nothing is done with the handler when it is null.
     */
    fun stopAnimations() {
        stopped = true

        if (animator != null && animator!!.isStarted) {
            animator!!.cancel()
        }
        if (handler != null) {
            if (hideRunnable == null) {
                hideRunnable = RouteAnimationRestartRunnable(this)
            }
            handler!!.removeCallbacks(hideRunnable!!)
        }
    }

    /** Removes the weather markers drawn on the selected route. */
    fun clearMarkers() {
        // Does nothing when there is no selected route or its marker list is null. Otherwise each
        // marker is removed from the map and the list is emptied.
        selectedRoute?.markers?.let { markers -> markers.forEach { it.remove() }; markers.clear() }
    }

    /**
     * Replaces locationMarker with a start or end icon at the point and animates the camera there
     * at zoom 14. A null location throws at the !! below.
     */
    fun showMarker(isStart: Boolean, location: LatLonPoint?) {
        val bitmap =
            if (isStart) BitmapDescriptorFactory.fromResource(R.drawable.start) else BitmapDescriptorFactory.fromResource(
                R.drawable.end
            )
        val latLng = LatLng(location!!.latitude , location.longitude)
        if (locationMarker != null && !locationMarker!!.isRemoved) locationMarker!!.remove()
        locationMarker = aMap.addMarker(MarkerOptions().position(latLng).icon(bitmap))
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
    }

    /**
     * Both points present starts an async drive-route search and shows loading. Only start present
     * shows a start marker. Otherwise an end marker is shown for end. Non-null arguments must be
     * LatLonPoint, or the casts throw.
     */
    fun searchRoute(start: Any?, end: Any?) {
        if (start != null && end != null) {
            val startPoint = start as LatLonPoint
            val endPoint = end as LatLonPoint
            this.showLoading()
            val fromAndTo = RouteSearchV2.FromAndTo(startPoint, endPoint)
            val driveQuery = RouteSearchV2.DriveRouteQuery(
                fromAndTo,
                RouteSearchV2.DrivingStrategy.DEFAULT,
                null,
                null,
                ""
            )
            driveQuery.setShowFields(19)
            val routeSearch = RouteSearchV2(this.context)
            routeSearch.calculateDriveRouteAsyn(driveQuery)
            routeSearch.setRouteSearchListener(
                RouteSearchResultListener(this)
            )
        } else if (start != null) {
            this.showMarker(true, start as LatLonPoint)
        } else {
            this.showMarker(false, end as LatLonPoint?)
        }
    }

    /**
     * Rebuilds every route overlay from the result. The path at selectedIndex gets the camera fit
     * (when fitCamera is true), becomes selectedRoute and triggers a weather request for its tag
     * points. The other paths are refreshed as they are built, and selectedRoute is refreshed once
     * after the loop.
     */
    fun drawRoutes(result: DriveRouteResultV2, selectedIndex: Int, fitCamera: Boolean) {
        for (section in routeSections) {
            section.removeFromMap()
        }
        routeSections.clear()
        var index = 0
        for (path in result.paths) {
            val selected = index == selectedIndex
            val context = this.context
            val aMap = this.aMap
            val startPos = result.startPos
            val targetPos = result.targetPos
            val routeOverlay = RouteOverlay()
            routeOverlay.markers = ArrayList()
            routeOverlay.polylines = ArrayList()
            routeOverlay.context = context
            routeOverlay.labels = ArrayList()
            routeOverlay.lineWidth = 25f
            routeOverlay.weatherTagPoints = ArrayList()
            routeOverlay.aMap = aMap
            routeOverlay.path = path
            routeOverlay.startPoint = LatLng(
                startPos.latitude,
                startPos.longitude
            )
            routeOverlay.endPoint = LatLng(targetPos.latitude, targetPos.longitude)
            routeOverlay.selected = selected
            routeOverlay.tagMarker = null

            // 初始化图标
            routeOverlay.icons = arrayListOf()
            // Four icons are added in a fixed order: lei, leiyu, diaoshui, xue. Code that picks
            // icons by position in routeOverlay.icons depends on this order.
            var bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.lei)
            var bitmapDescriptor1 = BitmapDescriptorFactory.fromResource(R.drawable.leiyu)
            var bitmapDescriptor2 = BitmapDescriptorFactory.fromResource(R.drawable.diaoshui)
            var bitmapDescriptor3 = BitmapDescriptorFactory.fromResource(R.drawable.xue)
            routeOverlay.icons.add(bitmapDescriptor)
            routeOverlay.icons.add(bitmapDescriptor1)
            routeOverlay.icons.add(bitmapDescriptor2)
            routeOverlay.icons.add(bitmapDescriptor3)

            // 选取天气提示点
            val polyline = path.polyline
            val weatherTagPoints = routeOverlay.weatherTagPoints
            // The first and last points are always kept. Interior points are kept every size/4
            // steps, up to size - size/4/2. For example, with 10 points the step is 2 and the
            // limit is 9, giving indices 0, 2, 4, 6, 8 and 9. With fewer than 4 points the step is
            // 0, so only the ends are kept. A single-point polyline yields one tag point.
            for (i in polyline.indices) {
                val point = polyline[i]
                // 添加起点、终点和每段线路的中间点
                if (i == 0) {
                    weatherTagPoints.add(point) // 起点
                } else if (i == polyline.size - 1) {
                    weatherTagPoints.add(point) // 终点
                } else if (polyline.size / 4 > 0 && i % (polyline.size / 4) == 0 && i <= polyline.size - polyline.size / 4 / 2) {
                    weatherTagPoints.add(point) // 中间点
                }
            }
            Logger2.log(weatherTagPoints, "weatherTagPoints" ,2)

            // 尝试改变markers的可见性，添加空处理
            if (routeOverlay.markers != null) {
                try {
                    if (routeOverlay.markers.size > 0) {
                        for (i in 0 until routeOverlay.markers.size) {
                            routeOverlay.markers[i].isVisible = false
                        }
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }

            if (selected) {
                if (fitCamera && routeOverlay.startPoint != null && routeOverlay.aMap != null) {
                    try {
                        // Fits the camera to the overlay bounds with padding of 80 dp left, 145 dp
                        // right, 160 dp top and 50 dp bottom. Any failure is printed and the
                        // camera stays where it is.
                        val bounds = routeOverlay.bounds()
                        val padLeft = ScreenUtils.dpToPx(80f)
                        val padRight = ScreenUtils.dpToPx(145f)
                        val padTop = ScreenUtils.dpToPx(160f)
                        val padBottom = ScreenUtils.dpToPx(50f)

                        routeOverlay.aMap!!.animateCamera(
                            CameraUpdateFactory.newLatLngBoundsRect(
                                bounds, padLeft, padRight, padTop, padBottom
                            ))
                    } catch (th2: Throwable) {
                        th2.printStackTrace()
                    }
                }
                // Before the new weather request starts, the view model's existing subscription,
                // if any, is disposed.
                selectedRoute = routeOverlay

                (viewModel as TrafficFragmentVM).subscription?.dispose()
                // Builds comma-separated coordinate lists with a trailing comma. Two points give,
                // for example, "lng1,lng2," and "lat1,lat2,", with latitude and longitude kept in
                // the same point order.
                var lat = ""
                var lng = ""
                for (point in weatherTagPoints) {
                    lng = lng + point.longitude + ","
                    lat = lat + point.latitude + ","
                }
                // Requests a window from now to one hour ahead (3600000 ms). Results are observed
                // on the Android main thread and handed to HourWeatherObserver with the same tag
                // points.
                val startTime = TimeFormatter.currentDate()
                val endTime = TimeFormatter.formatDate(System.currentTimeMillis() + 3600000)
                (viewModel.model as MainRepository)
                    .getHourAnyPoint("JXH", startTime, endTime, 1, lng, lat)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(HourWeatherObserver(viewModel as TrafficFragmentVM, weatherTagPoints))
            } else {
                routeOverlay.refresh()
            }
            routeSections.add(routeOverlay)
            index++
        }
        // The selected overlay is refreshed only after all paths have been built and added.
        if (selectedRoute != null) {
            selectedRoute!!.refresh()
        }
    }

    /**
     * Stores the chosen name as text and the LatLonPoint as the tag of the field picked by
     * currentInputView. Then both tags are read and searchRoute runs, so the route search starts
     * only once both fields have a point.
     */
    fun updateSearchInput(placeName: String, location: LatLonPoint) {
        // 处理地点选择
        if (currentInputView == binding.textView15) {
            binding.textView15.text = placeName
            binding.textView15.tag = location // 存储经纬度
        } else {
            binding.textView17.text = placeName
            binding.textView17.tag = location // 存储经纬度
        }
        // 调用路径搜索
        val start = binding.textView15.tag
        val end = binding.textView17.tag
        searchRoute(start, end)
    }
}
