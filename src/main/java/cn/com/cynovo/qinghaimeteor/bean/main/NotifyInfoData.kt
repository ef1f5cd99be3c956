/*
 * Notification payload: nullable content entries plus an IDs string.
 */
package cn.com.cynovo.qinghaimeteor.bean.main

data class NotifyInfoData(
    var Datas: List<NotifyInfoDataX>?,
    var IDs: String?
)
