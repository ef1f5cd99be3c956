package cn.com.cynovo.common_base.bean

/**
 * Describe:请求码值
 */
data class WS2PostFunction(
        val Name: String?,
        val Version: String?
)
