package cn.com.cynovo.qinghaimeteor.bean.feature

/**
 * 推荐内容图片数据
 */
data class FileInfo(
        val CREATER: String? = null,
        val CREATETIME: String? = null,
        val FILETYPE: Int? = null,
        val ID: String? = null,
        val PID: String? = null,
        val FILEDATA: String? = null,//图片数据
        val FILENAME: String? = null//图片名称
)
