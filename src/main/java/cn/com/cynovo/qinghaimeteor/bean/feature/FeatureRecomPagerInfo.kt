package cn.com.cynovo.qinghaimeteor.bean.feature

/**
 * 特色服务推荐内容
 */
data class FeatureRecomPagerInfo(
        val LAUD: Int?,//点赞数
        val CITY: String?,//所属市
        val CREATER: String?,
        val CREATETIME: String?,
        val ID: String?,//推荐ID
        val KEYWORD: String?,
        val LAT: String?,//纬度
        val LON: String?,//经度
        val PROVINCE: String?,//所属省
        val SHOWTYPE: String?,
        val SPOTCONTENT: String?,//推荐内容
        val SPOTDETAILS: String?,
        val SPOTLEVEL: String?,
        val SPOTNAME: String?,//名称
        val SPOTTITLE: String?,
        val TICKET: String?,//门票情况
        val TRAFFIC: String?,//交通情况
        val fileInfo: List<FileInfo>?
)
