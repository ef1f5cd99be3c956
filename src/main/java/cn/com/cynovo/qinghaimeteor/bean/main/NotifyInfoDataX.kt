/*
 * Single notification entry carrying only its nullable text content.
 */
package cn.com.cynovo.qinghaimeteor.bean.main

data class NotifyInfoDataX(
    var Content: String?
)
