/*
 * Shows typhoon tracks on an AMap view, along with cloud or radar overlays, a wind field, the
 * user's position with range rings and distance lines, and GIF export of whichever animation is on
 * screen. Data reaches the fragment through the view model's LiveData, which initListener observes
 * with helper objects built around this fragment; those helpers end up in the public drawing
 * methods here. showTyphoonRoutes is the hub: it either builds one ValueAnimator per route, with
 * listeners that receive that route's points, or draws every route at once through
 * drawStaticRoute. Each map object is kept in a field so that clearRoutes, clearDistanceLines and
 * the others can remove them as a group. Most collections are indexed by a route's position in the
 * view model's pointList and must stay in step with it. initData must run before any drawing,
 * because it supplies aMap, and the MapView receives the fragment's lifecycle calls through the
 * overrides below.
 */
package cn.com.cynovo.qinghaimeteor.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextPaint
import android.text.TextUtils
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.weather.callbacks.CloudRadarConsumer
import app.weather.callbacks.TyphoonObserver as ResultConsumer
import app.weather.callbacks.WindFieldMapper
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.common_base.base.LoadingDialogFragment
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.adapter.typhoon.HistoryDescAdapter
import cn.com.cynovo.qinghaimeteor.adapter.typhoon.HistoryYearsAdapter
import cn.com.cynovo.qinghaimeteor.bean.typhoon.ForecastTyphoonDetailEntity
import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonDetailEntity
import cn.com.cynovo.qinghaimeteor.data.MainRepository
import cn.com.cynovo.qinghaimeteor.databinding.TyphoonFragmentBinding
import cn.com.cynovo.qinghaimeteor.databinding.TyphoonHistoryBinding
import cn.com.cynovo.qinghaimeteor.helper.CancelListener
import cn.com.cynovo.qinghaimeteor.viewmodel.GifShareVM
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.model.Text
import com.amap.api.maps.model.TextOptions
import com.amap.api.maps.model.animation.RotateAnimation
import app.network2.ConfigurableHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.jvm.internal.WeatherHelpers
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import app.chart.StringUtils
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonHistoryObserver
import screen.ScreenUtils
import app.coroutine2.TimeFormatter
import app.misc.AppUtils
import util.ImageSaver
import util.Logger2
import app.misc.ToastUtils
import liveweather.listeners.WeatherTouchListener
import app.handler.AnimationChainListener
import app.handler.CameraChangeListener
import app.handler.GifCaptureListener
import app.handler.GifShotListener
import app.handler.HistoryListObserver
import app.handler.MapClickListener
import app.handler.MarkerAnimationListener
import app.handler.MarkerClickListener
import typhoon.PickerScrollListener
import app.handler.ScreenshotRunnable
import app.handler.TrackMapLoadedListener
import app.handler.TyphoonAnimationUpdateListener
import app.handler.TyphoonDismissListener
import app.handler.TyphoonFragmentCallback
import app.handler.TyphoonInfoWindowAdapter
import app.handler.TyphoonObserver

/**
 * Handles every toolbar button through onClick. It also serves as LocationSource and
 * AMapLocationListener, so the map's location layer and the one-shot location client both report
 * back to this class.
 */
class TyphoonFragment : BaseFragment<TyphoonFragmentBinding, TyphoonFragmentVM>(), View.OnClickListener, LocationSource, AMapLocationListener {
    /**
     * Set once in initData from the MapView. Every drawing method dereferences it with !!, so none
     * of them may run before initData.
     */
    @JvmField
    var aMap: AMap? = null

    /**
     * While true, toggleRoutePlayback clears the routes and restarts each animator from zero. The
     * playback button sets it to false after its first press, so later presses pause and resume
     * instead of restarting.
     */
    @JvmField
    var needsRestart = true

    /**
     * Set by the GIF share path in history mode. While it is true, showTyphoonRoutes builds
     * animators without starting them, and the share path leaves them uncancelled so that
     * setShareRoute can position them by hand.
     */
    @JvmField
    var isSkipPlay = false

    /**
     * Point markers for each route, with the outer index equal to the route index in pointList.
     * addPointMarker sizes the outer list on first use, and clearRoutes empties it.
     */
    @JvmField
    val markersByRoute = ArrayList<ArrayList<Marker>>()

    /**
     * Time-label markers made by the forecast-time toggle. That toggle removes them, and so does
     * clearRoutes.
     */
    @JvmField
    val forecastMarkers = ArrayList<Marker>()

    @JvmField
    var isMarkersShown = false

    /**
     * One animator per route, built by showTyphoonRoutes in route order. setShareRoute casts each
     * one to ValueAnimator and reads pointList at the same index.
     */
    @JvmField
    val animators = ArrayList<Animator>()

    /**
     * Mirrors the play/pause icon; setPlaying writes both together.
     */
    @JvmField
    var isPlayingBack = false

    /**
     * True while the distance lines drawn by showDistanceLines are on the map; clearDistanceLines
     * resets it.
     */
    @JvmField
    var isDistanceShown = false

    /**
     * Toggle state of the wind field. hideWindField clears it, and onResume restarts the field
     * only while it is still set.
     */
    @JvmField
    var isWindFieldShown = false

    /**
     * When set, switching to the cloud or radar layer and showing routes also tears down the
     * history selection and stops the wind field.
     */
    @JvmField
    var hasHistory = false

    /**
     * For each route, the grouped forecast paths taken from circleList, or null when that route
     * had none. showTyphoonRoutes rebuilds it; the forecast-time toggle and the time labels read
     * the first path of each entry.
     */
    @JvmField
    var forecastRoutes: ArrayList<ArrayList<ArrayList<ForecastTyphoonDetailEntity>>?>? = null

    /**
     * For each route, the strings shown in the time picker: observed points first, then points of
     * the first forecast path. A marker's posIndex is therefore also its index here.
     */
    @JvmField
    val timeLabels = ArrayList<ArrayList<String>>()

    @JvmField
    var isPreviewMode = false

    /**
     * Point count of the longest animated route. The GIF share path derives its frame count from
     * it.
     */
    @JvmField
    var maxRouteLength = 0

    /**
     * Becomes true on the first static draw and false once animators are built. getCurrentPoints,
     * the playback button and the share path all branch on it.
     */
    @JvmField
    var isHistoryMode = false

    /**
     * Only the first call to showTyphoonRoutes without animation can enter history mode; every
     * call clears this flag at its end.
     */
    @JvmField
    var isFirstLoad = true

    /**
     * Set when pointList holds more than one route. It turns on name labels beside typhoon markers
     * and limits camera pans in ensureMarkerVisible.
     */
    @JvmField
    var hasMultipleRoutes = false

    /**
     * Track segments, both solid and dotted forecast segments, removed as a group by clearRoutes.
     */
    @JvmField
    val polylines = ArrayList<Polyline>()

    /**
     * Maps a route index to the index of its current point. getCurrentPoints reads it outside
     * history mode; a route with no entry yields 0, its first point.
     */
    @JvmField
    val sparseIntArray = SparseIntArray()

    /**
     * Animator behind the cloud or radar overlay. It is paused, resumed or cancelled with page
     * visibility, the layer buttons and the share path.
     */
    @JvmField
    var playAnimator: ValueAnimator? = null

    /**
     * Update listener for each route index, kept so the share path can reset its lastIndex to -1
     * before a replay.
     */
    @JvmField
    val routeUpdateListeners = SparseArray<TyphoonAnimationUpdateListener>()

    /**
     * End listener for each route index. The share path clears its ended flag, and setShareRoute
     * reads that flag through the animator's first listener so it does not end an animator twice.
     */
    @JvmField
    val routeEndListeners = SparseArray<AnimationChainListener>()

    /**
     * Route whose point markers getRouteMarker searches.
     */
    @JvmField
    var selectedRouteIndex: Int = 0

    /**
     * Reused for every name label; drawTyphoonMarker sets its icon and position before each add.
     */
    @JvmField
    var labelMarkerOptions: MarkerOptions? = null

    @JvmField
    val labelMarkers = ArrayList<Marker>()

    /**
     * Created with the first name label and reused after that: 13 dp, bold, white, left-aligned.
     */
    @JvmField
    var labelPaint: Paint? = null

    /**
     * Reused options for the typhoon-centre marker, with zIndex 2 so it sits above the points and
     * tracks at 1.
     */
    @JvmField
    var typhoonMarkerOptions: MarkerOptions? = null

    /**
     * Reused options for point markers; addPointMarker swaps the icon and position on every call.
     */
    @JvmField
    var pointMarkerOptions: MarkerOptions? = null

    /**
     * Typhoon icon drawable, loaded on the first drawTyphoonMarker call and kept afterwards.
     */
    @JvmField
    var typhoonIconDrawable: BitmapDrawable? = null

    /**
     * The cloud or radar ground overlay. Its visibility decides whether the layer buttons fetch
     * again, whether the overlay animator pauses, and which GIF branch runs.
     */
    @JvmField
    var weatherOverlay: GroundOverlay? = null

    /**
     * Overlay waiting for removal. onStart removes it and clears the field once the map exists;
     * pendingOverlayRight is handled the same way.
     */
    @JvmField
    var pendingOverlayLeft: GroundOverlay? = null

    @JvmField
    var pendingOverlayRight: GroundOverlay? = null

    /**
     * Read from a string resource in initData and parsed as the starting zoom, so that resource
     * must hold a number.
     */
    @JvmField
    var zoomLevelText: String? = null

    @JvmField
    var mapTypeText: String? = null

    @JvmField
    var locationText: String? = null

    /**
     * Point index passed to setShareRoute; every share press resets it to 0.
     */
    @JvmField
    var playPosition = 0

    /**
     * Id of the layer button pressed last. Pressing the same one while its overlay is visible
     * hides the overlay instead of fetching again.
     */
    @JvmField
    var lastClickedId = 0

    @JvmField
    var selectedIndex = 0

    @JvmField
    val westBoundary = arrayOf(
        LatLng(0.0, 105.0),
        LatLng(4.5, 113.0),
        LatLng(11.0, 119.0),
        LatLng(18.0, 119.0),
        LatLng(22.0, 127.0),
        LatLng(34.0, 127.0)
    )

    @JvmField
    val eastBoundary = arrayOf(
        LatLng(0.0, 105.0),
        LatLng(0.0, 120.0),
        LatLng(15.0, 132.0),
        LatLng(34.0, 132.0)
    )

    /**
     * The user-location marker, replaced on every fix.
     */
    @JvmField
    var centerMarker: Marker? = null

    /**
     * Created by initLocationClient as a one-shot client; onDestroyView destroys it.
     */
    @JvmField
    var locationClient: AMapLocationClient? = null

    @JvmField
    var locationMarkerOptions: MarkerOptions? = null

    /**
     * Last successful fix. The distance ruler does nothing until one has arrived.
     */
    @JvmField
    var currentLocation: LatLng? = null

    /**
     * The three range rings around the user, inner first; rangeTexts holds their labels in the
     * same order.
     */
    @JvmField
    val rangeCircles = ArrayList<Circle>()

    @JvmField
    val rangeTexts = ArrayList<Text>()

    /**
     * Created lazily by showDistanceLines, emptied by clearDistanceLines; distanceLabels works the
     * same way.
     */
    @JvmField
    var distanceLines: ArrayList<Polyline>? = null

    @JvmField
    var distanceLabels: ArrayList<Text>? = null

    /**
     * Wind-radius polygons for each route index. drawWindRanges replaces one route's entry, and
     * clearRangePolygons drops them all.
     */
    @JvmField
    val rangePolygons = SparseArray<MutableList<Polygon>>()

    /**
     * Current typhoon-centre marker for each route index; drawTyphoonMarker keeps at most one per
     * key.
     */
    @JvmField
    val typhoonMarkers = SparseArray<Marker>()

    /**
     * Six bitmaps that addPointMarker loads once, in the order its wind-power buckets index them.
     */
    @JvmField
    val windIcons = ArrayList<Bitmap?>()

    /**
     * Starting camera target that initData uses before any location fix.
     */
    @JvmField
    val defaultCenter = LatLng(42.0, 131.0)

    /**
     * The first fix leaves the camera where initData put it; later fixes pan to the user.
     */
    @JvmField
    var isFirstLocation = true

    @JvmField
    var handler: Handler? = null

    @JvmField
    var legendPopup: PopupWindow? = null

    @JvmField
    var textPaint: TextPaint? = null

    /**
     * Point icon width in pixels, set by addPointMarker. createLabelBitmap leaves half of it blank
     * at the left edge, and it is 0 until the first point marker exists.
     */
    @JvmField
    var iconSize = 0

    @JvmField
    var demo: TyphoonPlayRunnable? = null

    @JvmField
    var playSpeed = 10

    /**
     * Frame count for the wind-field GIF. It is lowered to 15 below API 26 and stays at that value
     * afterwards.
     */
    @JvmField
    var frameRate = 30

    /**
     * Loading dialog instance the fragment can hold; nothing in this class shows or dismisses it.
     */
    @JvmField
    var loadingDialog: LoadingDialogFragment? = null

    /**
     * Holds the GIF settings (size, counts, delay) that each share branch fills before capture,
     * and supplies the result, progress and error streams.
     */
    @JvmField
    var gifShareViewModel: GifShareVM? = null

    /**
     * Progress dialog of the current share; showShareDialog replaces it on every share.
     */
    @JvmField
    var shareDialog: ConfigurableHolder? = null

    /**
     * Views and adapters of the history panel. interceptBackPressed hides historyPopupView, and
     * the layer buttons reset historyDescAdapter's selection.
     */
    @JvmField
    var historyBinding: TyphoonHistoryBinding? = null

    @JvmField
    var historyDescAdapter: HistoryDescAdapter? = null

    @JvmField
    var historyPopupView: View? = null

    @JvmField
    var historyYearsAdapter: HistoryYearsAdapter? = null

    @JvmField
    var historyItems: ArrayList<Any>? = null

    init {
        ArrayList<Any>()
        ArrayList<Any>()
    }

    /**
     * Destroys the MapView together with the view and releases the location client. Both are
     * created in initData, and the MapView needs each host lifecycle step passed on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (binding != null && binding!!.mapView != null) {
            binding!!.mapView.onDestroy()
        }
        locationClient?.onDestroy()
    }

    /**
     * Drops listeners before cancelling the overlay animator and every route animator, so no
     * callback reaches the fragment after it is gone. It also closes the legend popup if that is
     * open.
     */
    override fun onDestroy() {
        super.onDestroy()
        playAnimator?.let {
            it.removeAllListeners()
            it.cancel()
        }

        if (legendPopup != null && legendPopup!!.isShowing) {
            legendPopup!!.dismiss()
        }


        for (animator in animators) {
            animator.removeAllListeners()
            animator.cancel()
        }
    }

    /**
     * Hiding the fragment stops the wind field, which also resets its toggle icon and flag.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            hideWindField()
        }
    }

    /**
     * Stops location updates, pauses the MapView and any visible overlay animation, and marks the
     * wind field stopped. onResume undoes the last step only if the field is still toggled on.
     */
    override fun onPause() {
        super.onPause()
        deactivate()
        if (binding != null) {
            binding!!.mapView.onPause()
        }
        pauseOverlayAnimation(true)
        val windField = (viewModel as TyphoonFragmentVM).overlayHelper
        if (windField != null) {
            windField.stopped = true
        }
    }

    /**
     * Resumes the MapView and a visible overlay's animator. The wind field restarts only when its
     * toggle is still on, since hideWindField may have run in between.
     */
    override fun onResume() {
        super.onResume()
        if (binding != null) {
            binding!!.mapView.onResume()
        }
        pauseOverlayAnimation(false)
        if (isWindFieldShown) {
            val windField = (viewModel as TyphoonFragmentVM).overlayHelper
            if (windField != null) {
                windField.stopped = false
            }
        }
    }

    /**
     * MapView keeps its own state, so it is given the bundle too.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (binding != null) {
            binding!!.mapView.onSaveInstanceState(outState)
        }
    }

    /**
     * Removes any overlays still held in the pending fields once the map exists, and clears each
     * field so a later start cannot remove it twice.
     */
    override fun onStart() {
        super.onStart()
        val overlayLeft = pendingOverlayLeft
        if (overlayLeft != null && aMap != null) {
            overlayLeft.remove()
            pendingOverlayLeft = null
        }
        val overlayRight = pendingOverlayRight
        if (overlayRight != null && aMap != null) {
            overlayRight.remove()
            pendingOverlayRight = null
        }
    }

    /**
     * Pauses or resumes the overlay animator with page visibility, and hides the wind field when
     * the page leaves view. It depends on aMap, so calls made before initData change nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (aMap != null && binding!!.mapView != null) {
            if (isVisibleToUser) {
                playAnimator?.resume()
            } else {
                playAnimator?.pause()
                if (isWindFieldShown) {
                    hideWindField()
                }
            }
        }
    }


    override fun getLayoutId(inflater: LayoutInflater?): Int {
        return R.layout.typhoon_fragment
    }

    /**
     * Wires the toolbar buttons, sets up the map and its listeners, starts a one-shot location
     * request and places the camera at defaultCenter with the zoom read from resources. It then
     * starts loading current typhoons and the warning list. aMap is obtained before
     * initLocationClient because setLocationSource(this) lets the map call activate.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImageSaver.setup(activity)
        // Gives the cutout view the status bar's height so the toolbar content begins below it.
        binding!!.vCutout.layoutParams.height = ScreenUtils.getStatusBarHeight()
        binding!!.mapView.onCreate(savedInstanceState)

        // The share view model is scoped to this fragment, so initListener can observe the same
        // instance.
        gifShareViewModel = ViewModelProvider(this).get(
            GifShareVM::class.java
        )

        binding!!.gifShare.setOnClickListener(this)
        binding!!.rlRaderText.setOnClickListener(this)
        binding!!.rlMapText.setOnClickListener(this)
        binding!!.ivMapType.setOnClickListener(this)
        binding!!.ibCenterRuler.setOnClickListener(this)
        binding!!.ibHistoryRoute.setOnClickListener(this)
        binding!!.ibPlaybackSwitch.setOnClickListener(this)
        binding!!.tvToolbarRight.setOnClickListener(this)
        binding!!.ibRsOp.setOnClickListener(this)
        binding!!.ibForecastTime.setOnClickListener(this)
        binding!!.ibMapLocation.setOnClickListener(this)
        binding!!.ivBack.setOnClickListener(this)

        zoomLevelText = resources.getString(R.string.map_control_layer)
        mapTypeText = resources.getString(R.string.map_control_type)

        locationText = resources.getString(R.string.map_control_location)

        aMap = binding!!.mapView.getMap()

        val uiSettings = aMap!!.getUiSettings()
        uiSettings.setZoomControlsEnabled(false)
        uiSettings.setMyLocationButtonEnabled(false)
        uiSettings.setRotateGesturesEnabled(false)
        // The negative bottom margin moves the map logo below the visible area.
        uiSettings.setLogoBottomMargin(-50)

        aMap!!.setMyLocationEnabled(true)
        aMap!!.setLocationSource(this)

        initLocationClient()

        locationClient!!.startLocation()

        // Throws NumberFormatException if that resource string is not numeric.
        val zoom = zoomLevelText!!.toFloat()

        moveCamera(defaultCenter, zoom, false)

        aMap!!.setOnCameraChangeListener(CameraChangeListener(this))
        aMap!!.setOnMarkerClickListener(MarkerClickListener(this))
        aMap!!.setOnMapClickListener(MapClickListener(this))
        aMap!!.setInfoWindowAdapter(TyphoonInfoWindowAdapter(this))
        aMap!!.setOnMapLoadedListener(TrackMapLoadedListener(this))
        (viewModel as TyphoonFragmentVM).loadCurrentTyphoons()

        // Requests the current warning list and hands the result to the view model through
        // ResultConsumer with selector 1. The wind-field chain in onClick uses the same class with
        // 0.
        val vm = (viewModel as TyphoonFragmentVM)
        (vm.model as MainRepository).getCurrWarnList(
            "630000",
            false,
            "eq",
            TimeFormatter.currentTime(),
            -1,
            0
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer(vm, 1))

        // Touch and scroll handlers on the time picker drive the preview behaviour. The picker's
        // contents are set in showTimePicker.
        binding!!.timeline.setOnTouchListener(TyphoonPreviewTouchListener(this))

        binding!!.timeline.setOnScrollChangedListener(PickerScrollListener(this))
    }

    override fun getVariableId(): Int {
        return 0
    }

    /**
     * Built through the app factory so the view model gets its repository.
     */
    override fun createViewModel(): TyphoonFragmentVM {
        return ViewModelProvider(this, ViewModelFactory.getInstance(application))[TyphoonFragmentVM::class.java]
    }

    /**
     * Each LiveData gets a callback built with this fragment and an integer. Within
     * TyphoonFragmentCallback and within TyphoonObserver, every stream receives a different
     * integer.
     */
    override fun initListener() {
        gifShareViewModel!!.resultData.observe(this, TyphoonFragmentCallback(this, 6))
        gifShareViewModel!!.progressData.observe(this, TyphoonFragmentCallback(this, 7))
        gifShareViewModel!!.errorData.observe(this, TyphoonFragmentCallback(this, 8))

        (viewModel as TyphoonFragmentVM).typhoonWarn.observe(
            this,
            TyphoonFragmentCallback(
                this,
                0
            )
        )

        (viewModel as TyphoonFragmentVM).errorData.observe(
            this,
            TyphoonFragmentCallback(
                this,
                1
            )
        )

        (viewModel as TyphoonFragmentVM).cloudLoading.observe(this, TyphoonObserver(this, 0))

        (viewModel as TyphoonFragmentVM).radarLoading.observe(this, TyphoonObserver(this, 1))

        (viewModel as TyphoonFragmentVM).imageList.observe(
            this,
            TyphoonFragmentCallback(
                this,
                2
            )
        )

        (viewModel as TyphoonFragmentVM).circleData.observe(
            this,
            TyphoonFragmentCallback(
                this,
                3
            )
        )

        (viewModel as TyphoonFragmentVM).currentTyphoons.observe(
            this,
            TyphoonFragmentCallback(
                this,
                4
            )
        )

        (viewModel as TyphoonFragmentVM).historyTyphoons.observe(this, HistoryListObserver(this))

        (viewModel as TyphoonFragmentVM).historyList.observe(
            this,
            TyphoonFragmentCallback(
                this,
                5
            )
        )

        (viewModel as TyphoonFragmentVM).windData.observe(this, TyphoonObserver(this, 2))
    }

    /**
     * Back closes the history panel first and consumes the press; otherwise it is left to the
     * host.
     */
    override fun interceptBackPressed(): Boolean {
        if (historyPopupView != null && historyPopupView!!.visibility == View.VISIBLE) {
            historyPopupView!!.visibility = View.GONE
            return true
        }
        return false
    }


    /**
     * Dispatches every clickable view by id. Any click other than the share button first hides the
     * share tip.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (binding!!.shareTip.visibility == View.VISIBLE && R.id.gif_share != id) {
            binding!!.shareTip.visibility = View.GONE
        }
        if (R.id.iv_back == id) {

            parentFragmentManager.popBackStack()
        } else if (R.id.tv_toolbar_right == id) {
            // The first press creates the legend popup at wrap-content size (-2 on both axes) and
            // shows it; later presses toggle it. Focus and outside touches are turned off, so in
            // this class it closes only on a second press or in onDestroy.
            if (legendPopup == null) {
                binding!!.legendIcon.setBackgroundResource(R.drawable.typhoon_legend_alt)
                val legendView = layoutInflater.inflate(R.layout.typhoon_legend_layout, null)
                legendPopup = PopupWindow(legendView, -2, -2, true)
                legendPopup!!.setFocusable(false)
                legendPopup!!.setOutsideTouchable(false)
                legendPopup!!.showAsDropDown(v, 3, 10, 0)
                legendPopup!!.setOnDismissListener(TyphoonDismissListener(this))
            } else if (legendPopup!!.isShowing) {
                legendPopup!!.dismiss()
            } else {
                legendPopup!!.showAsDropDown(v, 3, 10, 0)
            }
        } else if (R.id.rl_map_text == id) {
            // Switching to the cloud layer first stops any overlay animation and resets the
            // highlight of both layer buttons.
            stopOverlayAnimation()
            clearLayerSelection()

            // Fetches only when no overlay is visible or the other layer was chosen last. Pressing
            // cloud again while its overlay shows just hides it below. The button stays
            // unclickable until resetLayerButtons runs, which blocks repeat requests while
            // loading.
            if (weatherOverlay == null || !weatherOverlay!!.isVisible || lastClickedId != id) {
                binding!!.rlMapText.setClickable(false)
                pauseRouteAnimators()
                val vm = (viewModel as TyphoonFragmentVM)
                vm.cloudLoading.setValue(true)
                val url =
                    "http://203.0.113.10:50001/Weather/SAT?projectname=QingHaiMeteor-android&calltype=4&iquery=SAT.GetDataListByTypeCode|2|String;fy4a_hdf_s_ir1_p2_tom_hn|Int32;10|Int32;-1|Int32;-1"
                vm.addDisposable(
                    (vm.model as MainRepository)
                        .getPastTenHourCloud(url)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CloudRadarConsumer(vm, 0), CloudRadarConsumer(vm, 1))
                )
            }
            // Runs on every press: during a fetch it hides the old overlay, and on a repeat press
            // it hides the current one.
            hideWeatherOverlay()

            lastClickedId = id

            // When history routes are shown, switching layers removes them, clears the name and
            // the ruler, hides the route controls and unmarks the selected history entry in its
            // adapter.
            if (hasHistory) {
                cancelRouteAnimators()
                clearRoutes()
                binding!!.tvTyphoonName.setText("")
                clearDistanceLines()
                setRouteControlsVisible(false)
                val adapter = historyDescAdapter!!
                val selectedView = adapter.selectedView
                if (selectedView != null) {
                    selectedView.setBackgroundResource(R.drawable.typhoon_history_desc_icon)
                    (adapter.groupStates[adapter.selectedGroup] as MutableList<Any?>)[adapter.selectedPosition] = false
                }
            }
        } else if (R.id.rl_rader_text == id) {
            // Same flow as the cloud branch, using the radar request and the radar loading flag.
            stopOverlayAnimation()
            clearLayerSelection()

            if (weatherOverlay == null || !weatherOverlay!!.isVisible || lastClickedId != id) {
                binding!!.rlRaderText.setClickable(false)
                pauseRouteAnimators()
                val vm = (viewModel as TyphoonFragmentVM)
                vm.radarLoading.setValue(true)
                vm.addDisposable(
                    (vm.model as MainRepository).getRadar("ML_RADDATA_P", TimeFormatter.currentTime(), 20)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CloudRadarConsumer(vm, 2), CloudRadarConsumer(vm, 3))
                )
            }

            hideWeatherOverlay()
            lastClickedId = id

            if (hasHistory) {
                cancelRouteAnimators()
                binding!!.tvTyphoonName.setText("")
                clearRoutes()
                clearDistanceLines()
                setRouteControlsVisible(false)
                val adapter = historyDescAdapter!!
                val selectedView = adapter.selectedView
                if (selectedView != null) {
                    selectedView.setBackgroundResource(R.drawable.typhoon_history_desc_icon)
                    (adapter.groupStates[adapter.selectedGroup] as MutableList<Any?>)[adapter.selectedPosition] = false
                }
            }
        } else if (R.id.ib_map_location == id) {
            locationClient!!.startLocation()
        } else if (R.id.ib_center_ruler == id) {
            // Toggles the distance lines. They need at least one drawn route and a location fix;
            // without a fix the press does nothing.
            if (isDistanceShown) {
                clearDistanceLines()
            } else if (markersByRoute.size > 0) {
                val points = getCurrentPoints((viewModel as TyphoonFragmentVM).pointList, isHistoryMode)

                currentLocation?.let { showDistanceLines(it, points) }
            } else {
                ToastUtils.show(0, "地图上没有台风")
            }
        } else if (R.id.iv_map_type == id) {
            // Flips the map between types 1 and 2.
            if (aMap!!.getMapType() == 1) {
                aMap!!.setMapType(2)
            } else {
                aMap!!.setMapType(1)
            }
        } else if (R.id.ib_forecast_time == id) {
            // Toggles time labels on every observed point and on the first forecast path of each
            // route. Turning them off removes them.
            this.isMarkersShown = !this.isMarkersShown

            if (this.isMarkersShown) {
                binding!!.forecastTimeIcon.setBackgroundResource(R.drawable.typhoon_show_icon)

                if (textPaint == null) {
                    textPaint = TextPaint()
                    textPaint!!.setTextSize(ScreenUtils.dpToPx(10f).toFloat())
                    textPaint!!.textAlign = Paint.Align.LEFT
                }

                // One options object serves every label. Anchor (0, 0.5) puts the bitmap's left
                // edge on the point, and createLabelBitmap's blank left margin keeps the text
                // clear of the point icon.
                val markerOptions: MarkerOptions = MarkerOptions()
                    .anchor(0f, 0.5f)
                    .infoWindowEnable(false)

                val pointList = (viewModel as TyphoonFragmentVM).pointList

                // Labels every observed point of every route in pointList.
                for (i in pointList.indices) {
                    val routePoints = pointList[i] as List<*>
                    for (j in routePoints.indices) {
                        val point = routePoints[j] as TyphoonDetailEntity
                        val label =
                            WeatherHelpers.substring(point.getHAPPENTIME(), 5, 13) + "时"

                        markerOptions
                            .icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    createLabelBitmap(
                                        label,
                                        textPaint!!
                                    )
                                )
                            )
                            .position(LatLng(point.getLATITUDE(), point.getLONGITUDE(), false))

                        val marker = aMap!!.addMarker(markerOptions)
                        marker.setClickable(false)
                        forecastMarkers.add(marker)
                    }
                }


                // forecastRoutes is dereferenced with !!, so this toggle needs an earlier
                // showTyphoonRoutes call.
                for (i in 0..<forecastRoutes!!.size) {
                    // Only the first forecast route of each typhoon gets time labels; a typhoon
                    // without one is skipped.
                    val forecastPoints = forecastRoutes!![i]?.getOrNull(0) ?: continue
                    for (j in 0..<forecastPoints.size) {
                        val point = forecastPoints[j]

                        val label =
                            WeatherHelpers.substring(point.getFORECASTTIME(), 5, 13) + "时"
                        markerOptions
                            .icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    createLabelBitmap(
                                        label,
                                        textPaint!!
                                    )
                                )
                            )
                            .position(LatLng(point.getLATITUDE(), point.getLONGITUDE(), false))

                        val marker = aMap!!.addMarker(markerOptions)
                        marker.setClickable(false)
                        forecastMarkers.add(marker)
                    }
                }
            } else {
                binding!!.forecastTimeIcon.setBackgroundResource(R.drawable.typhoon_hide_icon)

                for (i in 0..<forecastMarkers.size) {
                    forecastMarkers[i].remove()
                }
                forecastMarkers.clear()
            }
        } else if (R.id.ib_history_route == id) {
            // Shows loading and requests the list of typhoon years; TyphoonHistoryObserver hands
            // the result to the view model.
            val vm = (viewModel as TyphoonFragmentVM)
            vm.showLoading()
            (vm.model as MainRepository)
                .getTyphoonYearList(
                    "http://203.0.113.10:50001/Weather/TYP?projectname=QingHaiMeteor-android&calltype=4&iquery=Typhoon.GetTyphoonYearList|1"
                )
                .observeOn(AndroidSchedulers.mainThread()).subscribe(TyphoonHistoryObserver(vm, vm))
        } else if (R.id.ib_playback_switch == id) {
            // In history mode the static routes are cleared and rebuilt as animators. Otherwise
            // the existing animators are restarted, resumed or paused.
            this.isPlayingBack = !this.isPlayingBack

            if (this.isHistoryMode) {
                clearRoutes()
                showTyphoonRoutes((viewModel as TyphoonFragmentVM).pointList, (viewModel as TyphoonFragmentVM).circleList, true)
            } else {
                toggleRoutePlayback(this.isPlayingBack)
            }

            // After the first press, later presses pause and resume instead of restarting.
            this.needsRestart = false
        } else if (R.id.gif_share == id) {
            // Three capture modes are tried in order: the wind field when it is shown and has
            // data, a visible cloud or radar overlay with its animator, then route animation
            // (existing animators or history mode). Each one opens the progress dialog and fills
            // gifShareViewModel before capturing.
            gifShareViewModel!!.isEncoding = false

            this.playPosition = 0
            val images = (viewModel as TyphoonFragmentVM).imageList.value as List<*>?

            if (this.isWindFieldShown && (viewModel as TyphoonFragmentVM).windData.value != null) {
                showShareDialog()

                if (this.playAnimator != null && this.playAnimator!!.isRunning()) {
                    if (images != null && !images.isEmpty()) {
                        // Jumps the overlay animator to its last image at (n - 1) * 500 ms; 10
                        // images give 4500 ms.
                        this.playAnimator!!.currentPlayTime = ((images.size - 1) * 500).toLong()
                    }
                }

                pauseOverlayAnimation(true)

                gifShareViewModel!!.bitmapIndex = 0


                if (shareDialog != null) {
                    shareDialog!!.setLabel(gifShareViewModel!!.bitmapIndex.toString() + "%")
                }
                // Older platforms capture 15 frames instead of 30.
                if (Build.VERSION.SDK_INT < 26) {
                    this.frameRate = 15
                }

                val delay = 100


                // Frames are 1024 px square and 100 ms apart.
                gifShareViewModel!!.imageWidth = 1024
                gifShareViewModel!!.imageHeight = 1024
                gifShareViewModel!!.totalCount = this.frameRate
                gifShareViewModel!!.queuedCount = 20
                gifShareViewModel!!.frameDelay = delay

                val frames = ArrayList<Bitmap?>()

                // The handler is bound to this thread's looper. The first capture runs 100 ms
                // later, and ScreenshotRunnable gets the frame list and the handler to continue.
                val handler1 = Handler()

                handler1.postDelayed(ScreenshotRunnable(this, frames, handler1), delay.toLong())
            } else if (weatherOverlay != null && weatherOverlay!!.isVisible() && this.playAnimator != null) {
                showShareDialog()

                // One frame per overlay image. The animator is rewound to zero before the first
                // screenshot is requested with the image list.
                if (images != null && images.size > 0) {
                    gifShareViewModel!!.totalCount = images.size
                    gifShareViewModel!!.queuedCount = 20

                    stopOverlayAnimation()

                    this.playAnimator!!.currentPlayTime = 0

                    aMap!!.getMapScreenShot(GifShotListener(this, images))
                }
            } else if (animators.size > 0 || isHistoryMode) {
                // In history mode the routes are rebuilt as animators, and isSkipPlay keeps them
                // from starting so capture can step through them.
                if (isHistoryMode) {
                    isSkipPlay = true
                    showTyphoonRoutes((viewModel as TyphoonFragmentVM).pointList, (viewModel as TyphoonFragmentVM).circleList, true)
                }


                showShareDialog()


                // Removes the drawn routes so capture redraws from the start. In skip mode the
                // animators are kept, because setShareRoute needs them.
                clearRoutes()

                if (!isSkipPlay) {
                    cancelRouteAnimators()
                }
                stopOverlayAnimation()

                // Resetting these listener fields lets them draw every point again during the
                // replay.
                for (i in 0..<routeUpdateListeners.size()) {
                    routeUpdateListeners.valueAt(i).lastIndex = -1
                }

                for (i in 0..<routeEndListeners.size()) {
                    routeEndListeners.valueAt(i).ended = false
                }

                setShareRoute(this.playPosition)


                // The divisor grows with the longest route to keep the frame count small. 100
                // points: divisor 4, 100 % 4 == 0 so 4 is added, 29 frames. 65 points: divisor 3,
                // remainder 2 so 5 is added, 21 + 5 = 26.
                val time = this.maxRouteLength
                var divisor = 1
                if (time > 150) {
                    divisor = 6
                } else if (time > 120) {
                    divisor = 5
                } else if (time > 90) {
                    divisor = 4
                } else if (time > 60) {
                    divisor = 3
                } else if (time > 30) {
                    divisor = 2
                }

                var i = 4
                if (time % divisor != 0) {
                    i = 5
                }

                val totalShot = (time / divisor) + i


                val delay = 100
                gifShareViewModel!!.imageWidth = 1024
                gifShareViewModel!!.imageHeight = 1024
                gifShareViewModel!!.totalCount = totalShot
                gifShareViewModel!!.queuedCount = 20
                gifShareViewModel!!.frameDelay = delay

                // GifCaptureListener receives the route length and the divisor to step through the
                // frames.
                aMap!!.getMapScreenShot(GifCaptureListener(this, time, divisor))
            } else {
                ToastUtils.show(1, "界面中没有要分享的动画")
            }
        } else if (R.id.ib_rs_op == id) {
            // Turning the wind field on moves the camera, requests the field and shows the legend.
            // Turning it off goes through hideWindField.
            this.isWindFieldShown = !this.isWindFieldShown

            if (this.isWindFieldShown) {
                val lngLat = LatLng(29.704, 123.88)
                // Fixed centre and zoom for the wind field, reached in 350 ms.
                aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(lngLat, 5.933f), 350L, null)

                val vm = (viewModel as TyphoonFragmentVM)
                vm.showLoading()
                (vm.model as MainRepository)
                    .getWindFieldPredictTime(
                        "http://203.0.113.10:50001/Weather/NWP?projectname=QingHaiMeteor-android&calltype=4&iquery=Stream.GetTimeListByTypeCodeAndCount|1|String;D11_SKFC_10UV_P|Int32;1|Int32;-1|Int32;-1"
                    )
                    .flatMap(WindFieldMapper(vm, 2))
                    .flatMap(WindFieldMapper(vm, 1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResultConsumer(vm, 0))

                // The legend appears after 400 ms, once the 350 ms camera move has finished.
                Handler()
                    .postDelayed(WindLegendShowRunnable(this), 400L)

                binding!!.rsOpIcon.setBackgroundResource(R.drawable.typhoon_rs_op_show_info)
            } else {
                binding!!.rsOpIcon.setBackgroundResource(R.drawable.typhoon_rs_op_hide_info)
                hideWindField()
            }
        }
    }

    /**
     * Resets both layer buttons and makes cloud and radar clickable again. Passing false means
     * neither button ends up marked.
     */
    fun clearLayerSelection() {
        resetLayerButtons(binding!!.radutianLayout, binding!!.tvRadutian, false)
        resetLayerButtons(binding!!.previewLayout, binding!!.tvPreview, false)
    }

    /**
     * Cancels started animators but keeps their listeners and the list, so the listeners still
     * hear the cancel. showTyphoonRoutes and onDestroy detach listeners first.
     */
    fun cancelRouteAnimators() {
        for (animator in animators) {
            if (animator != null && animator.isStarted) {
                animator.cancel()
            }
        }
    }

    /**
     * Cancels the overlay animator and removes the pending play runnable from the handler. demo is
     * created here if it does not exist yet.
     */
    fun stopOverlayAnimation() {
        playAnimator?.let {
            if (it.isStarted) it.cancel()
        }
        handler?.let {
            if (demo == null) demo = TyphoonPlayRunnable(this)
            it.removeCallbacks(demo!!)
        }
    }

    /**
     * Hides the overlay and its progress bar but keeps the overlay object, so a later press on the
     * same layer can fetch again.
     */
    fun hideWeatherOverlay() {
        if (weatherOverlay != null) {
            weatherOverlay!!.isVisible = false
        }
        binding!!.overlayBar.setVisibility(View.INVISIBLE)
    }

    /**
     * Acts only while the wind-field view is visible. It cancels and drops the helper's timer,
     * stops and clears the field, hides its view, and resets the toggle icon, flag and legend. If
     * the view is not visible, isWindFieldShown keeps its value.
     */
    fun hideWindField() {
        if (binding != null && binding!!.windFieldView.getVisibility() == View.VISIBLE) {
            val windField = (viewModel as TyphoonFragmentVM).overlayHelper
            if (windField != null) {
                val timer = windField.timer
                if (timer != null) {
                    timer.cancel()
                    windField.timer = null
                }
                windField.stopped = true
                windField.clearField()
                windField.view.setVisibility(View.GONE)
            }
            binding!!.rsOpIcon.setBackgroundResource(R.drawable.typhoon_rs_op_hide_info)
            this.isWindFieldShown = false
            binding!!.windFieldLegend.visibility = View.INVISIBLE
        }
    }

    /**
     * Pauses or resumes the overlay animator, but only while an overlay is visible.
     */
    fun pauseOverlayAnimation(paused: Boolean) {
        if (weatherOverlay != null && weatherOverlay!!.isVisible) {
            if (playAnimator != null) {
                if (paused) {
                    playAnimator!!.pause()
                } else {
                    playAnimator!!.resume()
                }
            }
        }
    }


    /**
     * Builds a high-accuracy, one-shot client with this fragment as its listener, so each
     * startLocation yields one onLocationChanged call. Any exception during setup is rethrown as a
     * RuntimeException.
     */
    fun initLocationClient() {
        try {
            this.locationClient = AMapLocationClient(context)
            this.locationClient!!.setLocationListener(this)

            val locationOption = AMapLocationClientOption()
            // 高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)

            // 只定位一次
            locationOption.setOnceLocation(true)

            this.locationClient!!.setLocationOption(locationOption)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }


    /**
     * The map's location layer calls this. It only makes sure a client exists and does not start
     * it; fixes are drawn by onLocationChanged with a custom marker.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        if (this.locationClient == null) {
            initLocationClient()
        }
    }

    /**
     * Stops the client when the map deactivates the source; onPause also calls this.
     */
    override fun deactivate() {
        if (this.locationClient != null) {
            this.locationClient!!.stopLocation()
        }
    }

    /**
     * On success it redraws the marker and range rings at the fix, rebuilds the distance lines if
     * they are shown, and pans there on every fix except the first. A null location or a non-zero
     * error code only shows a toast.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            removeRangeCircles()
            this.currentLocation = LatLng(amapLocation.getLatitude(), amapLocation.getLongitude(), false)
            showLocationMarker(this.currentLocation!!)
            drawRangeCircles(this.currentLocation!!)


            if (this.isDistanceShown) {
                clearDistanceLines()
                val list: ArrayList<LatLng> =
                    getCurrentPoints((viewModel as TyphoonFragmentVM).pointList, isHistoryMode)

                showDistanceLines(this.currentLocation!!, list)
            }


            if (!this.isFirstLocation) {
                aMap!!.animateCamera(CameraUpdateFactory.newLatLng(this.currentLocation), 350L, null)
            } else {
                this.isFirstLocation = false
            }
        } else {
            ToastUtils.show(0, "定位失败")
        }
    }

    /**
     * Reuses one options object and changes only its position. The old marker is removed before
     * the new one is added, so this method leaves at most one location marker.
     */
    fun showLocationMarker(latLng: LatLng) {
        if (this.locationMarkerOptions == null) {
            this.locationMarkerOptions = MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.typhoon_map_location_mark))
                .anchor(0.5f, 1.0f)
                .position(latLng)
        } else {
            this.locationMarkerOptions!!.position(latLng)
        }

        if (this.centerMarker != null) {
            this.centerMarker!!.remove()
        }
        this.centerMarker = aMap!!.addMarker(this.locationMarkerOptions)
    }

    /**
     * Removes the rings and their labels from the map; the two lists are not cleared here.
     */
    fun removeRangeCircles() {
        for (circle in rangeCircles) {
            circle.remove()
        }

        for (text in rangeTexts) {
            text.remove()
        }
    }


    /**
     * Draws three unfilled rings of 100, 300 and 500 km around the point (radii in metres, 5 *
     * 100000 = 500 km), each labelled due north at its own radius in the ring's colour.
     */
    fun drawRangeCircles(latLng: LatLng) {
        val color = Color.argb(150, 20, 100, 235) // 蓝色
        val circleOptions1 = CircleOptions()
            .center(latLng)
            .radius((5 * 100000).toDouble())
            .fillColor(Color.argb(0, 0, 0, 0))
            .strokeColor(color)
            .strokeWidth(3f)


        val color2 = Color.argb(150, 250, 120, 5) // 橙色
        val circleOptions2 = CircleOptions()
            .center(latLng)
            .radius((3 * 100000).toDouble())
            .fillColor(Color.argb(0, 0, 0, 0))
            .strokeColor(color2)
            .strokeWidth(3f)


        val color1 = Color.argb(150, 230, 46, 26) // 红色
        val circleOptions3 = CircleOptions()
            .center(latLng)
            .radius((1 * 100000).toDouble())
            .fillColor(Color.argb(0, 0, 0, 0))
            .strokeColor(color1)
            .strokeWidth(3f)

        // Added smallest first, so rangeCircles holds inner, middle, outer.
        val innerCircle = aMap!!.addCircle(circleOptions3)
        val middleCircle = aMap!!.addCircle(circleOptions2)
        val outerCircle = aMap!!.addCircle(circleOptions1)

        rangeCircles.add(innerCircle)
        rangeCircles.add(middleCircle)
        rangeCircles.add(outerCircle)

        // 添加文本标签，纬度偏移约为 距离(km) / 111
        val deltaLat = latLng.latitude + 0.9009009009009009

        val textOptions1 = TextOptions()
            .text("100KM")
            .backgroundColor(0)
            .fontSize(ScreenUtils.dpToPx(10f))
            .typeface(Typeface.DEFAULT_BOLD)
            .fontColor(color1)
            .position(LatLng(deltaLat, latLng.longitude, false))

        // 300 / 111 ≈ 2.7027 degrees of latitude; the 500 km label below uses 500 / 111 ≈ 4.5045,
        // and the 100 km one 100 / 111 ≈ 0.9009.
        val latLng2 = LatLng(latLng.latitude + 2.7027027027027026, latLng.longitude, false)
        val textOptions2 = TextOptions()
            .text("300KM")
            .backgroundColor(0)
            .fontSize(ScreenUtils.dpToPx(10f))
            .typeface(Typeface.DEFAULT_BOLD)
            .fontColor(color2)
            .position(latLng2)

        val latLng3 = LatLng(latLng.latitude + 4.504504504504505, latLng.longitude, false)
        val textOptions3 = TextOptions()
            .text("500KM")
            .backgroundColor(0)
            .fontSize(ScreenUtils.dpToPx(10f))
            .fontColor(color)
            .typeface(Typeface.DEFAULT_BOLD)
            .position(latLng3)

        // 添加文本
        val text1 = aMap!!.addText(textOptions1)
        val text2 = aMap!!.addText(textOptions2)
        val text3 = aMap!!.addText(textOptions3)

        rangeTexts.add(text1)
        rangeTexts.add(text2)
        rangeTexts.add(text3)
    }

    /**
     * Draws a dotted line from each point to the centre, with a label at its midpoint giving the
     * straight-line distance, and marks the ruler as shown. New lines are added to the existing
     * ones, so callers clear first when redrawing, as onLocationChanged does.
     */
    fun showDistanceLines(center: LatLng, points: ArrayList<LatLng>) {
        if (!this.isDistanceShown) {
            this.isDistanceShown = true
            binding!!.centerRulerIcon.setBackgroundResource(2131231384)
            binding!!.tvCenterRuler.setTextColor(resources.getColor(R.color.white))
        }

        if (distanceLines == null) {
            distanceLines = ArrayList<Polyline>()
        }
        if (distanceLabels == null) {
            distanceLabels = ArrayList<Text>()
        }

        // One line and one label per route, since the points come from getCurrentPoints.
        for (i in points.indices) {
            val typhoonPoint = points[i]
            val lngDiff = abs(typhoonPoint.longitude - center.longitude)
            val latDiff = abs(typhoonPoint.latitude - center.latitude)


            val line = aMap!!.addPolyline(
                PolylineOptions()
                    .zIndex(3f)
                    .add(typhoonPoint)
                    .add(center)
                    .setDottedLine(true)
                    .setDottedLineType(PolylineOptions.DOTTEDLINE_TYPE_SQUARE)
                    .color(resources.getColor(R.color.black))
                    .width(10f)
            )

            distanceLines!!.add(line)

            // The midpoint on each axis is the smaller coordinate plus half the gap, which is the
            // mean: longitudes 110 and 120 give 115.
            val midLng =
                (if (typhoonPoint.longitude > center.longitude) (lngDiff / 2.0) + center.longitude else (lngDiff / 2.0) + typhoonPoint.longitude)
            val midLat =
                (if (typhoonPoint.latitude > center.latitude) (latDiff / 2.0) + center.latitude else (latDiff / 2.0) + typhoonPoint.latitude)

            val labelPosition = LatLng(midLat, midLng, false)
            // calculateLineDistance returns metres. Adding 0.5 before truncating rounds to the
            // nearest kilometre: 123456 m gives 123, and 123600 m gives 124.
            val textOptions = TextOptions()
                .text(
                    ((AMapUtils.calculateLineDistance(
                        typhoonPoint,
                        center
                    ) / 1000.0f + 0.5).toInt()).toString() + "公里"
                )
                .backgroundColor(resources.getColor(R.color.black))
                .fontSize(ScreenUtils.dpToPx(12f))
                .fontColor(Color.WHITE)
                .zIndex(3f)
                .position(labelPosition)

            val label = aMap!!.addText(textOptions)
            distanceLabels!!.add(label)
        }
    }

    /**
     * Removes the lines from the map but only hides the labels; both lists are then emptied. The
     * ruler icon and flag are reset even when nothing was shown.
     */
    fun clearDistanceLines() {
        if (distanceLines != null) {
            for (distanceLine in distanceLines!!) {
                distanceLine.remove()
            }
            distanceLines!!.clear()
        }

        if (distanceLabels != null) {
            for (distanceLabel in distanceLabels!!) {
                distanceLabel.setVisible(false)
            }
            distanceLabels!!.clear()
        }

        binding!!.centerRulerIcon.setBackgroundResource(2131231383)
        binding!!.tvCenterRuler.setTextColor(resources.getColor(R.color.textColorSecondary))
        this.isDistanceShown = false
    }

    /**
     * Moves each route animator to a point index. A route that has that point is set to index *
     * 100 + 1 ms, in step with the 100 ms per point from showTyphoonRoutes; index 5 gives 501 ms.
     * A shorter route is ended once, checked through its AnimationChainListener, which must be the
     * animator's first listener.
     */
    fun setShareRoute(index: Int) {
        for (i in animators.indices) {
            val timepointCount = ((viewModel as TyphoonFragmentVM).pointList[i] as List<*>).size
            val animator = animators[i] as ValueAnimator
            if (index < timepointCount) {
                val playTime = index * 100
                Logger2.debug("setShareRoute playTime$playTime")
                animator.currentPlayTime = (playTime + 1).toLong()
            } else {
                val listener = animator.listeners[0]
                if (!(listener as AnimationChainListener).ended) {
                    animator.end()
                    Logger2.debug("setShareRoute : end")
                }
            }
        }
    }

    /**
     * Builds a new holder on every call and shows its dialog. Cancelling it goes to CancelListener
     * with selector 1.
     */
    fun showShareDialog() {
        val holder = ConfigurableHolder(activity)
        shareDialog = holder
        val cancelListener = CancelListener(1, this)
        (holder.extra as Dialog).setOnCancelListener(cancelListener)
        (holder.extra as Dialog).show()
    }

    /**
     * Shows or hides the forecast-time and playback buttons; hiding them also hides the time
     * picker.
     */
    fun setRouteControlsVisible(visible: Boolean) {
        if (visible) {
            if (binding!!.ibForecastTime.getVisibility() == View.GONE) {
                binding!!.ibForecastTime.setVisibility(View.VISIBLE)
            }
            if (binding!!.ibPlaybackSwitch.getVisibility() == View.GONE) {
                binding!!.ibPlaybackSwitch.setVisibility(View.VISIBLE)
            }
        } else {
            if (binding!!.ibForecastTime.getVisibility() == View.VISIBLE) {
                binding!!.ibForecastTime.setVisibility(View.GONE)
            }
            if (binding!!.ibPlaybackSwitch.getVisibility() == View.VISIBLE) {
                binding!!.ibPlaybackSwitch.setVisibility(View.GONE)
            }
            hideTimePicker()
        }
    }

    /**
     * Updates the play icon, then handles each animator. Playing with needsRestart clears the
     * drawn routes and starts it from 0. Playing without needsRestart resumes it only if it has
     * started. Not playing pauses it.
     */
    fun toggleRoutePlayback(isPlaying: Boolean) {
        setPlaying(isPlaying)

        if (isPlaying && this.needsRestart) {
            clearRoutes()
        }
        for (animatorObj in animators) {
            val animator = animatorObj as ValueAnimator
            if (isPlaying) {
                if (this.needsRestart) {
                    animator.currentPlayTime = 0L
                    animator.start()
                } else {
                    if (animator.isStarted) {
                        animator.resume()
                    }
                }
            } else {
                animator.pause()
            }
        }
    }

    /**
     * Removes everything a route drawing adds: typhoon markers, name labels, point markers, track
     * segments, wind polygons and forecast-time labels. The location marker, range rings and
     * distance lines are kept apart and remain.
     */
    fun clearRoutes() {
        for (i in 0..<typhoonMarkers.size()) {
            val marker = typhoonMarkers.valueAt(i)
            if (marker != null) {
                marker.remove()
            }
        }
        typhoonMarkers.clear()

        for (label in labelMarkers) {
            if (label != null) {
                label.remove()
            }
        }
        labelMarkers.clear()

        for (markerList in markersByRoute) {
            for (location in markerList) {
                if (location != null) {
                    location.remove()
                }
            }
        }
        markersByRoute.clear()

        for (line in polylines) {
            if (line != null) {
                line.remove()
            }
        }
        polylines.clear()
        clearRangePolygons()

        for (i in 0..<forecastMarkers.size) {
            forecastMarkers[i].remove()
        }
        forecastMarkers.clear()
    }

    /**
     * Removes every route's wind polygons and empties the map of them.
     */
    fun clearRangePolygons() {
        for (i in 0..<rangePolygons.size()) {
            val polygons = rangePolygons.valueAt(i)
            if (polygons != null) {
                for (polygon in polygons) {
                    polygon.remove()
                }
            }
        }
        rangePolygons.clear()
    }

    /**
     * Builds one wind-radius polygon from four quadrant radii in kilometres and stores it under
     * typNumber in rangePolygons. Each quadrant is a quarter arc of 16 vertices, walked north,
     * east, south, west, so the 64 vertices trace the outline clockwise.
     */
    fun drawWindRange(
        typNumber: Int,
        center: LatLng,
        northeast: Float,
        southeast: Float,
        southwest: Float,
        northwest: Float,
        fillColor: Int,
        strokeColor: Int
    ) {
        Logger2.log(
            "$typNumber--" + center.toString(),
            "drawTypRange",
            2
        )

        val polygonOptions = PolygonOptions()
        polygonOptions
            .strokeWidth(3f)
            .fillColor(fillColor)
            .strokeColor(strokeColor)

        // 每经度对应的公里数
        val lngScale =
            cos(center.latitude * 0.017453292519943295) * 111.0

        // 0.0174532… is π/180. At 20° latitude, one degree of longitude is about 104 km, so a 300
        // km radius pointing east moves longitude by about 2.9°.
        val steps = 15

        // i * 90 / steps uses integer arithmetic but is exact, since 90 / 15 = 6: vertex i sits at
        // 6 * i degrees, from 0 (north) to 90 (east).
        for (i in 0..steps) {
            val angle = i * 90 / steps * Math.PI / 180.0
            val lngOffset = sin(angle) * northeast / lngScale
            val latOffset = cos(angle) * northeast / 111.0
            polygonOptions.add(
                LatLng(
                    center.latitude + latOffset,
                    center.longitude + lngOffset,
                    false
                )
            )
        }

        // Runs in reverse so the south-east arc continues from east round to south.
        for (i in steps downTo 0) {
            val angle = i * 90 / steps * Math.PI / 180.0
            val lngOffset = sin(angle) * southeast / lngScale
            val latOffset = cos(angle) * southeast / 111.0
            polygonOptions.add(
                LatLng(
                    center.latitude - latOffset,
                    center.longitude + lngOffset,
                    false
                )
            )
        }

        // South towards west, with both offsets negative.
        for (i in 0..steps) {
            val angle = i * 90 / steps * Math.PI / 180.0
            val lngOffset = sin(angle) * southwest / lngScale
            val latOffset = cos(angle) * southwest / 111.0
            polygonOptions.add(
                LatLng(
                    center.latitude - latOffset,
                    center.longitude - lngOffset,
                    false
                )
            )
        }

        // Reverse again so the outline closes from west back to north.
        for (i in steps downTo 0) {
            val angle = i * 90 / steps * Math.PI / 180.0
            val lngOffset = sin(angle) * northwest / lngScale
            val latOffset = cos(angle) * northwest / 111.0
            polygonOptions.add(
                LatLng(
                    center.latitude + latOffset,
                    center.longitude - lngOffset,
                    false
                )
            )
        }

        val typhoonRange = aMap!!.addPolygon(polygonOptions)
        val rangePolygons = rangePolygons

        val typhoonRangeList = rangePolygons[typNumber]
        if (typhoonRangeList == null) {
            val newRangeList = ArrayList<Polygon>()
            newRangeList.add(typhoonRange)
            rangePolygons.put(typNumber, newRangeList)
        } else {
            typhoonRangeList.add(typhoonRange)
        }
    }


    /**
     * Keeps the flag and the play/pause icon in agreement.
     */
    fun setPlaying(isPlayingBack: Boolean) {
        this.isPlayingBack = isPlayingBack

        if (isPlayingBack) {
            binding!!.playbackIcon.setBackgroundResource(R.drawable.typhoon_route_pause_icon)
        } else {
            binding!!.playbackIcon.setBackgroundResource(R.drawable.typhoon_route_play_icon)
        }
    }

    /**
     * Rebuilds every route from pointList (observed points per route) and circleList (raw forecast
     * points per route). With the flag true it creates one linear animator per route and starts
     * them unless isSkipPlay is set; otherwise it draws each route at once, entering history mode
     * only on the very first call. Both paths refill forecastRoutes and timeLabels. No map objects
     * are removed here, so callers run clearRoutes first when redrawing.
     */
    fun showTyphoonRoutes(
        pointList: ArrayList<*>,
        circleList: ArrayList<*>,
        skipAnimation: Boolean
    ) {
        setRouteControlsVisible(true)

        if (hasHistory) {
            stopOverlayAnimation()
            hideWindField()
        }

        if (forecastRoutes == null) {
            forecastRoutes = ArrayList()
        } else if (!forecastRoutes!!.isEmpty()) {
            forecastRoutes!!.clear()
        }


        // Listeners are detached before cancel, so the cancelled animators cannot report into the
        // state being rebuilt.
        for (animator in animators) {
            animator.removeAllListeners()
            animator.cancel()
        }
        animators.clear()

        hasMultipleRoutes = pointList.size > 1
        maxRouteLength = 0

        for (routeIndex in pointList.indices) {
            val routePoints = pointList[routeIndex] as List<TyphoonDetailEntity>

            var sortedCircleRoutes: ArrayList<ArrayList<ForecastTyphoonDetailEntity>>? = null
            // Forecasts are grouped only for routes that have a circleList entry. forecastRoutes
            // gets one entry per such route (null when the entry is null), so its indices match
            // pointList only while circleList covers every earlier route.
            if (routeIndex < circleList.size) {
                val lastPoint = StringUtils.getFromEnd(routePoints, 1) as TyphoonDetailEntity
                val forecastPoints = circleList[routeIndex] as List<ForecastTyphoonDetailEntity>?
                val happenTime = TimeFormatter.parseTime(lastPoint.getHAPPENTIME())
                val typhoonName = routePoints[0].getTyphoonName()
                if (forecastPoints != null) {
                    sortedCircleRoutes = ArrayList()
                    // 按台风详情 id 分组北京台的后续预报点
                    val routesById = LinkedHashMap<String, ArrayList<ForecastTyphoonDetailEntity>>()
                    for (i in forecastPoints.indices) {
                        val forecastPoint = forecastPoints[i]
                        forecastPoint.setTyphoonName(typhoonName)
                        val forecastTime = TimeFormatter.parseTime(forecastPoint.getFORECASTTIME())
                        // Keeps only points from the 北京 station whose forecast time is strictly
                        // after the route's last observed time; all others are dropped.
                        if ("北京" == forecastPoint.getFORECASTSTATION() && forecastTime - happenTime > 0L) {
                            val detailId = forecastPoint.getTYPHOONDETAILID()
                            // Both branches only make sure a list exists for this detail id before
                            // the point is added.
                            if (i == 0) {
                                routesById[detailId] = ArrayList()
                            } else {
                                var found = false
                                for (j in 0..<routesById.size) {
                                    if (routesById.containsKey(detailId)) {
                                        found = true
                                    }
                                }
                                if (!found) {
                                    routesById[detailId] = ArrayList()
                                }
                            }
                            routesById[detailId]!!.add(forecastPoint)
                        }
                    }
                    // Each group overwrites slot 0, so sortedCircleRoutes ends up with one list:
                    // the last group in insertion order, which is then sorted by the entity's
                    // natural ordering.
                    for ((_, route) in routesById) {
                        if (sortedCircleRoutes.size <= 0) {
                            sortedCircleRoutes.add(0, route)
                            continue
                        }
                        sortedCircleRoutes[0] = route
                    }
                    if (sortedCircleRoutes.size > 0) {
                        Collections.sort(sortedCircleRoutes[0])
                    }
                }

                forecastRoutes!!.add(sortedCircleRoutes)
            }


            // When the flag is true, the route is animated rather than drawn statically.
            if (skipAnimation) {
                binding!!.ibPlaybackSwitch.setVisibility(View.VISIBLE)

                cancelRouteAnimators()

                setPlaying(true)

                val locationList: ArrayList<LatLng> = toLatLngList(routePoints)

                if (locationList.size > maxRouteLength) {
                    maxRouteLength = locationList.size
                }

                // Runs from 0 to the last point index over size * 100 ms; a 20-point route
                // animates values 0 to 19 over 2000 ms.
                val animator = ValueAnimator
                    .ofInt(0, locationList.size - 1)
                    .setDuration((locationList.size * 100).toLong())

                animator.interpolator = LinearInterpolator()

                val updateListener =
                    TyphoonAnimationUpdateListener(
                        this,
                        routeIndex, locationList, routePoints
                    )


                animator.addUpdateListener(updateListener)

                // Both listeners are kept by route index so the share path can reset them before a
                // replay.
                routeUpdateListeners.put(routeIndex, updateListener)

                val animationEndListener = AnimationChainListener(
                    this,
                    locationList, routePoints,
                    sortedCircleRoutes, routeIndex
                )

                routeEndListeners.put(routeIndex, animationEndListener)

                animator.addListener(animationEndListener)
                animators.add(animator)
                this.isHistoryMode = false
            } else if (this.isFirstLoad) {
                this.isHistoryMode = true

                binding!!.ibPlaybackSwitch.setVisibility(View.VISIBLE)

                drawStaticRoute(routeIndex, routePoints, sortedCircleRoutes)
            } else {
                binding!!.ibPlaybackSwitch.setVisibility(View.GONE)
                drawStaticRoute(routeIndex, routePoints, sortedCircleRoutes)
            }
        }

        isFirstLoad = false

        // All animators start together unless the share path wants to step them by hand.
        for (animator in animators) {
            if (!isSkipPlay) {
                animator.start()
            }
        }

        val forecastRoutes = forecastRoutes!!
        val timeLabels: ArrayList<ArrayList<String>> = timeLabels

        // timeLabels is sized from the first pointList it sees and is only cleared after that. A
        // later call with more routes than before gets the missing lists added.
        if (timeLabels.isEmpty()) {
            for (i in pointList.indices) {
                timeLabels.add(ArrayList<String>())
            }
        } else {
            for (i in timeLabels.indices) {
                timeLabels[i].clear()
            }
        }
        while (timeLabels.size < pointList.size) {
            timeLabels.add(ArrayList<String>())
        }

        // Observed labels use characters 8–9 and 11–12 of HAPPENTIME, which for a yyyy-MM-dd
        // HH:mm:ss string are the day and the hour, giving "dd日HH时". A string shorter than 13
        // characters throws.
        for (i in pointList.indices) {
            val routePoints = pointList[i] as List<*>
            val timeLabelsForRoute = timeLabels[i]

            for (j in routePoints.indices) {
                val point = routePoints[j] as TyphoonDetailEntity
                val happenTime = point.getHAPPENTIME()
                val timeText =
                    happenTime.substring(8, 10) + "日" + happenTime.substring(11, 13) + "时"
                timeLabelsForRoute.add(timeText)
            }
        }

        // Forecast labels are added after the observed ones in the same route's list, matching
        // drawForecastPoints, which numbers forecast points from points.size. forecastRoutes[i] is
        // paired with timeLabels[i], so the index alignment noted above applies here.
        for (i in forecastRoutes.indices) {
            val forecastPointList = forecastRoutes[i]
            val forecastPoints = forecastPointList?.getOrNull(0) ?: continue
            val timeLabelsForRoute = timeLabels[i]

            for (j in forecastPoints.indices) {
                val point = forecastPoints[j]
                val forecastTime = point.getFORECASTTIME()
                val timeText =
                    forecastTime.substring(8, 10) + "日" + forecastTime.substring(11, 13) + "时"
                timeLabelsForRoute.add(timeText)
            }
        }
    }

    /**
     * Jumps or animates to the target at the given zoom.
     */
    fun moveCamera(latLng: LatLng?, zoom: Float, animate: Boolean) {
        if (animate) this.aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
        else this.aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    /**
     * Adds a wind-level point marker, 15 dp with 4 dp padding, at zIndex 1, and records it in
     * markersByRoute[typNumber].
     */
    fun addPointMarker(position: LatLng, windPower: Float, typNumber: Int): Marker {
        val imageView = ImageView(context)

        // Also sets iconSize, which createLabelBitmap relies on.
        iconSize = ScreenUtils.dpToPx((15).toFloat())
        val measuredHeight = ScreenUtils.dpToPx((15).toFloat())

        imageView.layoutParams = ViewGroup.LayoutParams(iconSize, measuredHeight)

        val paddingSize = ScreenUtils.dpToPx((4).toFloat())
        imageView.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)

        if (this.windIcons.isEmpty()) {
            val level1 = (ResourcesCompat.getDrawable(
                context.getResources(),
                R.drawable.typhoon_map_wind_lv1,
                null
            ) as BitmapDrawable).bitmap
            val level2 = (ResourcesCompat.getDrawable(
                context.getResources(),
                R.drawable.typhoon_map_wind_lv2,
                null
            ) as BitmapDrawable).bitmap
            val level3 = (ResourcesCompat.getDrawable(
                context.getResources(),
                R.drawable.typhoon_map_wind_lv3,
                null
            ) as BitmapDrawable).bitmap
            val level7 = (ResourcesCompat.getDrawable(
                context.getResources(),
                R.drawable.typhoon_map_wind_lv7,
                null
            ) as BitmapDrawable).bitmap
            val level8 = (ResourcesCompat.getDrawable(
                context.getResources(),
                R.drawable.typhoon_map_wind_lv8,
                null
            ) as BitmapDrawable).bitmap
            val level6 = (ResourcesCompat.getDrawable(
                context.getResources(),
                R.drawable.typhoon_map_wind_lv6,
                null
            ) as BitmapDrawable).bitmap
            // Order matters because the buckets below index this list: the lv7, lv8 and lv6
            // drawables sit at 3, 4 and 5.
            this.windIcons.add(level1)
            this.windIcons.add(level2)
            this.windIcons.add(level3)
            this.windIcons.add(level7)
            this.windIcons.add(level8)
            this.windIcons.add(level6)
        }

        // Buckets: 6–7 → 0, 8–9 → 1, 10–11 → 2, 12–13 → 3, 14–15 → 4, 16 and above → 5, anything
        // else → 0. A fractional value such as 9.5 falls between ranges and gets the first icon.
        val windIcon: Bitmap?
        if (windPower >= 6 && windPower <= 7) {
            windIcon = this.windIcons[0]
        } else if (windPower >= 8 && windPower <= 9) {
            windIcon = this.windIcons[1]
        } else if (windPower >= 10 && windPower <= 11) {
            windIcon = this.windIcons[2]
        } else if (windPower >= 12 && windPower <= 13) {
            windIcon = this.windIcons[3]
        } else if (windPower >= 14 && windPower <= 15) {
            windIcon = this.windIcons[4]
        } else if (windPower >= 16) {
            windIcon = this.windIcons[5]
        } else {
            windIcon = this.windIcons[0]
        }


        imageView.setImageBitmap(windIcon)

        // One options object serves every point; its icon and position are replaced before each
        // add.
        if (this.pointMarkerOptions == null) {
            this.pointMarkerOptions =
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromView(imageView))
                    .anchor(0.5f, 0.5f)
                    .zIndex(1f)
        } else {
            this.pointMarkerOptions!!.icon(BitmapDescriptorFactory.fromView(imageView))
        }

        this.pointMarkerOptions!!.position(position)


        val pointMarker = aMap!!.addMarker(this.pointMarkerOptions)

        val routeMarkers = markersByRoute
        // On first use, one empty list is created per route in pointList, so typNumber must be
        // below that count.
        if (routeMarkers.isEmpty()) {
            for (i in (viewModel as TyphoonFragmentVM).pointList.indices) {
                routeMarkers.add(ArrayList<Marker>())
            }
        }
        routeMarkers[typNumber].add(pointMarker)
        return pointMarker
    }

    /**
     * Returns one position per route: its last point in history mode, otherwise the point at the
     * index stored in sparseIntArray (0 when unset). Every route must be non-empty.
     */
    fun getCurrentPoints(
        pointList: ArrayList<*>,
        isHistoryMode: Boolean
    ): ArrayList<LatLng> {
        val latLngPoints = ArrayList<LatLng>()

        for (i in pointList.indices) {
            val realtimePoints = pointList[i] as List<*>
            val point: TyphoonDetailEntity
            if (isHistoryMode) {
                point = realtimePoints[realtimePoints.size - 1] as TyphoonDetailEntity
            } else {
                point = realtimePoints[sparseIntArray.get(i)] as TyphoonDetailEntity
            }

            latLngPoints.add(LatLng(point.getLATITUDE(), point.getLONGITUDE(), false))
        }

        return latLngPoints
    }

    /**
     * Searches the selected route's markers and returns null when index is past the end.
     * markersByRoute must already hold selectedRouteIndex.
     */
    fun getRouteMarker(index: Int): Marker? {
        val list = markersByRoute[selectedRouteIndex]
        if (list.size > index) {
            return list[index]
        }
        return null
    }

    /**
     * Replaces a route's wind polygons with up to three rings for the given point, built from the
     * 7, 10 and 12 radius groups. A ring is drawn only when its overall radius is non-zero; its
     * quadrant sizes come from the NE, SE, SW and NW values.
     */
    fun drawWindRanges(typNumber: Int, pointDetail: TyphoonDetailEntity) {
        val rangePolygons = rangePolygons

        val existingPolygons = rangePolygons[typNumber]
        if (existingPolygons != null && !existingPolygons.isEmpty()) {
            for (polygon in existingPolygons) {
                polygon.remove()
            }
            rangePolygons.remove(typNumber)
        }

        val centerLocation = LatLng(pointDetail.getLATITUDE(), pointDetail.getLONGITUDE())

        if (pointDetail.getWINDRADIUS7() != 0f) {
            drawWindRange(
                typNumber, centerLocation,
                pointDetail.getWINDRADIUS7NE(),
                pointDetail.getWINDRADIUS7SE(),
                pointDetail.getWINDRADIUS7SW(),
                pointDetail.getWINDRADIUS7NW(),
                Color.argb(150, 254, 239, 177),
                Color.argb(150, 245, 210, 63)
            )
        }

        if (pointDetail.getWINDRADIUS10() != 0f) {
            drawWindRange(
                typNumber, centerLocation,
                pointDetail.getWINDRADIUS10NE(),
                pointDetail.getWINDRADIUS10SE(),
                pointDetail.getWINDRADIUS10SW(),
                pointDetail.getWINDRADIUS10NW(),
                Color.argb(150, 255, 177, 254),
                Color.argb(150, 254, 67, 253)
            )
        }

        if (pointDetail.getWINDRADIUS12() != 0f) {
            drawWindRange(
                typNumber, centerLocation,
                pointDetail.getWINDRADIUS12NE(),
                pointDetail.getWINDRADIUS12SE(),
                pointDetail.getWINDRADIUS12SW(),
                pointDetail.getWINDRADIUS12NW(),
                Color.argb(150, 255, 177, 177),
                Color.argb(150, 254, 68, 67)
            )
        }
    }

    /**
     * Draws each forecast path after the observed route. Every point gets a marker numbered from
     * points.size upward, which matches its slot in timeLabels. Dotted segments run from the last
     * observed position to the first forecast point and then from point to point. The first
     * segment is coloured by the last observed point's wind power, later ones by each forecast
     * point's own.
     */
    fun drawForecastPoints(
        positionLatLngList: List<LatLng>,
        points: List<TyphoonDetailEntity>,
        forecastPoints: List<List<ForecastTyphoonDetailEntity>>?,
        typNumber: Int
    ) {
        if (forecastPoints != null && !forecastPoints.isEmpty()) {
            val fatherPosition = StringUtils.getFromEnd(positionLatLngList, 1) as LatLng
            for (childPoints in forecastPoints) {
                for (i in childPoints.indices) {
                    val point: TyphoonDetailEntity = childPoints[i]
                    val forecastPosition =
                        LatLng(point.getLATITUDE(), point.getLONGITUDE(), false)


                    val position = points.size + i
                    // The raw float wind power goes in here, so values between the integer buckets
                    // take the default icon; drawRoutePoint truncates first.
                    val marker = addPointMarker(forecastPosition, point.getWINDPOWER(), typNumber)
                    marker.setInfoWindowEnable(true)
                    point.setPosIndex(position)
                    marker.setObject(point)
                    // The title carries the route index, which showTimePicker parses back.
                    marker.setTitle("" + typNumber)

                    if (i == 0) {
                        val lastTyphoonPoint =
                            points[positionLatLngList.size - 1]
                        addForecastLine(
                            fatherPosition,
                            forecastPosition,
                            lastTyphoonPoint.getWINDPOWER()
                        )
                    } else {
                        val previousPoint: TyphoonDetailEntity = childPoints[i - 1]
                        val previousPosition =
                            LatLng(
                                previousPoint.getLATITUDE(),
                                previousPoint.getLONGITUDE(),
                                false
                            )

                        addForecastLine(
                            previousPosition,
                            forecastPosition,
                            point.getWINDPOWER()
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds the marker for one observed point. From the second point on, it also adds a solid
     * segment from the previous point, coloured by this point's wind power. The marker's title
     * holds the route index and its object holds the entity, which the click and picker code read
     * back.
     */
    fun drawRoutePoint(
        typNumber: Int,
        position: Int,
        locationList: ArrayList<LatLng>,
        points: List<TyphoonDetailEntity>
    ) {
        val location = locationList[position]
        val point = points[position]
        val marker = addPointMarker(location, point.getWINDPOWER().toInt().toFloat(), typNumber)
        marker.setInfoWindowEnable(true)
        point.setPosIndex(position)
        marker.setObject(point)
        marker.setTitle("" + typNumber)

        if (position != 0) {
            val location1 = locationList.get(position - 1)
            val location2 = locationList.get(position)

            val color = WeatherHelpers.typhoonTrackColor((points.get(position)).getWINDPOWER().toInt())

            val polyline = aMap!!.addPolyline(
                PolylineOptions()
                    .zIndex(1f)
                    .add(location1)
                    .add(location2)
                    .color(color).width(ScreenUtils.dpToPx(2f).toFloat())
            )
            polylines.add(polyline)
        }
    }

    /**
     * Draws a whole route without animation: every point and segment, the typhoon marker and wind
     * rings at the last point, then the forecast paths. It sets the icon to paused because no
     * animator is running.
     */
    fun drawStaticRoute(
        typNumber: Int,
        points: List<TyphoonDetailEntity>,
        forecastPoints: ArrayList<ArrayList<ForecastTyphoonDetailEntity>>?
    ) {
        setPlaying(false)
        val locationList = toLatLngList(points)

        for (i in points.indices) {
            drawRoutePoint(typNumber, i, locationList, points)
        }
        val endIndex = points.size - 1
        drawTyphoonMarker(typNumber, endIndex, points)

        val lastPoint = points.get(endIndex)
        drawWindRanges(typNumber, lastPoint)
        drawForecastPoints(locationList, points, forecastPoints, typNumber)
    }

    /**
     * Places the spinning typhoon icon at points[position] for one route, replacing any earlier
     * one. When the position is the route's last and several routes are shown, it also adds a name
     * label beside the icon.
     */
    fun drawTyphoonMarker(typNumber: Int, position: Int, points: List<TyphoonDetailEntity>) {
        val imageView = ImageView(context)

        val width = ScreenUtils.dpToPx((35).toFloat())
        val height = ScreenUtils.dpToPx((35).toFloat())
        imageView.layoutParams = ViewGroup.LayoutParams(width, height)

        val padding = ScreenUtils.dpToPx((5).toFloat())
        imageView.setPadding(padding, padding, padding, padding)

        var labelBitmap: Bitmap? = null

        if (this.typhoonIconDrawable == null) {
            this.typhoonIconDrawable =
                ResourcesCompat.getDrawable(
                    context.getResources(),
                    R.drawable.typhoon_map_type_innear,
                    null
                ) as BitmapDrawable?

            Logger2.log(
                this.typhoonIconDrawable!!.bitmap.getWidth(),
                "台风icon",
                2
            )
        }

        imageView.setImageBitmap(this.typhoonIconDrawable!!.bitmap)


        // The options are created once; each call changes only the icon and the position.
        if (this.typhoonMarkerOptions == null) {
            this.typhoonMarkerOptions =
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromView(imageView))
                    .anchor(0.5f, 0.5f)
                    .zIndex(2f)
        } else {
            this.typhoonMarkerOptions!!.icon(BitmapDescriptorFactory.fromView(imageView))
        }


        val point = points[position]

        val latLng = LatLng(point.getLATITUDE(), point.getLONGITUDE(), false)
        this.typhoonMarkerOptions!!.position(latLng)

        // Only one centre marker per route remains: the old one is removed from both the map and
        // the array.
        val previousMarker = typhoonMarkers.get(typNumber)
        if (previousMarker != null) {
            typhoonMarkers.remove(typNumber)
            previousMarker.remove()
        }

        val typhoonMarker = aMap!!.addMarker(this.typhoonMarkerOptions)
        typhoonMarkers.put(typNumber, typhoonMarker)


        if (position == points.size - 1) {
            if (hasMultipleRoutes) {
                if (this.labelMarkerOptions == null) {
                    this.labelMarkerOptions =
                        MarkerOptions()
                            .anchor(0f, 0.5f)
                }

                val res = this.labelMarkerOptions!!


                val labelText: String? = point.getTyphoonName()

                if (!TextUtils.isEmpty(labelText)) {
                    if (this.labelPaint == null) {
                        this.labelPaint = Paint()
                        this.labelPaint!!.setTextSize(ScreenUtils.dpToPx(13f).toFloat())
                        this.labelPaint!!.setTextAlign(Paint.Align.LEFT)
                        this.labelPaint!!.setTypeface(Typeface.DEFAULT_BOLD)
                        this.labelPaint!!.setColor(Color.parseColor("#ffffff"))
                    }

                    val textWidth = this.labelPaint!!.measureText(labelText).toInt()
                    val textHeight =
                        (this.labelPaint!!.descent() - this.labelPaint!!.ascent()).toInt()

                    val ninePatchBitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.round_border_black
                    )
                    val ninePatchDrawable =
                        NinePatch(ninePatchBitmap, ninePatchBitmap.getNinePatchChunk(), null)

                    // The bitmap is width / 2 + textWidth + 30 wide. The left width / 2 pixels
                    // stay empty, so with anchor (0, 0.5) on the centre, the rounded box begins at
                    // the right edge of the 35 dp icon. Text starts 20 px into the box, and the
                    // box is 20 px taller than the text.
                    labelBitmap =
                        Bitmap.createBitmap(
                            width / 2 + textWidth + 30,
                            textHeight + 20,
                            Bitmap.Config.ARGB_8888
                        )
                    val canvas = Canvas(labelBitmap)
                    val bounds = Rect(width / 2, 0, width / 2 + textWidth + 30, textHeight + 20)
                    ninePatchDrawable.draw(canvas, bounds)
                    canvas.drawText(
                        labelText!!,
                        (width / 2 + 20).toFloat(),
                        textHeight.toFloat() - this.labelPaint!!.descent() + 10,
                        this.labelPaint!!
                    )
                }

                res.icon(BitmapDescriptorFactory.fromBitmap(labelBitmap))
                    .position(latLng)
                    .zIndex(2f)

                val labelMarker = aMap!!.addMarker(this.labelMarkerOptions)
                labelMarker.setClickable(false)

                labelMarkers.add(labelMarker)
            }
        }


        // The marker's object comes from the view model's list rather than from points, so both
        // must describe the same route in the same order.
        val realtimePoints = (viewModel as TyphoonFragmentVM).pointList.get(typNumber) as List<*>


        typhoonMarker.setTitle("" + typNumber)

        val pointData = realtimePoints.get(position) as TyphoonDetailEntity
        pointData.setPosIndex(position)
        typhoonMarker.setObject(pointData)
        typhoonMarker.setVisible(true)


        // periodMs / 100 is 10, so the starting angle is position * 36 degrees modulo 360;
        // position 12 starts at 72°. From there each marker turns one full circle per second.
        val periodMs = 1000L

        val elapsedTime = position * 360 / (periodMs / 100.0f)
        val fullAngles = elapsedTime % 360.0f

        Logger2.log("旋转角度$fullAngles", "台风", 2)

        val rotateAnimation = RotateAnimation(fullAngles, 360.0f + fullAngles)
        rotateAnimation.setDuration(periodMs)
        rotateAnimation.setInterpolator(LinearInterpolator())
        rotateAnimation.setAnimationListener(MarkerAnimationListener(this))

        typhoonMarker.setAnimation(rotateAnimation)
        typhoonMarker.startAnimation()
        typhoonMarker.setInfoWindowEnable(true)
    }

    fun addForecastLine(
        startPoint: LatLng,
        endPoint: LatLng,
        windPower: Float
    ) {
        val color = WeatherHelpers.typhoonTrackColor(windPower.toInt())

        val polyline = aMap!!.addPolyline(
            PolylineOptions()
                .zIndex(1f)
                .add(startPoint)
                .add(endPoint)
                .setDottedLine(true)
                .setDottedLineType(PolylineOptions.DOTTEDLINE_TYPE_SQUARE)
                .color(color)
                .width(ScreenUtils.dpToPx(3f).toFloat())
                .geodesic(true)
        )

        this.polylines.add(polyline)
    }

    /**
     * Draws the text twice on a transparent bitmap: first as a 1 dp white stroke with fake bold,
     * then filled in dark grey, which gives an outlined label. Empty text returns null. The shared
     * paint is left in fill mode with zero stroke for the next call.
     */
    fun createLabelBitmap(text: String, textPaint: TextPaint): Bitmap? {
        if (TextUtils.isEmpty(text)) {
            return null
        }


        val textWidth = textPaint.measureText(text)
        val textHeight = textPaint.descent() - textPaint.ascent()

        val borderColor = Color.parseColor("#ffffff") //描边颜色
        val textColor = Color.parseColor("#323232") //文字颜色

        // Leaves half the point icon's width blank so the label starts beside the icon, not on top
        // of it.
        val left = (iconSize / 2).toFloat()

        val bitmap =
            Bitmap.createBitmap(iconSize / 2 + textWidth.toInt(), textHeight.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)


        // 绘制文字描边
        textPaint.setStrokeWidth(ScreenUtils.dpToPx(1f).toFloat())
        textPaint.setStyle(Paint.Style.STROKE)
        textPaint.setFakeBoldText(true)
        textPaint.setColor(borderColor)
        canvas.drawText(
            text,
            left,
            textHeight - textPaint.descent(),
            textPaint
        )
        // 绘制文字
        textPaint.setStyle(Paint.Style.FILL)
        textPaint.setFakeBoldText(false)
        textPaint.setColor(textColor)
        textPaint.setStrokeWidth(0f)
        canvas.drawText(
            text,
            left,
            textHeight - textPaint.descent(),
            textPaint
        )

        return bitmap
    }

    /**
     * Pauses every started animator and switches the icon to paused if any was running.
     */
    fun pauseRouteAnimators() {
        for (animator in animators) {
            if (animator != null && animator.isStarted) {
                animator.pause()
                setPlaying(false)
            }
        }
    }

    fun hideTimePicker() {
        if (binding!!.timeline.getVisibility() == View.VISIBLE) {
            binding!!.timeline.setVisibility(View.GONE)
        }
    }

    /**
     * Resets both layer buttons to unselected and re-enables the cloud and radar buttons. Only
     * when isPreviewMode is true does it highlight button1, with the preview style if it is the
     * preview layout and the other style otherwise.
     */
    fun resetLayerButtons(
        button1: View,
        textView1: TextView,
        isPreviewMode: Boolean
    ) {
        binding!!.previewLayout.setBackgroundResource(R.drawable.typhoon_preview_btn_bg)
        binding!!.tvPreview.setTextColor(resources.getColor(R.color.textColorSecondary))

        binding!!.radutianLayout.setBackgroundResource(R.drawable.typhoon_radutian_bg)
        binding!!.tvRadutian.setTextColor(resources.getColor(R.color.textColorSecondary))

        binding!!.rlMapText.setClickable(true)
        binding!!.rlRaderText.setClickable(true)

        if (isPreviewMode) {
            if (button1 == binding!!.previewLayout) {
                button1.setBackgroundResource(R.drawable.typhoon_preview_btn_checked)
                textView1.setTextColor(resources.getColor(R.color.white))
            } else {
                button1.setBackgroundResource(R.drawable.typhoon_radutian_checked)
                textView1.setTextColor(resources.getColor(R.color.white))
            }
        }
    }


    companion object {
        const val INIT_STATE = 0

        /**
         * Every element must be a TyphoonDetailEntity, or the cast throws.
         */
        @JvmStatic
        fun toLatLngList(points: List<*>): ArrayList<LatLng> {
            val latLngList = ArrayList<LatLng>()
            for (point in points) {
                val typhoonDetail = point as TyphoonDetailEntity
                latLngList.add(
                    LatLng(
                        typhoonDetail.getLATITUDE(),
                        typhoonDetail.getLONGITUDE(),
                        false
                    )
                )
            }
            return latLngList
        }

        /**
         * Pans the camera when lngLat's screen position is too close to an edge for its info
         * window: 90 dp at left and right, 150 dp at the bottom, and 90 dp (mayOverlap) or 345 dp
         * at the top. It does nothing when mayOverlap is true and several routes are shown.
         */
        @JvmStatic
        fun ensureMarkerVisible(
            TyphoonFragment: TyphoonFragment,
            mayOverlap: Boolean,
            lngLat: LatLng
        ) {
            if (!mayOverlap || !TyphoonFragment.hasMultipleRoutes) {
                //拿屏幕宽高
                val screenSize = AppUtils.getDisplayMetrics(TyphoonFragment.activity)
                val width = screenSize.widthPixels
                val height = screenSize.heightPixels

                val point = TyphoonFragment.aMap!!.getProjection().toScreenLocation(lngLat)
                val markerRight = ScreenUtils.dpToPx(90f)
                val markerBottom = ScreenUtils.dpToPx(150f)
                val zoomLevel = TyphoonFragment.aMap!!.getCameraPosition().zoom

                val markerTop: Int
                if (mayOverlap) {
                    markerTop = markerRight
                } else {
                    markerTop = ScreenUtils.dpToPx(345f)
                }
                // Centring 1.8 degrees north at the current zoom places the point below the middle
                // of the screen, leaving room above it.
                val targetLatLngLat = LatLng(lngLat.latitude + 1.8, lngLat.longitude)

                if (point.x + markerRight > width || point.x - markerRight < 0 || point.y - markerTop < 0 || point.y + markerBottom > height) {
                    TyphoonFragment.moveCamera(targetLatLngLat, zoomLevel, true)
                }
            }
        }

        /**
         * The marker title must be the route index written by the drawing methods, since parseInt
         * throws on anything else. The picker gets that route's labels and jumps to the entity's
         * posIndex.
         */
        @JvmStatic
        fun showTimePicker(TyphoonFragment: TyphoonFragment, marker: Marker) {
            val index = Integer.parseInt(marker.getTitle())
            val timePicker = TyphoonFragment.binding!!.timeline
            val timeLabels = TyphoonFragment.timeLabels
            timePicker.setDataList(timeLabels.get(index))
            val entity = marker.getObject() as TyphoonDetailEntity
            Logger2.log(
                "showTimePicker  dataList: " + timeLabels.get(index).size + "--id:" + entity.getId() + "--pos:"
                        + entity.getPosIndex(), "EasyPickerView", 2
            )
            TyphoonFragment.binding!!.timeline.moveTo(entity.getPosIndex())
            TyphoonFragment.binding!!.timeline.setVisibility(View.VISIBLE)
        }
    }
}
