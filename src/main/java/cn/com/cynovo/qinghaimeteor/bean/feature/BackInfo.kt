/*
 * Holds one record of title, author, content, creation, display and template fields, each
 * nullable.
 */
package cn.com.cynovo.qinghaimeteor.bean.feature

/**
 * ISSHOW and ISTOP are the only integer fields, and every other field is a string.
 */
data class BackInfo(
    val ARTICLE: String?,
    val AUTHOR: String?,
    val CONTENT: String?,
    val CREATER: String?,
    val CREATETIME: String?,
    val DATAADDRESS: String?,
    val ID: String?,
    val ISSHOW: Int?,
    val ISTOP: Int?,
    val LINEADDRESS: String?,
    val SHOWCONTENT: String?,
    val SHOWENDTIME: String?,
    val SHOWSTATUS: String?,
    val SHOWTYPE: String?,
    val TEMPLATENAME: String?,
    val TITLE: String?,
)
