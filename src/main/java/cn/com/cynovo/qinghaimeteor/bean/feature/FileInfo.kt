package cn.com.cynovo.qinghaimeteor.bean.feature

/**
 * 推荐内容图片数据
 */
data class FileInfo(
        val CREATER: String?,
        val CREATETIME: String?,
        val FILETYPE: Int?,
        val ID: String?,
        val PID: String?,
        val FILEDATA: String?,//图片数据
        val FILENAME: String?//图片名称
)
