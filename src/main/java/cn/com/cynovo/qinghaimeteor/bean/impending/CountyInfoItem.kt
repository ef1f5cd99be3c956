/*
 * A mutable county record holding codes, names and a nested list of doubles under location.
 */
package cn.com.cynovo.qinghaimeteor.bean.impending

data class CountyInfoItem(
    var areacode: String,
    var city: String,
    var location: List<List<Double>>,
    var name: String,
    var porvince: String
)
