/*
 * Holds a named push-tag group whose nullable rows carry content, time, ID and user.
 */
package cn.com.cynovo.qinghaimeteor.bean.push

/**
 * 推送标签
 */
data class PushTags(

    var Name: String?,
    var Rows: List<Row?>?
) {

    data class Row(
        var Content: String?,
        var CreateTime: String?,
        var ID: Int?,
        var USERID: String?
    )
}
