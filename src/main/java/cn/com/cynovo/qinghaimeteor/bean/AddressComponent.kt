/*
 * Holds nullable address parts. The city field is untyped while the others are strings.
 */
package cn.com.cynovo.qinghaimeteor.bean

data class AddressComponent(
    var adcode: String?,
    var city: Any?,
    var district: String?,
    var province: String?
)
