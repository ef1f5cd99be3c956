/*
 * Carries fourteen non-null strings and a Double radius, all fixed at construction; lat and lon
 * stay null until assigned.
 */
package cn.com.cynovo.common_base.bean

data class OwnReGeo (
    val addr :String,
    val areacode:String,
    val arealevel:String,
    val city:String,

    val cityCode:String,
    val county:String,

    val countyCode:String,
    val id:String,

    val name:String,
    val preAreaCode:String,
    val province: String,
    val provinceCode:String,
    val radius:Double,
    val town:String,

    val townCode:String


) {
    // Set after construction; not part of equals/hashCode/toString/copy
    var lat: Double? = null
    var lon: Double? = null
}
