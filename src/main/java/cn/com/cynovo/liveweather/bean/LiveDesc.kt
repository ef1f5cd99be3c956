/*
 * Response shape with times, error fields, result and nested Data, all nullable.
 */
package cn.com.cynovo.liveweather.bean

data class LiveDesc(
    var BeginTime: String?,
    var Data: Data?,
    var EndTime: String?,
    var ErrorCode: String?,
    var ErrorMessage: Any?,
    var Result: String?
)
