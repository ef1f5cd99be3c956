/*
 * Holds one page of results as a nullable items list, with error fields and page counters.
 */
package cn.com.cynovo.qinghaimeteor.bean

data class BaseResponse1<T>(
    var Result: String?,
    var data: List<T>?,
    var errorCode: String?,
    var errorMsg: String?,
    var pageCount: Int?,
    var pageIndex: Int?,
    var pageNum: Int?,
    var sumCount: Int?,
)
