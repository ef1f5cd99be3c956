/*
 * Groups an address component, a formatted address, and nullable lists of aois, pois and roads.
 */
package cn.com.cynovo.qinghaimeteor.bean

data class Regeocode(
    var addressComponent: AddressComponent?,
    var aois: List<Aoi>?,
    var formatted_address: String?,
    var pois: List<Poi>?,
    var roads: List<Road>?
)
