/*
 * Holds a location value and a live list of locations for a location screen, and turns a
 * LocationInfo into a LocationPrev by copying its coordinate and address fields one at a time.
 * Both properties are lateinit, so whatever owns this view model must assign them before reading
 * them. Reading one earlier throws UninitializedPropertyAccessException.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.main

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.common_base.bean.LocationInfo
import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev
import cn.com.cynovo.qinghaimeteor.data.MainRepository

class LocationFragmentVM : BaseViewModel<MainRepository> {

    lateinit var locationPrev: LocationPrev

    lateinit var locationData: MutableLiveData<List<LocationPrev>>

    constructor(application: Application, model: MainRepository) : super(
        application, model
    )

    companion object {

        // Being @JvmStatic lets Java code call it without going through the companion. Each call
        // builds and returns a new LocationPrev and only reads from the LocationInfo it is given.
        @JvmStatic
        fun toLocationPrev(locationInfo: LocationInfo): LocationPrev {

            val locationPrev = LocationPrev()

            locationPrev.latitude = locationInfo.latitude

            locationPrev.longitude = locationInfo.longitude

            locationPrev.province = locationInfo.province

            locationPrev.city = locationInfo.city

            locationPrev.address = locationInfo.address

            locationPrev.district = locationInfo.district

            locationPrev.poiName = locationInfo.street

            locationPrev.adCode = locationInfo.adCode

            locationPrev.poiName = locationInfo.poiName

            return locationPrev
        }
    }
}
