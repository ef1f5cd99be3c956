package cn.com.cynovo.common_base.bean

/**
 * Describe:请求码值
 */
data class WS2PostBean(
        val Function: WS2PostFunction?,
        val Params: MutableList<WS2PostParam>?,
        val Version: String?
)
