/*
 * Wraps one mutable, nullable piece of report text.
 */
package cn.com.cynovo.qinghaimeteor.bean.main

data class LiveReport(var contentText: String?)
