/*
 * Serializable record of a token, a role type, a level and two codes.
 */
package cn.com.cynovo.common_base.bean

import java.io.Serializable

data class UserCommon(
    val token: String,
    val roleType: String,
    val level: Int,
    val levelAdCode: String,
    val cityCode: String
) : Serializable
