/*
 * Holds nullable area-of-interest fields: distance, location and administrative code, all stored
 * as strings.
 */
package cn.com.cynovo.qinghaimeteor.bean

data class Aoi(
    var distance: String?,
    var location: String?,
    var adcode: String?
)
