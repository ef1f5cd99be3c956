package cn.com.cynovo.qinghaimeteor.bean.comprehensive.extreme

// 十大最高和最低气温、最大降水量和极大风速
data class Top10Extreme(
    var CITY: String?,//市
    var CITYCODE: String?,//市区划代码
    var COUNTRY: String?,//国家名称
    var COUNTY: String?,//区县
    var COUNTYCODE: String?,//区县区划代码
    var ELEMENTCOUNT: Any?,//要素数量(气温、降水、风)
    var HAPPENTIME: Any?,//日期
    var ISEXCLUDE: String?,//是否排除
    var PROVINCE: String?,//省名
    var PROVINCECODE: String?,//省区划代码
    var STATIONCODE: String?,//区站号
    var STATIONELEMENT: String?,//监测要素列表
    var STATIONHEIGHT: Double?,//海拔高度
    var STATIONLAT: Double?,//纬度
    var STATIONLAT_CORRECTION: Any?,//纬度订正后
    var STATIONLEVEL_TYPE: String?,//台站级别类别
    var STATIONLEVEL_XZ: String?,//台站级别行政
    var STATIONLON: Double?,//经度
    var STATIONLON_CORRECTION: Any?,//经度订正后
    var STATIONNAME: String?,//台站名称
    var STATIONNAME_PINYIN: String?,//台站名拼音
    var STATIONTYPE: String?,//台站类型
    var TOWN: String?,//乡（镇）
    var VILLAGE: String?,//村
    //降水量
    var RAIN_SUM_BEGINTIME: String?,
    var RAIN_SUM_ENDTIME: String?,
    var RAIN_SUM_VALUE: Float?,
    //气温最高
    var AIRTEMP_MAX_BEGINTIME: String?,
    var AIRTEMP_MAX_ENDTIME: String?,
    var AIRTEMP_MAX_HAPPENTIME: String?,
    var AIRTEMP_MAX_VALUE: Float?,
    //气温最低
    var AIRTEMP_MIN_BEGINTIME: String?,
    var AIRTEMP_MIN_ENDTIME: String?,
    var AIRTEMP_MIN_HAPPENTIME: String?,
    var AIRTEMP_MIN_VALUE: Float?,
    //最大风
    var WIND_MAX_BEGINTIME: String?,
    var WIND_MAX_ENDTIME: String?,
    var WIND_MAX_HAPPENTIME: String?,
    var WIND_MAX_SPEEDVALUE: Float?,
    var WIND_MAX_DIRVALUE: Float?,
    var WIND_MAX_POWERVALUE: Float?
)
