/*
 * Pairs a banner's BackInfo with an untyped file list; both are nullable and, having no defaults,
 * must be passed.
 */
package cn.com.cynovo.qinghaimeteor.bean.feature

data class RecomBannerContent(
        val backInfo: BackInfo?,
        val fileInfo: List<Any?>?
)
