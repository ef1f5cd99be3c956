/*
 * Mutable data class of nullable location and network fields, compared by value; `as` needs
 * backticks because it is a Kotlin keyword.
 */
package cn.com.cynovo.common_base.bean

data class IpInfo(
    var `as`: String?,
    var city: String?,
    var country: String?,
    var countryCode: String?,
    var isp: String?,
    var lat: Double?,
    var lon: Double?,
    var org: String?,
    var query: String?,
    var region: String?,
    var regionName: String?,
    var status: String?,
    var timezone: String?,
    var zip: String?
)
