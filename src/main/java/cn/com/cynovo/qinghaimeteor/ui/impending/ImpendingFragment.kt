/*
 * Runs a nowcasting map screen. The fragment wraps an AMap view and turns toggle buttons into map
 * layers: a radar frame animation, an infrared cloud layer, a precipitation speckle image, warning
 * county polygons, hazard markers, lightning markers and rain station clusters. Each click flips a
 * process-wide flag in ScreenUtils, restyles its button and asks the view model or its repository
 * for data. Results come back through the LiveData observers registered in initViewObservable, and
 * the drawing methods here take already-loaded values and only change the map. Radar frames play
 * through one ground overlay and one ValueAnimator, and the bitmaps sit in a SparseArray in
 * viewModel.thunderData, indexed like the entries of viewModel.radarListData. Every MapView
 * lifecycle call is forwarded from the matching fragment callback, and onDestroyView resets all
 * ScreenUtils layer flags.
 */
package cn.com.cynovo.qinghaimeteor.ui.impending

import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import cn.com.cynovo.common_base.base.LazyFragment
import cn.com.cynovo.common_base.bean.LocationInfo
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.adapter.WarnAdapter
import cn.com.cynovo.qinghaimeteor.bean.LiveThunder
import cn.com.cynovo.qinghaimeteor.bean.impending.CountyInfoItem
import cn.com.cynovo.qinghaimeteor.bean.impending.RadarEntity
import cn.com.cynovo.qinghaimeteor.bean.main.ImpendingReport
import cn.com.cynovo.qinghaimeteor.bean.main.LiveRankRainRank
import cn.com.cynovo.qinghaimeteor.bean.map.StationItem
import cn.com.cynovo.qinghaimeteor.databinding.ImpendingDialogLayerBinding
import cn.com.cynovo.qinghaimeteor.databinding.ImpendingFragmentBinding
import cn.com.cynovo.qinghaimeteor.helper.MultiObserver
import cn.com.cynovo.qinghaimeteor.helper.TimelineAnimListener
import cn.com.cynovo.qinghaimeteor.viewmodel.GifShareVM
import cn.com.cynovo.qinghaimeteor.viewmodel.impending.ImpendingFragmentVM
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.TileOverlay
import com.amap.api.maps.model.TileOverlayOptions
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import app.impending.ImpendingDataObserver
import app.impending.ImpendingRowsConsumer
import app.impending.LoadErrorConsumer
import app.ui.callback.DismissDialogListener
import app.network2.ConfigurableHolder
import impending.FragmentCallbackHolder
import impending.ImpendingCallback
import impending.ImpendingCancelListener
import impending.ImpendingRunnable
import impending.LayerCheckListener
import impending.MapLoadedListener
import impending.RequestCountdownTimer
import impending.ScreenshotListener
import impending.TileUrlProvider
import impending.WarnListObserver
import impending.WarnsNavigationListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.Subject
import json.JsonParser
import app.liveweather.listeners.FunctionObserver
import app.liveweather.listeners.MapTouchListener
import rx.AppManager
import picker.AreaPickListener
import app.presenter.ViewClickHandler
import cluster.ClusterManager
import screen.ScreenUtils
import app.share.AppStatistics
import app.coroutine2.TimeFormatter
import util.ImageSaver
import util.Logger2
import app.misc.ToastUtils
import app.view.AnimationListener
import app.view.MarqueeSetup
import java.text.SimpleDateFormat
import java.util.Date

// 临近天气页面
open class ImpendingFragment : LazyFragment<ImpendingFragmentBinding, ImpendingFragmentVM>(),
    View.OnClickListener {

    /**
     * The map from binding.mapView. It can only be read after mapView.onCreate has run in
     * initData, and every marker, overlay and camera method below draws on it.
     */
    lateinit var aMap: AMap

    // 定位点标记
    var centerMarkerOptions: MarkerOptions? = null
    /**
     * Frame animator for radar playback. It stays null until the first startAnimation, which
     * replaces any older one. pauseAnimation cancels it, and shareAnimation rewinds it to play
     * time 0 before capturing.
     */
    @JvmField var animator: ValueAnimator? = null
    /**
     * The single location marker. moveCenterMarker removes the previous one before adding the
     * next, so that method never leaves two on the map.
     */
    var centerMarker: Marker? = null
    /**
     * Ground overlay that shows one radar frame at a time. showFrame creates it lazily at
     * viewModel.radarBounds, and stopRadar only hides it, so later frames reuse the same overlay.
     */
    var radarOverlay: GroundOverlay? = null
    /**
     * View model used to build the shared GIF. shareAnimation sets its frame counts, and
     * initViewObservable observes its result, progress and error LiveData with !!, so this must be
     * assigned first.
     */
    @JvmField var gifShareVM: GifShareVM? = null
    /**
     * Last known location. initData fills it from the AppManager cache, and the locate button
     * redraws the marker from it. It stays null while no location is known, and then the locate
     * button only moves the camera.
     */
    @JvmField var currentLocation: LocationInfo? = null
    /**
     * Set by shareAnimation when frames are missing and must be loaded before a GIF can be made.
     */
    var pendingReload = false
    /**
     * Area names from R.array.areas, loaded in initData. The first one is the initial label, and
     * the whole array is the data list of the area picker.
     */
    lateinit var areas: Array<String>

    /**
     * Boundary line tiles added once in initData, drawn at boundaryZIndex.
     */
    var boundaryOverlay: TileOverlay? = null
    @JvmField var extraOverlay: TileOverlay? = null

    // 雷电图层相关变量
    var thunderOptions: MarkerOptions? = null
    /**
     * Icon for lightning with positive intensity. This icon and the next two are loaded together
     * by showThunders the first time thunderOptions is created.
     */
    var positiveIcon: BitmapDescriptor? = null
    /**
     * Icon for lightning whose intensity is zero or below.
     */
    var negativeIcon: BitmapDescriptor? = null
    /**
     * Icon for lightning whose CGIC value is "IC", whatever its intensity.
     */
    var cloudIcon: BitmapDescriptor? = null
    /**
     * Cluster manager for rain station markers. showRainRank builds a new one on each call, and
     * clearRainRank shuts it down.
     */
    var radarLoader: ClusterManager? = null
    /**
     * Speckle ground overlay last added by showWarnOverlay. The speckle toggle removes only this
     * one.
     */
    var warnOverlay: GroundOverlay? = null
    /**
     * Options reused by showWarnOverlay. They are rebuilt when null or when their z-index no
     * longer equals radarZIndex.
     */
    var warnOverlayOptions: GroundOverlayOptions? = null

    /**
     * Index of the chosen radar frame. It picks the entry in radarListData and the bitmap to load,
     * and it is reset to 0 by stopRadar and when cloud is switched on.
     */
    @JvmField var selectedIndex = 0
    /**
     * Playback flag. stopRadar clears it.
     */
    @JvmField var isPlaying = false
    @JvmField var forceRefresh = false
    var warnAdapter: WarnAdapter? = null
    /**
     * Created on first use by stopRadar or removeHideCallback. The no-argument Handler constructor
     * binds to the calling thread's looper, which is the main thread for click and lifecycle
     * callers.
     */
    @JvmField var handler: Handler? = null
    /**
     * Kept as one instance because Handler.removeCallbacks only drops posts of that exact runnable
     * object.
     */
    @JvmField var hideRunnable: ImpendingRunnable? = null
    /**
     * Position of the chosen area in areas. The area picker opens on this position.
     */
    var areaIndex = 0
    /**
     * Binding of the layer dialog. It is inflated again each time the layer button is clicked, so
     * it always refers to the newest dialog.
     */
    @JvmField var layerBinding: ImpendingDialogLayerBinding? = null

    // 请求数据的定时器
    var countdownTimer: RequestCountdownTimer? = null
    /**
     * shareAnimation resets this to 0 before the first map screenshot is taken.
     */
    @JvmField var frameIndex = 0  // 生成gif时的帧序号

    // 使用 ConfigurableHolder 的弹窗
    @JvmField var dialogHolder: ConfigurableHolder? = null

    /**
     * Warning polygons keyed by county name. The warn toggle and filterPolygons only change their
     * visibility and never remove them, so turning warnings back on can show them again.
     */
    val countyPolygons = hashMapOf<String, List<Polygon>>()

    @JvmField val maxTileRetries = 2

    // 青海县界
    val boundaryUrl =
        "http://203.0.113.10:50001/Files/MapFile/HW/henan_line/lanhui/bianjie/Mercator/%d/%d/%d.png"

    // 名称标注
    @JvmField val nameUrl =
        "http://203.0.113.20:10003/Files/MapFile/HW/quanguo&blue_gray&name/Mercator/{zxy}.jpg"

    // 行政底图
    @JvmField val adminUrl =
        "http://203.0.113.10:50001/Files/MapFile/TIANDITU/XINGZHENG/Mercator/%d/%d/%d.png"

    // 地形底图
    @JvmField val terrainUrl =
        "http://203.0.113.10:50001/Files/MapFile/TIANDITU/DIXING/Mercator/%d/%d/%d.png"
    val markerList = arrayListOf<Marker>()
    /**
     * Z-index of the radar frames and the speckle overlay. It is lower than boundaryZIndex, so the
     * boundary tiles draw above both images.
     */
    val radarZIndex = 2f
    val boundaryZIndex = 3f

    /**
     * Hazard markers added by addDangerMarker. Turning the danger toggle off removes them all.
     */
    val rankMarkers = arrayListOf<Marker>()
    /**
     * Set back to true by stopRadar, together with the frame index and the playback flag.
     */
    var needsInit = true

    var currentTime = ""

    // 雷电数据
    val thunderMarkers = arrayListOf<Marker>()
    /**
     * Station markers that clearRainRank removes before it shuts down the cluster manager.
     */
    val warnMarkers = arrayListOf<Marker>()

    // 瓦片缓存
    @JvmField val tileCache = hashMapOf<String, Any>()

    // 动画进度控制
    @JvmField var animationReady = true
    /**
     * pauseAnimation sets this to true, and animationReady to false, when the animator exists but
     * has not started.
     */
    @JvmField var animationIdle = true
    /**
     * Latitude/longitude corners of the default view. moveCameraTo fits these two points at
     * start-up and whenever the locate button is pressed.
     */
    val boundsNorthWest = LatLng(36.19, 89.35)
    val boundsSouthEast = LatLng(31.9, 103.04)

    /**
     * Layout handed to the base class. onCreate inflates the same layout itself when binding is
     * still null.
     */
    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.impending_fragment
    }

    /**
     * The view model is scoped to this fragment through the app-wide factory, so the fragment gets
     * the same instance back after a configuration change.
     */
    final override fun createViewModel(): ImpendingFragmentVM {
        return ViewModelProvider(
            this, ViewModelFactory.getInstance(this.application)
        )[ImpendingFragmentVM::class.java]
    }

    /**
     * Binding variable id passed to the base class for the view model.
     */
    final override fun getVariableId(): Int {
        return 3
    }

    /**
     * Order matters here. mapView.onCreate must run before the map is read, and the map must exist
     * before the camera, markers and tiles are touched. After that the method places the location
     * marker or subscribes for one, adds the boundary tiles, and switches danger and radar on by
     * default.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImageSaver.register(activity)
        ImageSaver.prepare(activity)
        areas = resources.getStringArray(R.array.areas)
        // Shows the first area, which matches areaIndex starting at 0.
        binding.tvArea.text = areas[0]
        gifShareVM = ViewModelProvider(this).get(GifShareVM::class.java)
        // MapView needs onCreate with the saved state before use. Its other lifecycle calls are
        // forwarded in onResume, onPause, onSaveInstanceState and onDestroyView.
        binding.mapView.onCreate(savedInstanceState)

        // region 按钮监听
        binding.btnThunder.setOnClickListener(this)
        binding.btnWarn.setOnClickListener(this)
        binding.btnDanger.setOnClickListener(this)
        binding.btnRadar.setOnClickListener(this)
        binding.btnCloud.setOnClickListener(this)
        binding.btnSpeckle.setOnClickListener(this)
        binding.btnLayer.setOnClickListener(this)
        binding.btnLocate.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.layoutArea.setOnClickListener(this)
        // The expand button uses its own handler and does not go through this fragment's onClick.
        binding.btnExpand.setOnClickListener(ViewClickHandler(10, this))
        // Play clicks and progress changes on the time axis go to separate listener objects that
        // hold this fragment.
        binding.timeAxis.setOnPlayClickListener(WarnsNavigationListener(this))
        binding.timeAxis.setOnProgressChangeListener(FragmentCallbackHolder(this))
        // endregion

        // region 地图设置
        aMap = binding.mapView.map
        val uiSettings = aMap.uiSettings
        uiSettings.setLogoBottomMargin(-50)
        uiSettings.isZoomControlsEnabled = false
        // With rotation gestures off, the map stays north-up under the image overlays, which are
        // placed by latitude/longitude bounds.
        uiSettings.isRotateGesturesEnabled = false
        aMap.setOnMapTouchListener(ImpendingMapTouchListener(this))
        aMap.setOnMapLoadedListener(MapLoadedListener())

        // Frames the default area before any location is known.
        moveCameraTo(boundsNorthWest, boundsSouthEast)

        // 有定位缓存时直接标记，否则等待定位结果
        val location = AppManager.getInstance().getLocationInfo()
        // A cached location is marked at once. Otherwise the app-wide stream is cast to an RxJava
        // Subject and filtered with ofType, so only LocationInfo events reach the MultiObserver.
        if (location != null) {
            currentLocation = location
            moveCenterMarker(LatLng(location.latitude, location.longitude))
        } else {
            (AppManager.getInstance().primary as Subject<*>)
                .ofType(LocationInfo::class.java).subscribe(MultiObserver(1, this))
        }
        // endregion

        // 添加青海地图边界图层
        boundaryOverlay = addBoundaryTiles(boundaryUrl, boundaryZIndex)

        // region 图层状态初始化
        binding.btnDanger.setBackgroundResource(R.drawable.map_danger_on)
        // Danger starts on: the button look, the flag and the data request are set here without a
        // click, so a later click turns it off.
        binding.tvDanger.setTextColor(ResourcesCompat.getColor(resources, R.color.tv_high_color, null))
        ScreenUtils.dangerOn = true
        viewModel.requestDangerWeather()

        binding.btnRadar.setBackgroundResource(R.drawable.map_radar_on)
        binding.tvRadar.setTextColor(ResourcesCompat.getColor(resources, R.color.tv_high_color, null))
        // Radar also starts on, which leaves cloud off. The two are kept exclusive by the click
        // handlers.
        ScreenUtils.radarOn = true
        binding.layoutRadarLegend.visibility = View.VISIBLE
        // onViewReady does nothing in this class. It is called wherever radar is switched on, so a
        // subclass can hook radar start-up into it.
        onViewReady()
        // endregion
    }

    /**
     * Registers all observers. The status callback moves the notice and the side panels, and each
     * LiveData observer wraps an ImpendingCallback with its own index. With this fragment as
     * owner, delivery stops when the lifecycle ends.
     */
    override fun initViewObservable() {
        val marqueeParams = binding.layoutMarquee.layoutParams as ConstraintLayout.LayoutParams
        val sideContainerParams = binding.layoutSideContainer.layoutParams as ConstraintLayout.LayoutParams
        val mapTitleParams = binding.layoutMapTitle.layoutParams as ConstraintLayout.LayoutParams
        // Height in dp kept free for the scrolling notice. It is added to the base margins only
        // while the notice shows.
        val marqueeHeight = 30f
        viewModel.statusField.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The cast allows null. A null report still reaches toSafeString, with a null
                // ADDTIME.
                val reportDate = viewModel.statusField.get() as ImpendingReport?
                val catName = TimeFormatter.toSafeString(reportDate?.ADDTIME)

                // 判断该消息是不是当天发出的
                val isRecent = catName == SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                    .substring(8, 10)
                // Characters 8 and 9 of a yyyy-MM-dd HH:mm:ss string are the day of month; a
                // current time of "yyyy-MM-07 10:00:00" gives "07". The notice shows only when
                // toSafeString returns exactly that two-character text.
                if (isRecent) {
                    binding.marqueeView.visibility = View.VISIBLE
                    val marqueeView = binding.marqueeView
                    // All spaces are stripped before the text scrolls. Null content stays null,
                    // and the isEmpty check then skips it.
                    val notice = reportDate?.CONTENT?.replace(" ", "")
                    val inAnimResId = marqueeView.inAnimResId
                    val outAnimResId = marqueeView.outAnimResId
                    if (!TextUtils.isEmpty(notice)) {
                        // The marquee is set up in a global layout pass, after the view has been
                        // measured. notice!! cannot throw here, because TextUtils.isEmpty returned
                        // false.
                        marqueeView.viewTreeObserver.addOnGlobalLayoutListener(
                            MarqueeSetup(marqueeView, notice!!, inAnimResId, outAnimResId)
                        )
                    }
                    // 为滚动文字留出空间
                    val bottomMargin = 50f + marqueeHeight
                    // With the 30 dp notice, the margins become 80 dp for the marquee, 75 dp for
                    // the side container and 80 dp for the title. Without it they go back to 50,
                    // 45 and 50 dp. goneBottomMargin only applies while the title's bottom
                    // constraint target is GONE.
                    marqueeParams.bottomMargin = ScreenUtils.dp2px(bottomMargin)
                    sideContainerParams.bottomMargin = ScreenUtils.dp2px(marqueeHeight + 45f)
                    mapTitleParams.goneBottomMargin = ScreenUtils.dp2px(bottomMargin)
                } else {
                    // 恢复默认间距
                    marqueeParams.bottomMargin = ScreenUtils.dp2px(50f)
                    sideContainerParams.bottomMargin = ScreenUtils.dp2px(45f)
                    mapTitleParams.goneBottomMargin = ScreenUtils.dp2px(50f)
                    binding.marqueeView.visibility = View.GONE
                }
            }
        })

        // Rank results go through WarnListObserver; the other observers below use
        // ImpendingCallback.
        viewModel.rankData.observe(this, FunctionObserver(WarnListObserver(this), 23))

        viewModel.mapVM.titleField.observe(this, FunctionObserver(ImpendingCallback(this, 4), 23))

        viewModel.colorData.observe(this, FunctionObserver(ImpendingCallback(this, 5), 23))

        viewModel.rainRankList.observe(this, FunctionObserver(ImpendingCallback(this, 6), 23))

        viewModel.radarListData.observe(this, FunctionObserver(ImpendingCallback(this, 7), 23))

        viewModel.thunderData.observe(this, FunctionObserver(ImpendingCallback(this, 8), 23))

        // 生成gif
        gifShareVM!!.resultData.observe(this, FunctionObserver(ImpendingCallback(this, 9), 23))
        // GIF progress and errors are observed separately from the final result.
        gifShareVM!!.progressData.observe(this, FunctionObserver(ImpendingCallback(this, 10), 23))
        gifShareVM!!.errorData.observe(this, FunctionObserver(ImpendingCallback(this, 0), 23))
        viewModel.rainRankData.observe(this, FunctionObserver(ImpendingCallback(this, 1), 23))
        viewModel.dangerData.observe(this, FunctionObserver(ImpendingCallback(this, 2), 23))
        viewModel.legendData.observe(this, FunctionObserver(ImpendingCallback(this, 3), 23))
    }

    /**
     * Each toggle flips its ScreenUtils flag and then sets its button image and text color to
     * match. Guards that refuse a click must return before the flip, or the flag and the button
     * fall out of step.
     */
    final override fun onClick(v: View) {
        when (v.id) {

            // region 点击按钮时切换图层
            R.id.btn_cloud -> {
                // Refuses while frame images are loading, before the flag changes, so the cloud
                // and radar state stay as they were.
                if (viewModel.isImageLoading) {
                    ToastUtils.showToast(1, "请等待图片加载完成")
                    return
                }
                // A statistics event is sent only when cloud turns on.
                ScreenUtils.cloudOn = !ScreenUtils.cloudOn
                if (ScreenUtils.cloudOn) {
                    AppStatistics.onEvent(
                        activity, "impending_cloud_btn"
                    )
                }
                if (ScreenUtils.cloudOn) {
                    // Cloud and radar exclude each other. Turning cloud on resets the frame index,
                    // and if radar is on it hides the radar legend, restyles the radar button and
                    // stops radar playback.
                    selectedIndex = 0

                    // 关闭雷达
                    if (ScreenUtils.radarOn) {
                        binding.layoutRadarLegend.visibility = View.GONE
                        ScreenUtils.radarOn = false
                        binding.btnRadar.setBackgroundResource(R.drawable.map_radar_off)
                        binding.tvRadar.setTextColor(
                            ResourcesCompat.getColor(
                                resources, R.color.tv_low_color, null
                            )
                        )
                        stopRadar()
                    }

                    // 打开云图
                    binding.btnCloud.setBackgroundResource(R.drawable.map_thunder_on)
                    binding.tvCloud.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.tv_high_color, null
                        )
                    )

                    // 开始请求历史时段的云图
                    if (viewModel.rainProgress.get() == viewModel.loadingRatio) return
                    // The check just above skips a second cloud request while one is in flight,
                    // after the button has already switched on. This line marks the new request as
                    // loading.
                    viewModel.rainProgress.set(viewModel.loadingRatio)
                    val query = "http://203.0.113.10:50001/Weather/SAT?" +
                            "projectname=QingHaiMeteor-android&calltype=4&" +
                            "iquery=SAT.GetDataListByTypeCode|2|String;" +
                            "fy4a_hdf_s_ir1_p2_tom|Int32;10|Int32;-1|Int32;-1"
                    // The subscription is stored on the view model and added to its disposables,
                    // so it ends with the view model. Rows go to ImpendingRowsConsumer and errors
                    // to LoadErrorConsumer.
                    viewModel.disposable =
                        viewModel.repository.getPastCloud(query).observeOn(
                            AndroidSchedulers.mainThread()
                        ).subscribe(ImpendingRowsConsumer(viewModel, 1), LoadErrorConsumer(
                            viewModel, 0
                        ))
                    viewModel.addDisposable(viewModel.disposable)
                } else {
                    // Turning cloud off slides the time axis away, and stopRadar hides the frame
                    // overlay and clears the frame data.
                    binding.btnCloud.setBackgroundResource(R.drawable.map_thunder_off)
                    binding.tvCloud.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.tv_low_color, null
                        )
                    )

                    // 关闭云图
                    setLegendVisible(false)
                    stopRadar()
                }
            }

            // 切换雷达图层
            R.id.btn_radar -> {
                // Same loading guard as the cloud button, checked before the radar flag flips.
                if (viewModel.isImageLoading) {
                    ToastUtils.showToast(1, "请等待图片加载完成")
                    return
                }
                ScreenUtils.radarOn = !ScreenUtils.radarOn
                if (ScreenUtils.radarOn) {
                    AppStatistics.onEvent(
                        activity, "impending_radar_btn"
                    )
                }
                // Turning radar on switches cloud off, stops its playback, then calls the
                // onViewReady hook.
                if (ScreenUtils.radarOn) {
                    // 开启雷达
                    binding.layoutRadarLegend.visibility = View.VISIBLE
                    // 关闭云图
                    if (ScreenUtils.cloudOn) {
                        ScreenUtils.cloudOn = false
                        binding.btnCloud.setBackgroundResource(R.drawable.map_thunder_off)
                        binding.tvCloud.setTextColor(
                            ResourcesCompat.getColor(
                                resources, R.color.tv_low_color, null
                            )
                        )
                        stopRadar()
                    }
                    binding.btnRadar.setBackgroundResource(R.drawable.map_radar_on)
                    binding.tvRadar.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.tv_high_color, null
                        )
                    )
                    onViewReady()
                } else {
                    // 关闭雷达
                    binding.layoutRadarLegend.visibility = View.GONE
                    binding.btnRadar.setBackgroundResource(R.drawable.map_radar_off)
                    binding.tvRadar.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.tv_low_color, null
                        )
                    )
                    // Turning radar off hides the time axis and the overlay through
                    // setLegendVisible and stopRadar.
                    setLegendVisible(false)
                    stopRadar()
                }
            }

            // 点击雨按钮
            R.id.btn_danger -> {
                // 不允许在正在加载时操作
                if (ScreenUtils.dangerOn && viewModel.dangerProgress.get() == viewModel.loadingRatio) {
                    // The click is refused only while the layer is on and still loading. Turning
                    // it on is always allowed.
                    ToastUtils.showToast(0, "正在加载中")
                    return
                }

                ScreenUtils.dangerOn = !ScreenUtils.dangerOn
                if (ScreenUtils.dangerOn) {
                    binding.btnDanger.setBackgroundResource(R.drawable.map_danger_on)
                    binding.tvDanger.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.tv_high_color, null
                        )
                    )
                    viewModel.requestDangerWeather()
                } else {
                    // Turning danger off removes every hazard marker and clears loadingField.
                    clearMarkers(rankMarkers)
                    viewModel.loadingField.set(false)
                    binding.btnDanger.setBackgroundResource(R.drawable.map_danger_off)
                    binding.tvDanger.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.tv_low_color, null
                        )
                    )
                }
            }

            // 定位按钮
            R.id.btn_locate -> {
                AppStatistics.onEvent(activity, "impending_locate")
                // Returns the camera to the default area, not to the user, then redraws the
                // location marker if a location is known.
                moveCameraTo(boundsNorthWest, boundsSouthEast)
                currentLocation?.let {
                    moveCenterMarker(LatLng(it.latitude, it.longitude))
                }
            }

            // 点击雷电按钮
            R.id.btn_thunder -> {
                // This button works on timerOn, not thunderOn. Turning it on requests lightning
                // data. Turning it off removes the lightning markers and cancels countdownTimer if
                // one exists.
                if (!ScreenUtils.timerOn) {
                    ScreenUtils.timerOn = true
                    binding.btnThunder.setBackgroundResource(R.drawable.map_timer_on)
                    binding.tvThunder.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.tv_high_color, null
                        )
                    )
                    viewModel.requestThunderInfo()
                } else {
                    ScreenUtils.timerOn = false
                    clearMarkers(thunderMarkers)
                    binding.btnThunder.setBackgroundResource(R.drawable.map_timer_off)
                    binding.tvThunder.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.tv_low_color, null
                        )
                    )
                    countdownTimer?.cancel()
                }
            }
            // endregion

            // 预警按钮
            R.id.btn_warn -> {
                // 不允许在正在加载时操作
                if (ScreenUtils.warnsOn && viewModel.thunderProgress.get() == viewModel.loadingRatio) {
                    // The click is refused only while warnings are on and their request is still
                    // running.
                    ToastUtils.showToast(0, "正在加载中")
                    return
                }

                // 切换状态
                ScreenUtils.warnsOn = !ScreenUtils.warnsOn
                if (ScreenUtils.warnsOn) {
                    binding.btnWarn.setBackgroundResource(R.drawable.map_warn_on)
                    binding.tvWarn.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.tv_high_color, null
                        )
                    )
                    // A second check after the flag has flipped on. If a warning request is
                    // already running, the method returns here and leaves the button shown as on.
                    if (viewModel.thunderProgress.get() == viewModel.loadingRatio) {
                        ToastUtils.showTip(0, "正在求数据")
                        return
                    }
                    // Marks the request as loading before it is sent. The result goes to
                    // ImpendingDataObserver with index 2, on the main thread.
                    viewModel.thunderProgress.set(viewModel.loadingRatio)
                    val currentTime = TimeFormatter.now()
                    viewModel.repository.getCurrWarnList(
                        "630000", false, "eq", currentTime, -1, 0
                    ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                            ImpendingDataObserver(viewModel, viewModel, 2)
                        )
                } else {
                    // Turning warnings off fades the map title over 200 ms and runs
                    // ImpendingRunnable at the end. The county polygons are then hidden but kept.
                    binding.layoutMapTitle.animate().alpha(0f)
                        .setDuration(200).withEndAction(ImpendingRunnable(this, 0)).start()
                    binding.btnWarn.setBackgroundResource(R.drawable.map_warn_off)
                    binding.tvWarn.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.tv_low_color, null
                        )
                    )
                    // Clears the legend flag, together with the title fade above.
                    viewModel.legendFlagField.set(false)

                    // 隐藏所有标注的县级区域
                    countyPolygons.entries.forEach { entry ->
                        val polygons = entry.value
                        polygons.forEach { polygon ->
                            if (polygon.isVisible) polygon.isVisible = false
                        }
                    }
                }
            }

            // 点击降水色斑按钮
            R.id.btn_speckle -> {
                // 不允许在正在加载时操作
                if (ScreenUtils.thunderOn && viewModel.legendProgress.get() == viewModel.loadingRatio) {
                    ToastUtils.showToast(0, "正在加载中")
                    return
                }
                // The speckle layer works on thunderOn.
                ScreenUtils.thunderOn = !ScreenUtils.thunderOn
                if (ScreenUtils.thunderOn) {
                    binding.layoutSpeckleLegend.visibility = View.VISIBLE
                    binding.btnSpeckle.setBackgroundResource(R.drawable.map_legend_on)
                    binding.tvSpeckle.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.tv_high_color, null
                        )
                    )

                    // 日期、小时或分钟的十位与上次请求不同或没有缓存时重新请求
                    val lastQueryTime = viewModel.lastQueryTime
                    // Both time strings must have at least 15 characters, or substring throws.
                    // With yyyy-MM-dd HH:mm:ss, the first 15 end at the tens digit of the minute.
                    val currMinute =
                        TimeFormatter.now().substring(0, 15)
                    val lastMinute =
                        lastQueryTime.substring(0, 15)
                    // The cache is reused only while the date, hour and tens digit of the minute
                    // match the last request. For example, a last request at 10:03 and a current
                    // time of 10:09 share the same ten-minute slot, so the cached bitmap is used.
                    // A current time of 10:11 or 11:03 starts a new slot, so a new request is
                    // made. A missing cached bitmap always forces a request.
                    if (currMinute != lastMinute || viewModel.colorData.value == null) {
                        // 重复点击不重新请求
                        if (viewModel.legendProgress.get() == viewModel.loadingRatio) return
                        // Loading state and request time are recorded before the request is sent.
                        // If the request fails and colorData stays null, the next click requests
                        // again, even inside the same ten-minute slot.
                        viewModel.legendProgress.set(viewModel.loadingRatio)
                        viewModel.lastQueryTime = TimeFormatter.now()
                        viewModel.repository.getSpeckleInfo(
                            "http://203.0.113.10:50001/Files/Weather" + "/ZDZ/Product/pythonPic/RS1H/I_PY_RS1H_APP.json"
                        ).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ImpendingDataObserver(viewModel, viewModel, 0))
                    } else {
                        // 直接用缓存
                        val descriptor = BitmapDescriptorFactory.fromBitmap(
                            viewModel.colorData.value as Bitmap
                        )
                        // The cached bitmap is drawn at viewModel.mapBounds. showWarnOverlay adds
                        // a new ground overlay on every call.
                        val latLngBounds = viewModel.mapBounds
                        showWarnOverlay(descriptor, latLngBounds)
                    }
                } else {
                    binding.btnSpeckle.setBackgroundResource(R.drawable.map_legend_off)
                    binding.tvSpeckle.setTextColor(
                        ResourcesCompat.getColor(
                            resources, R.color.tv_low_color, null
                        )
                    )
                    // warnOverlay holds only the most recently added overlay, so this removes that
                    // one.
                    warnOverlay?.remove()
                    if (!ScreenUtils.thunderOn) binding.layoutSpeckleLegend.visibility = View.GONE
                }
            }

            // 打开弹框切换不同的图层
            R.id.btn_layer -> {
                AppStatistics.onEvent(activity, "impending_layer_btn")
                binding.btnLayer.setBackgroundResource(R.drawable.search_box_on)
                binding.tvLayer.setTextColor(
                    ResourcesCompat.getColor(
                        resources, R.color.tv_high_color, null
                    )
                )

                // 初始化颜色值
                val onColor = Color.parseColor("#fd944f")
                val offColor = Color.parseColor("#acacac")

                // 初始化弹窗布局
                layerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.impending_dialog_layer, null, false
                )

                // Each click builds a new dialog. The three check boxes and the three image
                // borders reflect the current ScreenUtils state, with the orange color for
                // selected images and gray for the others.
                layerBinding?.run {
                    // 设置初始状态
                    areaStationCheck.isChecked = ScreenUtils.areaStationChecked
                    countryStationCheck.isChecked = ScreenUtils.countryStationChecked
                    stationNameCheck.isChecked = ScreenUtils.stationNameChecked

                    lanhuiImage.setBorderColor(
                        if (ScreenUtils.lanhuiSelected) onColor else offColor
                    )
                    xingzhengImage.setBorderColor(
                        if (ScreenUtils.xingzhengSelected) onColor else offColor
                    )
                    dixingImage.setBorderColor(
                        if (ScreenUtils.dixingSelected) onColor else offColor
                    )

                    // 创建弹窗实例
                    val dialog = Dialog(activity, R.style.layerDialogStyle).apply {
                        // The inflated root becomes the dialog content. Touching outside cancels
                        // the dialog, and the cancel goes to ImpendingCancelListener.
                        setContentView(this@run.root)
                        setCanceledOnTouchOutside(true)
                        setOnCancelListener(ImpendingCancelListener(this@ImpendingFragment, 1))
                        show()
                    }

                    // 设置图层切换监听
                    app.view.ViewClickHandler(5, this@ImpendingFragment).let {
                        // One click handler is shared by the three base-map images.
                        lanhuiImage.setOnClickListener(it)
                        xingzhengImage.setOnClickListener(it)
                        dixingImage.setOnClickListener(it)
                    }
                    // 关闭按钮
                    btnClose.setOnClickListener(DismissDialogListener(dialog, 1))
                    // 图层选择监听
                    val layerCheck = LayerCheckListener(this@ImpendingFragment)
                    // One listener serves all three station check boxes.
                    areaStationCheck.setOnCheckedChangeListener(layerCheck)
                    countryStationCheck.setOnCheckedChangeListener(layerCheck)
                    stationNameCheck.setOnCheckedChangeListener(layerCheck)
                }
            }

            // 分享短临
            R.id.btn_share -> {
                AppStatistics.onEvent(activity, "impending_share")
                // shareAnimation shows a toast when there is nothing to share.
                shareAnimation()
            }

            // 选择城市的按钮
            R.id.layout_area -> {
                AppStatistics.onEvent(activity, "impending_range_choice")
                // 弹出选择城市的弹窗
                val areaPickView = OptionPicker(activity)
                areaPickView.wheelLayout.wheelView.setStyle(R.style.wheelStyle)

                // 标题设置
                areaPickView.titleView.text = "城市选择"
                areaPickView.titleView.textSize = 17f
                areaPickView.titleView.setTextColor(resources.getColor(R.color.picker_title_color, null))

                // 设置确认按钮
                areaPickView.okView.text = "确认"
                areaPickView.okView.setTextColor(resources.getColor(R.color.picker_confirm_color, null))

                // 设置取消按钮
                areaPickView.cancelView.setTextColor(
                    resources.getColor(
                        R.color.picker_cancel_color, null
                    )
                )
                areaPickView.topLineView.visibility = View.GONE
                areaPickView.setBackgroundDrawable(resources.getDrawable(R.drawable.border_picker_bottom, null))
                // The picker opens on areaIndex, lists areas in array order, and hands the chosen
                // item to AreaPickListener.
                areaPickView.setDefaultPosition(areaIndex)
                areaPickView.setData(listOf(*areas))

                // 点击确认后重新更新选择的地区
                areaPickView.setOnOptionPickedListener(AreaPickListener(this))
                areaPickView.show()
            }
        }
    }

    /**
     * Empty in this class. It is called from initData and when the radar toggle turns on.
     */
    open fun onViewReady() {
    }

    // 在地图上添加灾害点标记
    fun addDangerMarker(latLng: LatLng, level: Int) {
        // Level 1, 2 and 3 get the low, middle and high icons. Any other level adds no marker.
        // Each added marker goes into rankMarkers so the danger toggle can remove it.
        val options = MarkerOptions().position(latLng)
        val markers = rankMarkers
        when (level) {
            1 -> {
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_danger_low))
                val marker = aMap.addMarker(options)
                markers.add(marker)
            }
            2 -> {
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_danger_middle))
                val marker = aMap.addMarker(options)
                markers.add(marker)
            }
            3 -> {
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_danger_high))
                val marker = aMap.addMarker(options)
                markers.add(marker)
            }
        }
    }

    // 清除雨量站点标记并释放聚合资源
    fun clearRainRank() {
        // Shuts the cluster manager down in steps. It sets the cancelled flag, drops pending
        // messages from both handlers, quits both threads and empties the icon cache. Finally it
        // removes the markers while holding the loader's monitor. radarLoader keeps its reference
        // afterwards.
        clearMarkers(warnMarkers)
        radarLoader?.let { loader ->
            loader.cancelled = true
            loader.markerHandler.removeCallbacksAndMessages(null)
            loader.clusterHandler.removeCallbacksAndMessages(null)
            loader.markerThread.quit()
            loader.clusterThread.quit()
            loader.iconCache.evictAll()
            synchronized(loader) {
                if (loader.markers.isNotEmpty()) {
                    for (marker in loader.markers) {
                        (marker as Marker).remove()
                    }
                    loader.markers.clear()
                }
            }
        }
    }

    // 显示雨量站点
    fun showRainRank(rankList: List<LiveRankRainRank>) {
        // Each rank becomes a StationItem. A null rain sum is shown as "-", and any other value
        // uses its toString, so 12.5 becomes "12.5".
        val stations = ArrayList<StationItem>()
        for (i in 0 until rankList.size) {
            val rank = rankList[i]
            val latLng = LatLng(rank.getSTATIONLAT(), rank.getSTATIONLON())
            val rain = if (rank.getRAIN_SUM_VALUE() == null) "-" else rank.getRAIN_SUM_VALUE().toString()
            stations.add(StationItem(latLng, rank.getSTATIONCODE(), rain, rank.getSTATIONNAME()))
        }
        // This builds a new manager and does not release an earlier one; clearRainRank does that.
        // It is passed 30 dp converted to pixels and the current station-name setting.
        radarLoader = ClusterManager(
            aMap, stations, ScreenUtils.dp2px(30f), context, ScreenUtils.stationNameChecked
        )
    }

    // 更新短临的标题后面标注
    fun updateTitle(dateTime: String?) {
        // Radar wins when both flags are set, and with neither set the label is empty. The time
        // text is set as given, even when it is null.
        val layerName = when {
            ScreenUtils.radarOn -> "雷达回波"
            ScreenUtils.cloudOn -> "红外云图"
            else -> ""
        }
        binding.tvLayerName.text = layerName
        binding.tvTime.text = dateTime
    }

    // 根据城市和县名筛选
    fun filterPolygons(selectedCity: String) {
        // Does nothing while warnings are off. An empty city makes every county visible.
        if (!ScreenUtils.warnsOn) return

        if (selectedCity.isEmpty()) {
            // 显示全部区域
            countyPolygons.entries.forEach { entry ->
                val polygons = entry.value
                polygons.forEach { polygon ->
                    if (!polygon.isVisible) polygon.isVisible = true
                }
            }
        } else {
            // 指定地区
            val countyInfoJson = ScreenUtils.readAssetText(context, "青海县名.json")
            // The county asset is read and parsed again on every call with a city.
            val parser = JsonParser()
            val countyInfoList = parser.parseObject(CountyInfoItem::class.java, countyInfoJson)

            // 只显示属于所选城市的县级区域
            for ((countyName, polygons) in countyPolygons) {
                // A county's polygons end up visible only if some entry's name contains the county
                // key and its city contains selectedCity. Each non-matching entry before the first
                // match hides them. With entries [other, match], the first hides them and the
                // second shows them and breaks.
                for (countyInfo in countyInfoList) {
                    if (countyInfo.name.contains(countyName)
                        && countyInfo.city.contains(selectedCity)
                    ) {
                        polygons.forEach { polygon ->
                            if (!polygon.isVisible) polygon.isVisible = true
                        }
                        break
                    }
                    polygons.forEach { polygon ->
                        if (polygon.isVisible) polygon.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * Removes each marker from the map and then empties the list, so the same list can be filled
     * again.
     */
    fun clearMarkers(markers: ArrayList<Marker>) {
        for (marker in markers) {
            marker.remove()
        }
        markers.clear()
    }

    // 停止回波播放并重置状态
    fun stopRadar() {
        // 停止动画
        animator?.cancel()

        // The overlay is hidden but kept, so the next showFrame reuses it.
        radarOverlay?.isVisible = false
        binding.tvLayerName.visibility = View.INVISIBLE

        // 移除 handler 的回调
        (handler ?: Handler().also { handler = it }).removeCallbacks(
            hideRunnable ?: ImpendingRunnable(this, 1).also { this.hideRunnable = it })

        // 清空数据
        (viewModel.thunderData.value as SparseArray<*>?)?.clear()
        (viewModel.radarListData.value as MutableList<*>?)?.clear()

        // 重置标志位
        isPlaying = false
        // Resets playback state. The frame array and list above are cleared in place, which
        // changes the LiveData values without notifying their observers.
        needsInit = true
        selectedIndex = 0

        removeHideCallback()
    }

    // 下载当前选择的时间回波
    fun loadCurrentFrame() {
        // Returns when the list is missing or the index is negative. Otherwise only the selected
        // frame's file path is queued, keyed by its index.
        val radarList = viewModel.radarListData.value as List<RadarEntity>? ?: return
        if (radarList.isNotEmpty()) {
            if (selectedIndex < 0) return
            val bitmapSparseArray = SparseArray<String>()

            // 只加载当前这一帧图片
            bitmapSparseArray.put(selectedIndex, radarList[selectedIndex].FILEPATH_0)

            // loadImages receives a SparseArray of file paths keyed by frame index.
            viewModel.loadImages(bitmapSparseArray)
        } else {
            Logger2.print("短临雷达无数据")
        }
    }

    // 补全缺少的帧
    fun loadMissingFrames(
        bitmapSparseArray: SparseArray<Bitmap>, radarList: List<RadarEntity>
    ) {
        // With 6 entries and bitmaps at 0, 1 and 4, positions 2, 3 and 5 are queued. selectedIndex
        // is put again even when it is already loaded, so the current frame is always in the
        // request. When every frame is present, the same value is reposted so its observers run
        // again.
        if (bitmapSparseArray.size() < radarList.size) {
            // 显示加载状态
            showLoading()

            // 收集需要加载的所有帧
            val needLoadPositions = SparseArray<String>()
            for (i in 0 until radarList.size) {
                if (bitmapSparseArray.get(i) == null) {
                    needLoadPositions.put(i, radarList[i].FILEPATH_0)
                }
            }

            needLoadPositions.put(selectedIndex, radarList[selectedIndex].FILEPATH_0)

            viewModel.loadImages(needLoadPositions)
        } else {
            // 所有帧已加载完毕，直接显示
            viewModel.thunderData.postValue(viewModel.thunderData.value)
        }
    }

    open fun initUserVisible() {
        // Marks the fragment user-visible when it is created. onCreate calls this.
        userVisible = true
    }

    // 显示指定时间的雷达图
    fun showFrame(index: Int, bitmap: Bitmap?) {
        // A null bitmap leaves the overlay unchanged. The overlay is created once at radarBounds,
        // with transparency 0.2 (80% opaque) and radarZIndex.
        if (bitmap == null) return
        val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        if (radarOverlay == null) {
            val options = GroundOverlayOptions().transparency(0.2f).positionFromBounds(
                viewModel.radarBounds
            ).zIndex(radarZIndex)
            radarOverlay = aMap.addGroundOverlay(options)
        }
        // A visible overlay is not set again, but stopRadar may have hidden it.
        if (!radarOverlay!!.isVisible) radarOverlay!!.isVisible = true

        // 设置当前时段的图片
        radarOverlay!!.setImage(descriptor)

        // 更新当前时间
        (viewModel.radarListData.value as List<RadarEntity>?)?.let { infoList ->
            updateTitle(infoList[index].PRODUCTTIME)
        }
    }

    // 显示或隐藏时间轴
    fun setLegendVisible(show: Boolean) {
        // The axis slides by its own height. Showing moves it up and makes it visible; hiding
        // moves it down and runs ImpendingRunnable at the end. A call that asks for the current
        // state does nothing, so repeated calls do not drift. ViewPropertyAnimator starts by
        // itself.
        val height = binding.timeAxis.height.toFloat()
        val timeAxisAnimator = binding.timeAxis.animate().setDuration(100L)
        if (show && binding.timeAxis.visibility != View.VISIBLE) {
            timeAxisAnimator.translationYBy(-height)
            binding.timeAxis.visibility = View.VISIBLE
        } else if (!show && binding.timeAxis.visibility == View.VISIBLE) {
            timeAxisAnimator.translationYBy(height).withEndAction(ImpendingRunnable(this, 2))
        }
    }

    // 分享雷达图
    fun shareAnimation() {
        // Sharing needs loaded frames and a visible radar overlay. In every other case the method
        // falls through to the toast at the end.
        val infoList = viewModel.thunderData.value as SparseArray<Bitmap>?
        if (infoList != null && infoList.size() > 0) {
            val overlay = radarOverlay
            if (overlay != null && overlay.isVisible) {
                val radarList = viewModel.radarListData.value as List<RadarEntity>?
                // 帧未加载全时先请求所有图片
                if (radarList != null && infoList.size() < radarList.size) {
                    // With fewer bitmaps than entries, the method only sets pendingReload and
                    // loads the missing frames. No dialog is shown yet.
                    pendingReload = true
                    loadMissingFrames(infoList, radarList)
                } else {
                    // Sets the share view model's total to the number of loaded frames and its
                    // queued count to 3.
                    val shareVM = gifShareVM!!
                    shareVM.totalCount = infoList.size()
                    shareVM.queuedCount = 3
                    // Shows a progress dialog, and cancelling it goes to ImpendingCancelListener.
                    val holder = ConfigurableHolder(activity)
                    dialogHolder = holder
                    (holder.extra as Dialog).setOnCancelListener(ImpendingCancelListener(this, 0))
                    (holder.extra as Dialog).show()
                    // Builds the animator if there is none and otherwise stops the current one.
                    // Either way animator is non-null at the !! below.
                    if (animator == null) {
                        startAnimation(infoList)
                    } else {
                        pauseAnimation()
                    }

                    binding.timeAxis.setPlayState(false)
                    removeHideCallback()
                    // Resets the frame counter and rewinds to the first frame. The map screenshot
                    // then starts the capture with the frame array.
                    frameIndex = 0
                    animator!!.currentPlayTime = 0L  // 回到第一帧，方便gif截取
                    aMap.getMapScreenShot(ScreenshotListener(this, infoList))
                }
                return
            }
        }
        ToastUtils.showToast(1, "界面中没有要分享的动画")
    }

    // 移除延迟回调
    fun removeHideCallback() {
        (handler ?: Handler().also { handler = it }).removeCallbacks(
            hideRunnable ?: ImpendingRunnable(this, 1).also {
                // When hideRunnable was null, this creates a new instance that no earlier post can
                // match, so that call removes nothing.
                hideRunnable = it
            })

    }

    // 加载雷电图标
    fun showThunders(thunders: List<LiveThunder>?) {
        // Old lightning markers are cleared first, so a null list leaves no lightning on the map.
        clearMarkers(thunderMarkers)
        thunders ?: return
        // The icons are decoded once and reused by later calls.
        if (thunderOptions == null) {
            thunderOptions = MarkerOptions()
            positiveIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_positive_thunder)
            negativeIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_negative_thunder)
            cloudIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_thunder_cloud)
        }

        thunders.forEach {
            val position = LatLng(it.getLATITUDE(), it.getLONGITUDE())
            thunderOptions!!.position(position)
            // "IC" gets the cloud icon whatever its intensity. Otherwise an intensity above 0 gets
            // the positive icon and 0 or below gets the negative one; -12.3 gets negative.
            if ("IC" == it.getCGIC()) {
                thunderOptions!!.icon(cloudIcon)
            } else {
                if (it.getINTENSION() > 0.0) {
                    thunderOptions!!.icon(positiveIcon)
                } else {
                    thunderOptions!!.icon(negativeIcon)
                }
            }

            // The shared options are updated just before each addMarker, so each marker gets that
            // iteration's position and icon.
            val marker = aMap.addMarker(thunderOptions)
            thunderMarkers.add(marker)
        }
    }

    /**
     * Back presses are never consumed by this fragment.
     */
    final override fun interceptBackPressed(): Boolean {
        return false
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化 binding
        if (binding == null) {
            // If the base class has not inflated the layout yet, the binding is built here from
            // the same layout with no parent. initUserVisible runs after it.
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.impending_fragment, null, false
            )
        }
        initUserVisible()
    }

    /**
     * Stops the request countdown when one was set.
     */
    final override fun onDestroy() {
        super.onDestroy()

        // 关闭定时器
        countdownTimer?.cancel()
    }

    /**
     * Releases the clusters and destroys the MapView, then resets every ScreenUtils layer flag.
     * These flags are static shared state, so a new instance starts with all layers off until
     * initData turns danger and radar on.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        clearRainRank()
        binding?.mapView?.onDestroy()
        ScreenUtils.timerOn = false
        ScreenUtils.warnsOn = false
        ScreenUtils.dangerOn = false
        ScreenUtils.radarOn = false
        ScreenUtils.thunderOn = false
        ScreenUtils.cloudOn = false
        ScreenUtils.areaStationChecked = false
        ScreenUtils.countryStationChecked = false
        ScreenUtils.stationNameChecked = false
        ScreenUtils.lanhuiSelected = false
        ScreenUtils.xingzhengSelected = false
        ScreenUtils.dixingSelected = false
    }

    /**
     * MapView is paused with the fragment, and radar playback is stopped through pauseAnimation.
     */
    final override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
        pauseAnimation()
    }

    /**
     * Resumes the MapView to match the pause above.
     */
    final override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
        animator?.resume()
    }

    /**
     * MapView saves its state into the fragment's bundle, and onCreate of the MapView in initData
     * reads it back.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapView?.onSaveInstanceState(outState)
    }

    // 标记定位点
    fun moveCenterMarker(latLng: LatLng) {
        // The options are built once and then only repositioned.
        if (centerMarkerOptions == null) {
            centerMarkerOptions = MarkerOptions().icon(
                BitmapDescriptorFactory.fromResource(R.drawable.map_marker)
            ).position(latLng)
        } else {
            centerMarkerOptions?.position(latLng)
        }

        // The old marker is removed before the new one is added.
        centerMarker?.remove()
        centerMarker = aMap.addMarker(centerMarkerOptions)
    }

    // 显示降水色斑图层
    fun showWarnOverlay(descriptor: BitmapDescriptor, bounds: LatLngBounds) {
        // The overlay options are reused, but each call adds a new ground overlay with the given
        // image and bounds.
        if (warnOverlayOptions == null || warnOverlayOptions!!.getZIndex() != radarZIndex) {
            warnOverlayOptions =
                GroundOverlayOptions().transparency(0.2f).zIndex(radarZIndex)
        }
        warnOverlay = aMap.addGroundOverlay(
            warnOverlayOptions!!.image(descriptor).positionFromBounds(bounds)
        )
    }

    // 添加瓦片图层
    fun addBoundaryTiles(fullUrl: String, zIndex: Float): TileOverlay {
        // 清除缓存
        tileCache.clear()

        // tileCache is emptied before each new overlay. The tiles come from TileUrlProvider, built
        // with the given URL template, and AMap's memory cache is on.
        val urlProvider = TileUrlProvider(this, fullUrl)
        val options = TileOverlayOptions()
        options.zIndex(zIndex)
        options.memoryCacheEnabled(true)
        options.tileProvider(urlProvider)
        return aMap.addTileOverlay(options)
    }

    // 将地图移动到两点构成的区域
    fun moveCameraTo(location1: LatLng, location2: LatLng) {
        // The bounds cover both points whatever their order, and are fitted with 25 dp of padding.
        val bounds = LatLngBounds.Builder().include(location1).include(location2).build()
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, ScreenUtils.dp2px(25f)))
    }

    // 创建帧动画
    fun startAnimation(bitmapSparseArray: SparseArray<Bitmap>) {
        // 清理旧的动画资源
        animator?.let { oldAnimator ->
            pauseAnimation()
            // The old animator's listeners are dropped, so it no longer drives frames or end
            // callbacks.
            oldAnimator.removeAllListeners()
            oldAnimator.removeAllUpdateListeners()
        }

        // 每帧500ms
        val duration = if (bitmapSparseArray.size() == 0) 0L else ((bitmapSparseArray.size() - 1) * 500).toLong()
        // 500 ms per step between frames: 5 bitmaps give values 0..4 over 2000 ms, and 1 bitmap
        // gives 0 ms. This method does not start the animator.
        animator = ValueAnimator.ofInt(
            0, (bitmapSparseArray.size() - 1)
        ).setDuration(duration)
        // The update listener holds the bitmap array and this fragment, and runs for each animated
        // value.
        val animListener = ImpendingFrameUpdateListener(this, bitmapSparseArray)
        animator!!.interpolator = LinearInterpolator()  // 线性插值（匀速变化）
        animator!!.addUpdateListener(animListener)      // 每次动画值变化时回调
        animator!!.addListener(AnimationListener(3, this))
    }

    // 时间轴
    open fun updateTimeAxis(infoList: List<RadarEntity>): Int? {
        // 提取时间数据
        val times = ArrayList<String>()
        // Keeps characters 11 to 15 of each non-null PRODUCTTIME, so "yyyy-MM-dd 14:30:00" becomes
        // "14:30". Null times are skipped, so axis positions can differ from list indices. This
        // version always returns -1.
        for (i in 0 until infoList.size) {
            val time = infoList[i].PRODUCTTIME
            if (time != null) {
                times.add(time.substring(11, 16))  // 提取HH:mm
            }
        }

        // The axis gets the time labels and is made visible; no slide animation is run here.
        binding!!.timeAxis.setData(times)
        binding!!.timeAxis.visibility = View.VISIBLE
        return -1
    }

    // 停止动画播放
    fun pauseAnimation() {
        // A null animator means nothing happens. A started one is cancelled. One that has not
        // started only has its flags updated and its hide callback removed.
        animator?.let {
            if (it.isStarted) {
                it.cancel()
            } else {
                animationIdle = true
                animationReady = false
                removeHideCallback()
            }
        }
    }
}
