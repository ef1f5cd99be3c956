/*
 * Generic response wrapper pairing a nullable name with a list of T rows.
 */
package cn.com.cynovo.liveweather.bean

data class BaseResponse<T>(
    val Name: String?,
    val Rows: List<T>
)
