package cn.com.cynovo.qinghaimeteor.bean

/**
 * 气象风险信息上传返回
 */
data class WeatherUploadResponse(
    var code: String?,
    var message: String?
)
