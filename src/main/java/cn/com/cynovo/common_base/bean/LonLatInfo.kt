/*
 * Holds seven nullable text fields, each of which can be reassigned after construction.
 */
package cn.com.cynovo.common_base.bean

data class LonLatInfo(
    var adcode: String?,
    var city: String?,
    var info: String?,
    var infocode: String?,
    var province: String?,
    var rectangle: String?,
    var status: String?
)
