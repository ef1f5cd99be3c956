/*
 * Holds one record's article, author, timing and display fields plus a FileInfo list, with
 * generated equals, copy and toString.
 */
package cn.com.cynovo.qinghaimeteor.bean.feature

/**
 * Every property defaults to null, so any subset of arguments, even none, builds an instance.
 */
data class FeatureCommonInfo(
    val ARTICLE: String? = null,
    val AUTHOR: String? = null,
    val CREATER: String? = null,
    val CREATETIME: String? = null,
    val DATAADDRESS: String? = null,
    val ID: String? = null,
    val ISSHOW: Int? = null,
    val ISTOP: Int? = null,
    val LINEADDRESS: String? = null,
    val SHOWBEGINTIME: String? = null,
    val SHOWCONTENT: String? = null,
    val SHOWENDTIME: String? = null,
    val SHOWSTATUS: String? = null,
    val SHOWTYPE: String? = null,
    val TEMPLATENAME: String? = null,
    val TITLE: String? = null,
    val ISFEATURE: Int? = null,
    val fileInfo: List<FileInfo>? = null
)
