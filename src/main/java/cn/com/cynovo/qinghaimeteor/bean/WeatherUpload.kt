package cn.com.cynovo.qinghaimeteor.bean

/**
 * Defaults describe a new upload: id -1, modifier 1 and status 1, with strings empty rather than
 * null.
 */
class WeatherUpload {
    var address: String?=""
    var content: String?="" // 灾害现象
    var dataSource: String?="" // 数据来源
    var disasterDegree: String?="" // 等级
    var disasterType: String?="" // 灾害类型 气象
    var happenTime: String?="" // 发生时间
    var id: Int?=-1 // id,上传传-1
    var lat: Double?=null
    var lon: Double?=null
    var modifier: Int?=1 // 是否新增 新增传1
    var status: Int?=1 // 审核状态 传1
    var userName: String?="" // 上传人
    var imageData: List<ImageData>? = null

    data class ImageData(
        var data: String?,
        var fileName: String? = "",
    )
}
