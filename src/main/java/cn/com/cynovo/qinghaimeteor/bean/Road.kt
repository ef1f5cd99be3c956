/*
 * Holds a single nullable name; Regeocode.roads lists these entries.
 */
package cn.com.cynovo.qinghaimeteor.bean

data class Road(
    var name: String?
)
