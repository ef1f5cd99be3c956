/*
 * Holds a nullable name, location and distance, all kept as strings.
 */
package cn.com.cynovo.qinghaimeteor.bean

data class Poi(
    var distance: String?,
    var location: String?,
    var name: String?
)
