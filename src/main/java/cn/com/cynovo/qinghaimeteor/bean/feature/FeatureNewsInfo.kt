package cn.com.cynovo.qinghaimeteor.bean.feature

//{
//    "content": "内容",
//    "creater": "创建用户",
//    "createtime": "创建时间",
//    "datasource": "来源",
//    "fileid": "文件id",
//    "filename": "文件名称",
//    "fileurl": "文件路径",
//    "gathertime": "采集时间",
//    "id": "主键",
//    "isshow": 0,
//    "istop": 0,
//    "keyword": "关键字",
//    "title": "标题",
//    "titleword": "标题拼音"
//}
data class FeatureNewsInfo(
    val CONTENT: String?,
    val CREATER: String?,
    val CREATETIME: String?,
    val DATASOURCE: String?,
    val FILEID: String?,
    val FILENAME: String?,
    val FILEURL: String?,
    val GATHERTIME: String?,
    val ID: String?,
    val ISSHOW: Int?,
    val ISTOP: Int?,
    val KEYWORD: String?,
    val TITLE: String?,
    val TITLEWORD: String?
)
