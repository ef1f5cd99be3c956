/*
 * Mutable record for a place: area, province, city, county and station names and codes, plus
 * coordinates, all nullable and starting as null.
 */
package cn.com.cynovo.common_base.bean

class County {
    var areacode: String? = null
    var name: String? = null
    var province: String? = null
    var provincecode: String? = null
    var city: String? = null
    var citycode: String? = null
    var county: String? = null
    var countycode: String? = null
    var lon: Double? = null
    var lat: Double? = null
    var stationname: String? = null
    var stationcode: String? = null
    var preareacode: String? = null
    var permission: Int? = null
    var arealevel: String? = null
    /**
     * Elements are untyped, so readers must cast them.
     */
    var children: List<Any>? = null
}
