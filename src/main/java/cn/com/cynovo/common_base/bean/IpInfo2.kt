/*
 * Holds one IP geolocation result as a plain data class. Every property is nullable and mutable,
 * so a partly filled result can still be built, and `postal` is typed `Any?` so it accepts a value
 * of any type.
 */
package cn.com.cynovo.common_base.bean

/**
 * Property names use snake_case, so any mapper that binds by property name must use keys spelled
 * exactly this way.
 */
data class IpInfo2(
    var asn: String?,
    var city: String?,
    var continent_code: String?,
    var country: String?,
    var country_area: Double?,
    var country_calling_code: String?,
    var country_capital: String?,
    var country_code: String?,
    var country_code_iso3: String?,
    var country_name: String?,
    var country_population: Int?,
    var country_tld: String?,
    var currency: String?,
    var currency_name: String?,
    var in_eu: Boolean?,
    var ip: String?,
    var languages: String?,
    var latitude: Double?,
    var longitude: Double?,
    var org: String?,
    var postal: Any?,
    var region: String?,
    var region_code: String?,
    var timezone: String?,
    var utc_offset: String?,
    var version: String?
)
