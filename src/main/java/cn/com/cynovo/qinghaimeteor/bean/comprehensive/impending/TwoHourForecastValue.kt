/*
 * Carries a two-hour forecast result: a float list, ft, return code and text, all nullable.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.impending

data class TwoHourForecastValue(
    val data: List<Float>?,
    val ft: String?,
    val returnCode: Int?,
    val text: String?
)
