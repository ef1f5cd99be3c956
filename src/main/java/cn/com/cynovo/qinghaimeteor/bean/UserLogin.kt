/*
 * Holds one user's login data as an immutable value: identity, token with its times, role with its
 * menus, and area codes.
 */
package cn.com.cynovo.qinghaimeteor.bean

/**
 * Every field is nullable, so any value left out stays null and callers must check it.
 */
data class UserLogin(
    val USERID: String?,
    val CONTACT: String?,
    val CONTACT_TEL: String?,
    val USERPHOTO: String?,
    val USERNAME: String?,                  // 用户名
    val USERTOKEN: String?,
    val TOKENEXPIREDTIME: String?,
    val TOKENVALIDTIME: String?,
    val USERROLE: String?,
    val USERCLASS: String?,
    val USERROLENAME: String?,              // 用户角色名称
    val USERROLEMENU: List<UserMenu>?,      // 用户功能权限
    val AREALEVEL: Int?,
    val USERAREACODE: String?,              // 用户地域编码
    val PROVINCECODE: String?,              // 用户地域编码（省）
    val CITYCODE: String?,                  // 用户地域编码（市）
    val COUNTYCODE: String?                 // 用户地域编码（区县）
)
