/*
 * Notification response envelope: time range, error code and message, result, nested data.
 */
package cn.com.cynovo.qinghaimeteor.bean.main

data class NotifyInfo(
    var BeginTime: String?,
    var Data: NotifyInfoData?,
    var EndTime: String?,
    var ErrorCode: String?,
    var ErrorMessage: String?,
    var Result: String?
)
