/*
 * Generic response wrapper: an optional name plus a list of rows.
 */
package cn.com.cynovo.common_base.bean

data class BaseResponse<T>(
    val Name: String?,
    val Rows: List<T>
    )
