/*
 * Kotlin data classes that a JSON parser fills from a reverse-geocoding answer; the nested types
 * follow the nested objects.
 */
package cn.com.cynovo.qinghaimeteor.bean

/**
 * Baidu's reverse-geocoding answer (status 0 = found). Property names match the response keys.
 */
data class BaiduQueryLoc(
    val status: Int,
    val result: Result?
) {
    /**
     * Every field here is nullable, so a missing key leaves null instead of a value.
     */
    data class Result(
        val location: Location?,
        val formatted_address: String?,
        val addressComponent: AddressComponent?,
        val sematic_description: String?
    ) {
        data class Location(
            val lng: Double,
            val lat: Double
        )

        data class AddressComponent(
            val country: String?,
            val province: String?,
            val city: String?,
            val district: String?,
            val town: String?,
            val street: String?,
            val adcode: String?
        )
    }
}
