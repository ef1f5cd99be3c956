/*
 * Shows a map on which the user locates or searches a place, marks it, and opens an info panel
 * with weather data for it. bindViewModel prepares the map, a one-shot high-accuracy location
 * client, the bottom sheet and the search input listeners, then loads history. initListener routes
 * five LiveData streams of TorvaNorFragmentVM to observers that hold this fragment.
 * onLocationSelected is the path for a chosen place: it dismisses the keyboard, collapses the
 * sheet, stores selectedLocation, moves the camera, redraws the marker and saves the search.
 */
package cn.com.cynovo.qinghaimeteor.ui.torvanor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.adapter.torvanor.TorvaNorAdapter
import cn.com.cynovo.qinghaimeteor.bean.main.LocationSearch
import cn.com.cynovo.qinghaimeteor.databinding.TorvanorFragmentBinding
import cn.com.cynovo.qinghaimeteor.databinding.TorvanorInfoViewBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.torvanor.TorvaNorFragmentVM
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import screen.ScreenUtils
import app.weather2.LocInfo
import app.liveweather.listeners.FunctionObserver
import app.torvanor.FocusChangeListener
import app.torvanor.InflateListener
import app.torvanor.LocationListener
import app.torvanor.MapClickListener
import app.torvanor.TorvaNorRankBinder
import app.torvanor.TorvaNorSheetCallback
import app.torvanor.TorvaNorUpdater
import app.torvanor.SearchTextWatcher
import util.ImageSaver
import app.misc.ToastUtils

class TorvaNorFragment : BaseFragment<TorvanorFragmentBinding, TorvaNorFragmentVM>() {


    /**
     * Created once in bindViewModel behind an isInitialized guard; onDestroy stops and destroys
     * it.
     */
    lateinit var mLocationClient:AMapLocationClient
    lateinit var aMap: AMap
    lateinit var bsb: BottomSheetBehavior<*>
    lateinit var iBinding: TorvanorInfoViewBinding


    /**
     * Built on the first showMarker call, then reused with only its position changed.
     */
    var markerOptions: MarkerOptions? = null
    var marker: Marker? = null
    @JvmField
    var adapter: TorvaNorAdapter? = null
    /**
     * Set by onLocationSelected; while null, the info click shows a toast instead of loading data.
     */
    @JvmField
    var selectedLocation: LocInfo? = null
    @JvmField
    val forecastList = ArrayList<LocationSearch>()
    @JvmField
    val hourlyList = ArrayList<Any>()

    /**
     * Size threshold that onLocationSelected applies when no forecast entry matches the chosen
     * poiID.
     */
    private val maxResults=20

    override fun getLayoutId(inflater: LayoutInflater?) = 2131493092

    override fun bindViewModel(savedInstanceState: Bundle?) {
        super.bindViewModel(savedInstanceState)

        ImageSaver.register(activity)

        // The MapView gets onCreate before its map is read; onResume, onPause and onDestroy below
        // forward the matching lifecycle calls.
        binding.mapView.onCreate(savedInstanceState)

        // A repeated bindViewModel keeps the existing client and listener instead of building a
        // second one.
        if (!this::mLocationClient.isInitialized){
            val aMapLocationClientOption = AMapLocationClientOption()
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            // With a one-shot option, each startLocation call, here or from the log button, yields
            // a single fix to LocationListener.
            aMapLocationClientOption.setOnceLocation(true)
            mLocationClient=AMapLocationClient(context)
            mLocationClient.setLocationOption(aMapLocationClientOption)
            mLocationClient.setLocationListener(LocationListener(0, this))
        }

        aMap = binding.mapView.map
        // Hides the zoom buttons, turns off tilt and rotate gestures and moves the logo margin by
        // -50.
        aMap.uiSettings.run {
            setLogoBottomMargin(-50)
            setZoomControlsEnabled(false)
            setTiltGesturesEnabled(false)
            isRotateGesturesEnabled=false
        }
        aMap.showMapText(false)
        aMap.addOnMapClickListener(MapClickListener(this))

        mLocationClient.startLocation()

        bsb = BottomSheetBehavior.from(binding.bottomSheet).apply {
            // Peek height is the status bar height plus a dimension resource value truncated to
            // Int.
            this.peekHeight =
                ScreenUtils.statusBarHeight() + resources.getDimension(
                    2131165561
                ).toInt()
            this.isFitToContents = true
            this.addBottomSheetCallback(TorvaNorSheetCallback(this@TorvaNorFragment))
        }

        binding.searchInput.run {
            onFocusChangeListener = FocusChangeListener(this@TorvaNorFragment)
            addTextChangedListener(SearchTextWatcher(this@TorvaNorFragment))
        }

        binding.infoStub.setOnInflateListener(InflateListener(this))

        viewModel.loadHistory()
    }

    /**
     * Sets binding variable 2 to this fragment as a side effect, then returns 3.
     */
    override fun getVariableId(): Int {
        binding.setVariable(2, this)
        return 3
    }

    override fun createViewModel(): TorvaNorFragmentVM =
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance(application)
        )[TorvaNorFragmentVM::class.java]

    override fun initListener() {
        // Indexes 0 to 3 select the TorvaNorUpdater behaviour for chart, forecast, temperature and
        // wind; rainfall uses TorvaNorRankBinder. Every observer is wrapped in FunctionObserver
        // with the same 29.
        viewModel.chartLive.observe(this, FunctionObserver(TorvaNorUpdater(this,0), 29))
        viewModel.forecastLive.observe(this, FunctionObserver(TorvaNorUpdater(this,1), 29))
        viewModel.tempLive.observe(this, FunctionObserver(TorvaNorUpdater(this,2), 29))
        viewModel.rainfallLive.observe(
            this,
            FunctionObserver(TorvaNorRankBinder(this), 29)
        )
        viewModel.windLive.observe(
            this,
            FunctionObserver(TorvaNorUpdater(this,3), 29)
        )

    }

    override fun interceptBackPressed(): Boolean {
        // The panel counts as open only if iBinding exists and its scroll view is visible; then
        // back hides it and returns true.
        if (this::iBinding.isInitialized && iBinding.scrollView.visibility == View.VISIBLE) {
            setInfoVisible(false)
            return true
        }

        return false
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.line_1 -> {
                bsb.state=BottomSheetBehavior.STATE_EXPANDED
            }
            R.id.back -> {
                activity.onBackPressed()
            }
            R.id.log -> {
                // Disposes the view model's pending request before asking for a fresh location
                // fix.
                viewModel.requestDisposable?.dispose()
                mLocationClient.startLocation()
            }
            R.id.info -> {
                selectedLocation?.run {
                    // The first click inflates the stub, and later clicks only reshow the panel.
                    // The lines below read iBinding, so it must be initialized once inflate()
                    // returns.
                    if (binding.infoStub.isInflated) {
                        setInfoVisible(true)
                    } else {
                        binding.infoStub.viewStub!!.inflate()
                    }
                    iBinding.locationName.text = desc

                    // Station, forecast and weekly forecast are all loaded for the same LocInfo.
                    viewModel.loadAccuNationalStation(this)
                    viewModel.loadAccuForecast(this)
                    viewModel.loadAccuWeekForecast(this)
                }
                    ?: ToastUtils.show(1, "请先选择地址")
            }
            R.id.shareInfo -> {
                shareInfo()
            }
            R.id.clearTextView -> {
                binding.searchInput.text.clear()
            }
            R.id.share -> {
                ToastUtils.show(0,"点击分享")
            }
            R.id.closeInfo -> {
                setInfoVisible(false)
            }
        }
    }

    /**
     * Releases what bindViewModel set up: the ImageSaver registration, the location client and the
     * map view.
     */
    override fun onDestroy() {
        super.onDestroy()

        ImageSaver.unregister(activity)

        mLocationClient.stopLocation()
        mLocationClient.onDestroy()

        binding.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * Keeps at most one marker: the old one is removed before the new one is added. For example,
     * two calls leave only the marker at the second LatLng.
     */
    fun showMarker(latLng: LatLng) {
        if (markerOptions == null) {
            markerOptions = MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(2131231238))
                .position(latLng)
        } else markerOptions?.position(latLng)
        marker?.remove()
        marker = markerOptions?.run {
            aMap.addMarker(markerOptions)
        }
    }

    fun onLocationSelected(locationSearch: LocationSearch) {
        // Cancels any request still pending from an earlier selection.
        viewModel.requestDisposable?.dispose()

        binding.searchInput.run {
            // Clears focus and hides the soft keyboard through the input's window token.
            clearFocus()
            (this@TorvaNorFragment.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
        }

        bsb.state=BottomSheetBehavior.STATE_COLLAPSED

        val latLng = LatLng(locationSearch.latitude, locationSearch.longitude)
        // selectedLocation is what the info button later passes to the three loads.
        selectedLocation=LocInfo(latLng,locationSearch.province,locationSearch.title)
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng))

        showMarker(latLng)

        binding.titleText.text = locationSearch.title

        // Looks for a forecast entry with the same poiID; a match is passed to selectPoint. With
        // no match and a null list or fewer than maxResults entries, nothing is selected, so 5
        // unmatched entries skip selectPoint.
        val currentList = viewModel.forecastLive.value as List<LocationSearch>?
        val matched = currentList?.firstOrNull { it.poiID == locationSearch.poiID }
        val selected = matched ?: if (currentList == null || currentList.size < maxResults) {
            null
        } else {
            currentList[1]
        }

        selected?.run {
            viewModel.selectPoint(poiID)
        }

        // The search is saved whether or not a point was selected.
        viewModel.saveSearch(locationSearch)
    }

    /**
     * Showing the panel clears interceptLayout's intercept flag; hiding sets it again.
     */
    fun setInfoVisible(visible: Boolean) {
        if (visible) {
            binding.interceptLayout.intercept = false
            iBinding.scrollView.visibility = View.VISIBLE
        } else {
            binding.interceptLayout.intercept = true
            iBinding.scrollView.visibility = View.GONE
        }
    }

    /**
     * Renders the info scroll view into a PNG. It paints the background, sums the child heights
     * minus a padding to get the bitmap height, draws the view onto a canvas filled with that
     * colour, and hands the result to ImageSaver. The file name is the location name followed by
     * the current milliseconds.
     */
    private fun shareInfo() {
        val padding = resources.getDimension(2131165560)
            .minus(ScreenUtils.dp2px(10f))
        val bgColor=resources.getColor(2131099707)
        val originColor=iBinding.scrollView.run {
            setBackgroundColor(bgColor)
            solidColor
        }

        // Starts negative by the padding, a dimension minus 10 dp. Children of 800 and 400 px with
        // a 60 px padding give a height of 1140 px.
        var contentHeight = -padding.toInt()
        with(iBinding.scrollView) {
            for (i in 0 until childCount) {
                contentHeight += getChildAt(i).height
            }
        }

        // A zero or negative height or width creates no bitmap, so null is passed on.
        val bitmap = if (contentHeight <= 0 || iBinding.scrollView.width <= 0) null else {
            val image = Bitmap.createBitmap(
                iBinding.scrollView.width,
                contentHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(image).apply { drawColor(bgColor) }

            iBinding.scrollView.draw(canvas)

            iBinding.scrollView.setBackgroundColor(originColor)
            image
        }

        val fileName = "${iBinding.locationName.text}${System.currentTimeMillis()}"
        ImageSaver.saveImage(
            context,
            bitmap,
            context.resources.getString(2131820572),
            fileName,
            "image/png",
            Bitmap.CompressFormat.PNG
        )

        // After saving, the scroll view gets a translucent black background.
        iBinding.scrollView.setBackgroundColor(Color.parseColor("#55000000"))
    }
}
