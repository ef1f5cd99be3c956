package cn.com.cynovo.qinghaimeteor.bean.feature

/**
 * 特色服务推荐内容
 */
data class FeatureRecomPagerInfo(
        val LAUD: Int? = null,//点赞数
        val CITY: String? = null,//所属市
        val CREATER: String? = null,
        val CREATETIME: String? = null,
        val ID: String? = null,//推荐ID
        val KEYWORD: String? = null,
        val LAT: String? = null,//纬度
        val LON: String? = null,//经度
        val PROVINCE: String? = null,//所属省
        val SHOWTYPE: String? = null,
        val SPOTCONTENT: String? = null,//推荐内容
        val SPOTDETAILS: String? = null,
        val SPOTLEVEL: String? = null,
        val SPOTNAME: String? = null,//名称
        val SPOTTITLE: String? = null,
        val TICKET: String? = null,//门票情况
        val TRAFFIC: String? = null,//交通情况
        val fileInfo: List<FileInfo>? = null
)
