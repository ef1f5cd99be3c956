/*
 * Holds untyped Data beside error code, message and result strings, all nullable.
 */
package cn.com.cynovo.qinghaimeteor.bean

data class VerifyCodeRequest(
    var Data: Any?,
    var ErrorCode: String?,
    var ErrorMessage: String?,
    var Result: String?
)
