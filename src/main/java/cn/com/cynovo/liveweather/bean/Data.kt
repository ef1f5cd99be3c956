/*
 * Holds a nullable list of possibly null Item rows used by LiveDesc.
 */
package cn.com.cynovo.liveweather.bean

class Data(
    var Rows: List<Item?>?
)
