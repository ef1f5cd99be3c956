/*
 * Groups a mutable parameter map with version, user and password strings.
 */
package cn.com.cynovo.common_base.bean

data class RestfulPostBean(
    val params :HashMap<String,Any>,
    val version :String,
    val user :String,
    val password :String
)
