/*
 * Holds one report record, with title, content, issue, parse and prediction times, read flag and
 * source. Every field is nullable, so absent values stay null.
 */
package cn.com.cynovo.qinghaimeteor.bean.main

data class ImpendingReport(
    val ADDTIME: String?,
    val CODE: Any?,
    val CONTENT: String?,
    val DATASOURCE: String?,
    val ID: Int?,
    val ISREAD: Int?,
    val ISSUER: Any?,
    val ISSUETIME: String?,
    val ISSUEUNITNAME: Any?,
    val PARSETIME: String?,
    val PREDICTIONTIME: String?,//预计发生时间
    val RELIEVETIME: Any?,
    val TITLE: String?,
    val VERIFYER: Any?,
    val WRITTER: Any?
)
