/*
 * City record with coordinates, codes for province, city and station, and its child counties.
 */
package cn.com.cynovo.common_base.bean

data class City (
    var areacode: String,
    var arealevel: String,
    var children: List<County>,
    var city: String,
    var citycode: String,
    var county: String,
    var lat: Double,
    var lon: Double,
    var name: String,
    var preareacode: String,
    var province: String,
    var provincecode: String,
    var stationcode: String,
    var stationname: String
)
