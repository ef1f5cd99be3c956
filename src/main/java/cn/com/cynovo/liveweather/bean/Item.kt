/*
 * A single row carrying a nullable TXTDESC text value.
 */
package cn.com.cynovo.liveweather.bean

class Item(
    var TXTDESC: String?
)
