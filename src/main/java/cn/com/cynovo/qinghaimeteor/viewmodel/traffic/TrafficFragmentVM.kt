/*
 * Keeps the on/off state and button icons for the layers of a map screen: radar, speckle, road and
 * a general layer. It also holds map bounds, the zoom level, markers and pending image loads. Each
 * TrafficLayer carries its own LiveData flag. toggleLayer flips that flag and swaps the matching
 * icon, and resetLayer reuses toggleLayer to turn a layer off. onDestroy cancels outstanding image
 * work. The lateinit fields, resources included, must be assigned before toggleLayer or onDestroy
 * runs.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.traffic

import traffic.radar.TrafficLayer

import android.app.Application
import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import cn.com.cynovo.common_base.base.BaseModel
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.bean.impending.RadarEntity
import cn.com.cynovo.qinghaimeteor.bean.traffic.SpeckleInfo
import cn.com.cynovo.qinghaimeteor.data.MainRepository
import cn.com.cynovo.qinghaimeteor.helper.ImageLoader

import com.amap.api.maps.model.LatLngBounds
import com.bumptech.glide.Glide

import com.bumptech.glide.request.target.Target as ImageTarget

import io.reactivex.rxjava3.disposables.Disposable

class TrafficFragmentVM : BaseViewModel<MainRepository> {

    lateinit var primaryType: TrafficLayer

    lateinit var secondaryType: TrafficLayer

    lateinit var roadIcon: ObservableField<Drawable>

    lateinit var speckleIcon: ObservableField<Drawable>

    lateinit var radarIcon: ObservableField<Drawable>

    lateinit var layerIcon: ObservableField<Drawable>

    lateinit var dataLive: MutableLiveData<Any>
    lateinit var statusLive: MutableLiveData<Any>

    lateinit var legendField: ObservableField<Boolean>

    lateinit var speckleLive: MutableLiveData<Any>

    lateinit var markers: ArrayList<RadarEntity>

    var mapLevel: Int = 0

    lateinit var bounds: LatLngBounds

    lateinit var lastBounds: LatLngBounds

    @JvmField
    var subscription: Disposable? = null

    lateinit var speckleInfo: SpeckleInfo

    @JvmField
    var overlayHelper: ImageLoader? = null

    @JvmField
    var checkedId = 0

    lateinit var imageTargets: ArrayList<ImageTarget<*>>

    lateinit var resources: Resources

    constructor(application: Application, model: MainRepository) : super(
        application, model
    )

    fun toggleLayer(type: TrafficLayer) {

        val liveData = type.liveData

        // A flag that was never set counts as off, so the first toggle of a fresh layer turns it
        // on.
        val status = liveData.value ?: false

        liveData.value = !status

        // The icon is chosen from the old status. If the layer was on (status true), it now shows
        // its close drawable; if it was off, it shows its open drawable. A type that matches none
        // of the four branches changes only its flag.
        if (type == TrafficLayer.RADAR) {

            radarIcon.set(
                resources.getDrawable(
                    if (status) R.drawable.radar_close
                    else R.drawable.radar_open
                )
            )

        } else if (type == TrafficLayer.SPECKLE) {

            speckleIcon.set(
                resources.getDrawable(
                    if (status) R.drawable.speckle_close
                    else R.drawable.speckle_open
                )
            )
        } else if (type == TrafficLayer.ROAD) {

            roadIcon.set(
                resources.getDrawable(
                    if (status) R.drawable.road_close
                    else R.drawable.road_open
                )
            )
        } else if (type == TrafficLayer.LAYER) {

            layerIcon.set(
                resources.getDrawable(
                    if (status) R.drawable.layer_close
                    else R.drawable.layer_open
                )
            )
        }
    }

    /** Switches the layer off (if on) and its icon back, e.g. after its data failed to load. */
    fun resetLayer(type: TrafficLayer) {
        // The check is for exactly true, so a null or false flag leaves both the flag and the icon
        // as they are. A layer that is on ends with its flag false and its close icon.
        if (type.liveData.value == true) {
            toggleLayer(type)
        }
    }

    override fun onDestroy() {
        // The base class cleans up first, and only then is the image work cancelled.
        super.onDestroy()

        // If no helper has been assigned, a new ImageLoader(0) is made so that cancelAll still
        // runs against the application context.
        if (overlayHelper == null) {
            overlayHelper = ImageLoader(0)
        }
        overlayHelper?.cancelAll(getApplication<Application>().baseContext)

        // Each Glide target collected in imageTargets is cleared, which cancels any load still
        // tied to it. imageTargets must have been assigned, or this line throws.
        imageTargets.forEach {
            Glide.with(getApplication<Application>().baseContext)
                .clear(it)
        }
    }
}
