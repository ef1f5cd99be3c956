/*
 * Wraps a typed, nullable message with result fields; isSuccess means resultValue equals 1.
 */
package cn.com.cynovo.qinghaimeteor.bean

data class BaseResponse2<T>(
    val name: String,
    val resultValue: Int,
    val resultCode: String,
    val resultTips: String,
    val message: T?,
) {
    val isSuccess get() = resultValue==1
}
