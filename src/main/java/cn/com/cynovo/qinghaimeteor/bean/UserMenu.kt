/*
 * Describes one menu entry, with mutable fields that all default to null.
 */
package cn.com.cynovo.qinghaimeteor.bean

import java.io.Serializable

/**
 * It is Serializable, so these entries can go through Java serialization.
 */
data class UserMenu(
    var ID: Int? = null,
    var ISSHOW: Int? = null,
    var MENUTITLE: String? = null,
    var MENUURL: String? = null,
    var MODULEID: String? = null,
    var OPENMETHOD: String? = null,
    var PID: Int? = null,
    var PLATFORM: String? = null,
    var USERROLEFUNMENU: List<Any?>? = null,
    var DATASN: Int? = null
) : Serializable
