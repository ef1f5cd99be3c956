package cn.com.cynovo.qinghaimeteor.bean.feature

/**
 * Every field is nullable, so a payload missing any key still parses; callers must handle null for
 * each, including the flags and the fileInfo list.
 */
data class FeatureCommonInfo(
    val ARTICLE: String?,
    val AUTHOR: String?,
    val CREATER: String?,
    val CREATETIME: String?,
    val DATAADDRESS: String?,
    val ID: String?,
    val ISSHOW: Int?,
    val ISTOP: Int?,
    val LINEADDRESS: String?,
    val SHOWBEGINTIME: String?,
    val SHOWCONTENT: String?,
    val SHOWENDTIME: String?,
    val SHOWSTATUS: String?,
    val SHOWTYPE: String?,
    val TEMPLATENAME: String?,
    val TITLE: String?,
    val ISFEATURE: Int?,
    val fileInfo: List<FileInfo>?
)
