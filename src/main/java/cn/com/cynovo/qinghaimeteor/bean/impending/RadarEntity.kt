/*
 * Describes one radar product record, and every property is nullable with a default of null, so
 * any subset of fields can be supplied and the rest stay null.
 */
package cn.com.cynovo.qinghaimeteor.bean.impending

/**
 * Only FILEPATH_0 and FILESIZE are var, so they alone can be changed after construction, while the
 * four Any? properties leave their value types open.
 */
data class RadarEntity(
    val DATASOURCE: String? = null,
    val ELEVATIONANGLE: Any?=null,
    var FILEPATH_0: String? = null,
    var FILESIZE: String? = null,
    val FLAG: Int?=null,
    val ID: Int?=null,
    val MAXLAT_0: Double?=null,
    val MAXLON_0: Double?=null,
    val MAXREFLECTIVITY: Any?=null,
    val MINLAT_0: Double?=null,
    val MINLON_0: Double?=null,
    val OPERATIONALMODE: String? = null,
    val PREDICTIONTIME: String? = null,
    val PRODUCTDESC: String? = null,
    val PRODUCTTIME: String? = null,
    val RADARSTATIONHEIGHT: String? = null,
    val RADARSTATIONLAT: Double?=null,
    val RADARSTATIONLON: Double?=null,
    val RANGE_: Any?=null,
    val RESOLUTION: Any?=null,
    val TIMESESSION: Int?=null,
    val TYPEDESC: String? = null
)
