/*
 * Area entry holding coordinates, a display name, and its child cities.
 */
package cn.com.cynovo.common_base.bean

data class AreaRelation(
    var areacode: String,
    var arealevel: String,
    var children: List<City>,
    var lat: Double,
    var lon: Double,
    var name: String
)
